/*
 * Renders chat messages in a RecyclerView, one row per entry of the public messages list. Each
 * bind shows the user or assistant icon and label, turns URL, email and bold fragments of the text
 * into spans, strips the markup tokens, and shows a progress bar instead of the text while a
 * message is loading. Callers change messages directly and must send the matching notify call
 * themselves.
 */
package app.chat

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.Bratatix.calcoliilluminotecnici.R
import ui.holders.ChatMessageBinding

/**
 * allowLinks is passed only to the email spans; URL spans are always created with kind 0, which
 * opens the link in a browser.
 */
class ChatAdapter(@JvmField val allowLinks: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable so the controller can add, replace and remove rows; the positions in
     * notify calls are indices into this list.
     */
    @JvmField
    var messages = arrayListOf<ChatMessage>()

    class MessageViewHolder(@JvmField val binding: ChatMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds a MessageViewHolder for every view
        // type.
        val b = (holder as MessageViewHolder).binding
        val context = b.userTextView.context
        val message = messages[position]

        b.userIcon.visibility = if (message.user) View.VISIBLE else View.GONE
        b.assistantIcon.visibility = if (message.user) View.GONE else View.VISIBLE

        b.userTextView.text = if (message.user) context.getString(R.string.chatbot_user) else "Max"

        // Spans are set with offsets into the raw message text, so the builder must still hold
        // that unmodified text while they are attached; token removal comes last.
        val spannableBuilder = SpannableStringBuilder(message.text)

        val linksRegex = urlRegex.findAll(message.text)
        for (match in linksRegex) {
            // Only group 1 becomes the link target, while the span covers the whole match, markers
            // included.
            val urlMatcherValue = match.groups[1]
            if (urlMatcherValue != null) {
                val span = LinkSpan(context, urlMatcherValue.value, 0)

                spannableBuilder.setSpan(
                    span, match.range.first,
                    match.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        val emailMatches = emailRegex.findAll(message.text)
        for (match in emailMatches) {
            val email = match.groups[1]
            if (email != null) {
                val span = EmailSpan(context, email.value, allowLinks)

                spannableBuilder.setSpan(
                    span, match.range.first,
                    match.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Bold spans also cover the full match including the asterisks, which are deleted
        // afterwards.
        val boldTextsRegex = boldRegex.findAll(message.text)
        for (match in boldTextsRegex) {
            val style = StyleSpan(Typeface.BOLD)

            spannableBuilder.setSpan(style, match.range.first, match.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannableBuilder.removeAllOccurrences("[url]")
        spannableBuilder.removeAllOccurrences("[/url]")
        spannableBuilder.removeAllOccurrences("[email]")
        spannableBuilder.removeAllOccurrences("[/email]")
        spannableBuilder.removeAllOccurrences("**")

        b.messageTextView.text = spannableBuilder
        b.messageTextView.movementMethod = LinkMovementMethod.getInstance()

        // While loading, the row is a placeholder: the text is hidden and only the progress bar
        // shows.
        if (message.loading) {
            b.messageTextView.visibility = View.GONE
            b.progressBar.visibility = View.VISIBLE
        } else {
            b.messageTextView.visibility = View.VISIBLE
            b.progressBar.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = messages.size
}
