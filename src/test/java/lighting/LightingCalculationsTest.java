/*
 * Checks LightingCalculations' companion functions against hand-worked numbers and their
 * rejections, each test independent of the others. Robolectric runs the class because getRoomTypes
 * reads from an Android application. Rejected inputs surface as ParametroNonValidoException, whose
 * getNomeResId names the field at fault and getMessaggioResId the reason.
 */
package lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import it.Bratatix.calcoliilluminotecnici.R;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LightingCalculationsTest {
    @Test
    public void specificPowerOfARoom() throws Exception {
        // 10 lamps of 36 W in a 6 m x 5 m room lit at 300 lx
        PotenzaResult result = LightingCalculations.Companion.calculateUtilization(36, 10, 300, 6, 5);
        // 36 W × 10 lamps = 360 W; over 6 × 5 = 30 m² that is 12 W/m², and 12 / (300 / 100) = 4
        // W/m² per 100 lx.
        assertEquals(360, result.totalPower, 1e-9);
        assertEquals(12, result.specificPower, 1e-9);
        assertEquals(4, result.specificPowerPer100Lux, 1e-9);
        assertThrows(ParametroNonValidoException.class, () -> LightingCalculations.Companion.calculateUtilization(36, 0, 300, 6, 5));
    }

    @Test
    public void beamFluxIsTheInverseOfIlluminance() throws Exception {
        // 1000 lm in a 60 degree beam lights a point 2 m below with about 297 lx
        double lux = LightingCalculations.Companion.calculateIlluminance(1000, 60, 2);
        // 1000 lm over the cone's 2π(1 − cos 30°) ≈ 0.842 sr is about 1188 cd, and 1188 / 2² ≈ 297
        // lx.
        assertEquals(297, lux, 0.5);
        // Sending that lux back with the same angle and height must return the 1000 lm to within
        // 1e-9.
        assertEquals(1000, LightingCalculations.Companion.calculateLuminousFlux(lux, 60, 2), 1e-9);
        assertEquals(4 * Math.PI, LightingCalculations.Companion.solidAngle(360), 1e-9);
        // An angle of 0 would leave no solid angle at all, and is rejected.
        assertThrows(ParametroNonValidoException.class, () -> LightingCalculations.Companion.solidAngle(0));
    }

    @Test
    public void roomTypesEndWithTheEmptyCustomCategory() {
        ArrayList<RoomCategory> rooms = LightingCalculations.Companion.getRoomTypes(RuntimeEnvironment.getApplication());
        RoomCategory custom = rooms.get(rooms.size() - 1);
        assertEquals(it.Bratatix.calcoliilluminotecnici.R.string.personalizzato, custom.getStringId());
        assertEquals(0, custom.getLuminaires().length);
        // 53 includes the custom entry, so adding or removing a room type changes this count.
        assertEquals(53, rooms.size());
    }

    @Test
    public void tubeCodesGiveSpectrumOrNothing() {
        LampSpectrum fivePhosphor = LightingCalculations.Companion.getLampSpectrum(930);
        assertEquals(R.string.neon_pentafosforo, fivePhosphor.getLabel());
        assertEquals(95, fivePhosphor.getRa());
        assertEquals(3000, fivePhosphor.getColorTemperature());
        assertNull(LightingCalculations.Companion.getLampSpectrum(620)); // 20: no colour temperature
        assertNull(LightingCalculations.Companion.getLampSpectrum(999));
        assertEquals(2700, LightingCalculations.Companion.getLampSpectrum(182).getColorTemperature());
        LampSpectrum uva = LightingCalculations.Companion.getLampSpectrum(10);
        // Label 0 is no string resource; this entry's text comes through getDescription instead.
        assertEquals(0, uva.getLabel());
        assertEquals("Pure UVA (Insect traps)", uva.getDescription());
    }

    @Test
    public void luminousEfficacyRejectsWhatCannotBeAnEfficacy() throws Exception {
        // Zero flux and zero power fail with different field ids, so the error points at the input
        // at fault.
        assertEquals(R.string.flusso_luminoso, assertThrows(ParametroNonValidoException.class,
                () -> LightingCalculations.Companion.calculateLuminousEfficacy(0, 20)).getNomeResId());
        assertEquals(R.string.potenza_con_2punti, assertThrows(ParametroNonValidoException.class,
                () -> LightingCalculations.Companion.calculateLuminousEfficacy(1700, 0)).getNomeResId());
        // 683 passes and 684 fails, so the upper limit is inclusive at 683; 0.5 fails at the low
        // end.
        LightingCalculations.checkLuminousEfficacy(683);
        assertEquals(R.string.effluminosa_non_valida, assertThrows(ParametroNonValidoException.class,
                () -> LightingCalculations.checkLuminousEfficacy(684)).getMessaggioResId());
        assertThrows(ParametroNonValidoException.class, () -> LightingCalculations.checkLuminousEfficacy(0.5));
    }
}
