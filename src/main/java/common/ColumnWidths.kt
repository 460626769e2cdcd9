package common

/**
 * A held value: for PDF tables and rows the column widths in percent (an IntArray, e.g.
 * ColumnWidths(30, 70)); other users keep another object in [value].
 */
class ColumnWidths(@JvmField var value: Any?) {

    /** Column widths in percent. */
    constructor(vararg widths: Int) : this(widths as Any?)

    /** The column widths, when [value] holds them. */
    val widths: IntArray
        get() = value as IntArray
}
