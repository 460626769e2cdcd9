package app.lighting

/**
 * Wiring scheme row of the fluorescent tubes list: its title and drawing (resource ids). An
 * [isEmpty] row is locked and shows a placeholder instead of the drawing.
 */
class ListItemSchema(val text: Int, val image: Int, val isEmpty: Boolean) : ListEntry
