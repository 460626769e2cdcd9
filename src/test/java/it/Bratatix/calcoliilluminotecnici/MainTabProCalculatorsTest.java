/*
 * Runs the three Pro calculators of the first home tab from a paid start and checks their results,
 * then opens each from a free start and expects its compute button to start ActivityBilling
 * instead. The flux calculator takes its utilization factor from a sub-page: the test lays the
 * screen out, picks a row in that page's list and reads the factor back in the main field before
 * computing.
 */
package it.Bratatix.calcoliilluminotecnici;

import static it.Bratatix.calcoliilluminotecnici.MainTabCalculatorsTest.assertMissingInputAfterEmptying;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.open;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.press;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.shown;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFattoreUtilizzazione;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main tab's Pro calculators (highlighted in MenuSections): they compute for a user who bought
 * Pro (the test's own paid call) and send a user without Pro to the offer instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabProCalculatorsTest {
    @After
    public void backToUnpaid() {
        // Runs after each test so the paid start does not reach later tests.
        ProgramDriver.resetStandIns();
    }

    private static ActivityDetail openPaid(int position) {
        return open(ProgramDriver.startPaid(), 0, position);
    }

    @Test
    public void flussoTotaleTakesTheUtilizationFactorFromItsSubScreen() {
        ActivityDetail screen = openPaid(0);
        type(screen, R.id.et_illummaninamento, "500");
        type(screen, R.id.et_lunghezza_locale, "10");
        type(screen, R.id.et_larghezza_locale, "5");
        type(screen, R.id.et_lampade_piano_lavoro, "2");
        // Room index = 10 x 5 / (2 x (10 + 5)) = 50 / 30 = 1.667, filled in as the sizes are
        // typed.
        assertEquals("1.667", shown(screen, R.id.et_indice_locale));

        press(screen, R.id.ib_coeff_utilizzazione);
        // Laying out makes the sub-page's list create its row views, which getChildCount and
        // getChildAt need.
        ProgramDriver.layout(screen);
        FragmentFattoreUtilizzazione factors = ProgramDriver.page(screen);
        ListView rows = (ListView) factors.getView();
        assertEquals(5, rows.getChildCount());
        // performItemClick takes the row's view and position; position 1 is the second row.
        rows.performItemClick(rows.getChildAt(1), 1, 1); // semi-direct luminaire
        ProgramDriver.idle();
        // The idle and the second layout let the choice come back to the main page before its
        // field is read.
        ProgramDriver.layout(screen);

        assertEquals("0.56", shown(screen, R.id.et_coeff_utilizzazione));
        // 500 x 50 / 0.448 = 55803.57, shown without its fraction.
        press(screen, R.id.btn_calcola);
        assertEquals("55803 lm", shown(screen, R.id.tv_risultato)); // 500 lx x 50 m2 / (0.56 x 0.8)
        assertMissingInputAfterEmptying(screen, R.id.et_illummaninamento, R.id.btn_calcola);
    }

    @Test
    public void illuminamentoPavimentoLightsTheFloorUnderTheBeam() {
        ActivityDetail screen = openPaid(7);
        type(screen, R.id.lumen_edittext, "1000");
        type(screen, R.id.angolo_edittext, "60");
        type(screen, R.id.altezza_edittext, "2");
        // A 60° beam from 2 m reaches a radius of 2 x tan 30° = 1.15 m, and pi x 1.15² = 4.19 m²
        // of floor.
        press(screen, R.id.calcola_button);
        assertEquals("Raggio 1.15 m\nSuperficie illuminata 4.19 m²\nIlluminamento pavimento: 296.99 lx", shown(screen, R.id.risultato_textview));
        assertMissingInputAfterEmptying(screen, R.id.altezza_edittext, R.id.calcola_button);
    }

    @Test
    public void potenzaSpecificaGivesPowerPerArea() {
        ActivityDetail screen = openPaid(10);
        type(screen, R.id.potenza_lampada_edittext, "36");
        type(screen, R.id.numero_lampade_edittext, "10");
        type(screen, R.id.illuminamento_edittext, "300");
        type(screen, R.id.lunghezza_edittext, "6");
        type(screen, R.id.larghezza_edittext, "5");
        // 10 x 36 W = 360 W over 6 x 5 = 30 m² gives 12 W/m², and 12 / (300 / 100) = 4 W/m² for
        // each 100 lx.
        press(screen, R.id.calcola_button);
        assertEquals("Potenza totale installata\n360 W\n\nPotenza specifica\n12 W/m²\n4 W/m²/100lx", shown(screen, R.id.risultato_textview));
        assertMissingInputAfterEmptying(screen, R.id.larghezza_edittext, R.id.calcola_button);
    }

    @Test
    public void withoutProTheyOpenTheOffer() {
        // Each pair is a list position and that page's compute button; the flux page's button has
        // its own id.
        int[][] entries = {{0, R.id.btn_calcola}, {7, R.id.calcola_button}, {10, R.id.calcola_button}};
        for (int[] entry : entries) {
            ActivityDetail screen = open(ProgramDriver.start(), 0, entry[0]);
            press(screen, entry[1]);
            assertEquals(ActivityBilling.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
