/*
 * Fixed table of tube rows exposed through the LightingCalculations getters. Name, inches and
 * millimetres come from the row's TubeType, and the three row strings are returned exactly as
 * given.
 */
package lighting;

import com.google.firebase.datastorage.MfIC.ytStvpnKF;

public final class TubeDimensionSpec extends LightingCalculations {

    public static final TubeDimensionSpecCompanion Companion = new TubeDimensionSpecCompanion();

    /**
     * Rows run T5, then T6, then T9; the third string can list several values joined by " / ".
     */
    public static final TubeDimensionSpec[] TUBES = {
            new TubeDimensionSpec(TubeType.T5, "22.9", "9", "22"),
            new TubeDimensionSpec(TubeType.T5, "30.5", "12", "40 / 55"),
            new TubeDimensionSpec(TubeType.T6, "19", "7.5", "27"),
            new TubeDimensionSpec(TubeType.T6, "22.9", "9", "32"),
            new TubeDimensionSpec(TubeType.T6, "19", "7.5", "(double) 40"),
            new TubeDimensionSpec(TubeType.T6, "21.6", "8.5", "(double) 55"),
            new TubeDimensionSpec(TubeType.T9, "15.2", "6", "20"),
            new TubeDimensionSpec(TubeType.T9, ytStvpnKF.lWzJwZiKBLQkWq, "8", "22"),
            new TubeDimensionSpec(TubeType.T9, "22.9", "9", "30"),
            new TubeDimensionSpec(TubeType.T9, "30.5", "12", "32"),
            new TubeDimensionSpec(TubeType.T9, "40.6", "16", "40"),
    };

    public final TubeType type;

    public final String dimensionA;

    public final String dimensionB;

    public final String dimensionC;

    /**
     * Nothing is checked or parsed; all three strings are stored as passed.
     */
    public TubeDimensionSpec(TubeType type, String dimensionA, String dimensionB, String dimensionC) {
        super();
        this.type = type;
        this.dimensionA = dimensionA;
        this.dimensionB = dimensionB;
        this.dimensionC = dimensionC;
    }

    @Override
    public String getName() {
        return type.name();
    }

    @Override
    public String getInches() {
        return type.inches;
    }

    @Override
    public String getMillimeters() {
        return type.millimeters;
    }

    /**
     * dimensionB is the inch figure paired with dimensionA's centimetres, e.g. 9 × 2.54 = 22.86 ≈
     * 22.9.
     */
    @Override
    public String getInchesForCm() {
        return dimensionB;
    }

    @Override
    public String getCentimeters() {
        return dimensionA;
    }

    /**
     * Returns the third string unchanged; nothing here parses it as a number.
     */
    @Override
    public String getLabel() {
        return dimensionC;
    }
}
