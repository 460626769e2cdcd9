/*
 * Because it is a fun interface, a Kotlin lambda taking one String can be passed for it.
 */
package callback

/** Receives one piece of text, e.g. the new state reported to app.support.ColumnWidths.getState. */
fun interface TextCallback {
    fun invoke(text: String)
}
