package com.google.firebase.vertexai

import com.google.firebase.vertexai.type.Content
import com.google.firebase.vertexai.type.GenerationConfig

/**
 * Stand-in for Firebase Vertex AI's entry point, which is not served here; the models it hands out
 * are the local stand-in [GenerativeModel].
 */
class FirebaseVertexAI private constructor() {

    fun generativeModel(
        modelName: String,
        generationConfig: GenerationConfig? = null,
        systemInstruction: Content? = null,
    ): GenerativeModel = GenerativeModel(modelName, generationConfig, systemInstruction)

    companion object {
        // Built without any FirebaseApp; the SDK's instance needs one initialized.
        @JvmStatic
        val instance: FirebaseVertexAI = FirebaseVertexAI()
    }
}
