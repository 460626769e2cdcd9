/*
 * Drives one detail page through the interstitial rule in order: three calculator openings leave
 * three failed ad loads, a first press stores the reference time under ultimo_interstitial, and a
 * second press inside the interval changes nothing. A rewound time then lets the next press open
 * another app's promo, and a paid start is checked with the same rewound time. The default shared
 * preferences are the state tying the steps together, so each later assertion depends on the value
 * an earlier press wrote.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import app.ads.InterstitialManager;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.lannono.firebaseutils.ActivityInternalInterstitial;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Interstitials after a calculation's result (ads stand-in: every load that opening a calculator
 * starts fails): the first use only sets the reference time, none inside the interval, the promo
 * of another app after three failed loads, nothing for Pro.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * Five minutes is one more than the interval, so storing now minus this value puts the last
     * interstitial past it.
     */
    private static final long PAST_INTERVAL = 5 * 60 * 1000L; // the interval is four minutes

    /**
     * Runs both before and after each test, so neither the shared manager nor the driver's
     * replaced services carry over between tests in either direction.
     */
    @Before
    @After
    public void forgetTheSharedManager() {
        InterstitialManager.Companion.setInstance(null); // process-wide: it would keep another run's preferences
        ProgramDriver.resetStandIns();
    }

    @Test
    public void interstitialWaitsItsIntervalPromotesAnAppAfterFailedLoadsAndSkipsPro() {
        ActivityMain main = ProgramDriver.start();
        // Each calculator opened loads an ad, and no load fills: three failures.
        ProgramDriver.open(main, 0, 2);
        ProgramDriver.open(main, 0, 3);
        // The third opening brings the failed loads to three, the count the promo needs; this is
        // the page pressed below.
        ActivityDetail detail = ProgramDriver.open(main, 0, 1);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(detail);
        ProgramDriver.press(detail, R.id.calcola_button); // first use: only the reference time is written
        long first = prefs.getLong("ultimo_interstitial", 0L);
        assertNotEquals(0L, first);
        ProgramDriver.press(detail, R.id.calcola_button); // inside the interval: nothing
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(first, prefs.getLong("ultimo_interstitial", 0L));

        // Rewinding the stored time is how the test gets past the interval without waiting; commit
        // writes at once, so the next press reads the new value.
        prefs.edit().putLong("ultimo_interstitial", System.currentTimeMillis() - PAST_INTERVAL).commit();
        ProgramDriver.press(detail, R.id.calcola_button); // past the interval, no ad: the promo of another app
        ActivityInternalInterstitial promo = ProgramDriver.follow(detail, ActivityInternalInterstitial.class);
        String app = ProgramDriver.shown(promo, R.id.appname_textview);
        ProgramDriver.press(promo, R.id.install_fab);
        Intent store = shadowOf(promo).getNextStartedActivity();
        System.out.println("Promoted app: " + app + ", install opens " + store.getDataString());
        assertTrue(Arrays.asList("Calcoli elettrici", "Spesa elettrica", "Calcoli informatici",
                "Calcoli fotovoltaici", "RaspController").contains(app));
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertNotEquals(first, prefs.getLong("ultimo_interstitial", 0L));

        // The default shared preferences belong to the application, so the rewind below reaches
        // the paid page too.
        ActivityDetail paid = ProgramDriver.open(ProgramDriver.startPaid(), 0, 1);
        long old = System.currentTimeMillis() - PAST_INTERVAL;
        prefs.edit().putLong("ultimo_interstitial", old).commit();
        ProgramDriver.press(paid, R.id.calcola_button); // Pro: no interstitial, no promo
        assertNull(shadowOf(paid).getNextStartedActivity());
        // The rewound time is still stored, so for a paid user the press neither shows anything
        // nor updates the reference time.
        assertEquals(old, prefs.getLong("ultimo_interstitial", 0L));
    }
}
