/*
 * Larger table of tube rows with the same layout and getter mapping as TubeDimensionSpec, read
 * through the same LightingCalculations getters. Type-level values (name, inches, millimetres)
 * come from TubeType, and row-level strings are returned unparsed.
 */
package lighting;

import androidx.lifecycle.viewmodel.internal.strings.yPPnRymU;

import com.revenuecat.purchases.paywalls.components.common.strings.gGRY;

public final class TubeSpecification extends LightingCalculations {

    /**
     * One shared TubeSpecificationCompanion instance, created when the class loads.
     */
    public static final TubeSpecificationCompanion Companion = new TubeSpecificationCompanion();

    /**
     * Rows are grouped by type from T2 up to T12, with several rows per type. In each row
     * dimensionA is centimetres and dimensionB the matching inches (12.6 × 2.54 = 32.004 ≈ 32).
     * dimensionC is text that may join several values with " / ", such as "60 / 95 / 100 / 125".
     * Two dimensionB values come from shared string constants instead of literals.
     */
    public static final TubeSpecification[] TUBES = {new TubeSpecification(TubeType.T2, "21.8", "8.6", "6"), new TubeSpecification(TubeType.T2, "32", "12.6", "8"), new TubeSpecification(TubeType.T2, "42.2", "16.6", "11"), new TubeSpecification(TubeType.T2, "52.3", "20.6", "13"), new TubeSpecification(TubeType.T4, "24.9", "9.8", "6"), new TubeSpecification(TubeType.T4, "33", "13", "8"), new TubeSpecification(TubeType.T4, "34", yPPnRymU.RmuZVbn, "10"), new TubeSpecification(TubeType.T4, "43.2", "17", "12"), new TubeSpecification(TubeType.T4, "47.6", "18.75", "16"), new TubeSpecification(TubeType.T4, "52", "20.5", "20"), new TubeSpecification(TubeType.T4, "86.1", "33.9", "24"), new TubeSpecification(TubeType.T4, "116.3", "45.8", "28"), new TubeSpecification(TubeType.T5, "15.2", "6", "4"), new TubeSpecification(TubeType.T5, "22.9", "9", "6"), new TubeSpecification(TubeType.T5, "30.5", "12", "8"), new TubeSpecification(TubeType.T5, "53.3", "21", "13"), new TubeSpecification(TubeType.T5, "55.9", "22", "14"), new TubeSpecification(TubeType.T5, "86.3", "34", "21"), new TubeSpecification(TubeType.T5, "56.4", "22.2", "24"), new TubeSpecification(TubeType.T5, "116.2", "45.75", "28"), new TubeSpecification(TubeType.T5, "86.4", "34", "39"), new TubeSpecification(TubeType.T5, "116.3", "45.8", "54"), new TubeSpecification(TubeType.T6, "101.6", "40", "25"), new TubeSpecification(TubeType.T8, "34.3", "13.5", "10"), new TubeSpecification(TubeType.T8, "45.2", "17.78", "15"), new TubeSpecification(TubeType.T8, "60.9", "24", "18"), new TubeSpecification(TubeType.T8, "91.4", "36", "25 / 30"), new TubeSpecification(TubeType.T8, "101.6", "40", "28"), new TubeSpecification(TubeType.T8, "121.4", "47.78", "28 / 32 / 36"), new TubeSpecification(TubeType.T8, "152.4", "60", "58"), new TubeSpecification(TubeType.T8, "177.8", "70", "70"), new TubeSpecification(TubeType.T9, "58.4", "23", "20"), new TubeSpecification(TubeType.T10, "121.9", "48", "40"), new TubeSpecification(TubeType.T12, "45.2", "17.78", "15"), new TubeSpecification(TubeType.T12, "60.9", "24", "20 / 40"), new TubeSpecification(TubeType.T12, "90.8", gGRY.AAcHxmgGoakQzVY, "30"), new TubeSpecification(TubeType.T12, "121.4", "47.78", "40 / 60"), new TubeSpecification(TubeType.T12, "152.4", "60", "65 / 80"), new TubeSpecification(TubeType.T12, "177.8", "70", "55 / 75 / 85"), new TubeSpecification(TubeType.T12, "240", "93.91", "60 / 95 / 100 / 125")};

    public final TubeType type;

    public final String dimensionA;

    public final String dimensionB;

    public final String dimensionC;

    /**
     * Strings are stored as passed; nothing here checks that they hold numbers.
     */
    public TubeSpecification(TubeType type, String dimensionA, String dimensionB, String dimensionC) {
        super();
        this.type = type;
        this.dimensionA = dimensionA;
        this.dimensionB = dimensionB;
        this.dimensionC = dimensionC;
    }

    /**
     * Returns the enum constant's name, such as "T8".
     */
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
     * Maps to dimensionB, the inch figure; getCentimeters below maps to dimensionA, the same
     * pairing TubeDimensionSpec uses.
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
     * dimensionC becomes the label whole, including any " / " lists.
     */
    @Override
    public String getLabel() {
        return dimensionC;
    }
}
