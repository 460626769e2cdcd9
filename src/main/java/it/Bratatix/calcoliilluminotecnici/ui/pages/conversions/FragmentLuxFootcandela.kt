package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import animation.ResultAnimator
import columns.ColumnWidths
import databinding.FragmentLuxFootcandelaBinding
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import report.ReportBuilder
import app.pdf.layout.PdfTableLayout
import utils.hideKeyboard

/**
 * Fragment per la conversione tra lux e footcandle.
 */
class FragmentLuxFootcandela : GeneralFragmentCalcolo() {

    // UI
    private var binding: FragmentLuxFootcandelaBinding? = null
    /**
     * Each result block has its own animator so one result can be shown while the other is hidden.
     */
    private var animationRisultati1: ResultAnimator? = null
    private var animationRisultati2: ResultAnimator? = null

    override fun generaPdf(): PdfDocument {
        val pdf = ReportBuilder(requireContext())
        pdf.addStringResource(element.title)

        // The three widths give label, value and unit columns; the same split is used for both
        // input rows.
        val ll = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20)))
        ll.addViews(
            binding!!.luxTextview,
            binding!!.luxEdittext,
            binding!!.umisuraLuxTextview
        )
        // The second argument is the spacing before the table, so the second table sits further
        // down than the first.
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

        // The cover page is added after the body elements, just before the document is built.
        pdf.addCoverPage()
        return pdf.build()
    }

    override val isKelvinToRgbPage get() = true
    override fun getConfigurator() = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            stringIds = intArrayOf(R.string.guida_conversione_lux_footcandela)
        }
        items = listOf(
            ParcelableItem(R.string.lux, intArrayOf(R.string.guida_lux)),
            ParcelableItem(R.string.footcandle, intArrayOf(R.string.guida_footcandle))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is only valid between onCreateView and onDestroyView; the later `!!`
        // accesses rely on that.
        binding = FragmentLuxFootcandelaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding in onDestroyView keeps the fragment from holding on to a destroyed
        // view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati1 = ResultAnimator(binding!!.risultatoTextview1).apply { init() }
        animationRisultati2 = ResultAnimator(binding!!.risultatoTextview2).apply { init() }

        binding!!.luxEdittext.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.footcandleEditext.imeOptions = EditorInfo.IME_ACTION_DONE

        binding!!.calcolaButton1.setOnClickListener {
            hideKeyboard()
            // Clicking one button resets the other result first, so only one conversion result is
            // visible at a time.
            animationRisultati2?.reset()
            animationRisultati1?.animate(binding!!.scrollview)
        }
        binding!!.calcolaButton2.setOnClickListener {
            hideKeyboard()
            animationRisultati1?.reset()
            animationRisultati2?.animate(binding!!.scrollview)
        }

        applyRootPadding(binding!!.root)
    }
}
