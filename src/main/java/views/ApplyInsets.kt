package views

import android.view.View

/** [ViewUtils.applyInsets] on this view: the system bar insets of [sides] as padding or margin. */
fun View.applyInsets(sides: Int, asPadding: Boolean) = ViewUtils.applyInsets(this, sides, asPadding)
