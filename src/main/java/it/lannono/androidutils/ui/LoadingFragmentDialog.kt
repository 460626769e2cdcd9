/*
 * Shows a modal loading indicator: a dialog holding only a progress bar on a transparent window,
 * which the user cannot dismiss.
 */
package it.lannono.androidutils.ui

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import ui.BaseDialog

class LoadingFragmentDialog : DialogFragment() {
    init {
        isCancelable = false
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = BaseDialog(context)
        dialog.setCancelable(false)
        // The transparent background leaves only the progress bar visible, without the dialog's
        // usual frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        
        val viewRoot = FrameLayout(context)
        viewRoot.addView(ProgressBar(context))
        
        dialog.setContentView(viewRoot)
        
        return dialog
    }
}
