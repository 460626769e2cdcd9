package com.google.firebase.vertexai

import com.google.firebase.vertexai.type.Content
import com.google.firebase.vertexai.type.GenerateContentResponse
import com.google.firebase.vertexai.type.content

/**
 * Stand-in for Firebase Vertex AI's Chat, which is not served here: a conversation with the
 * stand-in model. A question and its answer join [history] only when the answer came back.
 */
class Chat(private val model: GenerativeModel, val history: MutableList<Content> = mutableListOf()) {

    suspend fun sendMessage(prompt: String): GenerateContentResponse {
        val message = content("user") { addText(prompt) }
        val response = model.answer(history + message)
        history.add(message)
        history.add(response.candidates.first().content)
        return response
    }
}
