/*
 * Reads an integer colour code, looks up its lamp spectrum and writes a description of it into a
 * result label that ResultAnimator shows or hides. Colour rendering and colour temperature lines
 * are added only when known. The binding lives only between onCreateView and onDestroyView.
 * onViewCreated must run before calcola, since it creates the animator and wires the button.
 * getPdfDocument copies the code field and the result label as they stand, and isPdfAvailable
 * reruns calcola first.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.ResultAnimator
import ui.holders.ChatBinding
import extensions.DialogUtils
import app.parcel.Guide
import app.parcel.ParcelableStringIntArrays
import app.ui.support.readInt
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import app.pdf.columns.ColumnWidths
import utils.AppUtils

class FragmentCodiceTubiFluorescenti : GeneralFragmentCalcolo() {

    /**
     * Null outside the view's lifetime; every binding!! use assumes the view exists.
     */
    private var binding: ChatBinding? = null
    lateinit var animationRisultati: ResultAnimator

    /**
     * Unlike the other forms, this guide has only an intro paragraph and no per-field entries.
     */
    override fun getConfigurator(): Guide = Guide().apply {
        this.intro = ParcelableStringIntArrays().also {
            it.ints = intArrayOf(R.string.guida_codice_colori_tubi_fluorescenti)
        }
    }

    /**
     * This runs calcola, with all its side effects.
     */
    override fun isPdfAvailable(): Boolean {
        // True only when a spectrum was found and its text shown; false for a missing, invalid or
        // unknown code.
        return calcola()
    }

    override fun getPdfDocument(): PdfDocument {
        val report = ReportBuilder(requireContext())
        report.addStringResource(element.nameRes)

        do {
            val table = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20)))
            // A single row with two views: the code's label and its input field.
            table.addViews(binding!!.codiceTextview, binding!!.codiceEditText)

            report.addElement(table, 30)

        } while (false)

        // The result is taken from the label's current text, so it reflects the last calcola.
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
                makeInvisible()
            }

            calcolaButton.setOnClickListener {
                calcola()
            }
        }

        applyRootPadding(binding!!.root)
    }

    fun calcola(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            val codice = binding!!.codiceEditText.readInt()
            // A null spectrum means the code is unknown; it is handled below like an invalid
            // input.
            val spectrum = LightingCalculations.getLampSpectrum(codice)

            if (spectrum != null) {
                val builder = StringBuilder()
                // A non-zero label is a string resource and takes priority; otherwise the plain
                // description text is used.
                if (spectrum.label != 0) {
                    builder.append(getString(spectrum.label))
                } else {
                    builder.append(spectrum.description)
                }

                // Zero marks an unknown value, so the colour rendering and temperature lines are
                // each added only when non-zero. Example: a label set, ra 0 and colorTemperature
                // 4000 give two lines, the label text and then the temperature title, 4000 and the
                // kelvin unit.
                if (spectrum.ra != 0) {
                    builder.append("\n").append(String.format("%s ~%s",
                        getString(R.string.resa_cromatica),
                        spectrum.ra))
                }

                if (spectrum.colorTemperature != 0) {
                    builder.append("\n").append(String.format("%s %s %s",
                        DialogUtils.getLabel(requireContext(), R.string.temperatura_colore),
                        spectrum.colorTemperature,
                        getString(R.string.unit_kelvin)))
                }

                binding!!.risultatoTextview.text = builder.toString()
                animationRisultati.showResults(binding!!.scrollview)
                return true
            } else {
                // Clears the old text so that neither the screen nor a later report shows a
                // previous code's result.
                binding!!.risultatoTextview.text = null
                AppUtils.showMessage(this, R.string.codice_colore_non_valido)
                animationRisultati.hideResults()
            }
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            // An invalid code gets the same code-specific message as an unknown one, not
            // showInvalidParamError.
            AppUtils.showMessage(this, R.string.codice_colore_non_valido)
            animationRisultati.hideResults()
        }
        return false
    }

}
