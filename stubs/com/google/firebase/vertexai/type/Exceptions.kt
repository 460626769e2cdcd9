package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's base exception, which is not served here. */
open class FirebaseVertexAIException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** Stand-in for Firebase Vertex AI's ResponseStoppedException: the model stopped before a normal end. */
class ResponseStoppedException(val response: GenerateContentResponse, cause: Throwable? = null) :
    FirebaseVertexAIException(
        "Content generation stopped. Reason: ${response.candidates.firstOrNull()?.finishReason}",
        cause
    )
