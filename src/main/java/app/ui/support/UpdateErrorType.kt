package app.ui.support

/** Outcome of an in-app update check, as told to the about screen's update listener. */
enum class UpdateErrorType { UPDATE_FOUND, UPDATE_NOT_FOUND, UPDATE_ERROR }
