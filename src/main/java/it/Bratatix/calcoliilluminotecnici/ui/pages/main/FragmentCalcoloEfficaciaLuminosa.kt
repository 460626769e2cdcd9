/*
 * Computes a lamp's luminous efficacy from two numeric form fields and shows it, with its unit, in
 * a result label that ResultAnimator reveals or hides. The binding exists only between
 * onCreateView and onDestroyView. onViewCreated must run before calcola, since it creates the
 * animator and wires the button to calcola. getPdfDocument copies the inputs and the result label
 * as they stand, and isPdfAvailable reruns calcola first.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.ResultAnimator
import ui.holders.FormViewHolder
import app.reflect.NumberFormatter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.ui.support.readDouble
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import app.pdf.columns.ColumnWidths
import utils.AppUtils

class FragmentCalcoloEfficaciaLuminosa : GeneralFragmentCalcolo() {

    /**
     * Null outside the view's lifetime; every binding!! in this class relies on being called while
     * the view exists.
     */
    private var binding: FormViewHolder? = null
    lateinit var animationRisultati: ResultAnimator

    /**
     * The help guide holds an intro paragraph and two entries, each pairing an input's title
     * string with its explanation string.
     */
    override fun getConfigurator(): Guide = Guide().apply {
        val istruzioniLampadaArray = arrayOf(
            ParcelableItem(R.string.flusso_luminoso, R.string.guida_flusso_luminoso),
            ParcelableItem(R.string.potenza, R.string.guida_consumo_lampada)
        )
        val istruzioniLampadaList = istruzioniLampadaArray.toList()

        intro = ParcelableStringIntArrays().also {
            it.ints = intArrayOf(R.string.guida_efficienza_luminosa)
        }

        items = istruzioniLampadaList
    }

    /**
     * This runs the whole calculation, so it has the side effects of calcola: keyboard hidden,
     * state reset, messages shown.
     */
    override fun isPdfAvailable(): Boolean {
        // True only when calcola wrote a new result; false when a field was missing or invalid.
        return calcola()
    }

    override fun getPdfDocument(): PdfDocument {
        val report = ReportBuilder(requireContext())
        report.addStringResource(element.nameRes)

        // The do/while(false) body runs exactly once and only keeps table local to it.
        do {
            val table = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20)))

            binding!!.apply {
                // Two rows of three views, one row per input, laid out in the column widths 50, 30
                // and 20.
                table.addViews(labelPrimary, input, labelTertiary)
                table.addViews(labelQuinary, inputSecondary, labelQuaternary)
            }

            report.addElement(table, 30)

        } while (false)

        // The result is the label's current text, which is whatever the last calcola wrote there.
        report.addResult(binding!!.labelSecondary)
        report.addCoverPage()

        return report.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_calcolo_efficacia_luminosa, container, false)
        binding = FormViewHolder.bind(view)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            animationRisultati = ResultAnimator(labelSecondary).apply {
                makeInvisible()
            }

            AppUtils.setupEditTexts(this@FragmentCalcoloEfficaciaLuminosa, input, inputSecondary)
            button.setOnClickListener {
                calcola()
            }
        }

        applyRootPadding(binding!!.root)
    }

    fun calcola(): Boolean {
        // These steps run before the fields are read, so the keyboard is hidden and the state
        // reset even when the inputs then fail.
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            // If reading the first field throws, the second is never read and control jumps to the
            // matching catch.
            val lumenLampada = binding!!.input.readDouble()
            val wattLampada = binding!!.inputSecondary.readDouble()

            val efficienza = LightingCalculations.calculateLuminousEfficacy(lumenLampada, wattLampada)
            // The label text is the number text, one space, then the unit text.
            val efficienzaFormatted = String.format("%s %s",
                    NumberFormatter.format(2, efficienza),
                    getString(R.string.unit_luminous_efficacy))

            val binding = binding!!
            binding.labelSecondary.text = efficienzaFormatted
            animationRisultati.showResults(binding.scrollContainer)
            return true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hideResults()
        }
        return false
    }

}
