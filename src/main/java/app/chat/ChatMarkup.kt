/*
 * Patterns for the answer markup, plus a helper that deletes a marker text from a styled builder.
 */
package app.chat

import android.text.SpannableStringBuilder

/*
 * The markup of the chatbot's answers, as the prompt asks for it: [url]link[/url],
 * [email]address[/email] and **bold**. Group 1 of each pattern is the marked text.
 */

val urlRegex = Regex("\\[url](.*?)\\[/url]")
val emailRegex = Regex("\\[email](.*?)\\[/email]")
/**
 * Non-greedy, so **a** and **b** match twice, not once across the middle.
 */
val boldRegex = Regex("\\*\\*(.*?)\\*\\*")

/** Deletes every occurrence of [text]; spans over the deleted characters shrink with them. */
fun SpannableStringBuilder.removeAllOccurrences(text: String) {
    // Without this return, an empty text would match at every index and the loop would never
    // advance.
    if (text.isEmpty()) return
    var index = indexOf(text)
    while (index >= 0) {
        delete(index, index + text.length)
        index = indexOf(text, index)
    }
}
