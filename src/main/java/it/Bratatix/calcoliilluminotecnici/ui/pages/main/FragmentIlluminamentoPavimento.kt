/*
 * Computes, for a lamp with a given luminous flux, cone apex angle and height above the floor, the
 * radius and area of the lit floor circle and the floor illuminance, and writes them into one
 * result text view. The button and isPdfAvailable both go through calculate, which applies the ad
 * gate, resets state and runs the validated computation. Only a normal return reveals the results.
 * getPdfDocument then reads the inputs, the picture and the result text straight from the views,
 * so it needs the view binding to be present.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fragments.aggiungiSeparatoriDecimaliAEditText
import fragments.hideKeyboard
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import holders.IlluminamentoPavimentoBinding
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.IlluminanceCalculator
import app.reflect.NumberFormatter
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import extensions.DialogUtils
import app.pdf.columns.ColumnWidths
import ui.ResultAnimator
import views.getDoubleValue
import views.setSpinnerItems

class FragmentIlluminamentoPavimento : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
     * currently exists.
     */
    private var binding: IlluminamentoPavimentoBinding? = null
    /**
     * Initialised in onViewCreated, so calculate must not run before the view is created.
     */
    private lateinit var animationRisultati: ResultAnimator

    override fun getConfigurator(): Guide {
        val guide = Guide()
        val intro = ParcelableStringIntArrays()
        intro.ints = intArrayOf(R.string.guida_illuminamento_pavimento)
        guide.intro = intro
        guide.items = listOf(
            ParcelableItem(R.string.lumen, R.string.guida_flusso_luminoso),
            ParcelableItem(R.string.angolo, R.string.guida_angolo_al_vertice),
            ParcelableItem(R.string.altezza, R.string.guida_distanza_lampada_pavimento)
        )
        return guide
    }

    /**
     * Asking whether a PDF can be made reruns the whole calculation, with the ad check and
     * keyboard hiding included, so a PDF is offered only when the current inputs validate.
     */
    override fun isPdfAvailable(): Boolean = calculate()

    override fun getPdfDocument(): PdfDocument {
        val stampaBuilder = ReportBuilder(requireContext())
        stampaBuilder.addStringResource(element.nameRes)

        // Three columns per row, in label, field, unit order, matching each addViews call below.
        val widths = intArrayOf(50, 30, 20)
        val table = PdfTableLayout(ColumnWidths(widths))
        table.addViews(binding!!.lumenTextview, binding!!.lumenEdittext, binding!!.umisuraLumenTextview)
        table.addViews(binding!!.angoloTextview, binding!!.angoloEdittext, binding!!.umisuraAngoloTextview)
        table.addViews(binding!!.altezzaTextview, binding!!.altezzaEdittext, binding!!.umisuraAltezzaSpinner)
        stampaBuilder.addElement(table, 30)

        val drawable = binding!!.illuminamentoImageview.drawable
        val immagine = PdfImageElement(drawable, null, null)
        immagine.scale = 0.2
        immagine.tint = null
        stampaBuilder.addElement(immagine, 30)

        // The result text is copied as displayed, which isPdfAvailable has just refreshed through
        // calculate.
        stampaBuilder.addResult(binding!!.risultatoTextview)
        stampaBuilder.addCoverPage()
        return stampaBuilder.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            IlluminamentoPavimentoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        // The result view stays hidden until the first successful calculation.
        animationRisultati.makeGone()

        aggiungiSeparatoriDecimaliAEditText(binding!!.lumenEdittext, binding!!.angoloEdittext, binding!!.altezzaEdittext)

        binding!!.umisuraAltezzaSpinner.setSpinnerItems(R.string.unit_meter, R.string.unit_foot)
        binding!!.calcolaButton.setOnClickListener {
            calculate()
        }
        applyRootPadding(binding!!.root)

        // Runs after setSpinnerItems, so the spinner already has entries when the default unit is
        // selected.
        setDefaultLengthUnit(binding!!.umisuraAltezzaSpinner)
    }

    /**
     * Reads and validates flux, then angle, then height, so the first bad value is the one
     * reported. Each must be strictly positive, and the angle must also stay below 180°. The
     * method always returns true when it completes; failures leave only by exception.
     */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    private fun runCalcoloIlluminamentoPavimento(): Boolean {
        val calcolatore = IlluminanceCalculator()

        val lumenParametro = binding!!.lumenEdittext.getDoubleValue()
        if (lumenParametro <= 0.0) throw ParametroNonValidoException(lumenParametro.toDouble(), R.string.lumen)
        calcolatore.flux = lumenParametro

        val angoloVertice = binding!!.angoloEdittext.getDoubleValue()
        // At 180° the half angle is 90°, where the cosine used for the radius becomes zero.
        if (angoloVertice <= 0.0 || angoloVertice >= 180.0)
            throw ParametroNonValidoException(angoloVertice.toDouble(), R.string.angolo)
        calcolatore.efficiency = angoloVertice

        val altezza = binding!!.altezzaEdittext.getDoubleValue()
        if (altezza <= 0.0) throw ParametroNonValidoException(altezza, R.string.altezza)
        // The spinner position (0 meter, 1 foot) goes to the calculator together with the
        // distance.
        calcolatore.unitIndex = binding!!.umisuraAltezzaSpinner.selectedItemPosition
        calcolatore.distance = altezza

        // raggio e superficie del cerchio illuminato dal cono di luce
        val semiAngolo = Math.toRadians(calcolatore.efficiency / 2.0)
        // sin(half) · h / cos(half) equals h · tan(half). For example, 60° and 2 m give a half
        // angle of 30°, so r ≈ 2 · 0.577 ≈ 1.155 m.
        val raggioIlluminato = Math.sin(semiAngolo) * (calcolatore.distance / Math.cos(semiAngolo))
        // Continuing the example, π · 1.155² ≈ 4.19, shown with the squared unit.
        val superficie = Math.pow(raggioIlluminato, 2.0) * Math.PI
        // Read from the calculator only after all of its fields have been set above.
        val illuminamento = calcolatore.calculateIlluminance()

        // Positions follow the setSpinnerItems order in onViewCreated (0 = meter, 1 = foot). The area
        // uses the squared unit, while the radius shows the spinner item as it is.
        val umisuraAltezza = when (binding!!.umisuraAltezzaSpinner.selectedItemPosition) {
            0 -> getString(R.string.unit_meter2)
            1 -> getString(R.string.unit_foot2)
            else -> throw IllegalArgumentException("Posizione spinner umisura altezza non gestita: ${binding!!.umisuraAltezzaSpinner.selectedItemPosition}")
        }
        val testoRaggio = String.format(
            "%s %s %s\n",
            getString(R.string.raggio),
            NumberFormatter.format(2, raggioIlluminato),
            binding!!.umisuraAltezzaSpinner.selectedItem
        )
        val testoSuperficie = String.format(
            "%s %s %s\n",
            getString(R.string.superficie_illuminata),
            NumberFormatter.format(2, superficie),
            umisuraAltezza
        )
        val testoIlluminamento = String.format(
            "%s %s %s",
            DialogUtils.getLabel(requireContext(), R.string.illuminamento_pavimento),
            NumberFormatter.format(2, illuminamento),
            getString(R.string.unit_lux)
        )
        // The first two parts already end in a newline, so the result shows three lines: radius,
        // area, illuminance.
        binding!!.risultatoTextview.text = String.format(
            "%s%s%s",
            testoRaggio,
            testoSuperficie,
            testoIlluminamento
        )

        return true
    }

    /**
     * Returns true only when a result was computed and shown. Invalid or missing parameters show a
     * message, hide the results and return false.
     */
    fun calculate(): Boolean {
        hideKeyboard()
        // When the ad gate applies, billing opens and the method returns without computing or
        // touching the result view.
        if (shouldShowAd()) {
            openBilling()
            return false
        }

        resetState()

        try {
            // showResults runs only if the computation returns normally.
            return runCalcoloIlluminamentoPavimento().also {
                animationRisultati.showResults(binding!!.scrollview)
            }
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
        }
        // Reached only from the two catch branches. Other exceptions, such as an unhandled spinner
        // position, propagate to the caller.
        animationRisultati.hideResults()
        return false
    }

}
