package constants.keys

/** Keys of the default preferences shared by the settings and the screens that read them. */
object PreferenceKeys {
    /** Whether the home screen opens on the favourites tab (read by FragmentPagerCalcoli). */
    const val PREFERITI_ALL_AVVIO = "mostra_preferiti_all_avvio"
}
