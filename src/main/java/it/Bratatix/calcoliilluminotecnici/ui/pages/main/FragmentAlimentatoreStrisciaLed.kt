/*
 * Computes the current a LED strip's supply must deliver: the power field, which updateStripPower
 * can fill from LED type, per-metre count and strip length, is divided by the supply voltage and
 * shown in amperes. onCreateView builds a LedStripBinding by hand and throws if a required view is
 * missing. onViewCreated fills the spinners and wires listeners, calcola validates and computes,
 * and getPdfDocument lays the same views out in a report. The binding is set in onCreateView and
 * nulled in onDestroyView, and every method here reaches it through binding!!, so they must run
 * only while the view exists.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import views.ViewUtils

import app.pdf.columns.ColumnWidths

import app.pdf.layout.PdfTableLayout

import app.listeners.CaseClickListener
import app.listeners.CaseItemSelectedListener2

import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays

import app.reflect.NumberFormatter

import app.ui.handlers.CalcoloTextWatcher

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import lighting.RangeValidator
import lighting.LedStripType

import utils.AppUtils

import report.ReportBuilder

import bindings.LedStripBinding

import ui.ResultAnimator

class FragmentAlimentatoreStrisciaLed : GeneralFragmentCalcolo() {

    /**
     * Null outside the view's lifetime so the fragment holds no views after onDestroyView.
     */
    var binding: LedStripBinding? = null
    /**
     * Created in onViewCreated on the result label; calling calcola before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultAnimator
    /**
     * Created once per fragment and reused across view recreations; this one instance serves both
     * spinners.
     */
    val spinnerListener = CaseItemSelectedListener2(this, 2)
    /**
     * Attached only to the first two inputs, the per-metre count and the length that
     * updateStripPower reads.
     */
    val textWatcher = CalcoloTextWatcher(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the fragment framework adds the returned view to the container
        // itself.
        val view = inflater.inflate(R.layout.fragment_alimentatore_striscia_led, container, false)
        // Cerco le viste una per una: missingId resta sull'id dell'ultima vista cercata
        var missingId = R.id.calcola_button
        // Each lookup runs only if the previous view was found, so the first missing view stops
        // the chain with missingId naming it.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
        if (button != null) {
            missingId = R.id.led_imageview
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.led_imageview) != null) {
                missingId = R.id.led_metro_edittext
                val ledMetroEditText = ViewBindings.findChildViewById<EditText>(view, R.id.led_metro_edittext)
                if (ledMetroEditText != null) {
                    missingId = R.id.led_metro_textview
                    val ledMetroTextView = ViewBindings.findChildViewById<TextView>(view, R.id.led_metro_textview)
                    if (ledMetroTextView != null) {
                        missingId = R.id.lunghezza_strip_edittext
                        val lunghezzaStripEditText =
                            ViewBindings.findChildViewById<EditText>(view, R.id.lunghezza_strip_edittext)
                        if (lunghezzaStripEditText != null) {
                            missingId = R.id.lunghezza_strip_textview
                            val lunghezzaStripTextView =
                                ViewBindings.findChildViewById<TextView>(view, R.id.lunghezza_strip_textview)
                            if (lunghezzaStripTextView != null) {
                                missingId = R.id.potenza_edittext
                                val potenzaEditText = ViewBindings.findChildViewById<EditText>(view, R.id.potenza_edittext)
                                if (potenzaEditText != null) {
                                    missingId = R.id.potenza_textview
                                    val potenzaTextView =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.potenza_textview)
                                    if (potenzaTextView != null) {
                                        missingId = R.id.risultato_textview
                                        val risultatoTextView =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                                        if (risultatoTextView != null) {
                                            // The root is cast only once the result view is found;
                                            // a layout whose root isn't a ScrollView fails here
                                            // with ClassCastException, not with the missing-view
                                            // message.
                                            val scrollView = view as ScrollView
                                            missingId = R.id.tensione_edittext
                                            val tensioneEditText =
                                                ViewBindings.findChildViewById<EditText>(view, R.id.tensione_edittext)
                                            if (tensioneEditText != null) {
                                                missingId = R.id.tensione_textview
                                                val tensioneTextView =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.tensione_textview)
                                                if (tensioneTextView != null) {
                                                    missingId = R.id.tipo_led_spinner
                                                    val tipoLedSpinner =
                                                        ViewBindings.findChildViewById<Spinner>(view, R.id.tipo_led_spinner)
                                                    if (tipoLedSpinner != null) {
                                                        missingId = R.id.tipo_led_textview
                                                        val tipoLedTextView =
                                                            ViewBindings.findChildViewById<TextView>(view, R.id.tipo_led_textview)
                                                        if (tipoLedTextView != null) {
                                                            missingId = R.id.umisura_lunghezza_spinner
                                                            val umisuraLunghezzaSpinner =
                                                                ViewBindings.findChildViewById<Spinner>(view,
                                                                    R.id.umisura_lunghezza_spinner)
                                                            if (umisuraLunghezzaSpinner != null) {
                                                                missingId = R.id.umisura_potenza_textview
                                                                val umisuraPotenzaTextView =
                                                                    ViewBindings.findChildViewById<TextView>(view,
                                                                        R.id.umisura_potenza_textview)
                                                                if (umisuraPotenzaTextView != null) {
                                                                    missingId = R.id.umisura_tensione_textview
                                                                    val umisuraTensioneTextView =
                                                                        ViewBindings.findChildViewById<TextView>(view,
                                                                            R.id.umisura_tensione_textview)
                                                                    if (umisuraTensioneTextView != null) {
                                                                        // scrollView fills two constructor slots, the root
                                                                        // and a named view, so both refer to the same
                                                                        // object.
                                                                        binding = LedStripBinding(scrollView, button,
                                                                            ledMetroEditText, ledMetroTextView,
                                                                            lunghezzaStripEditText, lunghezzaStripTextView,
                                                                            potenzaEditText, potenzaTextView,
                                                                            risultatoTextView, scrollView,
                                                                            tensioneEditText, tensioneTextView,
                                                                            tipoLedSpinner, tipoLedTextView,
                                                                            umisuraLunghezzaSpinner, umisuraPotenzaTextView,
                                                                            umisuraTensioneTextView)
                                                                        // Reached only when all the required lookups
                                                                        // succeeded.
                                                                        return scrollView
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tipo_led_spinner is absent, missingId still holds its id and the message
        // carries its full resource name in package:id/name form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result label starts hidden; calcola shows or hides it through this animator.
        animationRisultati = ResultAnimator(binding!!.label2).apply { makeInvisible() }

        val campi = arrayOf(
            binding!!.primaryInput, binding!!.secondaryInput, binding!!.tertiaryInput, binding!!.input4
        )
        // All four inputs get the same setup: per-metre count, length, power and voltage.
        AppUtils.setupEditTexts(this, *campi)

        binding!!.spinner1.apply {
            // Entries are the enum constant names with every L removed, in declaration order, so a
            // position equals the constant's ordinal, which updateStripPower uses to pick the type
            // back.
            val unitaLed = LedStripType.values().map {
                it.name.replace("L", "")
            }.toTypedArray()
            ViewUtils.setSpinnerItems(this, *unitaLed, layoutRes = R.layout.myspinner_centrato)
        }
        // The default LED type is the one at ordinal 3, which needs at least four LedStripType
        // constants.
        binding!!.spinner1.setSelection(3)

        // Metre at position 0 and foot at 1; getLengthInMeters converts the length according to
        // this spinner.
        binding!!.spinner2.apply {
            ViewUtils.setSpinnerResources(
                this, R.string.unit_meter, R.string.unit_foot
            )
        }

        binding!!.input4.apply {
            ViewUtils.moveCursorToEnd(this)
        }

        // Both spinners report to the same listener instance.
        binding!!.spinner1.onItemSelectedListener = spinnerListener
        binding!!.spinner2.onItemSelectedListener = spinnerListener

        // Only these two inputs are watched; the power and voltage fields are read only when
        // calcola runs.
        binding!!.primaryInput.addTextChangedListener(textWatcher)
        binding!!.secondaryInput.addTextChangedListener(textWatcher)

        binding!!.primaryAction.setOnClickListener(CaseClickListener(this, 14))
        applyRootPadding(binding!!.root)
        // Sets spinner2's starting unit after its listener is already attached.
        setDefaultLengthUnit(binding!!.spinner2)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy isn't held by the fragment.
        binding = null
    }

    override fun getPdfDocument(): PdfDocument {
        val context = requireContext()

        // Report order: element title, the input table, the LED image, the result line, then
        // addCoverPage before build.
        return ReportBuilder(context).apply {
            addStringResource(element.nameRes)

            // Each row is a caption followed by its input, in the same order as the guide items;
            // the length, power and voltage rows add a third view beside the value.
            val layout = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20)))

            layout.addViews(binding!!.label4, binding!!.spinner1)
            layout.addViews(binding!!.titleView, binding!!.primaryInput)
            layout.addViews(binding!!.subtitleView, binding!!.secondaryInput, binding!!.spinner2)
            layout.addViews(binding!!.label1, binding!!.tertiaryInput, binding!!.label5)
            layout.addViews(binding!!.label3, binding!!.input4, binding!!.label6)

            addElement(layout, 30)
            addImage(R.drawable.led_smd_light, 30)
            // Copies whatever label2 shows at this moment; isPdfAvailable runs calcola, which
            // refreshes it.
            addResult(binding!!.label2)
            addCoverPage()
        }.build()
    }

    override fun getConfigurator(): Guide {
        // The guide intro is one string resource; the five items pair a title with its help text,
        // in the same order as the report rows.
        val args = Guide()
        args.intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_alimentatore_striscia_led)
        }
        args.items = listOf(
            ParcelableItem(R.string.tipo_led_smb, R.string.guida_tipo_led_smd),
            ParcelableItem(R.string.led_metro, R.string.guida_led_per_metro),
            ParcelableItem(R.string.lunghezza_strip, R.string.guida_lunghezza_strip),
            ParcelableItem(R.string.potenza_con_2punti, R.string.guida_potenza_strip),
            ParcelableItem(R.string.tensione, R.string.guida_tensione_alimentazione)
        )
        return args
    }

    fun calcola(): Boolean {
        // Keyboard and previous state are cleared before any input is read.
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            // Prendo i parametri
            val tensione = ViewUtils.readDouble(binding!!.input4)
            // The voltage must pass the 1–50 range check before the division below, and reading it
            // first means a bad voltage is reported even when the power field is empty. Worked
            // example: 72 W at 12 V gives 72 / 12 = 6 A.
            RangeValidator.checkRange(tensione, 1.0, 50.0, R.string.tensione_non_valida)

            // Calcolo
            val intensita = ViewUtils.readDouble(binding!!.tertiaryInput) / tensione

            // Stampo
            binding!!.label2.text = String.format(
                "> %s %s",
                NumberFormatter.format(1, intensita),
                getString(R.string.unit_ampere)
            )
            // The results are shown only after the label text is set; true tells the caller the
            // calculation succeeded.
            animationRisultati.showResults(binding!!.container)
            return true
        } catch (e: ParametroNonValidoException) {
            // Either failure hides the result and returns false; other exception types are not
            // caught here.
            showInvalidParamError(e)
            animationRisultati.hideResults()
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        }
        return false
    }

    /**
     * Asking whether a PDF can be made runs a full calculation, with its keyboard hiding and error
     * messages, and allows the report only when it succeeds.
     */
    override fun isPdfAvailable(): Boolean = calcola()

    /**
     * Fills the power field with the strip's estimated power from LED type, LEDs per metre and
     * length; with a missing or invalid input the field is cleared.
     */
    fun updateStripPower() {
        try {
            // A single non-null check; the local name shadows the property for the rest of the
            // try.
            val binding = binding!!
            // The spinner position is used as the ordinal, matching the order set in
            // onViewCreated.
            val tipoLed = LedStripType.values()[binding.spinner1.selectedItemPosition]
            // The per-metre count is read as a whole number; the length is converted to metres by
            // spinner2's unit.
            val wattMetro = ViewUtils.readInt(binding.primaryInput)
            val metri = GeneralFragmentCalcolo.getLengthInMeters(binding.secondaryInput, binding.spinner2)
            // Worked example: a type power of 0.2 W, 60 per metre and 5 m give 0.2·60·5 = 60 W.
            val potenza = tipoLed.power * wattMetro * metri
            binding.tertiaryInput.setText(NumberFormatter.format(2, potenza))
            ViewUtils.moveCursorToEnd(binding.tertiaryInput)
        } catch (e: NessunParametroException) {
            // On a missing or invalid input the field is emptied, so no power from earlier inputs
            // stays there for calcola.
            binding!!.tertiaryInput.setText(null)
        } catch (e: ParametroNonValidoException) {
            binding!!.tertiaryInput.setText(null)
        }
    }
}
