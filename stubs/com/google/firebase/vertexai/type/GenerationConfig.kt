package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's GenerationConfig, which is not served here; only the output limit is kept. */
class GenerationConfig(val maxOutputTokens: Int?) {
    class Builder {
        @JvmField var maxOutputTokens: Int? = null

        fun build(): GenerationConfig = GenerationConfig(maxOutputTokens)
    }
}

/** Builds a [GenerationConfig] with what [init] sets. */
fun generationConfig(init: GenerationConfig.Builder.() -> Unit): GenerationConfig =
    GenerationConfig.Builder().apply(init).build()
