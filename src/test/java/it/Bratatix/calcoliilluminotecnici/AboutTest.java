/*
 * Robolectric tests that drive the app through ProgramDriver. They check the about screen's tabs,
 * credits, translations and hidden export, the tablet detail pane, the contact mail for free and
 * paid users, and the other-apps cards. Each test starts the program, opens a screen from the
 * menu, and reads texts, dialogs and started intents through Robolectric shadows. The two mail
 * tests share the private contact helper, and the @After method resets ProgramDriver between
 * tests.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityEsportaListaCalcoli;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentTabAbout;
import it.lannono.allapplications.ActivityAllApps;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The about section (about, credits, translations, contact mail) and the other apps screen, each
 * opened from the home screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * Runs after every test, whatever that test set up, so the next test starts from
     * ProgramDriver's reset state.
     */
    @After
    public void resetBilling() {
        ProgramDriver.resetStandIns();
    }

    /** Presses "Contatta", then the dialog's "Contatta" button; returns the mail it sent (the chooser's intent). */
    private static Intent contact(ActivityDetail detail) {
        // The button with id license_button is the one labelled Contatta, and its dialog offers
        // the contact action as the neutral button.
        ProgramDriver.press(detail, R.id.license_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Lets queued main-thread work run before the started activity is read.
        ProgramDriver.idle();
        // getNextStartedActivity removes the intent it returns, so each intent can be read only
        // once.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Contatta", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The mail itself is the intent wrapped inside the chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aboutCreditsAndTranslationsShowTheirContent() {
        ProgramDriver.start();
        ActivityDetail detail = ProgramDriver.showAbout();
        System.out.println("About: " + ProgramDriver.screenText(detail));

        // The split on " | " assumes that texts joins the tab labels with that separator.
        assertEquals(Arrays.asList("About", "Crediti", "Traduzioni"),
                Arrays.asList(ProgramDriver.texts(detail.findViewById(R.id.tabLayout)).split(" \\| ")));
        assertEquals("Calcoli illuminotecnici v1.0", ProgramDriver.shown(detail, R.id.app_textview));
        // The end year is read from the calendar, so the expected line stays right in any year.
        assertEquals("© 2024-" + Calendar.getInstance().get(Calendar.YEAR) + " Copyright Example Soft di Mario Rossi.\nAll rights reserved. | Creato da Mario Rossi | "
                + R.mipmap.ic_launcher, ProgramDriver.shown(detail, R.id.copyright_textview) + " | " + ProgramDriver.shown(detail, R.id.creato_da_textview)
                + " | " + shadowOf(((ImageView) detail.findViewById(R.id.icona_imageview)).getDrawable()).getCreatedFromResId());
        // Seven taps on the logo open the export of the calculation list; six do nothing.
        for (int i = 0; i < 6; i++) detail.findViewById(R.id.logo_imageview).performClick();
        // After six taps, no activity has started yet.
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.logo_imageview).performClick();
        ProgramDriver.follow(detail, ActivityEsportaListaCalcoli.class);

        ViewGroup credits = detail.findViewById(R.id.linear_layout);
        // There are three credit rows; the first is checked for its text and its licence dialog.
        assertEquals(3, credits.getChildCount());
        assertEquals("Commons Net: | http://commons.apache.org | License", ProgramDriver.texts(credits.getChildAt(0)));
        credits.getChildAt(0).findViewById(R.id.license_textview).performClick();
        AlertDialog licence = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Commons Net", String.valueOf(((TextView) licence.findViewById(androidx.appcompat.R.id.alertTitle)).getText()));
        // Only the first line of the licence text is compared.
        assertEquals("Apache Commons Net", ProgramDriver.dialogMessage().split("\n")[0]);

        ViewGroup translations = detail.findViewById(R.id.layout_traduzioni);
        // There are twenty-six language rows; the first and last are checked, each listing its
        // translators.
        assertEquals(26, translations.getChildCount());
        assertEquals("Arabic | Translator 18, Translator 19, Translator 20, Translator 21", ProgramDriver.texts(translations.getChildAt(0)));
        assertEquals("Vietnamese | Translator 34", ProgramDriver.texts(translations.getChildAt(25)));
    }

    /**
     * The qualifiers select a large landscape screen, where the about page opens in the detail
     * pane instead of in a new activity.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void tabletShowsAboutInTheDetailPaneUntilAnEntryIsTapped() {
        ActivityMain main = ProgramDriver.start(); // the pane opens the first entry
        ProgramDriver.menu(main, R.id.about);
        // No activity was started, so the about page stayed inside the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container) instanceof FragmentTabAbout);
        // Even the entry that was shown before comes back when tapped.
        ProgramDriver.tap(main, 0, 0);
        // Tapping the first entry replaces the about fragment in the same container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container) instanceof FragmentFlussoTotale);
    }

    /**
     * The free build's mail subject carries the app name, FREE, the version and the platform, and
     * the body is empty.
     */
    @Test
    public void contactMailsFeedbackWithTheAppVersionAndLicence() {
        ProgramDriver.start();
        Intent mail = contact(ProgramDriver.showAbout());
        System.out.println("Contact mail: " + mail.getDataString());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example?subject=Calcoli%20illuminotecnici%20FREE%20v1.0%20(Android)&body=", mail.getDataString());
    }

    @Test
    public void paidUserSeesThePremiumNameAndMailsAsPro() {
        // A paid start changes the shown name to Premium and the mail subject to PRO.
        ProgramDriver.startPaid();
        ActivityDetail detail = ProgramDriver.showAbout();
        assertEquals("Calcoli illuminotecnici Premium v1.0", ProgramDriver.shown(detail, R.id.app_textview));
        assertEquals("mailto:feedback@mail.example?subject=Calcoli%20illuminotecnici%20PRO%20v1.0%20(Android)&body=", contact(detail).getDataString());
    }

    /**
     * Checks the other-apps screen's title, card texts, distinct icons and store links, both with
     * and without the store app.
     */
    @Test
    public void otherAppsCardsOpenTheirStorePage() {
        ActivityMain main = ProgramDriver.start();
        ProgramDriver.menu(main, R.id.altre_app);
        ActivityAllApps apps = ProgramDriver.follow(main, ActivityAllApps.class);
        System.out.println("Other apps: " + ProgramDriver.screenText(apps));
        assertEquals("Altre app", String.valueOf(apps.getSupportActionBar().getTitle()));
        assertEquals("Calcoli elettrici | Calcoli per l'impiantistica elettrica", ProgramDriver.texts(apps.findViewById(R.id.card_calcoli_elettrici)));
        // Seven card ids give a set of seven resources only if no two cards share an icon.
        Set<Integer> icons = new HashSet<>(); // each card its own icon
        for (int card : new int[] {R.id.card_calcoli_elettrici, R.id.card_calcoli_illuminotecnici, R.id.card_spesa_elettrica,
                R.id.card_calcoli_informatici, R.id.card_calcoli_fotovoltaici, R.id.card_raspcontroller, R.id.card_arducontroller}) {
            icons.add(shadowOf(((ImageView) apps.findViewById(card).findViewById(R.id.icona_imageview)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(7, icons.size());

        apps.findViewById(R.id.card_calcoli_elettrici).findViewById(R.id.clickable_layout).performClick();
        // Without the store app, the card opens a web page through a view intent.
        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.calcolielettrici", store.getDataString());

        // With the store app installed, the page opens in the store app.
        PackageInfo storeApp = new PackageInfo();
        storeApp.packageName = "com.android.vending";
        // Once the store app's package is installed, the next card opens a market link instead.
        shadowOf(apps.getPackageManager()).installPackage(storeApp);
        apps.findViewById(R.id.card_raspcontroller).findViewById(R.id.clickable_layout).performClick();
        assertEquals("market://details?id=com.example.raspcontroller", shadowOf(apps).getNextStartedActivity().getDataString());
    }
}
