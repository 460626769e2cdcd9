package uiutils

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar with [text] over the activity's content; [length] 1 keeps it long, any other value
 * short (as with Toast lengths).
 */
fun Activity.snackbar(text: CharSequence, length: Int): Snackbar =
    Snackbar.make(
        findViewById<android.view.View>(android.R.id.content)!!,
        text,
        if (length == 1) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
    )
