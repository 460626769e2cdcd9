/*
 * Handles a button press in an about-screen dialog, choosing the response by the action code fixed
 * at construction. Code 0 opens the chatbot activity. Any other code builds a feedback email whose
 * subject carries the app name and whether the fragment reports a pro version, then sends it.
 */
package app.ui2

import android.content.DialogInterface
import android.content.Intent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentAbout
import app.ui.support.FeedbackMailer

/**
 * Classe con le azioni eseguite alla pressione di un bottone di un AlertDialog di FragmentAbout.
 */
class AboutDialogClickListener(private val fragment: FragmentAbout,
                               private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val b = fragment
        // The which argument is ignored, so one listener instance acts the same for whichever
        // dialog button it is attached to.
        when(action) {
            0 -> {
                val intent = Intent(b.activity, ActivityChatbot::class.java)
                b.startActivity(intent)
            }
            else -> {
                val context = b.requireContext()
                val mailer = FeedbackMailer(context, R.string.contatta)
                val isPro = b.isProVersion()
                val appName = context.getString(R.string.app_name)
                mailer.buildSubject(appName, isPro)
                mailer.sendEmail()
            }
        }
    }
}
