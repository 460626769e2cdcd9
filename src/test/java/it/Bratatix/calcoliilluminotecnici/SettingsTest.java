/*
 * Drives the settings screen end to end through ProgramDriver and checks each setting where it
 * takes effect: the calculator pages, the locale after a restart, the order of the home list,
 * backup files on disk, and the command line. A test changes a setting by tapping its row and
 * answering the dialog that opens, then reopens or restarts the program to read the result. The
 * private helpers share that work: choose picks a list option, row climbs from a title text to its
 * Preference view, and summary reads that row's summary. pickFile answers the file picker with a
 * document backed by a temporary file, restore confirms a restore, and exitBlocked lets the reset
 * run without ending the test JVM. Every helper calls ProgramDriver.idle after clicking, before
 * the next step reads any state.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.list.DraggableList;
import app.list.ElementTouchCallback;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivitySplash;
import it.lannono.debugutils.ActivityInfoDevice;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.Permission;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import preference.ComposedPreference;
import preference.Preference;

/** The settings screen (ActivityImpostazioni), opened from the home menu: each entry takes effect where it is read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards, so a backup zip
     * from one test never reaches another.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void unitsChosenInSettingsShowInTheCalculatorsAndLicenceEntryOpensTheLicence() {
        ActivityMain main = ProgramDriver.start();
        ActivityImpostazioni settings = ProgramDriver.openSettings(main);
        choose(settings, "Unità di misura lunghezza", "Sistema imperiale");
        choose(settings, "Luxmetro", "fc");
        // Both calculator pages are opened only after the two choices are made, so they build
        // their views from the units already stored.
        Fragment floor = ProgramDriver.page(ProgramDriver.open(main, 0, 7));
        Object height = ((Spinner) floor.requireView().findViewById(R.id.umisura_altezza_spinner)).getSelectedItem();
        Fragment luxMeter = ProgramDriver.page(ProgramDriver.open(main, 0, 5));
        CharSequence reading = ((TextView) luxMeter.requireView().findViewById(R.id.lux_textview)).getText();
        ProgramDriver.tapText(settings, "Licenza");
        System.out.println("Units: settings show " + summary(settings, "Unità di misura lunghezza") + " / " + summary(settings, "Luxmetro")
                + "; floor illuminance height unit " + height + "; lux meter reads " + reading);
        // Choosing the imperial length system must select ft in the height unit spinner, and the
        // Luxmetro choice must put the fc suffix on the reading.
        assertEquals("ft", String.valueOf(height));
        assertEquals("0 fc", String.valueOf(reading));
        // The licence activity is not launched here; the test only checks the intent that the
        // settings activity recorded as started.
        assertEquals(ActivityLicenza.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** A language goes through the split-install path (Play absent); the default is stored as none. */
    @Test
    public void languageReachesTheConfigurationSurvivesARestartAndDefaultGivesTheDeviceBack() {
        ActivityImpostazioni settings = ProgramDriver.openSettings(ProgramDriver.start());
        choose(settings, "Lingua", "Italian");
        // Choosing a language starts ActivityMain again, and follow builds that activity from the
        // recorded intent, so its configuration shows the locale that was applied.
        Locale chosen = ProgramDriver.follow(settings, ActivityMain.class).getResources().getConfiguration().getLocales().get(0);
        // startAsIs keeps the stored preferences, so the locale and the "Italian" summary are read
        // back from storage after the restart.
        ActivityImpostazioni again = ProgramDriver.openSettings(ProgramDriver.startAsIs());
        Locale restarted = again.getResources().getConfiguration().getLocales().get(0);
        String summary = summary(again, "Lingua");
        choose(again, "Lingua", "Default");
        Locale device = ProgramDriver.follow(again, ActivityMain.class).getResources().getConfiguration().getLocales().get(0);
        System.out.println("Language Italian -> locale " + chosen + ", after restart " + restarted + " (settings show " + summary + "); Default -> " + device);
        assertEquals("it", chosen.toString());
        assertEquals("it", restarted.toString());
        assertEquals("Italian", summary);
        // Resources.getSystem holds the device configuration, which the app's own locale never
        // changes, so it is the value Default has to give back.
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0), device);
    }

    @Test
    public void originalOrderUndoesADragAndFavouritesAtStartOpensTheFavouritesTab() {
        ActivityMain main = ProgramDriver.start();
        List<String> original = ProgramDriver.visibleEntries(main);
        RecyclerView list = ProgramDriver.visibleList(main);
        // Moving the holder at position 0 onto position 2 takes the first entry to third place.
        // For example, entries A, B, C become B, C, A, so movedThird must equal original.get(0).
        new ElementTouchCallback((DraggableList) list.getAdapter()).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        ProgramDriver.close(); // leaving the home screen saves the order
        // The restart reads back the order that was saved when the home screen was left.
        ActivityMain moved = ProgramDriver.startAsIs();
        String movedThird = ProgramDriver.visibleEntries(moved).get(2);
        ActivityImpostazioni settings = ProgramDriver.openSettings(moved);
        // The order dialog's neutral button is the one the printout calls 'Ordine originale'.
        ProgramDriver.tapText(settings, "Ordina calcoli");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ProgramDriver.idle();
        // Restoring the order starts ActivityMain again. Its whole list, not only the first three
        // rows, must equal the list captured before the drag.
        List<String> restored = ProgramDriver.visibleEntries(ProgramDriver.follow(settings, ActivityMain.class));
        ((ComposedPreference) row(settings, "Preferiti all'avvio")).getCompoundButton().performClick();
        // With favourites at start switched on, the next start selects tab 4, the fifth tab, which
        // is Preferiti in the home screen's tab order.
        int tab = ProgramDriver.tabs(ProgramDriver.startAsIs()).getSelectedTabPosition();
        System.out.println("Order: dragged first -> third " + movedThird + "; after 'Ordine originale' " + restored.subList(0, 3) + "; favourites at start -> tab " + tab);
        assertEquals(original.get(0), movedThird);
        assertEquals(original, restored);
        assertEquals(4, tab);
    }

    @Test
    public void backupRestoredIntoAResetAppBringsTheSettingsBack() {
        ActivityImpostazioni settings = ProgramDriver.openSettings(ProgramDriver.start());
        choose(settings, "Unità di misura lunghezza", "Sistema imperiale");
        // The zip sits in the temporary folder. pickFile makes the picker's document read from and
        // write to this file, so the same zip serves both backup and restore.
        File zip = new File(folder.getRoot(), "backup.zip");
        ProgramDriver.tapText(settings, "Effettua backup impostazioni");
        pickFile(settings, zip);
        // The toast must be read right away, because a later toast would replace it as the latest.
        String backupToast = ShadowToast.getTextOfLatestToast();

        ProgramDriver.tapText(settings, "Reset dell'app");
        // Confirming the reset would end the process. exitBlocked turns that exit into a
        // SecurityException so the test can go on and inspect what happened.
        exitBlocked(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // The reset sends the program back to ActivitySplash, and that intent is still recorded on
        // the settings activity.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        ActivityImpostazioni reset = ProgramDriver.openSettings(ProgramDriver.startAsIs());
        // After the reset the length unit must be back at its default, "Sistema metrico".
        String afterReset = summary(reset, "Unità di misura lunghezza");

        restore(reset, zip);
        // The message is read before the loop below, while the restore's dialog is still the
        // latest one.
        String message = ProgramDriver.dialogMessage();
        // Its OK would end the process; a fresh process reads the restored files from disk.
        for (String name : new File(reset.getApplicationInfo().dataDir, "shared_prefs").list()) {
            // MODE_MULTI_PROCESS makes getSharedPreferences check the file on disk again, so
            // instances already cached in memory load the restored values.
            reset.getSharedPreferences(name.replace(".xml", ""), Context.MODE_MULTI_PROCESS);
        }
        String afterRestore = summary(ProgramDriver.openSettings(ProgramDriver.startAsIs()), "Unità di misura lunghezza");
        System.out.println("Backup: " + backupToast + " (" + zip.length() + " bytes); reset restarts " + restart.getComponent().getShortClassName()
                + ", units then " + afterReset + "; restore says '" + message + "', units then " + afterRestore);
        assertEquals(ActivitySplash.class.getName(), restart.getComponent().getClassName());
        assertEquals("Sistema metrico", afterReset);
        assertEquals("Sistema imperiale", afterRestore);
    }

    @Test
    public void restoreWritesOnlyInsideTheDataFolderAndReadsWindowsSeparators() throws IOException {
        ActivityImpostazioni settings = ProgramDriver.openSettings(ProgramDriver.start());
        File zip = new File(folder.getRoot(), "crafted.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // One entry name climbs out of the target folder with "../", and the other uses a
            // backslash as its folder separator.
            for (String name : new String[] {"../escaped.txt", "shared_prefs\\restored.xml"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write('x');
                out.closeEntry();
            }
        }
        // dataDir is the folder the restore writes into. Its parent is where the "../" entry would
        // land if the path were followed as written.
        File data = new File(settings.getApplicationInfo().dataDir);
        restore(settings, zip);
        System.out.println("Crafted backup: restore says '" + ProgramDriver.dialogMessage() + "'; '../' written outside: "
                + new File(data.getParentFile(), "escaped.txt").exists() + "; 'shared_prefs\\' restored: " + new File(data, "shared_prefs/restored.xml").exists());
        assertFalse(new File(data.getParentFile(), "escaped.txt").exists());
        // The backslash name must be taken as a folder separator, which puts the file at
        // shared_prefs/restored.xml.
        assertTrue(new File(data, "shared_prefs/restored.xml").exists());
    }

    @Test
    public void commandLineRejectsAnUnknownCommandAndRunsGetDeviceInfo() {
        ActivityImpostazioni settings = ProgramDriver.openSettings(ProgramDriver.start());
        // "ls" is not a command the settings accept, so only the rejection dialog appears.
        command(settings, "ls");
        String rejected = ProgramDriver.dialogMessage();
        command(settings, "getDeviceInfo()");
        // getDeviceInfo() starts ActivityInfoDevice, and its text view is read once that activity
        // has been built from the intent.
        String shown = ProgramDriver.shown(ProgramDriver.follow(settings, ActivityInfoDevice.class), R.id.app_info_text_view);
        System.out.println("Command 'ls' -> " + rejected + "; 'getDeviceInfo()' -> device info showing:\n" + shown);
        assertEquals("Comando non valido.", rejected);
        // The program was started without a purchase, so the device info reports the FREE licence
        // type.
        assertTrue(shown, shown.contains("Lic type: FREE"));
    }

    /**
     * Opens the command line dialog, types the text into its field and confirms with the positive
     * button.
     */
    private static void command(ActivityImpostazioni settings, String text) {
        ProgramDriver.tapText(settings, "Command line");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.commandEditText)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramDriver.idle();
    }

    /** "Ripristina backup impostazioni", picks the zip and confirms. */
    private static void restore(ActivityImpostazioni settings, File zip) {
        ProgramDriver.tapText(settings, "Ripristina backup impostazioni");
        pickFile(settings, zip);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramDriver.idle();
    }

    /** Answers the file picker the settings started with a document backed by this file. */
    private static void pickFile(ActivityImpostazioni settings, File file) {
        // The Uri only serves as a key for Robolectric's content resolver, which hands out streams
        // on the given file. Its authority and file name are never resolved.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/" + file.getName());
        // Both suppliers are registered, so the same helper answers a backup, which writes, and a
        // restore, which reads.
        shadowOf(settings.getContentResolver()).registerOutputStreamSupplier(document, () -> stream(file, true));
        shadowOf(settings.getContentResolver()).registerInputStreamSupplier(document, () -> stream(file, false));
        // This step needs the tap before it to have started the picker for a result. That request
        // is answered with RESULT_OK and the document Uri, as a real picker would return it.
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        ProgramDriver.idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.io.Closeable> T stream(File file, boolean write) {
        try {
            // Opening a FileOutputStream creates the file or empties it, so every backup starts
            // from a blank zip.
            return (T) (write ? new FileOutputStream(file) : new FileInputStream(file));
        } catch (IOException e) {
            // The suppliers cannot throw checked exceptions, so the IOException is wrapped in an
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the step with System.exit turned into an exception: the reset ends the process. */
    @SuppressWarnings("removal")
    private static void exitBlocked(Runnable step) {
        // The previous manager, which may be null, is kept so the finally block can put it back.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Leaving checkPermission empty allows every other check, so only exiting is refused.
            @Override public void checkPermission(Permission permission) {}
            // Any exit code becomes a SecurityException that carries the status.
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            step.run();
            // Work posted by the step also runs while the manager is in place, so an exit from
            // posted work is blocked as well.
            ProgramDriver.idle();
        } finally {
            // The old manager is put back even if the step throws, so the later tests in the JVM
            // can exit normally again.
            System.setSecurityManager(previous);
        }
    }

    /** Taps the list setting {@code title} and picks {@code option} in its dialog. */
    private static void choose(ActivityImpostazioni settings, String title, String option) {
        ProgramDriver.tapText(settings, title);
        // Takes the list of the dialog that the tap just opened, which is the latest one shown.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Options are matched by their displayed text, so option must equal the shown label
            // exactly.
            if (option.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // The click passes no view, with the position used as the id, which is enough to
                // fire the list's item listener.
                list.performItemClick(null, i, i);
                ProgramDriver.idle();
                return;
            }
        }
        // A label that is not in the list fails the test and names the missing option.
        throw new AssertionError("no option " + option);
    }

    private static String summary(ActivityImpostazioni settings, String title) {
        // String.valueOf turns a null summary into "null" instead of throwing.
        return String.valueOf(row(settings, title).getSummaryTextView().getText());
    }

    private static Preference row(ActivityImpostazioni settings, String title) {
        // The search starts from the text of the title and then walks up through the parents. The
        // title must sit inside a Preference view.
        View view = ProgramDriver.findText(settings.getWindow().getDecorView(), title);
        while (!(view instanceof Preference)) view = (View) view.getParent();
        return (Preference) view;
    }
}
