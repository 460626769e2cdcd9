package app.progress

import android.content.Context

/** The platform progress dialog (spinner or bar with a message) of the translator tool's tasks. */
@Suppress("DEPRECATION")
class ProgressDialog(context: Context) : android.app.ProgressDialog(context)
