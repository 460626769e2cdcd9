/*
 * Serves as the shared base for lumen/candela conversion screens. It inflates one layout, wires
 * two input fields and a calculate button to the subclass's calcola, and exports the inputs and
 * result to a PDF. needsLoadingDialog delegates to calcola, so asking for it runs the calculation.
 * setupViews must create the result animator before any click can reach calcola. The binding is
 * non-null only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent

import tables.ColumnWidths

import pdfelements.PdfTable

import pdf.PdfBuilder

import animations.ResultAnimator

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

import fragmenthelpers.FragmentHelper

import databinding.LumenCandelaBinding

abstract class FragmentLumenCandelaBase :
    GeneralFragmentCalcolo() {

    protected var binding: LumenCandelaBinding? = null
    /**
     * Assigned in setupViews; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator

    /**
     * The returned Boolean is what needsLoadingDialog reports; the button's click listener ignores
     * it.
     */
    abstract fun calcola(): Boolean

    /**
     * Each call performs a full calculation rather than reading a stored flag.
     */
    override fun needsLoadingDialog(): Boolean = calcola()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LumenCandelaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Overrides must still assign animationRisultati, for example by calling super, because it is
     * lateinit.
     */
    open fun setupViews() {
        animationRisultati = ResultAnimator(binding!!.resultTextView)
        // Hides the result area until a calculation runs.
        animationRisultati.hide()

        FragmentHelper.setupEditTexts(this, binding!!.inputEditText, binding!!.angleEditText)
        binding!!.calculateButton.setOnClickListener {
            calcola()
        }
    }

    override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).let {
            it.addTitle(elementoPdf.title)

            // Each row holds a label, its input field and its unit, in columns of relative widths
            // 50, 30 and 20.
            it.addElement(PdfTable(ColumnWidths(50, 30, 20)).also { tabellaRisultati ->
                tabellaRisultati.addRow(binding!!.inputTextView, binding!!.inputEditText, binding!!.inputUnitTextView)
                tabellaRisultati.addRow(binding!!.angleTextView, binding!!.angleEditText, binding!!.angleUnitTextView)
            }, 30)

            it.addTextView(binding!!.resultTextView)

            // Closes the current page before build assembles the document.
            it.finishPage()
            it.build()
        }
    }

    /**
     * Builds the guide text and conversion entries from string resource ids.
     */
    override fun getDataProvider(): FragmentInfo =
        FragmentInfo().apply {
            guideContent = GuideContent().apply { textResIds = intArrayOf(2131886585) }
            conversionItems = listOf(
                ConversionItem(
                    2131886831,
                    intArrayOf(2131886613)
                ),
                ConversionItem(
                    2131886172,
                    intArrayOf(2131886567)
                ),
                ConversionItem(
                    2131886346,
                    intArrayOf(2131886625)
                )
            )
        }
}
