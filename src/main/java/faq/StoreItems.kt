/*
 * Builds one FAQ entry whose answer is HTML with a link to the Pro key's page. The store's name
 * and web address, and the context that gives the language, all come from the store opener.
 */
package faq

import app.ui3.StoreLinkOpener
import java.util.Locale

/**
 * The FAQ entry on the Pro key: where to get it, with a link to its page on the store the app
 * comes from. Italian when the app's language is Italian, English otherwise.
 */
fun createStoreItem(storeManager: StoreLinkOpener, packagePro: String): FaqItem {
    val store = storeManager.getStore()
    // Plain concatenation: the package name is appended to the store's web address with no
    // separator.
    val url = store.webUrl + packagePro
    val configuration = storeManager.context.resources.configuration
    // The first locale of the configuration wins; Locale.getDefault is used only when that list is
    // empty.
    val language = if (configuration.locales.isEmpty) Locale.getDefault().language else configuration.locales[0].language
    // Only "it" picks Italian; any other language, for example "de", gets the English text.
    return if (language == "it")
        FaqItem(
            "Dove posso trovare la Pro Key?",
            "La Pro Key è un'app separata, disponibile sul ${store.getName()}: " +
                    "<a href=\"$url\">pagina della Pro Key</a>.<br>" +
                    "Una volta installata, la versione PRO si sblocca all'avvio dell'app."
        )
    else
        FaqItem(
            "Where can I find the Pro Key?",
            "The Pro Key is a separate app, available on the ${store.getName()}: " +
                    "<a href=\"$url\">Pro Key page</a>.<br>" +
                    "Once it is installed, the PRO version is unlocked when the app starts."
        )
}
