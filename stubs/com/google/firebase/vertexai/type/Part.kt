package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's Part (one piece of a message), which is not served here. */
interface Part

/** Stand-in for Firebase Vertex AI's TextPart, which is not served here. */
class TextPart(val text: String) : Part
