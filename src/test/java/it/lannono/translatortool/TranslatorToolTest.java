/*
 * Tests the translator tool, opened from the settings, against a local TranslationServer that
 * serves the files in a temporary folder. info.csv lists the languages as name,zip lines.
 * english.zip holds the source strings and deutsch.zip a translation, while francais.zip is left
 * out to produce a failed download. The server listens on the port of the URL in
 * R.string.tr_translate_folder, and AsyncTask work runs on the test thread, so each test drives
 * the screens, waits for TaskThread threads and checks the dialogs and the uploads the server
 * recorded. A new server starts before each test and is closed after it.
 */
package it.lannono.translatortool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import app.listeners.TaskThread;
import it.Bratatix.calcoliilluminotecnici.ProgramDriver;
import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni;
import it.lannono.translatortool.activity.ActivityTranslatorMain;
import it.lannono.translatortool.activity.ActivityTranslatorTraduci;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import preference.ProgressPreference;
import translationserver.TranslationServer;

/**
 * The translator tool, opened from the settings, against the translation server stand-in on the
 * port the setting R.string.tr_translate_folder names.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslatorToolTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Recreated for each test and closed in stopServer. The tests read the uploads it recorded
     * from here.
     */
    private TranslationServer server;
    /**
     * The folder the server serves. A test can delete files from it to make the server fail.
     */
    private File root;

    @Before
    public void startServer() throws Exception {
        root = folder.newFolder("translate");
        // Each line of info.csv pairs a language's display name with its zip. Français points to a
        // zip that is never written.
        write("info.csv", "Deutsch,deutsch.zip\nFrançais,francais.zip\n");
        // The source strings include an XML comment, which the tool shows as the note for the key
        // saluto.
        zip("english.zip", "<resources>\n    <!-- Greeting on the first screen -->\n"
                + "    <string name=\"saluto\">Hello</string>\n    <string name=\"congedo\">Goodbye</string>\n</resources>\n");
        zip("deutsch.zip", "<resources>\n    <string name=\"saluto\">Hallo</string>\n"
                + "    <string name=\"congedo\">Tschüss</string>\n</resources>\n");
        // The app reads the same setting, so the port taken from its URL is where the tool makes
        // its requests.
        Uri setting = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.tr_translate_folder));
        server = new TranslationServer(root, setting.getPort()).start();
        // The tasks' background work runs on the test thread; their results are posted to the looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @After
    public void stopServer() {
        // Closing the server frees the port for the next test's server.
        server.close();
    }

    @Test
    public void downloadUnpacksTheLanguageIntoTheTool() throws Exception {
        ActivityTranslatorTraduci tool = translate(openTool(), "Deutsch");
        // All the texts on the screen, joined depth-first: the language, the file, the position as
        // 1 of 2 keys, the key, its note, the English source and the German text.
        assertEquals("Deutsch: | strings | (1/2) | Chiave: saluto | Greeting on the first screen | Hello | Hallo | Translator tool",
                texts(tool.getWindow().getDecorView()));
        // Next moves to the second key, congedo, with its source and its translation.
        tool.binding.nextButton.performClick();
        assertEquals("Chiave: congedo | Goodbye | Tschüss", tool.binding.keyTextView.getText() + " | "
                + tool.binding.originalEditText.getText() + " | " + tool.binding.translatedEditText.getText());
    }

    @Test
    public void translatedEntryIsExportedAndUploaded() throws Exception {
        ActivityTranslatorTraduci tool = translate(openTool(), "Deutsch");
        // Only the key shown is given a new text; the other key keeps its downloaded translation,
        // so the export counts as complete.
        assertEquals("La traduzione è completa. Vuoi inviarla?", send(tool, "Guten Tag"));
        assertEquals("Grazie! La traduzione è stata inviata.\nAttendi qualche giorno per l'aggiornamento dell'app.",
                message(ShadowDialog.getLatestDialog()));

        // The first upload the server received carries the address typed by fillTranslator as its
        // mail.
        TranslationServer.Upload upload = server.getUploads().get(0);
        assertEquals("anna@example.org", upload.mail);
        try (ZipFile zip = new ZipFile(upload.file)) {
            // The exported strings have CRLF line endings and carry the new text for saluto, the
            // downloaded one for congedo, and not the source's XML comment.
            assertEquals("<resources>\r\n    <string name=\"saluto\">Guten Tag</string>\r\n"
                    + "    <string name=\"congedo\">Tschüss</string>\r\n</resources>\r\n", entry(zip, "strings.xml.txt"));
            // meta.txt begins with the name, mail and country that fillTranslator typed in.
            assertTrue(entry(zip, "meta.txt").startsWith("Translator: Anna Rossi\r\nE-mail: anna@example.org\r\nCountry: Italia\r\n"));
        }
        // An update of an existing language is no new language: the first screen does not say one was sent.
        assertEquals(View.GONE, openTool().binding.commentTextView.getVisibility());
    }

    @Test
    public void serverErrorsTakeTheErrorPaths() throws Exception {
        ActivityTranslatorMain main = openTool();
        // No francais.zip on the server: 404.
        ActivityTranslatorTraduci missing = translate(main, "Français");
        // The server has no francais.zip, so the download fails, the key spinner stays empty and
        // Next stays disabled.
        assertEquals("Impossibile scaricare i file di traduzione.", message(ShadowDialog.getLatestDialog()));
        assertEquals(0, missing.binding.spinner.getCount());
        assertFalse(missing.binding.nextButton.isEnabled());

        // From now on the server refuses uploads, so sending fails and the tool keeps
        // pendingUpload set.
        server.setRejectUploads(true);
        ActivityTranslatorTraduci tool = translate(main, "Deutsch");
        send(tool, "Guten Tag");
        assertEquals("Impossibile inviare la traduzione.", message(ShadowDialog.getLatestDialog()));
        assertTrue(tool.pendingUpload);

        // Without info.csv the language list cannot load, and the first screen disables its
        // button.
        assertTrue(new File(root, "info.csv").delete());
        ActivityTranslatorMain noList = openTool();
        assertEquals("Impossibile trovare le lingue disponibili. Controlla la connessione.", message(ShadowDialog.getLatestDialog()));
        assertFalse(noList.binding.button.isEnabled());
    }

    @Test
    public void languageSearchFindsALanguageByName() {
        ActivityTranslatorMain main = openTool();
        // The languages appear in info.csv order, followed by the entry for a new language.
        assertEquals(List.of("Deutsch", "Français", ">> Nuova lingua"), items(main.binding.spinner));
        fillTranslator(main);
        select(main.binding.spinner, "Français");
        main.binding.button.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The extras carry the chosen language's name and its zip from info.csv.
        assertEquals("Français", next.getStringExtra("nome_lingua"));
        assertEquals("francais.zip", next.getStringExtra("zip_traduzione"));
        // The next search selects the language last chosen, by its name.
        assertEquals("Français", openTool().binding.spinner.getSelectedItem());
    }

    // ---- helpers ----

    /** Starts the program, opens the settings and taps the translator tool's row. */
    private ActivityTranslatorMain openTool() {
        ProgramDriver.start();
        // The settings activity is built directly rather than through the home menu, then laid out
        // so its rows can be found by title.
        ActivityImpostazioni settings = Robolectric.buildActivity(ActivityImpostazioni.class).setup().visible().get();
        ProgramDriver.layout(settings);
        // The translator tool's row is the ProgressPreference whose title matches the string
        // resource.
        row(settings.getWindow().getDecorView(), settings.getString(R.string.tr_translator_tool)).performClick();
        return follow(settings, ActivityTranslatorMain.class);
    }

    /** Fills the translator's data, picks {@code language} and goes on; the session starts and its files load. */
    private ActivityTranslatorTraduci translate(ActivityTranslatorMain main, String language) throws Exception {
        fillTranslator(main);
        select(main.binding.spinner, language);
        main.binding.button.performClick();
        ActivityTranslatorTraduci tool = follow(main, ActivityTranslatorTraduci.class);
        // Confirms the dialog the tool shows at start with its first button.
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        ProgramDriver.layout(tool);
        // Waits for every running TaskThread to finish so the downloaded files are in place before
        // the posted results are handled.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t instanceof TaskThread) t.join();
        // The results posted by the finished tasks are handled here, which fills the tool's views.
        ProgramDriver.idle();
        return tool;
    }

    private static void fillTranslator(ActivityTranslatorMain main) {
        main.binding.translatorName.setText("Anna Rossi");
        main.binding.translatorMail.setText("anna@example.org");
        main.binding.translatorCountry.setText("Italia");
    }

    /** Types {@code translation} for the entry shown and sends: returns the export's question, answered OK. */
    private static String send(ActivityTranslatorTraduci tool, String translation) {
        tool.binding.translatedEditText.setText(translation);
        // Sending goes through the options menu item, which shows the export question in a dialog.
        shadowOf(tool).clickMenuItem(R.id.inviaTraduzione);
        ProgramDriver.idle();
        Dialog export = ShadowDialog.getLatestDialog();
        String question = message(export);
        // Answering OK starts the upload, whose result dialog then becomes the latest one.
        click(export, android.R.id.button1);
        return question;
    }

    private static String entry(ZipFile zip, String name) throws Exception {
        return new String(zip.getInputStream(zip.getEntry(name)).readAllBytes(), StandardCharsets.UTF_8);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Idling first lets posted work start the next activity before its intent is read.
        ProgramDriver.idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The activity is built from the recorded intent, so it receives the same extras the app
        // sent.
        T activity = Robolectric.buildActivity(type, next).setup().visible().get();
        ProgramDriver.layout(activity);
        return activity;
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) spinner.setSelection(i);
        ProgramDriver.idle();
    }

    private static void click(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        ProgramDriver.idle();
    }

    private static String message(Dialog dialog) {
        // The text is read from the platform's message view in the dialog.
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) items.add(String.valueOf(spinner.getItemAtPosition(i)));
        return items;
    }

    /**
     * Searches depth-first in child order and returns the first ProgressPreference whose title
     * matches, or null if there is none.
     */
    private static View row(View view, String title) {
        if (view instanceof ProgressPreference && title.equals(String.valueOf(((ProgressPreference) view).getTitleTextView().getText())))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        return null;
    }

    private static String texts(View view) {
        // Any TextView, buttons and edit fields included, gives its own text and its children are
        // not searched.
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                // Empty texts are skipped, and " | " is added only between two texts, so the
                // result never starts or ends with the separator.
                if (!t.isEmpty()) b.append(b.length() > 0 ? " | " : "").append(t);
            }
        return b.toString();
    }

    private void write(String name, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(root, name))) {
            // The file is written as UTF-8, so a name like Français arrives whole.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void zip(String name, String strings) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(root, name)))) {
            // Every language zip holds one entry, strings.xml.txt, the same name the tool exports
            // when it uploads.
            out.putNextEntry(new ZipEntry("strings.xml.txt"));
            out.write(strings.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
    }
}
