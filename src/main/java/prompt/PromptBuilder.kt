/*
 * Assembles prompt text: sections go in through addSection and come out joined by toString.
 */
package prompt

import android.content.Context
import it.Bratatix.calcoliilluminotecnici.R
import utils.AndroidUtils
import java.util.Locale

/**
 * Builds the chatbot's prompt from sections, kept in the order they are added and separated by a
 * blank line. [appName] is the app's name in English, as the prompt is written in English.
 */
class PromptBuilder(context: Context) {
    val appName: String = AndroidUtils.getLocalizedString(context, R.string.app_name, Locale.ENGLISH)

    private val sections = mutableListOf<String>()

    /**
     * Returns the builder for chaining; a blank section stays as an empty entry.
     */
    fun addSection(text: String): PromptBuilder = apply { sections.add(text.trim()) }

    /**
     * E.g. "A" and "B" give "A\n\nB", and no sections give an empty string.
     */
    override fun toString(): String = sections.joinToString("\n\n")
}
