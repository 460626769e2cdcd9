/*
 * Gives the settings page one vertical container, filling the scroll view's width, to which rows
 * are added.
 */
package it.lannono.materialpreferences

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView

/**
 * Scrolling page of the settings screen. Categories and rows are added to [container], a vertical
 * list inside the scroll view.
 */
class PreferenceScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    val container: LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        // Stretches the container to the full height when its rows are shorter than the screen.
        isFillViewport = true
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
