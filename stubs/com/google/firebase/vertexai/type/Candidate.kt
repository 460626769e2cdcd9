package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's Candidate (one answer of the model), which is not served here. */
class Candidate(val content: Content, val finishReason: FinishReason?)
