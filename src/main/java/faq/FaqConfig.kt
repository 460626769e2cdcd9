/*
 * A mutable holder that the FAQ page's settings and items are filled into before the page is
 * shown. Each lateinit property must be assigned first, since reading one that is still unset
 * throws UninitializedPropertyAccessException.
 */
package faq

import app.ui.support.FeedbackMailer
import app.ui3.StoreLinkOpener

/**
 * What the FAQ page is built from: the list language ([languageId] 1 Italian, 0 English), the
 * store the app comes from, the translation page, the Pro key's package, the support mailer, and
 * the questions added so far ([listaFaq], in display order).
 */
class FaqConfig(val languageId: Int) {
    lateinit var storeManager: StoreLinkOpener
    lateinit var urlTranslate: String
    lateinit var packagePro: String
    lateinit var mailSender: FeedbackMailer

    val listaFaq: MutableList<FaqItem> = ArrayList()

    fun addItem(item: FaqItem) {
        // Appends without checks, so an item added twice shows twice.
        listaFaq.add(item)
    }
}
