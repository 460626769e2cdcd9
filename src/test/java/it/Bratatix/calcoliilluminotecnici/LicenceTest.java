/*
 * Checks what the licence screen shows and does for a free user, a paid user and a user with the
 * Pro key app, reaching it through settings and the Licenza entry. Free users see the free plan, a
 * restore that fails and a plan entry that opens the purchase page; paid users see the owned
 * product and a disabled restore. The Pro key screen reports a missing app and links to a store
 * page, and a Pro key start unlocks pages that otherwise point to the offer.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityProKey;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The licence screen (Impostazioni > Licenza) and the Pro key screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    @After
    public void backToUnpaid() {
        // Runs after every test, so a paid start made here does not carry into later tests.
        ProgramDriver.resetStandIns();
    }

    /**
     * Opens the licence screen the way a user does, settings then the Licenza entry, and returns
     * the activity that tap started; the caller picks the plan by how main was started.
     */
    private static ActivityLicenza licence(ActivityMain main) {
        ActivityImpostazioni settings = ProgramDriver.openSettings(main);
        ProgramDriver.tapText(settings, "Licenza");
        return ProgramDriver.follow(settings, ActivityLicenza.class);
    }

    @Test
    public void licenceShowsThePlanReadFromThePurchases() {
        ActivityLicenza free = licence(ProgramDriver.start());
        assertEquals("Piano corrente | Versione gratuita", ProgramDriver.texts(free.preferencePianoCorrente));
        assertEquals("Informazioni | Se hai già acquistato la licenza, ripristinala con lo stesso account usato per l'acquisto.",
                ProgramDriver.texts(free.preferenceInfo));
        ProgramDriver.tapText(free, "Ripristina acquisti"); // nothing was bought with this account
        assertEquals("Impossibile verificare gli acquisti.", ShadowToast.getTextOfLatestToast());
        ProgramDriver.tapText(free, "Versione gratuita"); // the plan offers the upgrade
        ProgramDriver.follow(free, ActivityBilling.class);

        // The stand-in's paid customer owns one product, "test_" + the entitlement id.
        ActivityLicenza paid = licence(ProgramDriver.startPaid());
        // For a paid user the plan row shows the owned product id rather than a plan name, and the
        // info row loses its restore hint.
        assertEquals("Piano corrente | test_", ProgramDriver.texts(paid.preferencePianoCorrente));
        assertEquals("Informazioni", ProgramDriver.texts(paid.preferenceInfo));
        assertFalse(paid.preferenceRipristinoSottoscrizioni.isEnabled());
    }

    @Test
    public void proKeyAppIsNotFoundAndIsSoldOnTheStore() {
        ActivityLicenza licence = licence(ProgramDriver.start());
        assertNull(licence.getPreferenceMostraIconaProKey()); // no Pro key app installed
        ProgramDriver.tapText(licence, "Sblocca la versione PRO con l'app Pro Key.");
        ActivityProKey key = ProgramDriver.follow(licence, ActivityProKey.class);

        ProgramDriver.press(key, R.id.btn_apri_pro_version);
        // Without the app the button only shows a toast and starts nothing.
        assertEquals("App Pro Key non trovata.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(key).getNextStartedActivity());
        ProgramDriver.press(key, R.id.btn_acquista_pro_key);
        // The buy button starts an intent on a Play Store page.
        assertEquals("https://play.google.com/store/apps/details?id=it.example.calcoliilluminotecniciProkey",
                shadowOf(key).getNextStartedActivity().getDataString());
    }

    /** Unpaid pages still offer Pro (ProActionsTest, ConversionsTest); the Pro key opens them. */
    @Test
    @Config(shadows = {PdfShadows.Document.class, PdfShadows.TextRunCanvas.class, PdfShadows.Printer.class})
    public void proKeyUnlocksTheProPagesAsAPurchaseDoes() {
        // With the Pro key the converter computes a result and the PDF save reaches the system's
        // document picker, the two things an unpaid start leads to the offer for.
        ActivityMain main = ProgramDriver.startWithProKey();
        ActivityDetail converter = ProgramDriver.open(main, 1, 12);
        ProgramDriver.type(converter, R.id.main_input_edittext, "100");
        ProgramDriver.press(converter, R.id.calcola_button);
        assertEquals("9.64", ProgramDriver.shown(converter, R.id.risultato_textview));

        ActivityDetail page = ProActionsTest.efficacy(main);
        ProgramDriver.menu(page, R.id.salva_pdf);
        ProActionsTest.awaitPdf();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(page).getNextStartedActivity().getAction());
    }
}
