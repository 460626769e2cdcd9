/*
 * Collects one HTML line per symbol and turns them into styled text at the end. addSymbol resolves
 * the string resources and hands off to addSymbolText, and build joins all the lines.
 */
package html

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/**
 * Builds the legend of a formula page: one line per symbol, "symbol = description [unit]". The
 * symbol is HTML (for example `P<sub><small>led</sub></small>`); descriptions and units are plain
 * text. [kind] is the case number of this merged builder (5: formula legend).
 */
class HtmlListBuilder(val context: Context, val kind: Int) {
    /**
     * The lines keep the order they were added in; with none added, build returns empty text.
     */
    private val lines = ArrayList<String>()

    /** Adds [symbol] with the text of [descriptionRes] and, when given, of [unitRes]. */
    fun addSymbol(symbol: String, @StringRes descriptionRes: Int, @StringRes unitRes: Int?) {
        addSymbolText(symbol, context.getString(descriptionRes), unitRes?.let { context.getString(it) })
    }

    /** Adds [symbol] with the given [description] and, when not null, [unit]. */
    fun addSymbolText(symbol: String, description: String, unit: String?) {
        // Only the description and unit are escaped; the symbol goes in raw so tags such as sub
        // work. For example, "d", "Distance" and "m" give "<b>d</b> = Distance [m]".
        val line = StringBuilder("<b>").append(symbol).append("</b> = ").append(TextUtils.htmlEncode(description))
        if (unit != null) {
            line.append(" [").append(TextUtils.htmlEncode(unit)).append(']')
        }
        lines.add(line.toString())
    }

    /** The legend as styled text, the lines in the order they were added. */
    fun build(): Spanned = HtmlCompat.fromHtml(lines.joinToString("<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
