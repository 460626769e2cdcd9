/*
 * Builds the settings screen in code. Four PreferenceGroup sections (general, units, contacts,
 * information) are filled with list, check and click rows, stacked in a PreferenceLayout and set
 * as the content view. Click rows delegate to SettingsClickListener or LicenseClickListener, and
 * language changes go to LanguageChangeListener. onStart recomputes the ad-consent row's
 * visibility on every start, and onDestroy flags the bundle generator as destroyed. The
 * companion's saveLanguage stores a chosen language and starts its download.
 */
package it.Bratatix.calcoliilluminotecnici.ui.activity

import A1.LanguageChangeListener
import A1.LicenseClickListener
import A1.SettingsClickListener
import G1.BundleGenerator
import G1.ExportHelper
import M1.LanguageDownloader
import M1.LanguageTags
import V1.ActivityHelper
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager
import h2.ConsentManager
import h2.ConsentManagerFactory
import i2.CheckPreference
import i2.ClickPreference
import i2.ListPreference
import i2.PreferenceGroup
import i2.PreferenceLayout
import it.Bratatix.calcoliilluminotecnici.R
import java.util.Locale

/**
 * Activity delle impostazioni che usa l'implementazione personalizzata di Preference invece di quella
 * di Android.
 */
class ActivityImpostazioni : BaseActivity() {

    /**
     * Nullable; a null manager is treated in onStart as not requiring privacy options.
     */
    private var consentManager: ConsentManager? = null
    private lateinit var bundleDatiApplicazioneGenerator: BundleGenerator
    /**
     * Kept as a field so onStart can show or hide this row after onCreate built it.
     */
    private lateinit var preferenceAdConsent: ClickPreference
    private lateinit var languageDownloader: LanguageDownloader
    private lateinit var activityHelper: ActivityHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(R.string.impostazioni)

        consentManager = ConsentManagerFactory.create(this)
        bundleDatiApplicazioneGenerator = BundleGenerator(this)

        // The result launcher is registered here in onCreate, because AndroidX requires
        // registerForActivityResult before the activity reaches STARTED.
        languageDownloader = LanguageDownloader(this).apply {
            launcher = registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result -> onConfirmationResult(result) }
        }
        activityHelper = ActivityHelper(this)

        val preferenceLayout = PreferenceLayout(this)
        val preferenceGroup1 = PreferenceGroup(this, R.string.generali)
        val preferenceGroup2 = PreferenceGroup(this, R.string.unit_misura)
        val preferenceGroup3 = PreferenceGroup(this, R.string.contatti)
        val preferenceGroup4 = PreferenceGroup(this, R.string.informazioni)

        // language preference
        ListPreference(this, R.string.lingua, null).apply {
            setIcon(R.drawable.ic_data_language)

            val languageExporter = ExportHelper(this@ActivityImpostazioni)
            // The stored "language" value has underscores turned into hyphens before parsing, e.g.
            // "pt_BR" becomes "pt-BR". It is then matched with findLanguageTag. A missing value or
            // no match falls back to LanguageTags.DEFAULT.
            val currentTag =
                PreferenceManager.getDefaultSharedPreferences(languageExporter.appContext.context)
                    .getString("language", null)?.let {
                        Locale.forLanguageTag(it.replace("_", "-"))
                    }?.let {
                        languageExporter.findLanguageTag(it)
                    } ?: LanguageTags.DEFAULT

            // Names and tags come from the same sorted list with DEFAULT inserted at position 0,
            // so entries[i] and entryValues[i] describe the same language.
            entries = languageExporter.availableLanguages().sorted().toMutableList().let {
                it.add(0, LanguageTags.DEFAULT)
                return@let it.map { languageTag -> languageTag.name }
            }.toTypedArray()
            entryValues = languageExporter.availableLanguages().sorted().toMutableList().let {
                it.add(0, LanguageTags.DEFAULT)
                return@let it.map { languageTag -> languageTag.tag }
            }.toTypedArray()
            // cerca il tag tra i valori, o tra le voci se i valori non sono impostati
            index = (entryValues ?: entries)?.indexOf(currentTag.tag) ?: -1
            // The summary shows the current tag's name even when the index lookup found nothing.
            summaryTextView.setText(currentTag.name)

            preferenceChangeListener = LanguageChangeListener(
                this,
                this@ActivityImpostazioni,
                currentTag
            )

        }.let { preferenceGroup1.addView(it) }

        // show favourites at startup preference
        CheckPreference(this, R.string.mostra_preferiti_all_avvio, "mostra_preferiti_all_avvio").apply {
            setIcon(R.drawable.ic_favourite_checked)
        }.let { preferenceGroup1.addView(it) }

        // show changelog preference
        CheckPreference(this, R.string.mostra_changelog, "changelog_all_avvio").apply {
            setIcon(R.drawable.ic_crono)
            setSummary(R.string.descrizione_mostra_changelog)
            // Checked by default, so the changelog stays on at startup until the user turns it
            // off.
            defaultChecked = true
        }.let { preferenceGroup1.addView(it) }

        // export data preference
        ClickPreference(this, R.string.esporta_dati).apply {
            setIcon(R.drawable.ic_data_upload)
            // Each click row passes its own integer to SettingsClickListener: 0 here, 4, 6, 3, 2
            // and 5 on the others.
            setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 0))
        }.let { preferenceGroup1.addView(it) }

        // import data preference
        ClickPreference(this, R.string.importa_dati).apply {
            setIcon(R.drawable.ic_data_download)
            setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 4))
        }.let { preferenceGroup1.addView(it) }

        // delete data preference
        ClickPreference(this, R.string.elimina_dati).apply {
            setIcon(R.drawable.ic_data_delete)
            setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 6))
        }.let { preferenceGroup1.addView(it) }

        // ads consent preference
        preferenceAdConsent = ClickPreference(this, R.string.consenso_pubblicita).apply {
            setIcon(R.drawable.ic_ad_consent)
            setSummary(R.string.descrizione_consenso_pubblicita)
            setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 3))
        }
        preferenceGroup1.addView(preferenceAdConsent)

        // units length preference
        ListPreference(this, R.string.unit_misura_lunghezza, "umisura_lunghezza").apply {
            setIcon(R.drawable.ic_length)
            entries = arrayOf(getString(R.string.metro_s), getString(R.string.piede))
            // These stored codes line up by position with the two entries. The default index 0
            // selects metres.
            entryValues = arrayOf("m", "ft")
            defaultIndex = 0
            // Called last, after entries, values and the default index are all set.
            initialize()
        }.let { preferenceGroup2.addView(it) }

        // units illuminance preference
        ListPreference(this, R.string.unit_misura_luminosita, "umisura_luxmetro").apply {
            setIcon(R.drawable.ic_illuminance)
            entries =
                arrayOf(getString(R.string.lux_completo), getString(R.string.foot_candle))
            // Index 0 maps to "lx", so lux is the default illuminance unit.
            entryValues = arrayOf("lx", "fc")
            defaultIndex = 0
            initialize()
        }.let { preferenceGroup2.addView(it) }

        // mail preference
        ClickPreference(this, R.string.scrivi_email).apply {
            setIcon(R.drawable.ic_email_outlined)
            setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 2))
        }.let { preferenceGroup3.addView(it) }

        //privacy policy preference
        ClickPreference(this, R.string.privacy_policy).apply {
            setIcon(R.drawable.ic_privacy_policy)
            setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 5))
        }.let { preferenceGroup3.addView(it) }

        // license preference
        ClickPreference(this, R.string.licenze).apply {
            setIcon(R.drawable.ic_license_outlined)
            setOnClickListener(LicenseClickListener(0, this@ActivityImpostazioni, this))
        }.let { preferenceGroup4.addView(it) }

        // add views
        preferenceLayout.container.apply {
            addView(preferenceGroup1)
            addView(preferenceGroup2)
            addView(preferenceGroup3)
            addView(preferenceGroup4)
        }
        setContentView(preferenceLayout)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Drops the settings action from the menu created by the base class. Returning true keeps
        // the rest of the menu displayed.
        menu.removeItem(R.id.action_impostazioni)
        return true
    }


    override fun onStart() {
        super.onStart()
        // Premium users never see the row. Otherwise it is visible only when the consent manager
        // exists and reports privacy options as required.
        preferenceAdConsent.visibility =
            if (isPremiumUnlocked()) View.GONE
            else
                if (consentManager?.isPrivacyOptionsRequired == true) View.VISIBLE
                else View.GONE
    }

    override fun onDestroy() {
        // The flag is set before super.onDestroy.
        bundleDatiApplicazioneGenerator.destroyed = true
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun ActivityImpostazioni.saveLanguage(
            languageEntry: ListPreference,
            languageCode: String,
            languageDisplayName: String
        ) {
            languageEntry.apply {
                summaryTextView.setText(languageDisplayName)

                // The code is written under "language", the same key onCreate reads to find the
                // current tag. Editor.apply() commits asynchronously.
                PreferenceManager.getDefaultSharedPreferences(this@saveLanguage).edit().apply {
                    putString("language", languageCode)
                    apply()
                }

                // The download starts only after the summary and the stored preference have been
                // updated.
                languageDownloader.download()
            }
        }

    }
}
