/*
 * Reordering the constants changes which message each refusal gets.
 */
package app.chat

/**
 * Why the chatbot refused a question: the usage limit was reached (ordinal 0) or the question is
 * too long (ordinal 1). ChatController picks its message by the ordinal.
 */
enum class ChatError {
    LIMIT_EXCEEDED,
    QUESTION_TOO_LONG,
}
