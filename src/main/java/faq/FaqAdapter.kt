package faq

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityFaq
import utils.AppUtils

/**
 * List adapter that shows each FaqItem's question and renders its HTML answer with clickable spans
 * laid over the formatted ranges.
 */
class FaqAdapter(faq: ActivityFaq, listaFaq: List<FaqItem>) :
    ArrayAdapter<FaqItem>(faq, R.layout.faq, listaFaq) {

    private val inflater: LayoutInflater = LayoutInflater.from(faq)

    companion object {}

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: FaqViewHolder

        // A null convertView means no recycled row is available, so a fresh row is inflated and
        // its holder is stored in the tag for later reuse.
        if (convertView == null) {
            // Facciamo il binding alla vista
            view = inflater.inflate(R.layout.faq, parent, false)

            // Creiamo un oggetto contenente le informazioni della view. In questo modo diminuiamo il numero di findViewById() chiamati
            holder = FaqViewHolder()
            holder.question = view.findViewById<View>(R.id.domandaTextView) as TextView
            holder.answer = view.findViewById<View>(R.id.rispostaTextView) as TextView

            view.tag = holder

        } else {
            // La view riciclata non e' nuova
            view = convertView
            // A recycled row always carries the holder set when it was first inflated.
            holder = view.tag as FaqViewHolder
        }

        // Set question
        val question = getItem(position)?.question
        if (holder.question != null) {
            holder.question!!.text = question
        }

        // Set answer
        var answer: SpannableStringBuilder? = null
        val faqItem = getItem(position)
        if (faqItem != null) {
            // The answer is rebuilt from HTML on every bind, so spans added below never pile up on
            // an earlier copy.
            answer = SpannableStringBuilder(AppUtils.fromHtml(faqItem.answer))

            /*
             * The clickable spans of the item are placed over the ranges of the formatting spans.
             */

            // Underline spans are found again
            var copySpans: Array<out Any> = answer.getSpans(
                0, answer.length,
                UnderlineSpan::class.java
            )
            // The i-th clickable span is matched to the i-th underline span. It is placed only
            // when both counts are equal; otherwise the answer keeps its formatting with no links.
            var copiedSpans = faqItem!!.clickableSpans
            // We place the clickable spans over the underline spans
            for (i in copySpans.indices) {
                val span = copySpans[i]
                val start = answer.getSpanStart(span)
                val end = answer.getSpanEnd(span)
                val flags = answer.getSpanFlags(span)
                // For example, two underlined ranges and two clickable spans give two links. Three
                // underlined ranges with two clickable spans give none.
                if (copiedSpans.size == copySpans.size)
                    answer.setSpan(copiedSpans[i], start, end, flags)
            }

            // Typeface spans are found again
            copySpans = answer.getSpans(
                0, answer.length,
                TypefaceSpan::class.java
            )
            // The same clickable spans are matched again, this time to typeface spans. A span
            // object set twice on one builder keeps only the latest range.
            copiedSpans = faqItem!!.clickableSpans
            // We place the clickable spans over the typeface spans
            for (i in copySpans.indices) {
                val span = copySpans[i]
                val start = answer.getSpanStart(span)
                val end = answer.getSpanEnd(span)
                val flags = answer.getSpanFlags(span)
                if (copiedSpans.size == copySpans.size)
                    answer.setSpan(copiedSpans[i], start, end, flags)
            }

            // Background color spans are found again
            copySpans = answer.getSpans(
                0, answer.length,
                BackgroundColorSpan::class.java
            )
            // The background colour pass runs last, so when counts match here its ranges win over
            // the earlier passes.
            copiedSpans = faqItem!!.clickableSpans
            // We place the clickable spans over the background colored spans
            for (i in copySpans.indices) {
                val span = copySpans[i]
                val start = answer.getSpanStart(span)
                val end = answer.getSpanEnd(span)
                val flags = answer.getSpanFlags(span)
                if (copiedSpans.size == copySpans.size)
                    answer.setSpan(copiedSpans[i], start, end, flags)
            }
        }

        if (holder.answer != null) {
            holder.answer!!.text = answer

        }
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        holder.answer?.movementMethod = LinkMovementMethod.getInstance()

        return view
    }
}
