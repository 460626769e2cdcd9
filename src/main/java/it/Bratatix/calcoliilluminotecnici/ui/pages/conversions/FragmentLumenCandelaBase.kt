/*
 * Base page for the lumen-to-candela conversion. onCreateView inflates fragment_lumen_to_candela,
 * checks that each required child view exists and wraps them in a FormViewHolder. onViewCreated
 * then wires the inputs and the button. Subclasses supply calculate(), and isPdfAvailable
 * delegates to it, so asking for a report reruns the calculation first. The binding exists only
 * between onCreateView and onDestroyView, and every other method reaches the views through it with
 * !!, so those methods must only run while the view exists.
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
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import ui.ResultAnimator

import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays

import ui.holders.FormViewHolder

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

import app.listeners.CaseClickListener

import app.pdf.layout.PdfTableLayout

import report.ReportBuilder

import tables.ColumnWidths

import apputils.AppUtils

abstract class FragmentLumenCandelaBase : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView. At any other time it is null, and the many
     * binding!! reads would throw NullPointerException.
     */
    var binding: FormViewHolder? = null
    /**
     * Assigned only in setupListeners. Reading it earlier, for example from calculate(), throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_lumen_to_candela, container, false)
        // missingId always holds the id of the lookup about to run, so the first null lookup
        // leaves it naming exactly that view. For example, if lumen_edittext is absent, the chain
        // stops there and the thrown message names lumen_edittext.
        var missingId = R.id.angolo_edittext
        val angoloEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.angolo_edittext)
        if (angoloEdittext != null) {
            missingId = R.id.angolo_textview
            val angoloTextview = ViewBindings.findChildViewById<TextView>(view, R.id.angolo_textview)
            if (angoloTextview != null) {
                missingId = R.id.calcola_button
                val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
                if (calcolaButton != null) {
                    missingId = R.id.label_textview
                    val labelTextview = ViewBindings.findChildViewById<TextView>(view, R.id.label_textview)
                    if (labelTextview != null) {
                        missingId = R.id.label_umisura_textview
                        val labelUmisuraTextview = ViewBindings.findChildViewById<TextView>(view, R.id.label_umisura_textview)
                        if (labelUmisuraTextview != null) {
                            missingId = R.id.lumen_edittext
                            val lumenEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.lumen_edittext)
                            if (lumenEdittext != null) {
                                missingId = R.id.risultato_textview
                                val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                                if (risultatoTextview != null) {
                                    // The layout root must be a ScrollView, or this cast throws
                                    // ClassCastException instead of the missing-view error. The
                                    // same object is passed twice to the holder.
                                    val scrollView = view as ScrollView
                                    missingId = R.id.umisura_angolo_textview
                                    val umisuraAngoloTextview = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_angolo_textview)
                                    if (umisuraAngoloTextview != null) {
                                        val binding = FormViewHolder(
                                            scrollView, angoloEdittext, angoloTextview, calcolaButton,
                                            labelTextview, labelUmisuraTextview, lumenEdittext,
                                            risultatoTextview, scrollView, umisuraAngoloTextview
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
        // Manca una delle view richieste dal layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // After this the fragment keeps no reference to the destroyed views, and any later
        // binding!! access throws.
        binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupListeners must run before applyRootPadding and before any calculation, because it
        // is what initialises animationRisultati.
        setupListeners()
        applyRootPadding(binding!!.root)
    }

    open fun setupListeners() {
        // The result view starts invisible and appears only when a successful calculate() calls
        // showResults.
        animationRisultati = ResultAnimator(binding!!.labelQuaternary).apply { makeInvisible() }

        AppUtils.setupEditTexts(this, binding!!.inputSecondary, binding!!.input)
        // The button listener receives this fragment and the index 6; what the index selects is
        // decided inside CaseClickListener.
        binding!!.button.setOnClickListener(CaseClickListener(this, 6))
    }

    abstract fun calculate(): Boolean

    /**
     * The full calculation runs here, hiding the keyboard and resetting state. A report is
     * therefore offered only when the current inputs produce a result, and the on-screen result is
     * refreshed before the PDF is built.
     */
    final override fun isPdfAvailable() = calculate()

    /**
     * Help content: one intro string, then label and explanation pairs for lumen, angle and
     * candela.
     */
    final override fun getConfigurator() = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_conversione_lumen_candela)
        }
        items = arrayOf(
            ParcelableItem(R.string.lumen, R.string.guida_flusso_luminoso),
            ParcelableItem(R.string.angolo, R.string.guida_angolo_al_vertice),
            ParcelableItem(R.string.candela, R.string.guida_intensita_luminosa)
        ).toList()
    }

    final override fun getPdfDocument(): PdfDocument {
        val context = requireContext()
        return ReportBuilder(context).run {
            // The report title comes from element.nameRes, inherited from GeneralFragmentCalcolo.
            addStringResource(element.nameRes)

            // Calcolo candele
            val layoutCalcolo = PdfTableLayout(ColumnWidths(50, 30, 20))
            // Each addViews call adds one row of three views, one per column of ColumnWidths(50,
            // 30, 20). The rows read the same holder fields that calculate() uses.
            layoutCalcolo.addViews(binding!!.labelSecondary, binding!!.inputSecondary, binding!!.labelTertiary)
            layoutCalcolo.addViews(binding!!.labelPrimary, binding!!.input, binding!!.labelQuinary)
            addElement(layoutCalcolo, 30)
            addResult(binding!!.labelQuaternary)

            // The cover page is added after the content, and build() is the last call inside run,
            // so its PdfDocument becomes the return value.
            ReportBuilder.addCoverPage(this)
            build()
        }
    }
}
