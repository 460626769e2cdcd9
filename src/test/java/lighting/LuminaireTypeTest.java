/*
 * Pins LuminaireType.DIRETTA's table lookup: linear interpolation between room-index columns,
 * clamping past both ends, and the row picked by the two reflectance indices.
 */
package lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The utilization factor tables behind FlussoTotale's sub-screen: row choice, interpolation, ends. */
public class LuminaireTypeTest {
    @Test
    public void factorIsInterpolatedInTheRowOfTheReflectances() {
        LuminaireType direct = LuminaireType.DIRETTA;
        // ceiling 0.7, walls 0.5: 0.61 at room index 1.5 and 0.66 at 2
        assertEquals(0.635, direct.calculate(0, 0, 1.75), 1e-9);
        assertEquals(0.40, direct.calculate(0, 0, 0.3), 1e-9);  // below the table: first column
        assertEquals(0.78, direct.calculate(0, 0, 7), 1e-9);    // above the table: last column
        // rows run ceiling by ceiling, walls within: (ceiling 0.5, walls 0.5) is row 3, not row 1
        assertEquals(0.39, direct.calculate(1, 0, 0.6), 1e-9);
        assertEquals(0.34, direct.calculate(0, 1, 0.6), 1e-9);
        // By the same order, (2, 2) is row 2 × 3 + 2 = 8.
        assertEquals(0.67, direct.calculate(2, 2, 5), 1e-9);
        // Unlike the room index, a ceiling index past the table is not clamped but throws.
        assertThrows(IllegalArgumentException.class, () -> direct.calculate(3, 0, 1));
    }
}
