package com.google.firebase.vertexai.type

/** Stand-in for Firebase Vertex AI's CountTokensResponse, which is not served here. */
class CountTokensResponse(val totalTokens: Int)
