/*
 * Covers three help screens. The FAQ is reached from settings through the licence screen and is
 * also built directly in Italian; its rows are read by inflating them from the list's adapter. A
 * calculation's guide is opened from its toolbar, with the started intent sent through a Parcel
 * the way a device would deliver it. The device info screen is reached by typing a command in the
 * settings' command line. Mail links and buttons are checked on the intents they start: a chooser
 * whose EXTRA_INTENT is an ACTION_SENDTO mail with its address, subject and body.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityFaq;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityGuida;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza;
import it.lannono.debugutils.ActivityInfoDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The FAQ (settings, licence), a calculation's guide (its toolbar) and the device info (settings' command line). */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    private static ListView list(ActivityFaq faq) {
        // The FAQ's list is taken to be the first child of the window's content view.
        return (ListView) ((ViewGroup) faq.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String row(ListView list, int position, int id) {
        // Each call inflates a new row (null convertView) at the position and reads the text of
        // the view with the given id.
        return String.valueOf(list.getAdapter().getView(position, null, list).<TextView>findViewById(id).getText());
    }

    @Test
    public void faqFromTheLicenceScreenAnswersAndMailsFeedback() {
        ActivityImpostazioni settings = ProgramDriver.openSettings(ProgramDriver.start());
        // Settings -> Licenza -> FAQ, following the activity each tap starts.
        ProgramDriver.tapText(settings, "Licenza");
        ActivityLicenza licence = ProgramDriver.follow(settings, ActivityLicenza.class);
        ProgramDriver.tapText(licence, "FAQ");
        ActivityFaq faq = ProgramDriver.follow(licence, ActivityFaq.class);
        // Prints the whole screen text so that a failed assert can be read against what was shown.
        System.out.println("FAQ: " + ProgramDriver.screenText(faq));

        ListView list = list(faq);
        assertEquals(7, list.getCount());
        assertEquals("How can I make the purchase?", row(list, 0, R.id.domandaTextView));
        assertTrue(row(list, 1, R.id.rispostaTextView).startsWith("Payment methods accepted by the Google Play Store"));
        assertEquals("Where can I find the Pro Key?", row(list, 5, R.id.domandaTextView));

        // The underlined address in the translation answer mails the feedback address.
        TextView answer = list.getAdapter().getView(6, null, list).findViewById(R.id.rispostaTextView);
        Spanned text = (Spanned) answer.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The mail address is the last clickable span in the answer.
        ClickableSpan mail = links[links.length - 1];
        // The span must cover exactly the address text.
        assertEquals("feedback@mail.example", text.subSequence(text.getSpanStart(mail), text.getSpanEnd(mail)).toString());
        mail.onClick(answer);
        // The click starts a chooser titled "Mail" and carries the mail itself as EXTRA_INTENT.
        Intent chooser = shadowOf(faq).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("FAQ mail: " + sent.getDataString() + " | chooser " + chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The subject is URL-encoded and carries the app name, FREE, the version and "(Android)";
        // the body is left empty.
        assertEquals("mailto:feedback@mail.example?subject=Calcoli%20illuminotecnici%20FREE%20v1.0%20(Android)&body=", sent.getDataString());
    }

    @Test
    public void italianAppLanguageGivesTheItalianFaq() {
        // commit writes the language preference synchronously, so the activity built next already
        // reads "it".
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language", "it").commit();
        ListView list = list(Robolectric.buildActivity(ActivityFaq.class).setup().get());
        // The Italian FAQ has 6 entries rather than 7, so the Pro Key question is at index 4
        // instead of 5.
        assertEquals(6, list.getCount());
        assertEquals("Come posso effettuare l'acquisto?", row(list, 0, R.id.domandaTextView));
        assertEquals("Dove posso trovare la Pro Key?", row(list, 4, R.id.domandaTextView));
    }

    /** Chooses "guida" in the toolbar and opens the guide from the intent as a device would deliver it (parcelled). */
    private static ActivityGuida guide(ActivityDetail page) {
        // Choosing the guide item only records a started intent; nothing opens the guide on its
        // own.
        ProgramDriver.menu(page, R.id.guida);
        Parcel parcel = Parcel.obtain();
        // Writing to the parcel and reading back from position 0 gives an intent whose extras have
        // been unmarshalled, as on a device.
        shadowOf(page).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the intent has been read out of it.
        parcel.recycle();
        // The guide is built from the received intent and made visible, then laid out so that its
        // views have sizes.
        ActivityGuida guide = Robolectric.buildActivity(ActivityGuida.class, received).setup().visible().get();
        ProgramDriver.layout(guide);
        System.out.println("Guide: " + ProgramDriver.screenText(guide));
        return guide;
    }

    @Test
    public void guideItemOfACalculationExplainsItsParameters() {
        // Tab 0, row 0 is Illuminazione interni, a calculation.
        ActivityGuida guide = guide(ProgramDriver.open(ProgramDriver.start(), 0, 0)); // Illuminazione interni
        assertEquals("Illuminazione interni", guide.getSupportActionBar().getTitle());
        assertEquals(guide.getString(R.string.guida_calcolo_flusso_totale), ProgramDriver.shown(guide, R.id.descrizione_text_view));
        ViewGroup rows = guide.findViewById(R.id.parametri_layout);
        // There are 11 parameter rows, and each row reads as "label | explanation"; the first and
        // the last are checked.
        assertEquals(11, rows.getChildCount());
        assertEquals("Illuminamento | " + guide.getString(R.string.guida_illuminamento), ProgramDriver.texts(rows.getChildAt(0)));
        assertEquals("Fattore di utilizzazione | " + guide.getString(R.string.guida_fattore_utilizzazione), ProgramDriver.texts(rows.getChildAt(10)));
    }

    @Test
    public void guideOfAnAreaNamesItsParametersByLabel() {
        ActivityDetail areas = ProgramDriver.open(ProgramDriver.start(), 2, 0); // Requisiti illuminazione interni
        // The area list is found by searching the window's whole view tree.
        ListView list = findList(areas.getWindow().getDecorView());
        // Clicking the first area passes a freshly inflated row as the clicked view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ProgramDriver.idle();
        // idle and layout let the area's page take over before the guide is asked for, so the
        // guide describes the area rather than the list.
        ProgramDriver.layout(areas);
        ActivityGuida guide = guide(areas);
        assertEquals(guide.getString(R.string.guida_requisiti_illuminazione_interni), ProgramDriver.shown(guide, R.id.descrizione_text_view));
        ViewGroup rows = guide.findViewById(R.id.parametri_layout);
        // The area's guide names its parameters by label, for example "Em" for the first of its 3
        // rows.
        assertEquals(3, rows.getChildCount());
        assertEquals("Em | " + guide.getString(R.string.guida_illuminamento_medio), ProgramDriver.texts(rows.getChildAt(0)));
    }

    /**
     * A depth-first search in child order that returns the first ListView found, or null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deviceInfoFromTheCommandLineShowsAndMailsTheDeviceAndApp() {
        ActivityImpostazioni settings = ProgramDriver.openSettings(ProgramDriver.start());
        ProgramDriver.tapText(settings, "Command line");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The command is typed into the dialog's field and run with the positive button, and idle
        // lets the resulting activity start.
        dialog.<EditText>findViewById(R.id.commandEditText).setText("getDeviceInfo()");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramDriver.idle();
        ActivityInfoDevice info = ProgramDriver.follow(settings, ActivityInfoDevice.class);

        String device = ProgramDriver.shown(info, R.id.general_info_text_view);
        String app = ProgramDriver.shown(info, R.id.app_info_text_view);
        System.out.println("Device info:\n" + device + "Application info:\n" + app);
        // These values come from Robolectric's emulated device: model "robolectric" and API level
        // 35.
        assertTrue(device, device.contains("Model: robolectric\r\n") && device.contains("Api level: 35\r\n"));
        assertTrue(app, app.startsWith("App package name: it.Bratatix.calcoliilluminotecnici\r\n"));
        // The app section reports the google flavor and a FREE licence because the program was
        // started unpaid.
        assertTrue(app, app.contains("Flavor: google\r\n") && app.contains("Lic type: FREE\r\n"));

        ProgramDriver.press(info, R.id.send_button);
        Intent mail = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Once decoded, the mail carries the address, the subject "Device info" and a body that
        // puts each heading before its text, with CRLF blank lines between and after.
        assertEquals("info@devmail.example?subject=Device info&body=Device info:\r\n\r\n" + device + "\r\n\r\n\r\nApplication info:\r\n\r\n" + app + "\r\n\r\n\r\n",
                Uri.decode(mail.getData().getEncodedSchemeSpecificPart()));
    }
}
