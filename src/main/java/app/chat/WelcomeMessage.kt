/*
 * Holds one Chatbot built from the prompt and forwards each question to it.
 */
package app.chat

import android.content.Context
import it.lannono.chatbot.Chatbot

/**
 * The assistant's conversation, opened with the whole prompt (instructions, app context and
 * formatting rules). Invoking it with a question returns the answer, or throws the chatbot's
 * ChatbotException when the question is refused.
 */
class WelcomeMessage(context: Context, prompt: String) {
    private val chatbot = Chatbot(context, prompt)

    /**
     * The invoke operator lets callers write welcomeMessage(question), which runs the same path as
     * handle.
     */
    suspend operator fun invoke(question: String): String? = handle(question)

    suspend fun handle(question: String): String? = chatbot.ask(question)
}
