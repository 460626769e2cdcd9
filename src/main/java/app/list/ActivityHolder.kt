/*
 * Shared state object of the favourites editor.
 */
package app.list

import android.app.Activity

/**
 * The state of the favourites editor: its [activity], the favourites tab being edited and the
 * list's adapter. The exit dialog finishes [activity] through it.
 */
class ActivityHolder(@JvmField val activity: Activity) {
    /**
     * Both are lateinit, so reading scheda or adapter before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheda: Scheda
    lateinit var adapter: ModificaPreferitiAdapter
}
