/*
 * Makes a tapped stretch of text call sendEmail on the given mailer.
 */
package faq

import android.text.style.ClickableSpan
import android.view.View
import app.ui.support.FeedbackMailer

class ActionClickSpan(val action: FeedbackMailer) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.sendEmail()
    }
}
