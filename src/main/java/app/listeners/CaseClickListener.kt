/*
 * Routes one View click to one of many screen actions chosen by caseIndex, casting target to the
 * type that case needs, so a mismatched target and index throws ClassCastException only when the
 * click happens. Most cases call the calculation method of a converter or calculator fragment;
 * others close an activity, reset stored lux bounds, or open dialogs. The translator case checks
 * its form fields in order (new language name, translator name, mail, country), saves them in
 * translatorPrefs, then starts the translation screen for a result. Any index not listed falls
 * through to saving a ComposedPreference switch state.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import billing.BillingActivity
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentConfrontoPotenza
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentExposureConverterBase
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentIlluminanceConverter
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLumenCandelaBase
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLumenWattBase
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuminanceConverter
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxCandelaBase
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxWattBase
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentRgbCmyk
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentAlimentatoreStrisciaLed
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentCalcoloEfficaciaLuminosa
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentCodiceTubiFluorescenti
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentIlluminamentoPavimento
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentLuxmetro
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentPotenzaSpecifica
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentQuantitaCorpiIlluminanti
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRischioFotobiologico
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRisparmioLampade
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentZoneIlluminazioneInterni
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityModificaPreferiti
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.FragmentListaCalcoli
import it.lannono.androidutils.ui.view.TopAboutView
import it.lannono.butils.ui.ActivityStartTrial
import it.lannono.debugutils.ActivityInfoDevice
import it.lannono.translatortool.activity.ActivityTranslatorMain
import it.lannono.translatortool.activity.ActivityTranslatorTraduci
import java.util.regex.Pattern
import app.dialogs.DialogUtils
import app.lighting.ZoneSaveListener
import app.list.LanguageChoiceListener
import app.list.MultiLanguageState
import preference.ComposedPreference
import app.settings.ProAppLauncher
import app.settings2.BillingConnection
import app.crypto.flow.YIrm.LSoWsHIPHzSLew

/**
 * Single click listener serving many screens; caseIndex picks the action and target must be the
 * type that case casts to. (Case 1 was a lambda of Material's date picker that R8 had merged in;
 * that library code is not part of it here.)
 */
class CaseClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {
    /**
     * Dispatches on caseIndex inside with(target), so every branch uses target as the receiver
     * after its cast; nothing checks the type first, so the listener must be built with a matching
     * target and index.
     */
    override fun onClick(view: View?) {
        with(this.target) {
            when (caseIndex) {
                0 -> {
                    with(this as ActivityTranslatorMain) {
                        // Slashes become underscores, so " pt/BR " becomes "pt_BR"; the name is
                        // only required when a new language is being added.
                        val nomeLingua =
                            binding.newLanguageName.text.toString().trim().replace("/", "_")
                        if (isNewLanguage && nomeLingua.isEmpty()) {
                            DialogUtils.showAlert(this, R.string.tr_attenzione, R.string.tr_nome_lingua_non_valido)
                        } else {
                            // Validation stops at the first failing field and shows one alert for
                            // it; later fields are not read.
                            val nome = binding.translatorName.text.toString().trim()
                            if (nome.isEmpty()) {
                                DialogUtils.showAlert(this, R.string.tr_attenzione, R.string.tr_nome_non_valido)
                            } else {
                                val mail = binding.translatorMail.text.toString().trim()
                                if (mail.isNotEmpty() && Pattern.compile(".+@.+\\..+").matcher(mail).matches()) {
                                    val paese = binding.translatorCountry.text.toString().trim()
                                    if (paese.isEmpty()) {
                                        DialogUtils.showAlert(this, R.string.tr_attenzione, R.string.tr_paese_non_valido)
                                        // Returning here keeps the code from reaching the mail
                                        // alert after the if block, which only runs when the mail
                                        // test fails.
                                        return
                                    }
                                    // Preferences are written before translationZips is checked,
                                    // so the entered details are kept even when no translation
                                    // screen opens.
                                    val editor = translatorPrefs.edit()
                                    editor.putString("nome_traduttore", nome)
                                    editor.putString("mail_traduttore", mail)
                                    editor.putString("paese_traduttore", paese)
                                    if (isNewLanguage) {
                                        editor.putString("nome_nuova_lingua", nomeLingua)
                                        // A new language is recorded as the fixed marker
                                        // "nuova_lingua"; its actual name is stored under its own
                                        // key above.
                                        editor.putString("ultima_lingua_impostata", "nuova_lingua")
                                    } else {
                                        // The selection is cast as nullable; with nothing
                                        // selected, the last-language value already stored is left
                                        // unchanged.
                                        val selectedItem = binding.spinner.selectedItem as String?
                                        if (selectedItem != null) {
                                            editor.putString("ultima_lingua_impostata", selectedItem)
                                        }
                                    }
                                    editor.apply()
                                    // When translationZips is null, nothing is launched, but the
                                    // details are already saved and the click returns.
                                    if (translationZips != null) {
                                        val translateIntent = Intent(this, ActivityTranslatorTraduci::class.java)
                                        // The int extra under this key is copied from the intent
                                        // that started this activity, defaulting to 0 when absent.
                                        val extraKey = LSoWsHIPHzSLew.MLAlacf
                                        translateIntent.putExtra(extraKey, intent.getIntExtra(extraKey, 0))
                                        if (isNewLanguage) {
                                            translateIntent.putExtra("nome_lingua", nomeLingua)
                                        } else {
                                            translateIntent.putExtra(
                                                "nome_lingua",
                                                binding.spinner.selectedItem.toString()
                                            )
                                            // The zip is picked by spinner position, so
                                            // translationZips must line up index for index with
                                            // the spinner entries; a shorter list throws
                                            // IndexOutOfBoundsException.
                                            translateIntent.putExtra(
                                                "zip_traduzione",
                                                translationZips!![binding.spinner.selectedItemPosition]
                                            )
                                        }
                                        // Uses request code 0, so the activity's result handling
                                        // receives the translation screen's reply under that code.
                                        startActivityForResult(translateIntent, 0)
                                    }
                                    return
                                }
                                // Reached both for an empty mail and for one that fails the
                                // pattern.
                                DialogUtils.showAlert(this, R.string.tr_attenzione, R.string.tr_mail_non_valida)
                            }
                        }
                    }
                }

                2 -> {
                    with(this as TopAboutView) {
                        // Every seventh tap runs the hidden action
                        if (++logoTouchCount == 7) {
                            logoTouchCount = 0
                            // With no listener set, the seventh tap only resets the count.
                            on7thTouchLogoListener?.run()
                        }
                    }
                }

                // Cases 3 to 11 pass the click to a conversion fragment's calculation method and
                // ignore the clicked view.
                3 -> (this as FragmentConfrontoPotenza).eseguiCalcoli()

                4 -> (this as FragmentExposureConverterBase).performCalculation()

                5 -> (this as FragmentIlluminanceConverter).calculate()

                6 -> (this as FragmentLumenCandelaBase).calculate()

                7 -> (this as FragmentLumenWattBase).performCalculation()

                8 -> (this as FragmentLuminanceConverter).calculate()

                9 -> (this as FragmentLuxCandelaBase).performCalculation()

                10 -> (this as FragmentLuxWattBase).calcola()

                11 -> (this as FragmentRgbCmyk).calculate()

                // Cases 12, 13 and 24 only close their activity.
                12 -> (this as BillingActivity).finish()

                13 -> {
                    with(this as ActivityStartTrial) {
                        this@with.finish()
                    }
                }

                // Cases 14 to 22, except 18, pass the click to a calculation method of a main
                // calculator fragment.
                14 -> (this as FragmentAlimentatoreStrisciaLed).calcola()

                15 -> (this as FragmentCalcoloEfficaciaLuminosa).calcola()

                16 -> (this as FragmentCodiceTubiFluorescenti).calcola()

                17 -> (this as FragmentIlluminamentoPavimento).calculate()

                18 -> {
                    // Clears the stored range by setting both the minimum and maximum lux to 0.
                    with(this as FragmentLuxmetro) {
                        this@with.minLux = 0
                        this@with.maxLux = 0
                    }
                }

                19 -> (this as FragmentPotenzaSpecifica).calcolaRisultato()

                20 -> (this as FragmentQuantitaCorpiIlluminanti).calcolaRisultati()

                21 -> (this as FragmentRischioFotobiologico).calcola()

                22 -> (this as FragmentRisparmioLampade).calcola()

                23 -> {
                    with(this as FragmentZoneIlluminazioneInterni) {
                        // Builds a dialog for a custom zone; the column headers come from the
                        // fragment, and OK passes the four input fields to ZoneSaveListener, which
                        // reads them when pressed.
                        val builder = AlertDialog.Builder(requireContext())
                        val inflater = layoutInflater
                        val dialogView =
                            inflater.inflate(R.layout.dialog_lux_personalizzato, null) as View
                        builder.setView(dialogView)

                        // The !! makes a missing id in dialog_lux_personalizzato fail at once with
                        // NullPointerException. The local headerLux is the TextView, and
                        // this.headerLux is the fragment's text shown in it; UGR and Ra follow the
                        // same pattern.
                        val headerLux = dialogView.findViewById<TextView>(R.id.labelLux)!!
                        headerLux.text = this.headerLux

                        val headerUgr = dialogView.findViewById<TextView>(R.id.labelUgr)!!
                        headerUgr.text = this.headerUgr

                        val headerRa = dialogView.findViewById<TextView>(R.id.labelRa)!!
                        headerRa.text = this.headerRa

                        val nomeEditText = dialogView.findViewById<EditText>(R.id.nomeEditText)!!
                        val luxEditText = dialogView.findViewById<EditText>(R.id.lux_edittext)!!
                        val ugrEditText = dialogView.findViewById<EditText>(R.id.ugrEditText)!!
                        val raEditText = dialogView.findViewById<EditText>(R.id.raEditText)!!
                        builder.setPositiveButton(
                            android.R.string.ok,
                            ZoneSaveListener(
                                this,
                                nomeEditText,
                                luxEditText,
                                ugrEditText,
                                raEditText
                            )
                        )
                        // Cancel has no listener, so it only dismisses the dialog and nothing is
                        // saved.
                        builder.setNegativeButton(android.R.string.cancel, null)
                        builder.create().show()
                    }
                }

                24 -> {
                    with(this as ActivityInfoDevice) {
                        finish()
                    }
                }

                25 -> {
                    with(this as MultiLanguageState) {
                        // The title is a fixed string rather than a string resource, so it does
                        // not change with the app language.
                        val builder = AlertDialog
                            .Builder(context)
                            .setTitle("Seleziona lingue")

                        // The local languages shadows the property it is built from; names keep
                        // the order of MultiLanguageState.languages.
                        val languages = languages.map { it.name }

                        // checked supplies the initial tick for each item, so it must have the
                        // same length as the names array. Each toggle goes to
                        // LanguageChoiceListener, and OK has no listener, so changes are applied
                        // as they are toggled, not on confirm.
                        builder
                            .setMultiChoiceItems(
                                languages.toTypedArray(),
                                checked,
                                LanguageChoiceListener(this)
                            )
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                            .show()
                    }
                }

                26 -> {
                    with(this as ProAppLauncher) {
                        // Starts a purchase of the pro key product through a new BillingConnection
                        // tied to hostActivity.
                        BillingConnection(this@with.hostActivity, null, 0)
                            .launchPurchase("it.example.calcoliilluminotecniciProkey")
                    }
                }

                27 -> {
                    with(this as FragmentListaCalcoli) {
                        // currentList is copied to a local so the null check and the extra use the
                        // same value; with no list, the click does nothing.
                        val scheda = currentList
                        if (scheda != null) {
                            val i = Intent(context, ActivityModificaPreferiti::class.java)
                            i.putExtra("scheda", scheda)
                            startActivity(i)
                        }
                    }
                }

                else -> {
                    // Every index not matched above lands here, so a wrong index also fails on
                    // this cast unless target is a ComposedPreference. It stores the button's
                    // current checked state under keyPreference, and apply writes it
                    // asynchronously.
                    with(this as ComposedPreference) {
                        prefs.edit()
                            .putBoolean(keyPreference, compoundButton.isChecked)
                            .apply()
                    }
                }
            }
        }
    }
}
