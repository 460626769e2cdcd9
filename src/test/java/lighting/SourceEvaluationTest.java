/*
 * Checks SourceEvaluation.classify, which gives class 0, 1 or 2, for spots, a tube and a large
 * source, all built by one helper and then changed field by field.
 */
package lighting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The photobiological risk classes behind RischioFotobiologico. */
public class SourceEvaluationTest {
    /**
     * Fixes source type, radius and the luminance switch, so only flux, colour temperature and
     * distance vary between cases.
     */
    private static SourceEvaluation spot(double flux, int kelvin, double metres) {
        SourceEvaluation source = new SourceEvaluation();
        source.sourceType = 0;
        source.useLuminance = 1;
        source.sourceRadius = 5;
        source.beamAngle = 50; // 0.589 sr
        source.luminousFlux = flux;
        source.colorTemperature = kelvin;
        source.distance = metres;
        return source;
    }

    @Test
    public void illuminanceIsRatedAgainstTheThresholdOfTheColourTemperature() {
        // 4000 K: threshold 850 lx
        assertEquals(0, spot(1000, 4000, 2).classify());    // 425 lx
        // Each spot's lux is 1000 lm over 0.589 sr, about 1699 cd, divided by the distance
        // squared: 1699 / 1.2² ≈ 1180.
        assertEquals(1, spot(1000, 4000, 1.2).classify());  // 1180 lx
        assertEquals(2, spot(1000, 4000, 0.8).classify());  // 2654 lx
        assertEquals(0, spot(1000, 2000, 1.2).classify());  // 2000 K: threshold 4000 lx
    }

    @Test
    public void tubesAndNearLargeSourcesUseTheirOwnFormulas() {
        SourceEvaluation tube = spot(3000, 4000, 0.1);
        tube.sourceType = 2;
        tube.sourceLength = 120;
        tube.sourceWidth = 2.6;
        tube.useLuminance = 0; // illuminance however near: 3000 / (0.873 rad x 0.1 x 120) = 286 lx
        assertEquals(0, tube.classify());
        // Five times closer gives five times the lux, 286 to 1432, as the tube formula divides by
        // distance, not its square.
        tube.distance = 0.02; // 1432 lx
        assertEquals(1, tube.classify());

        // a 30 cm source at 2 m (size/distance 15) is rated by luminance: 15000 / (pi x 0.589 x 900) = 9.0,
        // threshold 8.5 (as illuminance it would be 6370 lx, class 2)
        SourceEvaluation large = spot(15000, 4000, 2);
        large.sourceRadius = 30;
        assertEquals(1, large.classify());
    }
}
