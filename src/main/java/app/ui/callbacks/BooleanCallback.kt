package app.ui.callbacks

/** A callback told a Boolean result (or null when there is none). */
typealias BooleanCallback = (Any?) -> Any?
