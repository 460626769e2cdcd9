/*
 * Reuses one IlluminanceCalculator, changing only unitIndex and distance: a height in feet, one
 * under the limit, and an unknown unit index.
 */
package lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The floor illuminance rule behind IlluminamentoPavimento: height unit and its lower limit. */
public class IlluminanceCalculatorTest {
    @Test
    public void heightInFeetIsConvertedAndBelowTenCentimetresGivesZero() {
        IlluminanceCalculator calculator = new IlluminanceCalculator();
        calculator.flux = 1000;
        calculator.efficiency = 60; // beam angle
        calculator.unitIndex = 1;
        calculator.distance = 2 / 0.3048; // 2 m in feet
        // 296.99 is the 2 m result: 1000 lm over 2π(1 − cos 30°) ≈ 0.842 sr is about 1188 cd, and
        // 1188 / 2² ≈ 297 lx.
        assertEquals(296.99, calculator.calculateIlluminance(), 0.005);

        calculator.unitIndex = 0;
        calculator.distance = 0.05;
        assertEquals(0, calculator.calculateIlluminance(), 0);

        calculator.unitIndex = 2;
        assertThrows(IllegalArgumentException.class, calculator::calculateIlluminance);
    }
}
