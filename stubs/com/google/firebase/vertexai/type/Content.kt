package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's Content (one message: a role and its parts), which is not served here. */
class Content(val role: String? = "user", val parts: List<Part>) {

    /** Builds a Content part by part. */
    class Builder {
        var role: String? = "user"
        var parts: MutableList<Part> = mutableListOf()

        fun addPart(part: Part): Builder = apply { parts.add(part) }

        fun addText(text: String): Builder = addPart(TextPart(text))

        fun text(text: String): Builder = addText(text)

        fun build(): Content = Content(role, parts.toList())
    }
}

/** Builds a [Content] of [role] with the parts [init] adds. */
fun content(role: String? = "user", init: Content.Builder.() -> Unit): Content {
    val builder = Content.Builder()
    builder.role = role
    builder.init()
    return builder.build()
}
