package app.list

/** An entry list whose rows can be reordered by dragging (see ElementTouchCallback). */
interface DraggableList
