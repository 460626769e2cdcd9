/*
 * Shared screen for conversions between illuminance and luminous intensity that involve a
 * distance. It builds its view binding by hand and wires an input, a distance field with a
 * metres/centimetres spinner, a calculate button and an animated result. It can also export the
 * inputs and the result as a PDF. Subclasses supply calcola and may extend setupInputs to relabel
 * the input. The binding exists only between onCreateView and onDestroyView, and setupInputs must
 * run before calcola because it creates animationRisultati.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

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
import animation.ResultAnimator
import columns.ColumnWidths
import databinding.AboutBinding
import fragmentinfo.ConversionItem
import fragmentinfo.FragmentInfo
import fragmentinfo.GuideContent
import helpers.FragmentHelper
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import pdf.PdfBuilder
import tables.PdfTable
import utils.CalculatorUtils

abstract class FragmentLuxCandelaBase : GeneralFragmentCalcolo() {

    lateinit var animationRisultati: ResultAnimator
    var binding: AboutBinding? = null

    /**
     * Every read runs calcola, with all its side effects, and reports whether that calculation
     * succeeded.
     */
    override val needsLoadingDialog: Boolean
        get() = calcola()

    override val dataProvider: FragmentInfo
        get() = FragmentInfo().apply {
            guide = GuideContent().apply { resIds = intArrayOf(R.string.guida_lux_candela) }
            conversionItemList = listOf(
                ConversionItem(
                    R.string.lux,
                    R.string.mec_lux_candela_schema
                ),
                ConversionItem(
                    R.string.candela,
                    R.string.mec_lux_candela_guida
                ),
                ConversionItem(
                    R.string.intensita_illuminaz,
                    R.string.intensita_illuminaz_illuminaz
                )
            )
        }

    abstract fun calcola(): Boolean

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_conversione_lux_candela, container, false)

        // Id of the first view that is missing from the layout
        var missingId = R.id.button
        // The required views are looked up one by one, and missingId always holds the id currently
        // being checked. When a lookup returns null, the exception below therefore names the first
        // view that is absent.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button)
        if (button != null) {
            missingId = R.id.edittext1
            val editText1 = ViewBindings.findChildViewById<EditText>(view, R.id.edittext1)
            if (editText1 != null) {
                missingId = R.id.label1
                val label1 = ViewBindings.findChildViewById<TextView>(view, R.id.label1)
                if (label1 != null) {
                    missingId = R.id.edittext2
                    val editText2 = ViewBindings.findChildViewById<EditText>(view, R.id.edittext2)
                    if (editText2 != null) {
                        missingId = R.id.label2
                        val label2 = ViewBindings.findChildViewById<TextView>(view, R.id.label2)
                        if (label2 != null) {
                            missingId = R.id.textview_umisura
                            val unitTextView = ViewBindings.findChildViewById<TextView>(view, R.id.textview_umisura)
                            if (unitTextView != null) {
                                missingId = R.id.textview_risultato
                                val resultTextView = ViewBindings.findChildViewById<TextView>(view, R.id.textview_risultato)
                                if (resultTextView != null) {
                                    // The root itself is cast here, so a layout whose root is not
                                    // a ScrollView fails with ClassCastException instead of the
                                    // missing-view message. The same root is passed both as the
                                    // binding root and as its scroll view.
                                    val scrollView = view as ScrollView
                                    missingId = R.id.spinner
                                    val spinner = ViewBindings.findChildViewById<Spinner>(view, R.id.spinner)
                                    if (spinner != null) {
                                        binding = AboutBinding(
                                            scrollView,
                                            button,
                                            editText1,
                                            label1,
                                            editText2,
                                            label2,
                                            unitTextView,
                                            resultTextView,
                                            scrollView,
                                            spinner
                                        )
                                        return scrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references, so any later binding!! access throws
        // NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputs()
        // This runs after setupInputs so that the spinner already holds its two unit entries when
        // a saved unit is restored.
        restoreLengthUnit(binding!!.distanceSpinner)
    }

    protected open fun setupInputs() {
        // The animator is created here, so a subclass that overrides this method must call super
        // before relying on animationRisultati.
        animationRisultati = ResultAnimator(binding!!.resultTextView).also { it.initAnimation() }
        FragmentHelper.linkFields(this, binding!!.inputEditText, binding!!.distanceEditText)
        // Position 0 is metres and position 1 is centimetres.
        CalculatorUtils.setSpinnerItems(binding!!.distanceSpinner, R.string.metri, R.string.centimetri)
        binding!!.calculateButton.setOnClickListener { calcola() }
    }

    override fun getPdfDocument(): PdfDocument {

        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(element.title)

        // The table has two rows of label, value field and unit view; the distance row puts the
        // spinner in the unit column.
        val table1 = PdfTable(ColumnWidths(50, 30, 20))
        table1.addRow(
            binding!!.inputLabel,
            binding!!.inputEditText,
            binding!!.inputUnitTextView
        )
        table1.addRow(
            binding!!.distanceLabel,
            binding!!.distanceEditText,
            binding!!.distanceSpinner
        )
        pdfBuilder.addTable(table1, 30)
        // The result view is added after the table, so the PDF shows whatever text the last
        // calculation left in it.
        pdfBuilder.addResult(binding!!.resultTextView)

        pdfBuilder.addFooter()

        return pdfBuilder.build()
    }
}
