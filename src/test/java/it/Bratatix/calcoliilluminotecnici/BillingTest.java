/*
 * Drives the Pro offer and its free-trial screen the way a user who never paid reaches them, by
 * pressing "Salva PDF" on a calculator page. Each test starts through calculatorWithStoreOpen,
 * which clears shared purchase state, loads the three-package offering built by offerings() and
 * opens the page. offer and trial follow the screen each press starts, and startTrial passes the
 * trial screen's result back to the offer by hand. Success needs
 * Purchases.setPurchaseOutcomeForTest before the tap, and backToUnpaid clears that state after
 * every test.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.models.SubscriptionOptions;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.lannono.androidutils.jni.StringNativeLib;
import it.lannono.butils.ui.ActivityStartTrial;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Pro offer (ActivityBilling) and its free trial (ActivityStartTrial), reached as a user who
 * never paid reaches them: "Salva PDF" on the luminous efficacy calculator. The billing stand-in
 * sells only when the test itself sets a successful outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Compared as a whole, so both lines must match. The offer shows it in a snackbar when a
     * purchase fails and as a toast when a trial comes back failed.
     */
    private static final String STORE_ERROR = "Impossibile gestire gli acquisti.\nThere was a problem with the store.";

    /**
     * JUnit runs this after every test, pass or fail, so an outcome or an unlocked Pro set by one
     * test is cleared before the next one starts.
     */
    @After
    public void backToUnpaid() {
        ProgramDriver.resetStandIns();
    }

    /** The store's offering: three months, a year (with a free week) and a lifetime licence. */
    private static Offerings offerings() {
        // Amounts are in millionths of the currency unit: 9_990_000 / 1_000_000 = 9.99, which
        // matches the formatted "9,99 €" beside it.
        Price quarter = new Price("9,99 €", 9_990_000L, "EUR");
        Price year = new Price("29,99 €", 29_990_000L, "EUR");
        SubscriptionOption quarterBase = new SubscriptionOption("base", "pro_3m:base", List.of(new PricingPhase("P3M", null, quarter)), List.of());
        SubscriptionOption yearBase = new SubscriptionOption("base", "pro_1y:base", List.of(new PricingPhase("P1Y", null, year)), List.of());
        // Same product id as yearBase, but it starts with one free P1W cycle at price 0 before the
        // yearly phase. The trial screen's "7 giorni" and "Poi 29,99 €" come from this option.
        SubscriptionOption yearTrial = new SubscriptionOption("trial", "pro_1y:base",
                List.of(new PricingPhase("P1W", 1, new Price("Gratis", 0L, "EUR")), new PricingPhase("P1Y", null, year)), List.of());
        // The packages are listed as three months, then annual, then lifetime, and the row order
        // expected in the first test follows this list.
        Offering offering = new Offering("default", "", Map.of(), List.of(
                new Package("$rc_three_month", PackageType.THREE_MONTH, new StoreProduct("pro_3m:base", "Pro 3 mesi", "", quarter, new SubscriptionOptions(List.of(quarterBase))), "default"),
                new Package("$rc_annual", PackageType.ANNUAL, new StoreProduct("pro_1y:base", "Pro 1 anno", "", year, new SubscriptionOptions(List.of(yearBase, yearTrial))), "default"),
                new Package("$rc_lifetime", PackageType.LIFETIME, new StoreProduct("pro_lifetime", "Pro a vita", "", new Price("59,99 €", 59_990_000L, "EUR"), null), "default")));
        // The same offering is both the current one and the entry under "default", so code reading
        // either path sees the same packages.
        return new Offerings(offering, Map.of("default", offering));
    }

    /** Starts a user who never paid, with the store serving {@link #offerings()}, on the calculator. */
    private static ActivityDetail calculatorWithStoreOpen() {
        // The reset comes before the offerings are set, so nothing an earlier test left behind is
        // carried into this one.
        ProgramDriver.resetStandIns();
        Purchases.setOfferingsForTest(offerings());
        // Opens entry 2 of tab 0 from the home list, the luminous efficacy calculator named in the
        // class comment.
        return ProgramDriver.open(ProgramDriver.startAsIs(), 0, 2);
    }

    private static ActivityBilling offer(ActivityDetail page) {
        // For an unpaid user this menu item opens the offer instead of saving. follow returns the
        // activity that this press started.
        ProgramDriver.menu(page, R.id.salva_pdf);
        return ProgramDriver.follow(page, ActivityBilling.class);
    }

    private static String snackbar(Activity screen) {
        // The snackbar's text view comes from the Material library; when no snackbar is showing
        // this is null, and the helper returns null so that no exception is thrown.
        TextView text = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    /** Presses the offer's trial button; returns the trial screen it opened. */
    private static ActivityStartTrial trial(ActivityBilling offer) {
        ProgramDriver.press(offer, R.id.trial_button);
        return ProgramDriver.follow(offer, ActivityStartTrial.class);
    }

    /** Presses the trial screen's button and hands its result back to the offer. */
    private static void startTrial(ActivityBilling offer, ActivityStartTrial trial) {
        ProgramDriver.press(trial, R.id.trial_button);
        assertTrue(trial.isFinishing());
        // Hands the trial's result code and result intent to the offer, as the system would when
        // the trial closes. Without this the offer never learns how the trial ended, and idle()
        // then runs the work this posts.
        shadowOf(offer).receiveResult(trial.getIntent(), shadowOf(trial).getResultCode(), shadowOf(trial).getResultIntent());
        ProgramDriver.idle();
    }

    @Test
    public void offerShowsThePlansAndBuyingUnlocksThePdf() {
        ActivityDetail page = calculatorWithStoreOpen();
        ActivityBilling offer = offer(page);
        assertEquals("Passa alla versione PRO", ProgramDriver.shown(offer, R.id.titolo_textview));
        // Worked numbers: 9.99 / 3 = 3.33 per month and 29.99 / 12 = 2.499, shown as 2.50. The
        // saving compares four quarters, 39.96, with 29.99: 1 − 29.99 / 39.96 ≈ 0.2495, shown as
        // 25%. Lifetime has no monthly figure, only "Pagamento unico".
        assertEquals("3 mesi | 9,99 € | 3.33 EUR / mese | Risparmia 25% | 1 anno | 29,99 € | 2.50 EUR / mese | A vita | 59,99 € | Pagamento unico",
                ProgramDriver.texts(offer.findViewById(R.id.sku_layout)));

        // Set before the tap: a null error code together with this value makes the next purchase
        // succeed, and the toast below confirms it.
        Purchases.setPurchaseOutcomeForTest(null, StringNativeLib.str347951FromJNI());
        ProgramDriver.tapText(offer, "A vita");
        assertEquals("Versione pro attivata", ShadowToast.getTextOfLatestToast());
        // Back on the calculator, "Salva PDF" now goes on to the page's own check of its inputs.
        ProgramDriver.menu(page, R.id.salva_pdf);
        // The same press no longer opens the offer: the page goes on to validate its own empty
        // inputs, which shows that Pro is now unlocked.
        assertEquals("Inserisci tutti i parametri", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedOrCancelledPurchaseKeepsTheOfferAndAnUnreachableStoreClosesIt() {
        ActivityDetail page = calculatorWithStoreOpen();
        ActivityBilling offer = offer(page);
        ProgramDriver.tapText(offer, "A vita"); // the stand-in's store fails by default
        assertEquals(STORE_ERROR, snackbar(offer));
        // Only the error code is given now, so the next tap fails as a cancellation rather than a
        // store error.
        Purchases.setPurchaseOutcomeForTest(PurchasesErrorCode.PurchaseCancelledError);
        ProgramDriver.tapText(offer, "A vita"); // the card can be tapped again
        assertEquals("Acquisto annullato.", snackbar(offer));
        // Neither failure closes the offer, so the user can try again.
        assertFalse(offer.isFinishing());

        Purchases.setOfferingsForTest(null); // still unpaid: the PDF opens the offer again
        // The offer opens again from the same page, because the failed purchases left the user
        // unpaid.
        ActivityBilling unreachable = offer(page);
        assertEquals("Errore di rete. Controlla la connessione e riprova.", snackbar(unreachable));
        // With no offerings to show, the offer reports a network error and closes itself.
        assertTrue(unreachable.isFinishing());
    }

    @Test
    public void freeTrialStartsFromTheOffer() {
        ActivityBilling offer = offer(calculatorWithStoreOpen());
        ActivityStartTrial trial = trial(offer);
        assertEquals("Prova gratuita di 7 giorni | Prova tutte le funzionalità PRO senza pubblicità. | Inizia la prova gratuita | Poi 29,99 € all'anno",
                ProgramDriver.screenText(trial).split(" \\| Gli abbonamenti")[0]);
        Purchases.setPurchaseOutcomeForTest(null, StringNativeLib.str347951FromJNI());
        startTrial(offer, trial);
        assertEquals("Versione pro attivata", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trialThatFailsOrFindsNoYearlyPlanComesBackWithTheError() {
        ActivityBilling offer = offer(calculatorWithStoreOpen());
        // No outcome is set, so the trial's purchase takes the default failure and the offer
        // toasts STORE_ERROR.
        startTrial(offer, trial(offer));
        assertEquals(STORE_ERROR, ShadowToast.getTextOfLatestToast());

        // Keeps only the lifetime package, so no annual plan remains to carry the trial.
        Offering noYear = new Offering("default", "", Map.of(), List.of(offerings().getCurrent().getLifetime()));
        Purchases.setOfferingsForTest(new Offerings(noYear, Map.of("default", noYear)));
        ActivityStartTrial trial = trial(offer);
        // With no yearly plan the trial screen finishes at once, without a press, and returns only
        // the first line of the store message under the "ERROR" extra.
        assertTrue(trial.isFinishing());
        assertEquals("Impossibile gestire gli acquisti.", shadowOf(trial).getResultIntent().getStringExtra("ERROR"));
    }
}
