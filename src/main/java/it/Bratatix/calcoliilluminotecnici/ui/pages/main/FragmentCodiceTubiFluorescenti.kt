package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.ResultAnimator
import ui.holders.ChatBinding
import extensions.DialogUtils
import app.parcel.Guide
import app.parcel.ParcelableStringIntArrays
import input.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import tables.ColumnWidths
import utils.AppUtils

/**
 * Page that turns a fluorescent tube code into its spectrum name, colour rendering and colour
 * temperature.
 */
class FragmentCodiceTubiFluorescenti : GeneralFragmentCalcolo() {

    private var binding: ChatBinding? = null
    lateinit var animationRisultati: ResultAnimator

    override val configuratore: Guide
        get() = Guide().apply {
            this.introduction = ParcelableStringIntArrays().also {
                it.ints = intArrayOf(R.string.guida_codice_colori_tubi_fluorescenti)
            }
        }

    /**
     * Reading this property runs calcola, with all its side effects.
     */
    override val isKelvinToRgbPage: Boolean
        get() {
            return calcola()
        }

    override fun getPdfDocument(): PdfDocument {
        val report = ReportBuilder(requireContext())
        report.addStringResource(element.titleRes)

        // The loop body runs exactly once; it only scopes the table variable.
        do {
            val table = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20)))
            // Only two views are added, so the third column of the 50/30/20 layout stays empty.
            table.addViews(binding!!.codiceTextview, binding!!.codiceEditText)

            report.addElement(table, 30)

        } while (false)

        report.addResult(binding!!.risultatoTextview)
        report.addCoverPage()

        return report.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_codice_tubi_fluorescenti, container, false)
        binding = ChatBinding.bind(view)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            animationRisultati = ResultAnimator(risultatoTextview).apply {
                setup()
            }

            calcolaButton.setOnClickListener {
                calcola()
            }
        }

        applyRootPadding(binding!!.root)
    }

    /**
     * Returns true only when a spectrum was found and shown; an unknown code, a missing code and
     * an invalid code all return false.
     */
    fun calcola(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            val codice = ViewUtils.readText(binding!!.codiceEditText)
            val spectrum = LightingCalculations.getLampSpectrum(codice)

            // A null spectrum means the code is not recognised; the old result text is cleared so
            // the PDF cannot report it.
            if (spectrum != null) {
                val builder = StringBuilder()
                // A zero resource id means no translated name, so the plain name is used instead.
                if (spectrum.nameRes != 0) {
                    builder.append(getString(spectrum.nameRes))
                } else {
                    builder.append(spectrum.name)
                }

                // Zero means the value is unknown, and that line is left out; for example 85 shows
                // as the label followed by "~85".
                if (spectrum.colorRendering != 0) {
                    builder.append("\n").append(String.format("%s ~%s",
                        getString(R.string.resa_cromatica),
                        spectrum.colorRendering))
                }

                // Zero means the temperature is unknown, and that line is left out.
                if (spectrum.colorTemperature != 0) {
                    builder.append("\n").append(String.format("%s %s %s",
                        DialogUtils.getLabel(requireContext(), R.string.temperatura_colore),
                        spectrum.colorTemperature,
                        getString(R.string.unit_kelvin)))
                }

                binding!!.risultatoTextview.text = builder.toString()
                animationRisultati.showResult(binding!!.scrollview)
                return true
            } else {
                binding!!.risultatoTextview.text = null
                AppUtils.showMessage(this, R.string.codice_colore_non_valido)
                animationRisultati.hideResult()
            }
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResult()
        } catch (e: ParametroNonValidoException) {
            // An invalid code gets the same message as an unknown one, not the generic
            // invalid-parameter error.
            AppUtils.showMessage(this, R.string.codice_colore_non_valido)
            animationRisultati.hideResult()
        }
        return false
    }

}
