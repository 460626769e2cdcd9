/*
 * Looks up a typed fluorescent tube code and shows its description, plus a lifetime line and an
 * LED wattage line when those values are nonzero. The lifecycle follows the same pattern:
 * onCreateView binds four views by hand, onViewCreated creates the animator and wires the button,
 * and calculate fills the result. getPdfDocument exports the code row and the current result text.
 * binding is nulled in onDestroyView, and the animator is lateinit, so both are only usable while
 * the view exists after onViewCreated.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import G2.getLabel
import L1.FragmentInfo
import L1.GuideContent
import N2.ColumnWidths
import O1.PdfTable
import Q1.PdfBuilder
import S1.ResultAnimator
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import c3.FormulaBinding4
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import r2.hideKeyboard
import r2.showToast
import u3.readString
import x1.findTubeCode

class FragmentCodiceTubiFluorescenti : GeneralFragmentCalcolo() {
    /**
     * The binding's fields are cast to concrete widget types at each use; like the other fragment,
     * it is null outside the view lifecycle.
     */
    var binding: FormulaBinding4? = null
    lateinit var animationRisultati: ResultAnimator

    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfBuilder(requireContext())
        pdf.setTitle(element.nome)

        val tabella = PdfTable(ColumnWidths(intArrayOf(50, 30, 20)))
        // Only two cells, the label and the code field, go into a table declared with three column
        // widths.
        tabella.addRow(binding!!.codiceTextView as TextView, binding!!.codiceEditText as EditText)
        pdf.addElement(tabella, 30)

        pdf.addNote(binding!!.risultatoTextView as TextView)
        pdf.addFooter()

        return pdf.build()
    }

    /**
     * True only when a code was found and displayed; not-found and exception cases give false.
     */
    override fun needsLoadingDialog() = calculate()

    /**
     * Sets only the guide; info.conversions is left as FragmentInfo creates it.
     */
    override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        val guide = GuideContent()
        guide.paragraphs = intArrayOf(
            R.string.guida_codice_tubi_fluorescenti
        )
        info.guide = guide
        return info
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_codice_tubi_fluorescenti, container, false)

        // Looks up each required subview; the id of the first missing one is reported.
        var missingId = 2131296416
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, 2131296416)
        if (calcolaButton != null) {
            missingId = 2131296466
            val codiceEditText = ViewBindings.findChildViewById<EditText>(view, 2131296466)
            if (codiceEditText != null) {
                missingId = 2131296467
                val codiceTextView = ViewBindings.findChildViewById<TextView>(view, 2131296467)
                if (codiceTextView != null) {
                    missingId = 2131296988
                    val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, 2131296988)
                    if (risultatoTextView != null) {
                        val scrollView = view as ScrollView
                        // The ScrollView root is passed twice, as the binding root and as the
                        // scrollView field used by animationRisultati.show.
                        binding = FormulaBinding4(
                            scrollView,
                            calcolaButton,
                            codiceEditText,
                            codiceTextView,
                            risultatoTextView,
                            scrollView
                        )
                        return scrollView
                    }
                }
            }
        }
        // missingId holds the id of the lookup that returned null, because each assignment
        // precedes its lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.risultatoTextView as TextView)
        animationRisultati.setup()

        (binding!!.calcolaButton as Button).setOnClickListener { calculate() }
    }

    /**
     * Has three outcomes: a found code fills the text, shows it and returns true; a null lookup
     * clears the text, shows a toast and hides; an exception shows help or the not-found toast and
     * hides.
     */
    fun calculate(): Boolean {
        hideKeyboard()
        popBackStack()
        try {
            val codice = readString(binding!!.codiceEditText as EditText)

            val info = codice.findTubeCode()

            // A null lookup does not return here; control falls through past the try to return
            // false.
            if (info == null) {
                (binding!!.risultatoTextView as TextView).text = null
                showToast(R.string.codice_tubo_fluorescente_non_trovato)
                animationRisultati.hide()
            } else {
                val informazioniTubo = StringBuilder()
                // A nonzero descriptionRes takes precedence; the plain description string is used
                // only when the resource id is 0.
                if (info.descriptionRes != 0) {
                    informazioniTubo.append(getString(info.descriptionRes))
                } else {
                    informazioniTubo.append(info.description)
                }

                // A zero lifeHours adds no line; for example, lifeHours 10000 appends a new line
                // with the label, a space, then "~10000".
                if (info.lifeHours != 0) {
                    val datoPrincipale = getString(R.string.vita_tubi_fluorescenti_ore)
                    informazioniTubo.append("\n")
                        .append(String.format("%s ~%s", datoPrincipale, info.lifeHours))
                }

                // A zero ledWatt adds no line; for example, 18 appends the LED label, "18" and the
                // watt unit string, separated by spaces.
                if (info.ledWatt != 0) {
                    val ledTitle = getLabel(requireContext(), R.string.led)
                    val potenza = getString(R.string._w)
                    informazioniTubo.append("\n")
                        .append(String.format("%s %s %s", ledTitle, info.ledWatt, potenza))
                }

                (binding!!.risultatoTextView as TextView).text = informazioniTubo.toString()

                animationRisultati.show(binding!!.scrollView as ScrollView)

                return true
            }
        } catch (e: NessunParametroException) {
            showHelpDialog()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            // An invalid parameter shows the same not-found toast as a null lookup, not an error
            // dialog.
            showToast(R.string.codice_tubo_fluorescente_non_trovato)
            animationRisultati.hide()
        }
        return false
    }
}
