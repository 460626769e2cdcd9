/*
 * Provides the shared screen for converting lumens to watts, with a flux input, a type spinner, a
 * luminous-efficacy input and one result. The binding exists only between onCreateView and
 * onDestroyView. setupViews wires the inputs, the spinner and the calculate button, and subclasses
 * supply calculateResult. needsLoadingDialog simply reruns that calculation and returns its
 * outcome. The efficacy text is saved in the instance state and written back after a delay,
 * because selecting a type clears it.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent
import pdftables.PdfTable
import pdf.PdfBuilder
import pdfcolumns.ColumnWidths
import animation.ResultAnimator
import fragmentutils.setupEditTexts
import utils.setListItems
import utils.setOnItemSelected
import databinding.FootcandelaBinding

abstract class FragmentLumenWattBase : GeneralFragmentCalcolo() {
    var binding: FootcandelaBinding? = null
    lateinit var animationRisultati: ResultAnimator

    companion object

    final override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(element.title)

        pdfBuilder.addTable(PdfTable(ColumnWidths(intArrayOf(50, 30, 20))).apply {
            addRow(binding!!.lumenLabel, binding!!.lumenEditText, binding!!.lumenUnit)
            // The type row passes two cells, a label and the spinner, unlike the three-cell rows
            // around it.
            addRow(binding!!.typeLabel, binding!!.typeSpinner as Spinner)
            addRow(binding!!.efficacyLabel, binding!!.efficacyEditText, binding!!.efficacyUnit)
        }, 30)

        pdfBuilder.addResult(binding!!.resultTextView)

        pdfBuilder.closePage()

        return pdfBuilder.getDocument()
    }

    final override fun needsLoadingDialog(): Boolean {
        // Recomputes the result rather than checking its visibility, so invalid input shows its
        // dialog again and yields false.
        return calculateResult()
    }

    final override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        info.guide = GuideContent().apply { textResIds = intArrayOf(2131886587) }
        info.items = listOf(
            ConversionItem(2131886831, intArrayOf(2131886613)),
            ConversionItem(2131886813, intArrayOf(2131886646)),
            ConversionItem(2131886489, intArrayOf(2131886605))
        )
        return info
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FootcandelaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view check keeps binding!! from running when no view exists.
        if (view != null) {
            outState.putString("EFF_LUMINOSA", binding!!.efficacyEditText.text.toString())
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        savedInstanceState?.let {
            // Posted 500 ms later on the main thread so that the type spinner's selection
            // listener, which clears this field, does not wipe the restored text. The binding?.
            // call makes the restore do nothing if the view is gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.efficacyEditText?.setText(it.getString("EFF_LUMINOSA"))
            }, 500L)
        }
    }

    open fun setupViews() {
        animationRisultati = ResultAnimator(binding!!.resultTextView)
        animationRisultati.hideImmediately()

        setupEditTexts(binding!!.lumenEditText, binding!!.efficacyEditText)
        (binding!!.typeSpinner as Spinner).setListItems(getUnitNames())
        (binding!!.typeSpinner as Spinner).setOnItemSelected {
            // Each selection in the type spinner empties the efficacy input.
            binding?.efficacyEditText?.setText(null)
        }

        // Imposta il comportamento dei pulsanti
        binding!!.buttonCalcola.setOnClickListener { calculateResult() }
    }

    /**
     * needsLoadingDialog returns this Boolean directly, and FragmentLumenToWatt returns true only
     * after showing the result.
     */
    abstract fun calculateResult(): Boolean
}
