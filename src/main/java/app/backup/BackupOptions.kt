/*
 * Carries the export counts and derives the mode from them.
 */
package app.backup

/**
 * Counts of a translation export: entries translated, entries still missing and entries in the
 * new resource files. [mode] is 0 for a complete translation (nothing missing), 1 otherwise.
 */
class BackupOptions(val translated: Int, val missing: Int, val total: Int) {
    /**
     * Computed again on each read; for example, translated 40 and missing 3 gives mode 1.
     */
    val mode: Int get() = if (missing == 0) 0 else 1
}
