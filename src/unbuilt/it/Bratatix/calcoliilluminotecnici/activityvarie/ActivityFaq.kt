/*
 * Shows the app's FAQ as a scrolling list, with each answer rendered from HTML and its underlined,
 * typeface and background-colour spans replaced by the FAQ's own link objects. onCreate picks a
 * translated or default FaqManager from the current language selection and fills in its helper,
 * translation page, package name and support contact. Only then does it call load, so listaFaq is
 * read after every setting is in place. FaqAdapter turns each Faq into a row and keeps the row's
 * two text views in a ViewHolder stored as the row's tag. The options menu drops the FAQ entry,
 * since this screen already shows it.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import common.core.text.HtmlUtils
import common.core.utils.EmailContact
import common.core.utils.faq.Faq
import common.core.utils.faq.FaqManager
import common.core.utils.language.LanguageSelector
import common.core.activities.ActivityHelper
import common.core.activities.FaqManagerDefault
import common.core.activities.FaqManagerTranslated
import common.core.activities.base.BaseActivity

import it.Bratatix.calcoliilluminotecnici.BuildConfig
import it.Bratatix.calcoliilluminotecnici.Lingue
import it.Bratatix.calcoliilluminotecnici.R

class ActivityFaq : BaseActivity() {

    /**
     * Set in onCreate before anything reads it; reading it earlier throws, because it is lateinit.
     */
    lateinit var faqManager: FaqManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(R.string.faq)

        val languages = Lingue.languages
        faqManager = if (LanguageSelector(this, languages).select().isTranslated)
            FaqManagerTranslated()
        else
            FaqManagerDefault()

        faqManager.activityHelper = ActivityHelper(this)
        faqManager.translateUrl = "https://www.apps.example/android_apps/lighting_calculations/translate/"
        // The package name given to the manager depends on the build flavour, chosen by comparing
        // the flavour string with a fixed value.
        val pkg = if (BuildConfig.FLAVOR == "huawei")
            getString(R.string.pkg_lck_h)
        else
            getString(R.string.pkg_lck)
        faqManager.packageName = pkg
        val contact = EmailContact(this, "support@apps.example",
                R.string.contatta)
        contact.setSubject(R.string.app_name, isDarkTheme)
        faqManager.contact = contact

        // load runs after all properties are assigned, because listaFaq, read just below, is
        // expected to come from it.
        faqManager.load()

        val listView = ListView(this)
        listView.adapter = FaqAdapter(this, faqManager.listaFaq)
        setContentView(listView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Letteralmente sono già nella sezione FAQ, questa voce di menu non ha senso.
        menu.removeItem(R.id.faq)

        return true
    }

    class FaqAdapter(ctx: Context, listaFaq: List<Faq?>) : ArrayAdapter<Faq?>(
            ctx, R.layout.faq, listaFaq) {

        val inflater: LayoutInflater = LayoutInflater.from(ctx)

        /**
         * Rows are recycled: a fresh inflation builds a ViewHolder and stores it as the tag, while
         * a reused convertView gets its holder back from that tag.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var viewInflata = convertView

            // Inflate layout
            val holder: ViewHolder
            if (viewInflata == null) {
                viewInflata = inflater.inflate(R.layout.faq, parent, false)

                holder = ViewHolder()
                holder.questionView = viewInflata.findViewById(R.id.domandaTextView)
                holder.answerView = viewInflata.findViewById(R.id.rispostaTextView)
                viewInflata.tag = holder
            } else {
                holder = convertView!!.tag as ViewHolder
            }

            val faq = getItem(position)

            // Set question
            holder.questionView?.text = faq?.question

            // Set answer
            var spannable: SpannableStringBuilder? = null
            // A null item leaves spannable null, so the answer view is cleared instead of keeping
            // a recycled row's old text.
            if (faq != null) {
                spannable = SpannableStringBuilder(HtmlUtils.fromHtml(faq.answer))
                val lista = faq.links

                // Configura i collegamenti
                val spans = spannable.getSpans(0, spannable.length, UnderlineSpan::class.java)
                // Spans are matched to links by position: with three underlined spans and three
                // links, span 0 gets links[0], and so on. If the counts differ, for example two
                // spans and three links, no span of this kind is replaced.
                for (i in spans.indices) {
                    val span = spans[i]
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    val flags = spannable.getSpanFlags(span)
                    if (lista.size == spans.size)
                        spannable.setSpan(lista[i], start, end, flags)
                }

                // Typeface spans, and after them background-colour spans, follow the same rule,
                // each compared by its own count against the same link list.
                val typefaceSpans = spannable.getSpans(0, spannable.length, TypefaceSpan::class.java)
                for (i in typefaceSpans.indices) {
                    val span = typefaceSpans[i]
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    val flags = spannable.getSpanFlags(span)
                    if (lista.size == typefaceSpans.size)
                        spannable.setSpan(lista[i], start, end, flags)
                }

                val backgroundSpans = spannable.getSpans(0, spannable.length, BackgroundColorSpan::class.java)
                for (i in backgroundSpans.indices) {
                    val span = backgroundSpans[i]
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    val flags = spannable.getSpanFlags(span)
                    if (lista.size == backgroundSpans.size) {
                        spannable.setSpan(lista[i], start, end, flags)
                    }
                }
            }
            holder.answerView?.text = spannable

            // Enable html links
            holder.answerView?.movementMethod = LinkMovementMethod.getInstance()

            // viewInflata is non-null here, because it is either the recycled view or a freshly
            // inflated one.
            return viewInflata!!
        }

        companion object

    }

    /**
     * Holds the row's views so that getView skips findViewById on recycled rows.
     */
    class ViewHolder {
        var questionView: TextView? = null
        var answerView: TextView? = null
    }

}
