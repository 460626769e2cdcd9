package columns

/** The PDF column widths (see common.ColumnWidths). */
typealias ColumnWidths = common.ColumnWidths
