/*
 * Provides the shared screen for two lumen-to-lux calculations: one from luminous flux and area,
 * and one from flux, angle and distance. The view binding lives from onCreateView to
 * onDestroyView. onViewCreated wires inputs, spinners and both buttons through setupViews, and
 * each button calls an abstract calculation that a subclass implements. The two result animators
 * track which results are shown. needsLoadingDialog reports whether either one is shown, and
 * getPdfDocument copies both input tables and their result texts into a document with one closed
 * page.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent
import pdftables.PdfTable
import pdf.PdfBuilder
import pdfcolumns.ColumnWidths
import animation.ResultAnimator
import fragmentutils.setupEditTexts
import fragmentutils.showMessage
import utils.setStringItems
import databinding.LuxBinding

abstract class FragmentLumenLuxBase : GeneralFragmentCalcolo() {
    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! below assumes the
     * view exists at that moment.
     */
    var binding: LuxBinding? = null
    /**
     * Both animators are created in setupViews, so needsLoadingDialog and the calculations must
     * not run before onViewCreated, or the lateinit access throws.
     */
    lateinit var animationRisultati1: ResultAnimator
    lateinit var animationRisultati2: ResultAnimator

    final override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(element.title)

        // Each row pairs a label, its input and its unit control in columns weighted 50, 30 and
        // 20. This table holds the flux-and-area inputs, and the second table holds the flux,
        // angle and distance inputs.
        pdfBuilder.addTable(PdfTable(ColumnWidths(intArrayOf(50, 30, 20))).apply {
            addRow(binding!!.lumenLabel, binding!!.lumenEditText, binding!!.lumenUnit)
            addRow(binding!!.areaLabel, binding!!.areaEditText, binding!!.areaSpinner)
        }, 30)
        // Each result text is added unconditionally, right after the table of inputs it was
        // computed from.
        pdfBuilder.addResult(binding!!.result1TextView)

        pdfBuilder.addTable(PdfTable(ColumnWidths(intArrayOf(50, 30, 20))).apply {
            addRow(binding!!.lumen2Label, binding!!.lumen2EditText, binding!!.lumen2Unit)
            addRow(binding!!.angleLabel, binding!!.angleEditText, binding!!.angleUnit)
            addRow(binding!!.distanceLabel, binding!!.distanceEditText, binding!!.distanceSpinner)
        }, 60)
        pdfBuilder.addResult(binding!!.result2TextView)

        pdfBuilder.closePage()
        return pdfBuilder.getDocument()
    }

    /**
     * Returns true as soon as one result is shown. A result counts as not shown if its animator
     * reports hidden or its view is not VISIBLE, and when neither is shown a message is displayed
     * and false is returned.
     */
    final override fun needsLoadingDialog(): Boolean {
        // Nessuno dei due risultati è visibile
        if (animationRisultati1.isHidden || animationRisultati1.view.visibility != View.VISIBLE) {
            if (animationRisultati2.isHidden || animationRisultati2.view.visibility != View.VISIBLE) {
                showMessage(2131886737)
                return false
            }
        }

        return true
    }

    /**
     * Supplies one guide text and five conversion entries, all given as resource ids.
     */
    final override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        info.guide = GuideContent().apply { textResIds = intArrayOf(2131886586) }
        info.items = listOf(
            ConversionItem(2131886831, intArrayOf(2131886613)),
            ConversionItem(2131886199, intArrayOf(2131886684)),
            ConversionItem(2131886172, intArrayOf(2131886567)),
            ConversionItem(2131886169, intArrayOf(2131886602)),
            ConversionItem(2131886845, intArrayOf(2131886620))
        )
        return info
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LuxBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not hold the destroyed view hierarchy; any
        // later binding!! access throws.
        binding = null
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews has filled both spinners with their items, so a restored unit has
        // entries to select from.
        restoreLengthUnit(arrayOf(binding!!.areaSpinner, binding!!.distanceSpinner))
    }


    open fun setupViews() {
        animationRisultati1 = ResultAnimator(binding!!.result1TextView)
        // Results start hidden, so needsLoadingDialog reports none until a calculation shows one.
        animationRisultati1.hideImmediately()
        animationRisultati2 = ResultAnimator(binding!!.result2TextView)
        animationRisultati2.hideImmediately()

        setupEditTexts(binding!!.lumenEditText, binding!!.areaEditText)
        setupEditTexts(binding!!.lumen2EditText, binding!!.angleEditText, binding!!.distanceEditText)

        binding!!.areaSpinner.setStringItems(2131887409, 2131887372)
        binding!!.distanceSpinner.setStringItems(2131887408, 2131887371)

        // Imposta il comportamento dei pulsanti
        binding!!.buttonCalcola.setOnClickListener { calculateFirst() }
        // The click handlers ignore the Boolean that the calculations return.
        binding!!.buttonCalcola2.setOnClickListener { calculateSecond() }
    }


    /**
     * In FragmentLumenToLux these return true after showing their result and false after an input
     * error.
     */
    abstract fun calculateFirst(): Boolean

    abstract fun calculateSecond(): Boolean
}
