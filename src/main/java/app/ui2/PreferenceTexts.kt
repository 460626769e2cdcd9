/*
 * Extensions on Preference: setSummary turns the text into a String, and setTitle writes straight
 * into the row's title view.
 */
package app.ui2

import preference.Preference

/*
 * Text setters that the licence screen uses on its rows; Preference itself sets the summary from a
 * string resource only.
 */

/** Shows [text] as the row's summary (null or empty hides it). */
fun Preference.setSummary(text: CharSequence?) {
    summary = text?.toString()
}

/** Shows the string [resId] as the row's title. */
fun Preference.setTitle(resId: Int) {
    titleTextView.setText(resId)
}
