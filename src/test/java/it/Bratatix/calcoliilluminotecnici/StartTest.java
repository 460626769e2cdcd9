/*
 * Starts the program through ProgramDriver and checks what the launch shows: the five home tabs
 * and their lists, the Pro licence after the splash check, and the short changelog. Each tab's
 * rows are compared by position with the entries of MenuSections.sections, and the changelog test
 * uses its two preference keys to check when the dialog appears again.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import app.menu.MenuSections;
import app.settings2.BillingHelper;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: the launcher leads to the home screen with its tabs and lists. Prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheHomeScreenWithItsTabs() {
        ActivityMain main = ProgramDriver.start();
        System.out.println(ProgramDriver.describe(main));
        // The tabs are expected in this order, and the same index selects the matching entry of
        // MenuSections.sections below.
        assertEquals(Arrays.asList("Principale", "Conversioni", "Risorse", "Formulario", "Preferiti"), ProgramDriver.tabNames(main));
        // Each tab lists its own section's entries, in order (favourites start empty).
        List<Integer> counts = new ArrayList<>();
        for (int tab = 0; tab < 5; tab++) {
            ProgramDriver.selectTab(main, tab);
            List<String> rows = ProgramDriver.visibleEntries(main);
            counts.add(rows.size());
            for (int i = 0; i < rows.size(); i++) {
                // Row i of tab t must begin with the name of element i of section t, which ties
                // the order on screen to the order of the section. startsWith allows a row to show
                // more text after the name.
                assertTrue(rows.get(i), rows.get(i).startsWith(main.getString(MenuSections.sections.get(tab).elements.get(i).nameRes)));
            }
        }
        // Tab by tab, from Principale to Preferiti, these are the expected row counts; favourites
        // are empty on a fresh start.
        assertEquals(Arrays.asList(11, 21, 17, 15, 0), counts);
        // A plain start with no purchase leaves the licence off.
        assertFalse(BillingHelper.getInstance(main).isLicensed());
    }

    @Test
    public void splashGivesProOnlyWhileThePurchaseIsActive() {
        // startPaid starts the program with an active purchase, so the splash check grants the
        // licence.
        assertTrue(BillingHelper.getInstance(ProgramDriver.startPaid()).isLicensed());
        // The next start checks again: the purchase is gone, so is Pro.
        assertFalse(BillingHelper.getInstance(ProgramDriver.start()).isLicensed());
    }

    @Test
    public void shortChangelogShowsAtStartUntilSeenAndNotWhenTurnedOff() {
        ActivityMain main = ProgramDriver.start();
        // The first start shows the short changelog, and its title is read from the AlertDialog's
        // title view.
        AlertDialog changelog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Novità", String.valueOf(((TextView) changelog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()));
        changelog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Resetting the shadow forgets the earlier dialog, so the null check below only sees
        // dialogs from the second start.
        ShadowDialog.reset();
        ProgramDriver.start();
        assertNull(ShadowDialog.getLatestDialog());

        // Removing changelog_last_version makes the changelog count as unseen again, while
        // changelog_all_avvio set to false turns it off. If no dialog appears, it was the switch
        // that kept it hidden.
        PreferenceManager.getDefaultSharedPreferences(main).edit()
                .remove("changelog_last_version").putBoolean("changelog_all_avvio", false).commit();
        ProgramDriver.start();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
