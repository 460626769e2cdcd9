package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.settings2.BillingHelper;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the launcher leads to the home screen with its tabs and lists. Prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheHomeScreenWithItsTabs() {
        ActivityMain main = ProgramDriver.start();
        System.out.println(ProgramDriver.describe(main));
        assertEquals(Arrays.asList("Principale", "Conversioni", "Risorse", "Formulario", "Preferiti"), ProgramDriver.tabNames(main));
        assertEquals(11, ProgramDriver.visibleEntries(main).size());
        assertEquals("Luxmetro", ProgramDriver.visibleEntries(main).get(5));
        assertFalse(BillingHelper.getInstance(main).isLicensed());
    }
}
