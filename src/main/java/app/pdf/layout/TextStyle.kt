/*
 * Each style pairs a point size with a Typeface style constant, from TITLE at 22 down to 8 points.
 */
package app.pdf.layout

import android.graphics.Typeface

/** Text styles of the PDF reports: font size in points and Typeface style. */
enum class TextStyle(val size: Int, val weight: Int) {
    TITLE(22, Typeface.BOLD),
    H1(18, Typeface.BOLD),
    H2(14, Typeface.BOLD),
    H3(12, Typeface.BOLD),
    H4(10, Typeface.NORMAL),
    BODY(9, Typeface.NORMAL),
    SECONDARY(8, Typeface.NORMAL),

    /** Page numbers. */
    m(8, Typeface.NORMAL)
}
