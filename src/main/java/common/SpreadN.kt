package common

/**
 * The result item handed to a finished-work callback (app.support.ColumnWidths.setResult); the
 * callback reacts to its arrival, not to its contents.
 */
interface SpreadN
