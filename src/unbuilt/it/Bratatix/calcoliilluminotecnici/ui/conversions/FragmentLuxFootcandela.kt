/*
 * Converts between lux and footcandles in both directions on one screen. The screen has two
 * independent halves, each with its own input, button, result view and animator. onCreateView
 * builds the binding by hand from eleven looked-up views, onViewCreated creates both animators and
 * both button listeners, and getPdfDocument exports each half as its own table followed by its
 * result. The binding is held only between onCreateView and onDestroyView, so the listeners and
 * the export must run only while the view exists.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.ResultAnimator
import columns.ColumnWidths
import databinding.FootcandelaBinding
import fragmentinfo.ConversionItem
import fragmentinfo.FragmentInfo
import fragmentinfo.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import pdf.PdfBuilder
import tables.PdfTable
import utils.CalculatorUtils

class FragmentLuxFootcandela : GeneralFragmentCalcolo() {

    /**
     * There is one animator per result view, so showing or hiding one conversion leaves the other
     * untouched.
     */
    lateinit var animationRisultatiLux: ResultAnimator
    lateinit var animationRisultatiCandele: ResultAnimator
    /**
     * This is always true, unlike the lux/candela base, where reading this property runs a
     * calculation.
     */
    override val needsLoadingDialog: Boolean
        get() = true

    private var binding: FootcandelaBinding? = null

    /**
     * Built anew on every read, this supplies the guide text and the item and description pairs
     * for the help content.
     */
    override val dataProvider: FragmentInfo
        get() = FragmentInfo().apply {
            guide = GuideContent().apply { resIds = intArrayOf(R.string.guida_lux_footcandela) }
            conversionItemList = listOf(
                ConversionItem(
                    R.string.lux,
                    R.string.mec_lux_footcandela_schema
                ),
                ConversionItem(
                    R.string.intensita_luminosa,
                    R.string.lux_footcandela_illuminaz
                )
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_conversione_lux_footcandela, container, false)

        // Id of the first view that is missing from the layout
        var missingId = R.id.button_lux
        val buttonLux = ViewBindings.findChildViewById<Button>(view, R.id.button_lux)
        if (buttonLux != null) {
            missingId = R.id.button_footcandele
            val buttonFootcandele = ViewBindings.findChildViewById<Button>(view, R.id.button_footcandele)
            if (buttonFootcandele != null) {
                missingId = R.id.edittext_edit_text_lux
                val editTextLux = ViewBindings.findChildViewById<EditText>(view, R.id.edittext_edit_text_lux)
                if (editTextLux != null) {
                    missingId = R.id.label_edit_text_lux
                    val labelLux = ViewBindings.findChildViewById<TextView>(view, R.id.label_edit_text_lux)
                    if (labelLux != null) {
                        missingId = R.id.edittext_edit_text_footcandele
                        val editTextFootcandele =
                            ViewBindings.findChildViewById<EditText>(view, R.id.edittext_edit_text_footcandele)
                        if (editTextFootcandele != null) {
                            missingId = R.id.label_edit_text_footcandele
                            val labelFootcandele =
                                ViewBindings.findChildViewById<TextView>(view, R.id.label_edit_text_footcandele)
                            if (labelFootcandele != null) {
                                missingId = R.id.textview_unita_misura_lux
                                val unitLux =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.textview_unita_misura_lux)
                                if (unitLux != null) {
                                    missingId = R.id.textview_unita_misura_footcandele
                                    val unitFootcandele = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.textview_unita_misura_footcandele
                                    )
                                    if (unitFootcandele != null) {
                                        // The root is cast here; if it is not a ScrollView, a
                                        // ClassCastException is thrown instead of the missing-view
                                        // message.
                                        val scrollView = view as ScrollView
                                        missingId = R.id.result_lux
                                        val resultLux = ViewBindings.findChildViewById<TextView>(view, R.id.result_lux)
                                        if (resultLux != null) {
                                            missingId = R.id.result_footcandela
                                            val resultFootcandela =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.result_footcandela)
                                            if (resultFootcandela != null) {
                                                // The root ScrollView is passed twice: once as the
                                                // binding root and once as the scroll view that is
                                                // later handed to each animator's show.
                                                binding = FootcandelaBinding(
                                                    scrollView,
                                                    buttonLux,
                                                    buttonFootcandele,
                                                    editTextLux,
                                                    labelLux,
                                                    editTextFootcandele,
                                                    labelFootcandele,
                                                    unitLux,
                                                    unitFootcandele,
                                                    scrollView,
                                                    resultLux,
                                                    resultFootcandela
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
            }
        }
        // This is reached only when some lookup returned null, and missingId then names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views. The click listeners read binding!!, so they
        // must not fire after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultatiLux = ResultAnimator(binding!!.luxResultTextView).also { it.initAnimation() }
        animationRisultatiCandele = ResultAnimator(binding!!.footcandelaResultTextView).also { it.initAnimation() }
        // Both input fields get the Done action on the soft keyboard.
        binding!!.luxEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.footcandelaEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // 1 footcandela = 10.7639 lux
        binding!!.luxButton.setOnClickListener {
            // For example, 100 lux gives 100 / 10.7639 ≈ 9.29 footcandles. A
            // NessunParametroException raised while reading the field hides only this half's
            // result and opens the help dialog.
            try {
                val lux = CalculatorUtils.getDouble(binding!!.luxEditText)
                binding!!.luxResultTextView.text = CalculatorUtils.doubleToString(2, lux / 10.7639)
                animationRisultatiLux.show(binding!!.scrollView)
            } catch (e: NessunParametroException) {
                animationRisultatiLux.hide()
                showHelpDialog()
            }
        }
        binding!!.footcandelaButton.setOnClickListener {
            // For example, 10 footcandles gives 10 × 10.7639 = 107.639, formatted with precision
            // 2. A reading failure affects only this half's animator.
            try {
                val footcandele = CalculatorUtils.getDouble(binding!!.footcandelaEditText)
                binding!!.footcandelaResultTextView.text = CalculatorUtils.doubleToString(2, footcandele * 10.7639)
                animationRisultatiCandele.show(binding!!.scrollView)
            } catch (e: NessunParametroException) {
                animationRisultatiCandele.hide()
                showHelpDialog()
            }
        }
    }

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(element.title)

        // Each half becomes its own one-row table (label, input, unit) followed by its result, so
        // the PDF keeps the two conversions apart even when only one of them was calculated.
        val table1 = PdfTable(ColumnWidths(50, 30, 20))
        table1.addRow(
            binding!!.luxLabel,
            binding!!.luxEditText,
            binding!!.luxUnitTextView
        )
        pdfBuilder.addTable(table1, 30)
        pdfBuilder.addResult(binding!!.luxResultTextView)

        val table2 = PdfTable(ColumnWidths(50, 30, 20))
        table2.addRow(
            binding!!.footcandelaLabel,
            binding!!.footcandelaEditText,
            binding!!.footcandelaUnitTextView
        )
        pdfBuilder.addTable(table2, 60)
        pdfBuilder.addResult(binding!!.footcandelaResultTextView)

        pdfBuilder.addFooter()

        return pdfBuilder.build()
    }
}
