/*
 * Lets the user convert lux and footcandles with two separate inputs, each with its own calculate
 * button and result view. Each button hides the keyboard, hides the other input's result and
 * passes the click to ResultClickListener with index 0 for lux or 1 for footcandles. The PDF
 * report puts each input row in a three-column table with widths 50/30/20, follows it with its
 * result and then adds a cover page. The binding exists only between onCreateView and
 * onDestroyView, and every binding!! access assumes the view is alive.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import ui.ResultAnimator
import columns.ColumnWidths
import databinding.FragmentLuxFootcandelaBinding
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import report.ReportBuilder
import app.pdf.layout.PdfTableLayout
import apputils.AppUtils
import app.ui.listeners.ResultClickListener

/**
 * Fragment per la conversione tra lux e footcandle.
 */
class FragmentLuxFootcandela : GeneralFragmentCalcolo() {

    // UI
    var binding: FragmentLuxFootcandelaBinding? = null
    /**
     * Controls whether the lux result is visible; onViewCreated creates it already hidden, and the
     * footcandle button hides it again.
     */
    var animationRisultati1: ResultAnimator? = null
    var animationRisultati2: ResultAnimator? = null

    /**
     * Builds the report from the views' current contents, so it shows whatever values and results
     * are on screen when it is called.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = ReportBuilder(requireContext())
        pdf.addStringResource(element.nameRes)

        val ll = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20)))
        ll.addViews(
            binding!!.luxTextview,
            binding!!.luxEdittext,
            binding!!.umisuraLuxTextview
        )
        pdf.addElement(ll, 30)
        pdf.addResult(binding!!.risultatoTextview1)

        val ll2 = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20)))
        ll2.addViews(
            binding!!.footcandleTextview,
            binding!!.footcandleEditext,
            binding!!.umisuraFootcandleTextview
        )
        pdf.addElement(ll2, 60)
        pdf.addResult(binding!!.risultatoTextview2)

        ReportBuilder.addCoverPage(pdf)
        return pdf.build()
    }

    /**
     * The report is offered unconditionally here, even when no conversion has been run, whereas
     * the lux-to-watt page first requires a successful calculation.
     */
    override fun isPdfAvailable() = true
    override fun getConfigurator() = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_conversione_lux_footcandela)
        }
        items = listOf(
            ParcelableItem(R.string.lux, R.string.guida_lux),
            ParcelableItem(R.string.footcandle, R.string.guida_footcandle)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLuxFootcandelaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clearing binding releases the destroyed view hierarchy; any binding!! access after this
     * point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both results start hidden, so nothing shows until a button produces a value.
        animationRisultati1 = ResultAnimator(binding!!.risultatoTextview1).apply { makeInvisible() }
        animationRisultati2 = ResultAnimator(binding!!.risultatoTextview2).apply { makeInvisible() }

        // The keyboard shows a Done action instead of Next on both fields.
        binding!!.luxEdittext.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.footcandleEditext.imeOptions = EditorInfo.IME_ACTION_DONE

        binding!!.calcolaButton1.setOnClickListener {
            AppUtils.hideKeyboard(this)
            // Hiding the footcandle result before converting lux means at most one of the two
            // results is left showing.
            animationRisultati2?.hideResults()
            // The index tells the listener which conversion to run: 0 for the lux field and 1 for
            // the footcandle field, as in the second handler.
            ResultClickListener(this, 0).onClick(it)
        }
        binding!!.calcolaButton2.setOnClickListener {
            AppUtils.hideKeyboard(this)
            animationRisultati1?.hideResults()
            ResultClickListener(this, 1).onClick(it)
        }

        // Padding is applied last, after all listeners are wired to the inflated root.
        applyRootPadding(binding!!.root)
    }

}
