/*
 * Displays the guide for a calculation, using data passed in the launching Intent. It reads a
 * title, an optional description and an optional list of parameters, and adds one inflated row per
 * parameter to the layout. If there is no action bar, the title goes on the layout's own toolbar.
 * Insets are applied according to whether that toolbar ends up visible, and an interstitial is
 * requested on every resume.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import android.view.View
import bindings.ActivityGuidaBinding
import dialogs.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.databinding.GuidaParametroBinding
import app.parcel.ActivityGuidaUtils
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import utils.AppUtils
import views.applyInsets

/**
 * ## Activity che visualizza la guida di un calcolo
 */
class ActivityGuida: BaseInterstitialActivity() {

    /**
     * Assigned at the start of onCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityGuidaUtils: ActivityGuidaUtils

    // ---------------------------------------------------------------------------------------------
    // CONNESSIONI CON ALTRE CLASSI

    companion object {
        /**
         * Chiave usata per salvare il titolo della guida nell'Intent.
         */
        const val TITOLO = "TITOLO"

        /**
         * Chiave usata per salvare la descrizione della guida nell'Intent.
         * La descrizione può contenere stringhe o id di stringhe.
         */
        const val DESCRIZIONE = "DESCRIZIONE"

        /**
         * Chiave usata per salvare l'elenco dei parametri nell'Intent.
         */
        const val PARAMETRI = "PARAMETRI"
    } // companion object


    // ---------------------------------------------------------------------------------------------
    // METODI DELL'ACTIVITY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any view lookup below.
        activityGuidaUtils = ActivityGuidaUtils()
        activityGuidaUtils.binding = ActivityGuidaBinding.inflate(layoutInflater)
        setContentView(activityGuidaUtils.binding.root)


        val titolo = intent.getStringExtra(TITOLO)

        if(supportActionBar == null)
            DialogUtils.setupToolbar(this, activityGuidaUtils.binding.toolbar, titolo)
        else {
            supportActionBar?.title = titolo
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }


        // A missing extra gives null. That hides the description block, and null text is then set
        // on the already hidden view.
        val descrizione = intent.getParcelableExtra<ParcelableStringIntArrays>(DESCRIZIONE)
        if(descrizione == null)
            activityGuidaUtils.binding.descrizioneLayout.visibility = View.GONE

        val descrizioneFormattata = descrizione?.let { d ->
            when {
                // Resource ids take precedence over plain strings. Each id goes through getString,
                // and the results are joined one per line, so two ids give two lines. If both are
                // null the text is empty.
                d.ints != null -> d.ints!!.joinToString("\n") { getString(it) }
                d.strings != null -> d.strings!!.joinToString("\n")
                else -> ""
            }
        }


        activityGuidaUtils.binding.descrizioneTextView.text = descrizioneFormattata
        activityGuidaUtils.binding.parametriTextView.setText(R.string.guida_parametri)

        // A null list makes forEach yield null, so the run block hides the parameters header. An
        // empty list yields Unit instead, so the header stays visible with no rows under it.
        val parametri = intent.getParcelableArrayListExtra<ParcelableItem>(PARAMETRI)
        parametri?.forEach { p ->
            val bindingParametro = GuidaParametroBinding.inflate(layoutInflater,
                activityGuidaUtils.binding.parametriLayout,
                false)
            // The name comes from resId when it is present. Otherwise it falls back to label, then
            // to an empty string.
            bindingParametro.nomeParametroTextview.text = p.resId?.let { AppUtils.resolveString(this, it) } ?: p.label ?: ""

            // As with the description, ids win over names, and each entry becomes one line.
            val descrizioneParametro = when {
                p.ids != null -> p.ids!!.joinToString("\n") { getString(it) }
                p.names != null -> p.names!!.joinToString("\n")
                else -> ""
            }

            bindingParametro.descrizioneParametroTextview.text = descrizioneParametro

            // The row is inflated with attachToRoot false, so it must be added here explicitly.
            activityGuidaUtils.binding.parametriLayout.addView(bindingParametro.root)
        } ?: run {
            activityGuidaUtils.binding.parametriTextView.visibility = View.GONE
        }

        // This is checked after the toolbar setup above, so the branch depends on what that setup
        // left visible.
        if(activityGuidaUtils.binding.toolbar.visibility == View.VISIBLE) {
            activityGuidaUtils.binding.toolbar.applyInsets(7, true)
            activityGuidaUtils.binding.contentLayout.applyInsets(13, true)
        } else {
            activityGuidaUtils.binding.contentLayout.applyInsets(15, true)
        }
    } // onCreate



    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other activities, not only on first
        // display.
        showInterstitial()
    } // onResume


} // class
