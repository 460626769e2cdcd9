package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityChatbot;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.lannono.chatbot.Chatbot;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The chatbot, opened from the about screen's contact dialog (the model is the Vertex AI
 * stand-in, which answers from the prompt and the question): an answer, and the two refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatbotTest {

    @Test
    public void questionShowsAnAnswerBuiltFromTheAppsListOfCalculations() {
        ProgramDriver.start();
        String answer = ask(openChatbot(ProgramDriver.showAbout()), "Is the Luxmetro available in the free version?");
        System.out.println("Chatbot answer: " + answer);
        assertTrue(answer.contains("Luxmetro (available on a free version)"));
        // Formula entries are left out of the list: each calculation is named once, with its own availability.
        assertTrue(answer.contains("Calcolo efficacia luminosa (available on a free version)"));
        assertFalse(answer.contains("Calcolo efficacia luminosa (only for PRO version)"));
    }

    @Test
    public void overLongQuestionAndQuestionsPastTheDailyLimitAreRefused() {
        ProgramDriver.start();
        ActivityDetail about = ProgramDriver.showAbout();
        ActivityChatbot chat = openChatbot(about);
        ask(chat, new String(new char[Chatbot.MAX_QUESTION_LENGTH + 1]).replace('\0', 'x'));
        assertEquals(chat.getString(R.string.chatbot_domanda_troppo_grande), ProgramDriver.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramDriver.idle();
        assertTrue(chat.isFinishing());

        chat = openChatbot(about);
        for (int i = 0; i < Chatbot.DAILY_LIMIT; i++) send(chat, "ok?");
        assertNull(ProgramDriver.dialogMessage());
        ask(chat, "One more about lux?");
        System.out.println("Chatbot past the limit: " + ProgramDriver.dialogMessage());
        assertEquals(chat.getString(R.string.chatbot_limite_superato), ProgramDriver.dialogMessage());
    }

    @Test
    public void aChatRecreatedByARotationStillAnswers() {
        ProgramDriver.start();
        ActivityController<ActivityChatbot> chat = chatbotScreen(ProgramDriver.showAbout());
        chat.recreate();
        String answer = ask(chat.get(), "Is the Luxmetro available in the free version?");
        assertTrue(answer, answer.contains("Luxmetro (available on a free version)"));
    }

    /** "Contatta" on the about page, then the dialog's "Chatbot" button; returns the chatbot screen. */
    private static ActivityChatbot openChatbot(ActivityDetail about) {
        ActivityChatbot chat = chatbotScreen(about).get();
        ProgramDriver.layout(chat);
        return chat;
    }

    /** As {@link #openChatbot}, but returns the screen's controller. */
    private static ActivityController<ActivityChatbot> chatbotScreen(ActivityDetail about) {
        ProgramDriver.press(about, R.id.license_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramDriver.idle();
        return ProgramDriver.followController(about, ActivityChatbot.class);
    }

    /** Types the question and taps send (the answer comes back within the tap). */
    private static void send(ActivityChatbot chat, String question) {
        ((EditText) chat.findViewById(R.id.input_edit_text)).setText(question);
        chat.findViewById(R.id.fab).performClick();
    }

    /** Types the question, taps send and returns the text of the last message the list shows. */
    private static String ask(ActivityChatbot chat, String question) {
        send(chat, question);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the list scrolls to the answer
        ProgramDriver.layout(chat);
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return String.valueOf(((TextView) last.itemView.findViewById(R.id.message_text_view)).getText());
    }
}
