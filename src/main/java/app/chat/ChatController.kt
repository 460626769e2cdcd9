/*
 * Runs one chat turn: it appends the user's message and a loading placeholder to the adapter, can
 * add an app and language note to the prompt, calls the chatbot, then replaces the placeholder
 * with the answer or removes it. The adapter list and the binding's views are shared with
 * ChatAdapter and ScrollRunnable. binding, chatbot, chatAdapter and appInfo must be assigned
 * before sendMessage runs, and failures end in a dialog shown through the weakly held activity.
 */
package app.chat

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.flow.PhaseMarker
import app.listeners.ConfirmActionListener
import app.ui.support.ViewUtils
import com.google.firebase.vertexai.type.FinishReason
import com.google.firebase.vertexai.type.ResponseStoppedException
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.chatbot.`Chatbot$ChatbotException` as ChatbotException
import ui.holders.ChatBinding
import utils.AndroidUtils
import java.lang.ref.WeakReference
import java.util.Locale

class ChatController {
    lateinit var binding: ChatBinding
    lateinit var chatbot: WelcomeMessage
    lateinit var chatAdapter: ChatAdapter
    lateinit var appInfo: PhaseMarker

    /**
     * When true, the next prompt gets the context note; it is cleared only after a chatbot call
     * returns without throwing, so a failed request sends the note again.
     */
    @JvmField
    var includeAppInfo = false
    /**
     * Held weakly so a finished activity is not kept alive; dialogs and localized strings are
     * skipped once it has been collected.
     */
    @JvmField
    var activityRef: WeakReference<AppCompatActivity>? = null

    /**
     * Row index that ScrollRunnable with kind 0 scrolls to.
     */
    @JvmField
    var scrollTarget = 0

    /**
     * Updates views between suspension points, so it has to run in a coroutine on the main thread.
     * The send button stays disabled during the call and is re-enabled at the end of every path
     * that does not throw.
     */
    suspend fun sendMessage() {
        var text = binding.inputEditText.text.toString()
        if (text.isBlank()) {
            return
        }
        binding.loadingLayout.visibility = View.GONE

        chatAdapter.messages.add(ChatMessage(text, user = true, loading = false))
        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)

        // Placeholder row that the answer later replaces; the code below relies on it still being
        // the last entry.
        chatAdapter.messages.add(ChatMessage("", user = false, loading = true))
        chatAdapter.notifyItemInserted(chatAdapter.messages.size - 1)

        binding.chatList.scrollToPosition(chatAdapter.messages.size - 1)
        binding.inputEditText.setText(null)

        binding.sendButton.isEnabled = false

        if (includeAppInfo) {
            val appName =
                activityRef?.get()?.let { AndroidUtils.getLocalizedString(
                    it, R.string.app_name, Locale.ENGLISH) } ?: ""
            val questionBuilder = StringBuilder("App: $appName (Android).")


            if (appInfo.text == "Russian" || Locale.getDefault().language.equals("ru", ignoreCase = true))
                questionBuilder.append("\nI'm Russian.")

            val language = appInfo.text ?: Locale.getDefault().language
            questionBuilder.append("\nAnswer me in $language language.")
            val customQuestion = questionBuilder.toString()
            text += "\n$customQuestion."
        }

        try {
            val answer = chatbot(text)
            includeAppInfo = false

            if (answer != null) {
                val lastIndex = chatAdapter.messages.size - 1
                chatAdapter.messages[lastIndex] = ChatMessage(answer, user = false, loading = false)
                chatAdapter.notifyItemChanged(lastIndex)

                // The delay gives the list time to lay out the changed row before ScrollRunnable
                // scrolls to the last entry.
                binding.chatList.postDelayed(ScrollRunnable(this, 1), 500)
            } else {
                // A null answer just drops the placeholder and shows nothing.
                val lastIndex = chatAdapter.messages.size - 1
                chatAdapter.messages.removeAt(lastIndex)
                chatAdapter.notifyItemRemoved(lastIndex)
            }
        }
        catch (failure: ChatbotException) {
            // ordinal 0: request limit reached, ordinal 1: question too long
            val messageResId = when (failure.failure.ordinal) {
                0 -> R.string.chatbot_limite_superato
                1 -> R.string.chatbot_domanda_troppo_grande
                else -> throw NoWhenBranchMatchedException()
            }

            activityRef?.get()?.let {
                val builder = AlertDialog.Builder(it)
                builder.setTitle("Max")
                builder.setMessage(messageResId)
                builder.setCancelable(false)
                builder.setPositiveButton(android.R.string.ok, ConfirmActionListener(this, 3))
                builder.create().show()
            }
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()

            var errorText: String? = if (e is ResponseStoppedException &&
                e.response.candidates.first().finishReason == FinishReason.MAX_TOKENS) {
                activityRef?.get()?.getString(R.string.chatbot_response_max_tokens)
            } else {
                val base = activityRef?.get()?.getString(R.string.chatbot_errore_generico)
                "$base\n\n${e.localizedMessage ?: ""}"
            }

            // Any error containing the App Check phrase is reduced to that phrase alone, dropping
            // the generic prefix.
            if (errorText?.contains("Firebase App Check token is invalid.") == true) {
                errorText = "Firebase App Check token is invalid."
            }

            activityRef?.get()?.let { ViewUtils.showAlertDialog(it, "Max", errorText ?: "Error") }
            val lastIndex = chatAdapter.messages.size - 1
            chatAdapter.messages.removeAt(lastIndex)
            chatAdapter.notifyItemRemoved(lastIndex)
        }
        binding.sendButton.isEnabled = true
    }

    companion object
}
