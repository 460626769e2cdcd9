/*
 * Unlike the service, modelName is only stored, and each reply is assembled from the given text
 * rather than generated.
 */
package com.google.firebase.vertexai

import com.google.firebase.vertexai.type.Candidate
import com.google.firebase.vertexai.type.Content
import com.google.firebase.vertexai.type.CountTokensResponse
import com.google.firebase.vertexai.type.FinishReason
import com.google.firebase.vertexai.type.GenerateContentResponse
import com.google.firebase.vertexai.type.GenerationConfig
import com.google.firebase.vertexai.type.ResponseStoppedException
import com.google.firebase.vertexai.type.TextPart
import com.google.firebase.vertexai.type.content
import kotlin.math.ln

/**
 * Stand-in for Firebase Vertex AI's GenerativeModel, which is not served here (the remote model
 * can't be reached). It answers from the question it is given: it takes the words of the last
 * user message, finds the sentences of its instructions and of the earlier conversation that share
 * the most of those words (rarer words weigh more), and answers with them. With no shared word it
 * says which words it found nothing about. An answer longer than maxOutputTokens words is cut
 * there and stops with MAX_TOKENS, as the service does.
 */
class GenerativeModel internal constructor(
    val modelName: String,
    private val generationConfig: GenerationConfig?,
    private val systemInstruction: Content?,
) {

    fun startChat(history: List<Content> = emptyList()): Chat = Chat(this, history.toMutableList())

    suspend fun generateContent(prompt: String): GenerateContentResponse =
        answer(listOf(content("user") { addText(prompt) }))

    /**
     * Counts words split on non-letters, not the service's tokens.
     */
    suspend fun countTokens(prompt: String): CountTokensResponse = CountTokensResponse(words(prompt).size)

    internal fun answer(contents: List<Content>): GenerateContentResponse {
        val question = contents.lastOrNull { it.role == "user" }?.let(::textOf).orEmpty()
        val keywords = words(question).filter { it.length > 2 && it !in STOP_WORDS }.distinct()

        // Sentences the answer can come from: the instructions, then the conversation so far.
        val known = (listOfNotNull(systemInstruction) + contents.dropLast(1))
            .flatMap { sentences(textOf(it)) }
        val sentenceWords = known.map { words(it).toSet() }
        // A word found in few sentences says more about a sentence than one found in many.
        fun weight(word: String): Double =
            ln((known.size + 1.0) / (sentenceWords.count { word in it } + 0.5))
        val scored = known.indices
            .map { i -> i to keywords.filter { it in sentenceWords[i] }.sumOf { weight(it) } }
            .filter { it.second > 0.0 }
            .sortedByDescending { it.second }
            .take(MAX_SENTENCES)
            .sortedBy { it.first }

        var answer = when {
            keywords.isEmpty() -> "\"${question.trim()}\": there is no word in this question that I can look up."
            scored.isEmpty() -> "I have no information about ${keywords.joinToString(", ")}."
            else -> scored.joinToString(" ") { known[it.first] }
        }
        answer = applyMarkup(answer)

        // Only maxOutputTokens is read from the config, and as a word count; the service counts
        // tokens and also applies the other settings, such as temperature.
        val limit = generationConfig?.maxOutputTokens
        val answerWords = answer.split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (limit != null && answerWords.size > limit) {
            val cut = answerWords.take(limit).joinToString(" ")
            throw ResponseStoppedException(response(cut, FinishReason.MAX_TOKENS))
        }
        return response(answer, FinishReason.STOP)
    }

    private fun response(text: String, reason: FinishReason) =
        GenerateContentResponse(listOf(Candidate(content("model") { addText(text) }, reason)))

    /** Links and mail addresses are wrapped in the markup the instructions ask for, if they ask. */
    private fun applyMarkup(text: String): String {
        val rules = systemInstruction?.let(::textOf).orEmpty()
        var result = text
        if (rules.contains("[url]")) {
            result = URL.replace(result) { "[url]" + it.value + "[/url]" }
        }
        if (rules.contains("[email]")) {
            result = EMAIL.replace(result) { "[email]" + it.value + "[/email]" }
        }
        return result
    }

    private companion object {
        const val MAX_SENTENCES = 2
        val URL = Regex("https?://[^\\s\\]\\[]+[^\\s.,;:!?\\]\\[]")
        val EMAIL = Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")
        val STOP_WORDS = setOf(
            "the", "and", "for", "you", "are", "with", "that", "this", "what", "how", "can", "does",
            "have", "has", "from", "your", "not", "but", "was", "were", "why", "who", "when", "where",
            "which", "there", "their", "them", "they", "then", "than", "into", "about", "would",
            "could", "should", "will", "want", "need", "please", "some", "any", "all", "just",
            "che", "per", "con", "non", "come", "del", "della", "dei", "delle", "una", "uno", "sono",
            "nel", "nella", "gli", "dal", "alla", "alle", "cosa", "quale", "quali", "perché",
        )

        fun textOf(content: Content): String =
            content.parts.filterIsInstance<TextPart>().joinToString("\n") { it.text }

        fun words(text: String): List<String> =
            text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

        /** Lines, and the sentences within a line, trimmed; blank ones are dropped. */
        fun sentences(text: String): List<String> =
            text.lines()
                .flatMap { it.split(Regex("(?<=[.!?])\\s+(?=\\p{Lu})")) }
                .map { it.trim() }
                .filter { it.isNotEmpty() }
    }
}
