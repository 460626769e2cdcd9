package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityEsportaListaCalcoli;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Export of the calculation list (seven taps on the about page's logo). No call of the program
 * opens the about page, so it is shown as the program shows its pages (see AboutTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ExportListTest {
    @After
    public void backToUnpaid() {
        ProgramDriver.resetStandIns();
    }

    private static ActivityEsportaListaCalcoli exportScreen() {
        ProgramDriver.start();
        ActivityDetail detail = ProgramDriver.showAbout();
        // Seven taps on the logo are what open the export screen, which follow then picks up from
        // the started intent.
        for (int i = 0; i < 7; i++) detail.findViewById(R.id.logo_imageview).performClick();
        return ProgramDriver.follow(detail, ActivityEsportaListaCalcoli.class);
    }

    /** Taps language {@code position} in the "Seleziona lingue" dialog (on/off) and closes it. */
    private static void toggleLanguage(ActivityEsportaListaCalcoli screen, int position) {
        // Pressing the button builds the dialog, and ShadowDialog hands back the latest dialog
        // shown.
        ProgramDriver.press(screen, R.id.seleziona_lingue_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = dialog.getListView();
        // performItemClick takes the row's child view, with the position used as both position and
        // id. A tap flips that language on or off.
        languages.performItemClick(languages.getChildAt(position), position, position);
        dialog.dismiss();
        // idle runs the work queued by the dismissal before the test goes on.
        ProgramDriver.idle();
    }

    @Test
    public void exportWritesOneListPerChosenLanguageAndSharesThem() throws Exception {
        ActivityEsportaListaCalcoli screen = exportScreen();
        // Position 0 adds Arabic to the device's English, which is chosen from the start, so two
        // files are expected.
        toggleLanguage(screen, 0); // Arabic, beside the device's English chosen at the start
        ((CheckBox) screen.findViewById(R.id.remember_check_box)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.option_check_box)).setChecked(true);
        ProgramDriver.press(screen, R.id.esporta_button);

        // The export starts a chooser, and the real send intent travels inside it as EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        List<Uri> files = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // There is one file per language, named with the code in brackets, and Arabic's file comes
        // first.
        assertEquals("[Lista calcoli - Calcoli illuminotecnici [ar].txt, Lista calcoli - Calcoli illuminotecnici [en].txt]",
                files.stream().map(Uri::getLastPathSegment).toList().toString());
        // The files sit in the screen's cache folder under their last path segment; index 1 is the
        // English list, read as UTF-8.
        String text = new String(Files.readAllBytes(new File(screen.getCacheDir(), files.get(1).getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        // Lines end in "\r\n", so the checks use CRLF throughout.
        assertTrue(text, text.startsWith("Nome app:\r\nCalcoli illuminotecnici\r\n"));
        assertTrue(text, text.contains("\r\nPrincipale:\r\nIlluminazione interni [Pro], Quantità corpi illuminanti, Calcolo efficacia luminosa, "));
        assertTrue(text, text.contains("Rischio fotobiologico, Potenza specifica [Pro].\r\n"));
        // The translator section names each translator of Arabic even in the English list, because
        // the translator option box was checked.
        assertTrue(text, text.contains("Traduttori:\r\n\r\n- Arabic (Translator 18, Translator 19, Translator 20, Translator 21)\r\n"));
    }

    @Test
    public void translatorOptionsFollowTheirBoxAndNoLanguageWritesNothing() {
        ActivityEsportaListaCalcoli screen = exportScreen();
        CheckBox translators = screen.findViewById(R.id.option_check_box);
        translators.setChecked(true);
        // Checking the translator box enables the title field, and unchecking it disables the body
        // field.
        assertTrue(screen.findViewById(R.id.title_text).isEnabled());
        translators.setChecked(false);
        assertFalse(screen.findViewById(R.id.body_text).isEnabled());

        // Position 6 is the device's English, so tapping it leaves no language chosen.
        toggleLanguage(screen, 6); // the device's English, chosen at the start, taken off
        ProgramDriver.press(screen, R.id.esporta_button);
        assertEquals("Nessun file creato! Selezionare almeno una lingua.", ShadowToast.getTextOfLatestToast());
        // With no language chosen, the export shows only a toast and starts no share activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
