package listeners

import preference.ListPreference

/** Callback that a [ListPreference] runs, with itself, after the user picks one of its options. */
typealias Registrable = (ListPreference) -> Unit
