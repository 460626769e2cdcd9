/*
 * Builds a settings screen in code. onCreate creates the helper objects, then four preference
 * categories (general, units, backup, debug), and adds them to the container in that order.
 * Choosing a language stores its code in the default SharedPreferences under "language" and then
 * calls languageDownloader.openMain. Most entries hand their clicks to SettingsClickListener, told
 * apart only by an integer argument. onStart re-evaluates whether the ad-consent entry is shown,
 * and onDestroy raises a cancellation flag on the SettingsHolder.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import app.ads.AdManager
import com.google.android.ump.ConsentInformation
import constants.keys.PreferenceKeys
import dialogs.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import billing.ClickDispatcher
import app.locale.CallbackDispatcher
import app.locale.LanguageInstaller
import app.locale.LocaleMatcher
import preference.ListItem
import preference.ListPreference
import preference.PreferenceCategory
import preference.ProgressPreference
import preference.SwitchPreference
import report.PreferencesBinding
import app.settings2.SettingsHolder
import app.settings2.TranslatorCredits
import app.ui.support.BackupManager
import app.ui2.LanguageChangeHandler
import app.ui2.SettingsClickListener
import views.applyInsets
import java.util.Locale

class ActivityImpostazioni : BaseInterstitialActivity() {

    lateinit var binding: PreferencesBinding
    /**
     * Nullable and set in onCreate. onStart reads it only through safe calls, so a null value
     * simply hides the consent entry.
     */
    var adConsentHelper: AdManager? = null
    /**
     * Its activityLauncher must be registered in onCreate, because AndroidX only allows
     * registerForActivityResult before the activity is started.
     */
    lateinit var languageDownloader: LanguageInstaller
    lateinit var bundleDatiApplicazioneGenerator: SettingsHolder
    lateinit var backupSaver: BackupManager

    /**
     * Assigned in onCreate and read in onStart, which always runs afterwards.
     */
    lateinit var preferenceAdConsent: ProgressPreference


    /**
     * Salva nelle preferenze la lingua selezionata, poi richiama il languageDownloader.
     */
    fun onLanguagePreferenceChanged(preference: ListPreference) {
        // The summary shows the newly chosen label before the preference is stored.
        preference.summaryTextView.setText(preference.selectedLabel)

        // A null or empty value becomes null, and putString with null removes the key. For
        // example, the entry built from a null code (stored as "" in the list) clears the saved
        // language.
        val selectedLanguage: String? = (preference.selectedValue as String?)
            .takeIf { !it.isNullOrEmpty() }

        // The KTX edit block applies asynchronously by default, so the write may not be on disk
        // yet when openMain runs.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit { putString("language", selectedLanguage) }
        languageDownloader.openMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PreferencesBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        adConsentHelper = AdManager.get(this)
        bundleDatiApplicazioneGenerator = SettingsHolder(this)
        languageDownloader = LanguageInstaller(this)
        languageDownloader.activityLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
            @Suppress("UNCHECKED_CAST")
            (CallbackDispatcher(languageDownloader, 0) as ActivityResultCallback<ActivityResult>))
        backupSaver = BackupManager(this)
        DialogUtils.setupToolbarRes(this, binding.toolbar, R.string.impostazioni)


        // SEZIONE "GENERALE"
        val generalCategory = PreferenceCategory(this, R.string.impostazioni_generali)

        val unitaDiMisuraCategory = PreferenceCategory(this, R.string.unita_di_misura)

        val backupCategory = PreferenceCategory(this, R.string.backup)
        val debugCategory = PreferenceCategory(this, R.string.debug)

        // LINGUA
        val languagePreference = ListPreference(this, R.string.lingua, null)
            .apply { setIcon(R.drawable.pref_lingua) }

        // Seleziona nella ListPreference la lingua salvata nelle preferenze.
        val translatorCredits = TranslatorCredits(this)
        // A saved tag such as "pt_BR" becomes "pt-BR" because forLanguageTag expects hyphens. A
        // missing key or a tag that findLanguage cannot match falls back to LocaleMatcher.DEFAULT.
        val currentLanguage = PreferenceManager.getDefaultSharedPreferences(this)
            .getString("language", null)
            ?.let { Locale.forLanguageTag(it.replace("_", "-")) }
            ?.let { codiceLingua -> translatorCredits.findLanguage(codiceLingua) }
            ?: LocaleMatcher.DEFAULT

        // Values and labels are built by the same sort and insert, with DEFAULT at index 0, so
        // index i refers to the same language in both arrays.
        val languagesValues = translatorCredits.languageItems()
            .sorted()
            .toMutableList()
            .apply { add(0, LocaleMatcher.DEFAULT) }
            .map { it.code }
            .toTypedArray()

        val languagesLabels = translatorCredits.languageItems()
            .sorted()
            .toMutableList()
            .apply { add(0, LocaleMatcher.DEFAULT) }
            .map { it.name }
            .toTypedArray()

        // Entries pair values and labels by index, and a null code becomes "".
        languagePreference.entries = languagesValues.indices
            .map { ListItem(languagesValues[it] ?: "", languagesLabels[it]) }
        // The same null-to-"" mapping lets a null-coded current language find the entry built from
        // a null code.
        languagePreference.selectedIndex = languagePreference
            .indexOfValue(currentLanguage.code ?: "")
        languagePreference.summaryTextView.setText(currentLanguage.name)

        // The handler receives the language that was selected when the screen opened, not the one
        // chosen later.
        languagePreference.setPreferenceChangeListener(LanguageChangeHandler(languagePreference, this, currentLanguage))

        // ORDINA PER
        val ordinaCalcoliPreference = ProgressPreference(this, R.string.ordina_calcoli)
            .apply {
                setIcon(R.drawable.pref_ordina)
                setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 1))
            }

        // CALCOLI PREFERITI ALL'AVVIO
        val preferitiPreference = SwitchPreference(this, R.string.preferiti_all_avvio, PreferenceKeys.PREFERITI_ALL_AVVIO)
            .apply { setIcon(R.drawable.pref_preferiti) }

        // CHANGELOG ALL'AVVIO
        val changelogAvvioPreference = SwitchPreference(this, R.string.changelog_avvio, "changelog_all_avvio")
            .apply {
                setIcon(R.drawable.pref_changelog)
                setSummary(R.string.changelog_avvio_descr)
                // With nothing stored for "changelog_all_avvio", the switch starts on.
                setDefaultChecked(true)
            }

        // VEDI LICENZA
        val vediLicenzaPreference = ProgressPreference(this, R.string.licenza)
            .apply {
                setIcon(R.drawable.pref_licenza)
                setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 2))
            }

        // TRADUCI L'APP
        val traduciPreference = ProgressPreference(this, R.string.tr_translator_tool)
            .apply {
                setIcon(R.drawable.pref_translator_tool)
                setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 6))
            }

        // RESET DELL'APP
        val resetAppPreference = ProgressPreference(this, R.string.reset_app_titolo)
            .apply {
                setIcon(R.drawable.pref_reset_app)
                setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 5))
            }

        // CONSENSO ADVERTISING
        preferenceAdConsent = ProgressPreference(this, R.string.consenso_annunci_personalizzati)
            .apply {
                setIcon(R.drawable.pref_ad)
                setSummary(R.string.consenso_annunci_personalizzati_descr)
                setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 3))
            }

        generalCategory.addPreferences(languagePreference, ordinaCalcoliPreference, preferitiPreference,
            changelogAvvioPreference, vediLicenzaPreference, traduciPreference, resetAppPreference,
            preferenceAdConsent)



        // SEZIONE "UNITÀ DI MISURA"
        // UNITÀ DI MISURA LUNGHEZZA
        val unitaMisuraLunghezzaPreference = ListPreference(this,
            R.string.unita_misura_lunghezza, "umisura_lunghezza")
            .apply {
                setIcon(R.drawable.pref_lunghezza)

                entries = listOf(
                    ListItem("m", getString(R.string.sistema_metrico)),
                    ListItem("ft", getString(R.string.sistema_imperiale))
                )

                // Index 0 ("m", metric) is the default when "umisura_lunghezza" has no stored
                // value. refreshSummary comes after entries and default are set so the summary
                // reflects them.
                defaultIndex = 0
                refreshSummary()
            }

        // UNITÀ DI MISURA LUXMETRO
        val unitaMisuraLuxmetroPreference = ListPreference(this,
            R.string.luxmetro, "umisura_luxmetro")
            .apply {
                setIcon(R.drawable.pref_luxmetro)

                entries = listOf(
                    ListItem("lx", getString(R.string.unit_lux)),
                    ListItem("fc", getString(R.string.unit_footcandela)),
                )

                // "lx" is the default for "umisura_luxmetro", and the same ordering applies as for
                // the length unit.
                defaultIndex = 0
                refreshSummary()
            }

        unitaDiMisuraCategory.addPreferences(unitaMisuraLunghezzaPreference, unitaMisuraLuxmetroPreference)


        // SEZIONE "BACKUP"
        val backupPreference = ProgressPreference(this, R.string.effettua_backup_impostazioni)
            .apply {
                setIcon(R.drawable.pref_backup_impostazioni)
                setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 4))
            }

        val ripristinaBackupPreference = ProgressPreference(this, R.string.ripristina_backup_impostazioni)
            .apply {
                setIcon(R.drawable.pref_ripristina_backup)
                setOnClickListener(SettingsClickListener(this@ActivityImpostazioni, 0))
            }

        backupCategory.addPreferences(backupPreference, ripristinaBackupPreference)


        // SEZIONE "DEBUG"
        val debugPreference = ProgressPreference(this, R.string.command_line)
            .apply {
                setIcon(R.drawable.pref_debug)
                setOnClickListener(
                    ClickDispatcher(3, this@ActivityImpostazioni, this)
                )
            }

        debugCategory.addPreferences(debugPreference)


        // This array order is the order the categories appear on screen.
        arrayOf(generalCategory, unitaDiMisuraCategory, backupCategory, debugCategory)
            .forEach { binding.preferencesLayout.container.addView(it) }


        binding.toolbar.applyInsets(7, true)
        binding.preferencesLayout.applyInsets(13, true)
    } // onCreate


    /**
     * The super menu is built first, then the item that opens this same screen is removed.
     * Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.removeItem(R.id.impostazioni)
        return true
    } // onCreateOptionsMenu


    override fun onDestroy() {
        // The flag is set before super.onDestroy so the SettingsHolder sees it while the activity
        // is being torn down.
        bundleDatiApplicazioneGenerator.cancelled = true
        super.onDestroy()
    } // onDestroy


    override fun onStart() {
        super.onStart()

        // This is decided in onStart, so it is recomputed each time the screen returns to the
        // foreground. Premium users never see the consent entry.
        if(isPremium) {
            preferenceAdConsent.visibility = View.GONE
        } else {
            // A null helper, null consent info or any status other than REQUIRED gives View.GONE.
            val privacyOptionsRequirementStatus = adConsentHelper
                ?.consentInfo
                ?.privacyOptionsRequirementStatus
            preferenceAdConsent.visibility = if(
                privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) View.VISIBLE else View.GONE
        }
    }


    companion object
}
