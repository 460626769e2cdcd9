package app.views

/** The shared view helpers (see views.ViewUtils). */
typealias ViewUtils = views.ViewUtils
