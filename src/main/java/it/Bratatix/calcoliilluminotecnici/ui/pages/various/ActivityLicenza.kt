/*
 * Builds the licence screen in code. onCreate inflates a preferences layout and creates the
 * preferences of three categories. Each clickable preference gets a LicenseClickListener carrying
 * this activity and its own mode number. The categories are added to the container in plan, Pro
 * key and information order. onCreate then passes the purchase user id to a LicenseResultCallback
 * and requests the customer info. The preferences and helpers are public so code outside this
 * class can reach them, but the lateinit ones exist only after onCreate has run.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import app.purchase.CustomerInfoListener
import app.settings2.BillingHelper
import app.settings2.ProLicense
import app.ui2.LicenseClickListener
import app.ui2.LicenseResultCallback
import app.ui2.LicenseSelectionAdapter
import com.revenuecat.purchases.Purchases
import dialogs.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import preference.PreferenceCategory
import preference.ProgressPreference
import report.PreferencesBinding
import views.ViewUtils

/**
 * Licence screen: the current plan (read from the purchases), the upgrade, the restore of the
 * purchases, the Pro key (its screen and, when the Pro key app is installed, its launcher icon),
 * the subscriptions page, the terms and the FAQ. Clicks go through LicenseClickListener, results
 * through LicenseResultCallback and LicenseSelectionAdapter.
 */
class ActivityLicenza : BaseInterstitialActivity() {

    /**
     * Assigned in onCreate before setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PreferencesBinding

    /** The Pro key app check; registered with the activity results while the screen is built. */
    val keyHelper = ProLicense(this)

    /**
     * These four are created in onCreate. Any access before then, including through
     * updateInfoSummary, throws UninitializedPropertyAccessException.
     */
    lateinit var preferencePianoCorrente: ProgressPreference
    lateinit var preferenceInfo: ProgressPreference
    lateinit var preferenceRipristinoSottoscrizioni: ProgressPreference
    lateinit var preferenceUserId: ProgressPreference

    /** Present only when a Pro key app is installed. */
    var preferenceMostraIconaProKey: ProgressPreference? = null

    /** True when the app is licensed (by a purchase or by the Pro key). */
    val isPro: Boolean
        get() = isPremium

    /** True when the stored licence is active, so there is nothing to restore. */
    fun isProActive(): Boolean = BillingHelper.get(this).isLicensed

    /** Opens the offer of the Pro version. */
    fun showProUpgrade() {
        openBillingActivity()
    }

    /**
     * Under the plan, a hint to restore the purchases when a plan is no longer active or no plan
     * was found; otherwise the hint is hidden.
     */
    fun updateInfoSummary(showRestoreHint: Boolean) {
        // Passes the string resource when showRestoreHint is true and null when it is false.
        // preferenceInfo must already exist, so this needs onCreate to have run.
        preferenceInfo.setSummary(if (showRestoreHint) R.string.butils_info_ripristino_licenza else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class is set up first, before the layout and preferences are built.
        super.onCreate(savedInstanceState)
        // The local refers to the same binding as the field; the code below uses the local.
        val binding = PreferencesBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Sets up the toolbar with the licenza title string.
        DialogUtils.setupToolbarRes(this, binding.toolbar, R.string.licenza)

        // PIANO
        val planCategory = PreferenceCategory(this, getString(R.string.butils_piano_corrente))

        // Starts with the butils_caricamento summary; nothing else in onCreate changes it. Clicks
        // go through LicenseClickListener with mode 4.
        preferencePianoCorrente = ProgressPreference(this, R.string.butils_piano_corrente).apply {
            setIcon(R.drawable.pref_licenza)
            setSummary(R.string.butils_caricamento)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 4))
        }
        // Gets an icon only: no summary and no click listener. Its summary is meant to be set
        // later through updateInfoSummary.
        preferenceInfo = ProgressPreference(this, R.string.butils_info_licenza).apply {
            setIcon(R.drawable.pref_info)
        }
        // Kept only in a local, since nothing in this class touches it after it joins the
        // category.
        val gestisciAbbonamentiPreference = ProgressPreference(this, R.string.butils_gestisci_sottoscrizioni).apply {
            setIcon(R.drawable.pref_abbonamenti)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 7))
        }
        // Its description summary is fixed here. Clicks go through LicenseClickListener with mode
        // 5.
        preferenceRipristinoSottoscrizioni = ProgressPreference(this, R.string.butils_ripristina_sottoscrizione).apply {
            setIcon(R.drawable.pref_ripristina)
            setSummary(R.string.butils_ripristina_sottoscrizione_descrizione)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 5))
        }
        // Gets only a title and an icon here.
        preferenceUserId = ProgressPreference(this, R.string.butils_user_id).apply {
            setIcon(R.drawable.pref_user_id)
        }
        planCategory.addPreferences(preferencePianoCorrente, preferenceInfo, gestisciAbbonamentiPreference,
            preferenceRipristinoSottoscrizioni, preferenceUserId)

        // PRO KEY
        val proKeyCategory = PreferenceCategory(this, getString(R.string.pro_key))
        // Always shown, whether or not a Pro key app is found. Clicks go through
        // LicenseClickListener with mode 0.
        val proKeyPreference = ProgressPreference(this, R.string.pro_key).apply {
            setIcon(R.drawable.pref_prokey)
            setSummary(R.string.pro_key_descrizione)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 0))
        }
        proKeyCategory.addPreferences(proKeyPreference)
        // The launcher icon of the Pro key app can be shown or hidden only when that app is here;
        // its title and click follow the state the app reports (LicenseResultCallback mode 3).
        if (keyHelper.findProPackage() != null) {
            val iconPreference = ProgressPreference(this, R.string.mostra_icona_prokey).apply {
                setIcon(R.drawable.pref_prokey)
                setOnClickListener(LicenseClickListener(this@ActivityLicenza, 2))
            }
            // The field is set only in this branch. When findProPackage returns null,
            // preferenceMostraIconaProKey stays null and every user of it must check.
            preferenceMostraIconaProKey = iconPreference
            proKeyCategory.addPreferences(iconPreference)
        }

        // INFORMAZIONI
        val infoCategory = PreferenceCategory(this, getString(R.string.informazioni))
        // The terms and FAQ preferences differ only in title, icon and the mode number given to
        // LicenseClickListener (3 and 6).
        val termsPreference = ProgressPreference(this, R.string.butils_termini_servizio).apply {
            setIcon(R.drawable.pref_termini)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 3))
        }
        val faqPreference = ProgressPreference(this, R.string.faq).apply {
            setIcon(R.drawable.pref_faq)
            setOnClickListener(LicenseClickListener(this@ActivityLicenza, 6))
        }
        infoCategory.addPreferences(termsPreference, faqPreference)

        // Categories become children of the container in this order, plan first and information
        // last.
        arrayOf(planCategory, proKeyCategory, infoCategory)
            .forEach { binding.preferencesLayout.container.addView(it) }

        // Insets are applied after every category is in the container; the toolbar and the
        // preferences layout each get their own arguments.
        ViewUtils.applyInsets(binding.toolbar, 7, true)
        ViewUtils.applyInsets(binding.preferencesLayout, 13, true)

        // The user id, and the plans read from the purchases (LicenseSelectionAdapter mode 0).
        LicenseResultCallback(this, 2).invoke(Purchases.sharedInstance.appUserID)
        // The customer info arrives through the listener rather than as a return value, so
        // onCreate finishes before it is known. Purchases.sharedInstance needs the SDK to be
        // configured before this screen opens.
        Purchases.sharedInstance.getCustomerInfo(CustomerInfoListener(LicenseSelectionAdapter(0, this), this))
    }
}
