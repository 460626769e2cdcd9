/*
 * Builds the FAQ screen. It picks the Italian or English list from the device's primary locale,
 * then sets up a FaqConfig with a store handler, a translation URL, the pro package name and a
 * mail sender. It then adds question and answer items whose text is filled in from the current
 * store's name and URLs. The config passes through apply and two let steps: it is filled, reduced
 * to its listaFaq, and finally shown through a FaqAdapter on a ListView. Answers contain HTML
 * markup such as br, a and u tags, and some items carry a span for links or mail. The options menu
 * drops the FAQ entry.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import app.ui3.StoreLinkOpener
import app.ui3.StoreType
import faq.FaqAdapter
import faq.FaqConfig
import faq.FaqItem
import faq.OpenBrowserSpan as LinkSpan
import faq.ActionClickSpan as MailSpan
import app.ui.support.FeedbackMailer as MailSender
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.widget.ListView
import it.Bratatix.calcoliilluminotecnici.R
import faq.createStoreItem

/**
 * Activity con le FAQ.
 */
class ActivityFaq : BaseInterstitialActivity() {

    /**
     * Everything runs in onCreate, so the whole list is rebuilt, store lookups included, each time
     * the activity is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass call comes first because supportActionBar, resources and isPremium are
        // all read afterwards in this method.
        super.onCreate(savedInstanceState)

        // The safe call means the title is skipped when the theme provides no action bar.
        supportActionBar?.setTitle(R.string.faq)

        // Configuration.locales exists only from API 24 (N); older devices fall back to the
        // deprecated single locale.
        val locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0]
            else resources.configuration.locale

        // 1 = FAQ in italiano, 0 = FAQ in inglese
        val config = if (locale.language == "it") FaqConfig(1) else FaqConfig(0)

        // apply returns the same config after these fields are set, so the following let sees a
        // fully prepared config.
        config.apply {
            // The store manager decides which store name and URLs appear in every answer below, so
            // it must be set before any item is added.
            storeManager = object : StoreLinkOpener(this@ActivityFaq, null) {
                // The empty override replaces the base detectStore step for this instance, and
                // getStore() is then queried directly below.
                override fun detectStore() {}
            }
            // This URL is only read by the translation answers, where it becomes the target of an
            // HTML anchor.
            urlTranslate = "https://www.appmaker.example/apps/lighting_calculations/translate/"
            // packagePro is read by createStoreItem, so it must be assigned before the store item
            // is added.
            packagePro = if (storeManager.getStore() == StoreType.HUAWEI) "com.example.calcoliilluminotecniciprokey.huawei"
                else "com.example.calcoliilluminotecniciProkey"
            // The sender is built from this activity and the R.string.mail resource, and its
            // recipient is later shown underlined in the translation answers.
            mailSender = MailSender(
                this@ActivityFaq,
                R.string.mail
            ).apply {
                // The premium state is passed to the mail sender so support mails can report
                // whether the user has the unlocked version.
                val isPro = isPremium
                // The subject is built from the app name plus the premium flag read just above.
                buildSubject(getString(R.string.app_name), isPro)
            }
        }.let { faqConfig ->

            when (faqConfig.languageId) {
                // Language id 1 is the Italian list; any other id falls to the English list, which
                // also holds the country availability item missing here.
                1 -> {
                    // Kotlin appends the whole if expression to the string, so the answer gains
                    // the extra payment sentence only when getStore() is StoreType.GOOGLE. For any
                    // other store the empty string is appended and the answer ends at the first
                    // sentence.
                    faqConfig.addItem(
                        FaqItem(
                            "Come posso effettuare l'acquisto?",
                            "Per effettuare l'acquisto, bisogna associare una carta di credito o una carta prepagata all'account ${faqConfig.storeManager.getStore().getName()}." +
                                    if (faqConfig.storeManager.getStore() === StoreType.GOOGLE) " In alcuni Paesi è possibile pagare con credito telefonico o PayPal." else ""
                        )
                    )

                    // The link target comes from the current store's paymentMethodsUrl, so each
                    // store type shows its own list behind the same link text.
                    faqConfig.addItem(
                        FaqItem(
                            "Quali sono i metodi di pagamento accettati?",
                            "Metodi di pagamento accettati dal ${faqConfig.storeManager.getStore().getName()}: " +
                                    "<a href=\"${faqConfig.storeManager.getStore().paymentMethodsUrl}\">lista completa</a>"
                        )
                    )

                    // Each br tag breaks a line and a double br leaves an empty line before the
                    // closing sentence about other accounts and stores.
                    faqConfig.addItem(
                        FaqItem(
                            "Come posso ripristinare l'abbonamento acquistato dopo aver resettato il dispositivo? Come posso utilizzare l'abbonamento acquistato su un secondo dispositivo?",
                            "Per ripristinare l'abbonamento sul nuovo dispositivo è necessario essere loggati al ${faqConfig.storeManager.getStore().getName()} " +
                                    "con lo stesso account (indirizzo email) usato per l'acquisto.<br>" +
                                    "Infine recarsi sulle impostazioni dell'app e selezionare l'opzione \"Ripristina acquisto\".<br><br>" +
                                    "Non è possibile ripristinare un acquisto effettuato con un altro account o usando uno Store differente."
                        )
                    )

                    // The store name appears in both the question and the answer, so getStore() is
                    // called once for each placeholder.
                    faqConfig.addItem(
                        FaqItem(
                            "Ho acquistato la licenza su ${faqConfig.storeManager.getStore().getName()}, è possibile trasferirla su un iPhone?",
                            "No, non è possibile trasferire la licenza.<br>" +
                                    "L'app è distribuita da due Stores differenti: ${faqConfig.storeManager.getStore().getName()} per Android e Apple App Store per iOS.<br>" +
                                    "In questo caso è necessario acquistare una nuova licenza."
                        )
                    )

                    // Position in the list sets display order, so this item sits between the
                    // licence answer and the translation answer.
                    faqConfig.addItem(
                        createStoreItem(
                            faqConfig.storeManager,
                            faqConfig.packagePro
                        )
                    )

                    // MailSpan receives the same mailSender whose recipient is written into the
                    // text, so the clickable action and the shown address come from one object.
                    faqConfig.addItem(
                        FaqItem(
                            "Come posso tradurre l'applicazione in un'altra lingua?",
                            "Per tradurre l'applicazione visita la <a href=\"${faqConfig.urlTranslate}\">pagina di traduzione</a>" +
                                    ". Aggiorna una lingua esistente o crea una nuova traduzione: " +
                                    "scarica il file di traduzione, traducilo e invialo a <u>${faqConfig.mailSender.recipient}</u>" +
                                    ". <br>IMPORTANTE: traduci solo se conosci la lingua, non usare Google Translator.",
                            MailSpan(faqConfig.mailSender)
                        )
                    )

                }


                else -> {
                    // The English list holds seven items against six in the Italian one: purchase,
                    // payment methods, country availability, restore, licence transfer, store item
                    // and translation.
                    faqConfig.addItem(
                        FaqItem(
                            "How can I make the purchase?",
                            "To make the purchase, you must associate a credit card or a prepaid card to your ${faqConfig.storeManager.getStore().getName()} account." +
                                    if (faqConfig.storeManager.getStore() === StoreType.GOOGLE) " In some countries you can also pay with phone credit and PayPal." else ""
                        )
                    )

                    // This is the same structure as the Italian payment item. Only the wording and
                    // the anchor text differ, and the URL is the same paymentMethodsUrl.
                    faqConfig.addItem(
                        FaqItem(
                            "What are the accepted payment methods?",
                            "Payment methods accepted by the ${faqConfig.storeManager.getStore().getName()}: " +
                                    "<a href=\"${faqConfig.storeManager.getStore().paymentMethodsUrl}\">full list</a>"
                        )
                    )

                    // LinkSpan makes the availability URL clickable in this answer.
                    faqConfig.addItem(
                        FaqItem(
                            "The Store does not support purchases in my country",
                            "Unfortunately, ${faqConfig.storeManager.getStore().getName()} " +
                                    "does not manage sales in some countries." +
                                    "<br>Verify if your country is not in this list:" +
                                    "<br><a href=\"${faqConfig.storeManager.getStore().availabilityUrl}\">Paid app availability</a>" +
                                    if (faqConfig.storeManager.getStore() === StoreType.GOOGLE) {
                                        "<br><br>If the purchase is not available in your country, you can also find the app on the alternative <u>Huawei AppGallery</u> store (also available for non-Huawei devices)."
                                    } else "",
                            LinkSpan()
                        )
                    )

                    // The quoted option name must match the label of the settings entry it refers
                    // to, so the user can find it.
                    faqConfig.addItem(
                        FaqItem(
                            "How can I restore the purchased subscription after resetting the device? How can I use the purchased subscription on a second device?",
                            "To restore the subscription on the new device you must be logged in to ${faqConfig.storeManager.getStore().getName()} " +
                                    "with the same account (email address) used for the purchase.<br>" +
                                    "Finally, go to the app settings and select the \"Restore purchase\" option.<br><br>" +
                                    "It is not possible to restore a purchase made with another account or using a different Store."
                        )
                    )

                    // Like the Italian licence item, this one builds the question text at runtime,
                    // so it changes with the detected store.
                    faqConfig.addItem(
                        FaqItem(
                            "I purchased the license on the ${faqConfig.storeManager.getStore().getName()}, I can transfer it on an iPhone?",
                            "No, you can't transfer the license.<br>" +
                                    "The app is distributed by two different Stores: ${faqConfig.storeManager.getStore().getName()} for Android and Apple App Store for iOS.<br>" +
                                    "In this case you must purchase a new license."
                        )
                    )

                    // This is the same createStoreItem call as in the Italian branch, so both
                    // languages share this item and read packagePro in the same way.
                    faqConfig.addItem(
                        createStoreItem(
                            faqConfig.storeManager,
                            faqConfig.packagePro
                        )
                    )

                    // The translation answer adds MailSpan, the second span type, while the
                    // availability item above uses LinkSpan for its URL.
                    faqConfig.addItem(
                        FaqItem(
                            "How do I translate the application into another language?",
                            "To translate the application go to <a href=\"${faqConfig.urlTranslate}\">translation page</a>" +
                                    ". Updates existing languages or make a new translation: " +
                                    "download translation file, translate it and send it to  <u>${faqConfig.mailSender.recipient}</u>" +
                                    ". <br>IMPORTANT: translate only if you know the language, do not use Google Translator.",
                            MailSpan(faqConfig.mailSender)
                        )
                    )

                }
            }
            // The finished list is handed on; items added after this point would never reach the
            // adapter.
            return@let faqConfig.listaFaq
        }.let { listaFaq ->
            val listView = ListView(this).apply {
                // Inside apply, this refers to the ListView, so the activity has to be named with
                // a qualified this to serve as the adapter's context.
                adapter = FaqAdapter(this@ActivityFaq, listaFaq)
            }
            // The list view replaces any layout, so this activity uses no XML content view.
            setContentView(listView)
        }
    }

    /**
     * The menu is first set up by the superclass and is then trimmed here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // removeItem on Android's Menu does nothing when no item has the given id, so the trim
        // does not fail if the FAQ entry is absent.
        super.onCreateOptionsMenu(menu)
        // The FAQ entry is removed from the shared menu because the user is already on this
        // screen.
        menu.removeItem(R.id.action_faq)
        // Returning true tells Android to display the menu, which now lacks the FAQ entry.
        return true
    }
}
