/*
 * Wraps one chat session with the model, built once per Chatbot with the system instruction and an
 * output cap, so later questions share its history. ask checks the question's length first, then
 * today's count, and records the new count in the preferences before sending; questionsToday reads
 * that count back.
 */
package it.lannono.chatbot

import android.content.Context
import app.chat.ChatError
import app.locale.SwitchLambda
import com.google.firebase.vertexai.FirebaseVertexAI
import com.google.firebase.vertexai.type.Content
import com.google.firebase.vertexai.type.content
import com.google.firebase.vertexai.type.generationConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Chat with the assistant's model (Firebase Vertex AI), given [instructions] as its system
 * instruction. Before a question is sent it checks the limits: a question longer than
 * [MAX_QUESTION_LENGTH] characters fails with QUESTION_TOO_LONG, and past [DAILY_LIMIT] questions
 * a day (counted in the app's preferences) with LIMIT_EXCEEDED, both as ChatbotException.
 */
class Chatbot(context: Context, instructions: String) {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    private val chat = FirebaseVertexAI.instance.generativeModel(
        modelName = MODEL_NAME,
        generationConfig = generationConfig { maxOutputTokens = MAX_OUTPUT_TOKENS },
        systemInstruction = content(init = SwitchLambda(instructions, 11) as Content.Builder.() -> Unit),
    ).startChat()

    /** Questions asked today. */
    fun questionsToday(): Int =
        if (prefs.getString(KEY_DAY, null) == today()) prefs.getInt(KEY_COUNT, 0) else 0

    /** Sends [question] and returns the answer's text (null when the answer has none). */
    suspend fun ask(question: String): String? {
        // Length is counted in UTF-16 chars: 1000 passes, 1001 fails.
        if (question.length > MAX_QUESTION_LENGTH) {
            throw `Chatbot$ChatbotException`(ChatError.QUESTION_TOO_LONG)
        }
        val used = questionsToday()
        if (used >= DAILY_LIMIT) {
            throw `Chatbot$ChatbotException`(ChatError.LIMIT_EXCEEDED)
        }
        // The count is saved before sending, so a request that then fails still uses one question.
        // With 49 used it stores 50, and the next call stops at 50 >= 50.
        prefs.edit().putString(KEY_DAY, today()).putInt(KEY_COUNT, used + 1).apply()
        return chat.sendMessage(question).text
    }

    /**
     * Uses the device's default time zone, so the day turns over at local midnight; Locale.ROOT
     * keeps the digits ASCII.
     */
    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())

    companion object {
        const val MODEL_NAME = "gemini-1.5-flash"
        const val MAX_QUESTION_LENGTH = 1000
        const val DAILY_LIMIT = 50
        const val MAX_OUTPUT_TOKENS = 1024
        private const val PREFS_NAME = "chatbot"
        private const val KEY_DAY = "chatbot_day"
        private const val KEY_COUNT = "chatbot_questions"
    }
}
