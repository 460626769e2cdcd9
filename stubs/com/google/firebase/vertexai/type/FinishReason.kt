package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's FinishReason (why the model stopped), which is not served here. */
enum class FinishReason {
    UNKNOWN,
    UNSPECIFIED,
    STOP,
    MAX_TOKENS,
    SAFETY,
    RECITATION,
    OTHER,
}
