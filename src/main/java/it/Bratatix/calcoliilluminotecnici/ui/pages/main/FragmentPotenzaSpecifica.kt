/*
 * Computes total installed lamp power, specific power per unit floor area and that specific power
 * per 100 lux from five user inputs, shows the result in one label and can export inputs and
 * result as a PDF. onCreateView binds the holder, and onViewCreated wires the inputs, the two unit
 * spinners and the calculate button. calcolaRisultato reads the fields, calls the lighting
 * calculation and formats the text. getPdfDocument copies the same views into a report table.
 * isPdfAvailable reruns the calculation first, so the export reflects current inputs.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import views.ViewUtils
import app.pdf.columns.ColumnWidths
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.pdf.layout.PdfTableLayout
import app.reflect.NumberFormatter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.ResultAnimator
import android.widget.EditText
import android.widget.Spinner
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations
import utils.AppUtils
import report.ReportBuilder
import ui.holders.DialogViewHolder

class FragmentPotenzaSpecifica : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below throws if
     * reached outside that window.
     */
    private var binding: DialogViewHolder? = null
    /**
     * Assigned in onViewCreated; calcolaRisultato and its error branches use it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultAnimator

    /**
     * Help guide: an intro text plus one entry per input field, each pairing the field's label
     * with its explanation, in the same order as the form.
     */
    override fun getConfigurator(): Guide = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_potenza_specifica)
        }
        items = listOf(
            ParcelableItem(R.string.potenza_lampada, R.string.guida_potenza_singola_lampada),
            ParcelableItem(R.string.quantita_lampade, R.string.guida_lampade_per_locale),
            ParcelableItem(R.string.illuminamento2, R.string.guida_illuminamento),
            ParcelableItem(R.string.lunghezza_locale, R.string.guida_lunghezza_locale),
            ParcelableItem(R.string.larghezza_locale, R.string.guida_larghezza_locale)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val itemView = inflater.inflate(R.layout.fragment_potenza_specifica, container, false)
        binding = DialogViewHolder.bind(itemView)

        return itemView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is set in onCreateView and cleared in onDestroyView, so this call relies on the
        // view still existing.
        // The holder's fields are this layout's views under generic names: labelFive/labelSix/
        // labelTen lamp power, inputFour/labelFour lamp count, inputOne/labelOne/labelEight
        // illuminance, inputThree/labelThree/labelNine length, inputTwo/labelTwo/buttonSecondary
        // width, labelSeven the result.
        binding!!.apply {

            // The result label stays hidden until a calculation succeeds.
            animationRisultati = ResultAnimator(labelSeven).apply { makeInvisible() }

            // labelFive and inputFour need explicit casts; if the layout puts another view type
            // there, the cast throws ClassCastException.
            AppUtils.setupEditTexts(
                this@FragmentPotenzaSpecifica,
                labelFive as EditText,
                inputFour as EditText,
                inputOne,
                inputThree,
                inputTwo
            )

            // Room length and width can be entered in meters or feet
            val spinnersLaUnitsOfMeasure = intArrayOf(R.string.unit_meter, R.string.unit_foot)
            ViewUtils.fillSpinner(labelNine as Spinner, *spinnersLaUnitsOfMeasure)
            ViewUtils.fillSpinner(buttonSecondary as Spinner, *spinnersLaUnitsOfMeasure)

            button.setOnClickListener { calcolaRisultato() }

            applyRootPadding(root)

            // Runs after fillSpinner, so both spinners already hold their entries when the default
            // unit is chosen.
            setDefaultLengthUnit(labelNine as Spinner, buttonSecondary as Spinner)

        }

    }

    /**
     * Returns true only when a result was shown; it returns false when billing is opened or an
     * input is missing or invalid. isPdfAvailable depends on this value.
     */
    fun calcolaRisultato(): Boolean {
        AppUtils.hideKeyboard(this)

        // In this branch nothing is read or computed, and the previous result text is left
        // untouched.
        if (shouldShowAd()) {
            openBilling()
            return false
        }

        resetState()
        try {
            binding!!.apply {

                // Any of these reads, or the calculation, can throw one of the two exceptions
                // caught below; the first throw skips the rest and no new text is set.
                val potenzaSingolaLampadaW = ViewUtils.readDouble(labelFive as EditText)
                val numeroLampade = ViewUtils.readInt(inputFour as EditText)

                val illuminanceLx = ViewUtils.readDouble(inputOne)
                // Each dimension is read together with its own unit spinner, so length and width
                // may use different units.
                val lunghezzaLocaleMetri = getLengthInMeters(inputThree, labelNine as Spinner)
                val larghezzaLocaleMetri = getLengthInMeters(inputTwo, buttonSecondary as Spinner)

                val result = LightingCalculations.calculateUtilization(
                    potenzaSingolaLampadaW, numeroLampade, illuminanceLx,
                    lunghezzaLocaleMetri, larghezzaLocaleMetri
                )

                val potenzaTotale = String.format(
                    "%s\n%s %s",
                    getString(R.string.potenza_totale_installata),
                    NumberFormatter.format(2, result.totalPower), getString(R.string.unit_watt)
                )
                val potenzaSpecifica = String.format(
                    "%s\n%s %s/%s",
                    getString(R.string.potenza_specifica),
                    NumberFormatter.format(2, result.specificPower), getString(R.string.unit_watt),
                    getString(R.string.unit_meter2)
                )
                // Specific power referred to 100 lux of illuminance
                val potenzaPer100Lux = String.format(
                    "%s %s/%s/100%s",
                    NumberFormatter.format(2, result.specificPowerPer100Lux), getString(R.string.unit_watt),
                    getString(R.string.unit_meter2), getString(R.string.unit_lux)
                )

                // Final text: the total-power title and value, a blank line, the specific-power
                // title and value, then the per-100-lux line directly under it.
                val risultatoToSet = String.format("%s\n\n%s\n%s", potenzaTotale, potenzaSpecifica, potenzaPer100Lux)

                labelSeven.text = risultatoToSet

                animationRisultati.showResults(scrollContainer)

                return true

            }
        } catch (e: ParametroNonValidoException) {
            // Hiding the results stops an older result from staying visible beside the error
            // message.
            showInvalidParamError(e)
            animationRisultati.hideResults()
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        }

        return false
    }

    override fun getPdfDocument(): PdfDocument = ReportBuilder(requireContext()).apply {
        addStringResource(element.nameRes)

        // Three columns for label, value and unit; the lamp-count row passes only two views.
        val colWidths = intArrayOf(50, 30, 20)
        val layout = PdfTableLayout(ColumnWidths(colWidths)).apply {
            binding!!.apply {

                // this@apply resolves to the innermost apply receiver, the holder, while addViews
                // itself is called on the PdfTableLayout.
                addViews(this@apply.labelSix, this@apply.labelFive, this@apply.labelTen)
                addViews(this@apply.labelFour, inputFour)
                addViews(this@apply.labelOne, inputOne, this@apply.labelEight)
                addViews(this@apply.labelThree, inputThree, this@apply.labelNine)
                addViews(this@apply.labelTwo, inputTwo, buttonSecondary)

            }
        }

        addElement(layout, 30)

        // Takes the label text as currently displayed, so the PDF shows the latest successful
        // calculation.
        addResult(binding!!.labelSeven)
        addCoverPage()
    }.build()

    /**
     * Recomputes before export, which refreshes the result label and may instead open billing, in
     * which case no PDF is offered.
     */
    override fun isPdfAvailable(): Boolean = calcolaRisultato()

}
