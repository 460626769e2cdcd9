/*
 * Base page for the lumen-to-lux conversion, holding two independent calculations on one screen.
 * The first computes lux from lumen and an area; the second uses lumen, an angle and a height.
 * onCreateView verifies every required view of fragment_lumen_to_lux and wraps them in
 * FragmentLumenLuxBinding. onViewCreated then wires each input group, fills the two unit spinners
 * and applies a default length unit. Each button runs its own subclass method with its own
 * ResultAnimator, and a PDF needs only one visible result but always contains both calculation
 * tables.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import ui.ResultAnimator

import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays

import ui.holders.FragmentLumenLuxBinding

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

import app.pdf.layout.PdfTableLayout

import app.ui.listeners.ClickListenerRecalc


import report.ReportBuilder

import tables.ColumnWidths

import apputils.AppUtils

import views.ViewUtils

abstract class FragmentLumenLuxBase : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below depends on that
     * window.
     */
    var binding: FragmentLumenLuxBinding? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lumen_to_lux, container, false)
        // As on the candela page, missingId tracks the lookup about to run. The chain checks the
        // views in a fixed order and throws naming the first one that is absent, so a layout
        // missing several views reports only the earliest in this order.
        var missingId = R.id.altezza_edittext
        val altezzaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.altezza_edittext)
        if (altezzaEdittext != null) {
            missingId = R.id.altezza_textview
            val altezzaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.altezza_textview)
            if (altezzaTextview != null) {
                missingId = R.id.angolo_edittext
                val angoloEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.angolo_edittext)
                if (angoloEdittext != null) {
                    missingId = R.id.angolo_textview
                    val angoloTextview = ViewBindings.findChildViewById<TextView>(view, R.id.angolo_textview)
                    if (angoloTextview != null) {
                        missingId = R.id.area_edittext
                        val areaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.area_edittext)
                        if (areaEdittext != null) {
                            missingId = R.id.area_textview
                            val areaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.area_textview)
                            if (areaTextview != null) {
                                missingId = R.id.calcola_button
                                val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
                                if (calcolaButton != null) {
                                    missingId = R.id.calcola_button_2
                                    val calcolaButton2 = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button_2)
                                    if (calcolaButton2 != null) {
                                        missingId = R.id.label_textview
                                        val labelTextview = ViewBindings.findChildViewById<TextView>(view, R.id.label_textview)
                                        if (labelTextview != null) {
                                            missingId = R.id.label_textview_2
                                            val labelTextview2 = ViewBindings.findChildViewById<TextView>(view, R.id.label_textview_2)
                                            if (labelTextview2 != null) {
                                                missingId = R.id.label_umisura_textview
                                                val labelUmisuraTextview = ViewBindings.findChildViewById<TextView>(view, R.id.label_umisura_textview)
                                                if (labelUmisuraTextview != null) {
                                                    missingId = R.id.label_umisura_textview_2
                                                    val labelUmisuraTextview2 = ViewBindings.findChildViewById<TextView>(view, R.id.label_umisura_textview_2)
                                                    if (labelUmisuraTextview2 != null) {
                                                        missingId = R.id.lumen_edittext
                                                        val lumenEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.lumen_edittext)
                                                        if (lumenEdittext != null) {
                                                            missingId = R.id.lumen_edittext_2
                                                            val lumenEdittext2 = ViewBindings.findChildViewById<EditText>(view, R.id.lumen_edittext_2)
                                                            if (lumenEdittext2 != null) {
                                                                missingId = R.id.risultato_textview
                                                                val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                                                                if (risultatoTextview != null) {
                                                                    missingId = R.id.risultato_textview_2
                                                                    val risultatoTextview2 = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview_2)
                                                                    if (risultatoTextview2 != null) {
                                                                        // The cast runs only after both result views are
                                                                        // found. A root that is not a ScrollView fails here
                                                                        // with ClassCastException rather than with the
                                                                        // missing-view message.
                                                                        val scrollView = view as ScrollView
                                                                        missingId = R.id.umisura_altezza_spinner
                                                                        val umisuraAltezzaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.umisura_altezza_spinner)
                                                                        if (umisuraAltezzaSpinner != null) {
                                                                            missingId = R.id.umisura_angolo_textview
                                                                            val umisuraAngoloTextview = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_angolo_textview)
                                                                            if (umisuraAngoloTextview != null) {
                                                                                missingId = R.id.umisura_area_spinner
                                                                                val umisuraAreaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.umisura_area_spinner)
                                                                                if (umisuraAreaSpinner != null) {
                                                                                    // The root ScrollView is passed both as the first
                                                                                    // argument and again among the children, mirroring
                                                                                    // the candela page.
                                                                                    val binding = FragmentLumenLuxBinding(
                                                                                        scrollView, altezzaEdittext, altezzaTextview, angoloEdittext, angoloTextview,
                                                                                        areaEdittext, areaTextview, calcolaButton, calcolaButton2, labelTextview,
                                                                                        labelTextview2, labelUmisuraTextview, labelUmisuraTextview2, lumenEdittext, lumenEdittext2,
                                                                                        risultatoTextview, risultatoTextview2, scrollView, umisuraAltezzaSpinner, umisuraAngoloTextview,
                                                                                        umisuraAreaSpinner
                                                                                    )
                                                                                    this.binding = binding
                                                                                    return binding.root
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Manca una delle view richieste dal layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops all view references. Calling isPdfAvailable or either calculation after this point
        // fails on binding!! or on the stale animators' views.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupListeners must come first: it assigns both lateinit animators and fills the
        // spinners that the next two calls rely on.
        setupListeners()
        applyRootPadding(binding!!.root)
        // This runs after fillSpinner has loaded both spinners, so whatever default it chooses is
        // picked among entries already present.
        setDefaultLengthUnit(binding!!.umisuraAreaSpinner, binding!!.umisuraAltezzaSpinner)
    }

    /**
     * Animator for the lumen-over-area result in risultatoTextview.
     */
    lateinit var animationRisultati1: ResultAnimator
    /**
     * Animator for the lumen, angle and height result in risultatoTextview2.
     */
    lateinit var animationRisultati2: ResultAnimator

    open fun setupListeners() {
        // Both results start invisible and stay so until their own calculation succeeds.
        // isPdfAvailable inspects exactly these two animators.
        animationRisultati1 = ResultAnimator(binding!!.risultatoTextview).apply { makeInvisible() }
        animationRisultati2 = ResultAnimator(binding!!.risultatoTextview2).apply { makeInvisible() }

        binding!!.run {
            // The two setupEditTexts calls keep each calculation's inputs as a separate group:
            // lumen and area for the first, and lumen, angle and height for the second.
            AppUtils.setupEditTexts(this@FragmentLumenLuxBase, lumenEdittext, areaEdittext)
            AppUtils.setupEditTexts(this@FragmentLumenLuxBase, lumenEdittext2, angoloEdittext, altezzaEdittext)
            // The area spinner offers square meters and square feet, and the height spinner offers
            // meters and feet. The subclass reads each spinner together with its edit text.
            ViewUtils.fillSpinner(umisuraAreaSpinner, R.string.unit_meter2, R.string.unit_foot2)
            ViewUtils.fillSpinner(umisuraAltezzaSpinner, R.string.unit_meter, R.string.unit_foot)
            // The two buttons get the same listener type, with indexes 0 and 1 to keep the two
            // calculations apart.
            calcolaButton.setOnClickListener(ClickListenerRecalc(this@FragmentLumenLuxBase, 0))
            calcolaButton2.setOnClickListener(ClickListenerRecalc(this@FragmentLumenLuxBase, 1))
        }
    }

    /**
     * In FragmentLumenToLux this fills risultatoTextview from lumenEdittext and the area inputs,
     * and returns true on success.
     */
    abstract fun calculateLumenToArea(): Boolean

    /**
     * In FragmentLumenToLux this fills risultatoTextview2 from lumenEdittext2, the angle and the
     * height, and returns true on success.
     */
    abstract fun checkSecondInput(): Boolean

    // Basta che almeno uno dei due risultati sia visibile
    final override fun isPdfAvailable(): Boolean {
        // A result counts only if its animator is not hidden and its view is VISIBLE. Unlike the
        // candela page, nothing is recalculated here. Example: the first result shown and the
        // second never calculated gives true; neither calculated shows the
        // inserisci_tutti_parametri message and returns false.
        val animation1 = animationRisultati1
        if (animation1.hidden || animation1.view.visibility != View.VISIBLE) {
            val animation2 = animationRisultati2
            if (animation2.hidden || animation2.view.visibility != View.VISIBLE) {
                AppUtils.showMessage(this, R.string.inserisci_tutti_parametri)
                return false
            }
        }
        return true
    }

    /**
     * Help content: one intro string, then five label and explanation pairs covering every input
     * and the lux result.
     */
    final override fun getConfigurator() = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_conversione_lumen_lux)
        }
        items = arrayOf(
            ParcelableItem(R.string.lumen, R.string.guida_flusso_luminoso),
            ParcelableItem(R.string.area, R.string.guida_superficie_illuminata),
            ParcelableItem(R.string.angolo, R.string.guida_angolo_al_vertice),
            ParcelableItem(R.string.altezza, R.string.guida_distanza_lampada_superficie),
            ParcelableItem(R.string.lux, R.string.guida_illuminamento)
        ).toList()
    }

    final override fun getPdfDocument(): PdfDocument {
        val context = requireContext()
        return ReportBuilder(context).run {
            // The report title comes from element.nameRes of the base class.
            addStringResource(element.nameRes)

            // Calcolo illuminamento da area
            val layoutCalcolo = PdfTableLayout(ColumnWidths(50, 30, 20))
            // Rows of label, input and unit view follow the on-screen order of the first
            // calculation.
            layoutCalcolo.addViews(binding!!.labelTextview, binding!!.lumenEdittext, binding!!.labelUmisuraTextview)
            layoutCalcolo.addViews(binding!!.areaTextview, binding!!.areaEdittext, binding!!.umisuraAreaSpinner)
            addElement(layoutCalcolo, 30)
            // Both sections are always written, even when only one result made isPdfAvailable
            // pass, so the other section prints whatever its result view currently holds.
            addResult(binding!!.risultatoTextview)

            // Calcolo illuminamento
            val layoutCalcolo2 = PdfTableLayout(ColumnWidths(50, 30, 20))
            layoutCalcolo2.addViews(binding!!.labelTextview2, binding!!.lumenEdittext2, binding!!.labelUmisuraTextview2)
            layoutCalcolo2.addViews(binding!!.angoloTextview, binding!!.angoloEdittext, binding!!.umisuraAngoloTextview)
            // A Spinner goes into the unit column here, where the candela page uses text views, so
            // addViews accepts both kinds of view.
            layoutCalcolo2.addViews(binding!!.altezzaTextview, binding!!.altezzaEdittext, binding!!.umisuraAltezzaSpinner)
            addElement(layoutCalcolo2, 60)
            addResult(binding!!.risultatoTextview2)

            // The cover page is added after both sections, and build() produces the returned
            // PdfDocument.
            ReportBuilder.addCoverPage(this)
            build()
        }
    }

}
