package app.pdf.layout

/** Vertical placement of the cells within a PDF row. */
enum class Alignment { TOP, CENTER, BOTTOM }
