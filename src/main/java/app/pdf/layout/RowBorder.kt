package app.pdf.layout

/**
 * Borders of a PDF table: a box drawn row by row (ROW_TOP), a line under each row (ROW_BOTTOM),
 * boxed rows with a line between the columns (COL_LEFT), or none.
 */
enum class RowBorder { ROW_TOP, ROW_BOTTOM, COL_LEFT, NONE }
