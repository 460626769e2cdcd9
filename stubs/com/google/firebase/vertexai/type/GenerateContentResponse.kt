package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's GenerateContentResponse, which is not served here. */
class GenerateContentResponse(val candidates: List<Candidate>) {
    /** The text parts of the first candidate joined, or null when it has none. */
    val text: String?
        get() = candidates.firstOrNull()?.content?.parts
            ?.filterIsInstance<TextPart>()
            ?.joinToString(" ") { it.text }
            ?.takeIf { it.isNotEmpty() }
}
