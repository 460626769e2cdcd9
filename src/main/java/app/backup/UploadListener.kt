package app.backup

/**
 * The screen a translation upload reports to ([TranslationUploadTask] hands it the outcome): the
 * translator's translation screen.
 */
interface UploadListener
