package textformat

import java.util.Locale

/** The text as a label: its first letter in upper case (e.g. "flusso" -> "Flusso"). */
fun String.toLabel(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
