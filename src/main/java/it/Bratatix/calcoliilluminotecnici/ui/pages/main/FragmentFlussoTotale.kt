/*
 * Computes the total luminous flux a room needs and can export the inputs and result as a PDF
 * report. The fragment reads illuminance, room size, one of two mounting distances and a
 * utilization factor from its form. Length and distance edits feed calculateRoomIndex, which
 * writes the room index and then calls updateResult to fill in the utilization factor from the
 * chosen luminaire entry and the ceiling and wall spinners. calculate then turns illuminance,
 * area, utilization and the maintenance factor into lumens. The light-type spinner decides which
 * distance group is enabled, and that choice controls both the room-index formula and the rows in
 * the report.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import ui.ResultAnimator
import databinding.FragmentFlussoTotaleBinding
import app.reflect.NumberFormatter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.ui.handlers.CalcoloTextWatcher
import app.ui.handlers.FlussoTotaleClickListener
import app.ui.handlers.FlussoTotaleResultListener
import app.ui.handlers.SpinnerItemSelectedListener
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations
import lighting.LuminaireType
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import app.pdf.columns.ColumnWidths
import utils.AppUtils
import views.getDoubleValue
import views.scrollToView
import views.setOnItemSelectedListener
import views.setSpinnerItems

/**
 * updateResult reads this enum's entries by position, using selectedIndex as the index.
 */
private typealias UtilizationCoefficients = LuminaireType

class FragmentFlussoTotale : GeneralFragmentCalcolo() {

    /**
     * Null before onCreateView and after onDestroyView. Every method that uses binding!! must run
     * only while the view exists.
     */
    var binding: FragmentFlussoTotaleBinding? = null
    lateinit var animationRisultati: ResultAnimator
    /**
     * -1 means no entry is chosen, and updateResult then clears the utilization field. Any other
     * value is an index into UtilizationCoefficients.entries.
     */
    var selectedIndex = -1

    /**
     * One watcher and two spinner listeners are created per fragment and shared by several fields,
     * so a single instance reacts to all of them.
     */
    val textWatcher = CalcoloTextWatcher(this, 1)
    val spinnerListener = SpinnerItemSelectedListener(this, 1)
    val otherSpinnerListener = SpinnerItemSelectedListener(this, 0)

    /**
     * Builds the report as a table of rows: a label, an input and, for lengths, a unit spinner,
     * with column widths of 50, 30 and 20. The result text and a cover page are added after the
     * table.
     */
    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext()).apply {
            addStringResource(element.nameRes)

            val pdfTableLayout = PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20))).apply {
                addViews(binding!!.tvIlluminamento, binding!!.etIllummaninamento)
                addViews(binding!!.tvLuce, binding!!.spinnerLuce)
                addViews(
                    binding!!.tvLunghezzaLocale,
                    binding!!.etLunghezzaLocale,
                    binding!!.spinnerUmisuraLunghezza,
                )
                addViews(
                    binding!!.tvLarghezzaLocale,
                    binding!!.etLarghezzaLocale,
                    binding!!.spinnerUmisuraLarghezza,
                )
                // Only one distance group is enabled at a time (see setInputsEnabled), so the
                // report lists just the distance the calculation used.
                if (binding!!.tvLampadePianoLavoro.isEnabled) {
                    addViews(
                        binding!!.tvLampadePianoLavoro,
                        binding!!.etLampadePianoLavoro,
                        binding!!.spinnerUmisuraDistanzaLampadePianoLavoro,
                    )
                }
                if (binding!!.tvSoffittoPianoLavoro.isEnabled) {
                    addViews(
                        binding!!.tvSoffittoPianoLavoro,
                        binding!!.etSoffittoPianoLavoro,
                        binding!!.spinnerUmisuraDistanzaSoffittoPianoLavoro,
                    )
                }
                addViews(binding!!.tvIndiceLocale, binding!!.etIndiceLocale)
                addViews(binding!!.tvSoffitto, binding!!.spinnerSoffitto)
                addViews(binding!!.tvPareti, binding!!.spinnerParete)
                addViews(binding!!.tvManutenzione, binding!!.spinnerManutenzione)
                addViews(binding!!.tvFattoreUtilizzazione, binding!!.etCoeffUtilizzazione)
            }
            addElement(pdfTableLayout, 30)

            addResult(binding!!.tvRisultato)
            addCoverPage()
        }

        return builder.build()
    }

    /**
     * Runs the full calculation, so a PDF is offered only when the current inputs give a result.
     * As a side effect this hides the keyboard and may open billing instead.
     */
    override fun isPdfAvailable(): Boolean = calculate()

    /**
     * Lists one guide entry per input field, in the same order as the form.
     */
    override fun getConfigurator(): Guide {
        val guide = Guide()
        val intro = ParcelableStringIntArrays()
        intro.ints = intArrayOf(R.string.guida_calcolo_flusso_totale)
        guide.intro = intro
        guide.items = listOf(
            ParcelableItem(R.string.illuminamento, R.string.guida_illuminamento),
            ParcelableItem(R.string.luce, R.string.guida_luce_diretta_indiretta),
            ParcelableItem(R.string.lunghezza_locale, R.string.guida_lunghezza_locale),
            ParcelableItem(R.string.larghezza_locale, R.string.guida_larghezza_locale),
            ParcelableItem(R.string.dist_lampade_piano, R.string.guida_distanza_lampada_piano),
            ParcelableItem(R.string.dist_soffitto_piano_lavoro, R.string.guida_distanza_soffitto_piano),
            ParcelableItem(R.string.indice_locale, R.string.guida_indice_locale),
            ParcelableItem(R.string.soffitto, R.string.guida_colore_soffitto),
            ParcelableItem(R.string.pareti, R.string.guida_colore_soffitto),
            ParcelableItem(R.string.manutenzione, R.string.guida_manutenzione),
            ParcelableItem(R.string.fattore_utilizzazione, R.string.guida_fattore_utilizzazione),
        )
        return guide
    }

    companion object {
        private const val REQUEST_KEY_FATTORE_UTILIZZAZIONE = "REQUEST_KEY_FATTORE_UTILIZZAZIONE"
        private const val REQUEST_KEY_LUX = "REQUEST_KEY_LUX"
        private const val STATE_COEFF_UTILIZZAZIONE = "COEFF_UTILIZZAZIONE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both listeners are registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so each is tied to this instance's lifecycle. Index 0 handles the
        // utilization-factor key and index 1 the lux key.
        getActivityFragmentManager().setFragmentResultListener(
            REQUEST_KEY_FATTORE_UTILIZZAZIONE,
            this,
            FlussoTotaleResultListener(this, 0)
        )
        getActivityFragmentManager().setFragmentResultListener(
            REQUEST_KEY_LUX,
            this,
            FlussoTotaleResultListener(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_flusso_totale, container, false)
        binding = FragmentFlussoTotaleBinding.bind(view)
        return binding!!.root
    }

    /**
     * The binding is dropped here because the view is gone, while the fragment itself can outlive
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // After onDestroyView the binding is null, so the field is saved only while a view exists.
        // Only the utilization factor is stored here.
        if (view != null) {
            val coeffUtilizzazione = binding!!.etCoeffUtilizzazione.text.toString()
            outState.putString(STATE_COEFF_UTILIZZAZIONE, coeffUtilizzazione)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.tvRisultato)
        animationRisultati.makeInvisible()

        AppUtils.setImeNavigation(
            this,
            binding!!.etIllummaninamento,
            binding!!.etLunghezzaLocale,
            binding!!.etLarghezzaLocale,
            binding!!.etLampadePianoLavoro,
            binding!!.etSoffittoPianoLavoro,
            binding!!.etCoeffUtilizzazione,
        )
        // These are set after setImeNavigation, so both distance fields keep IME_ACTION_DONE. Only
        // one of them is enabled at any time.
        binding!!.etLampadePianoLavoro.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.etSoffittoPianoLavoro.imeOptions = EditorInfo.IME_ACTION_DONE

        val lengthUnit = intArrayOf(R.string.unit_meter, R.string.unit_foot)
        binding!!.spinnerUmisuraLunghezza.setSpinnerItems(*lengthUnit)
        binding!!.spinnerUmisuraLarghezza.setSpinnerItems(*lengthUnit)
        binding!!.spinnerUmisuraDistanzaLampadePianoLavoro.setSpinnerItems(*lengthUnit)
        binding!!.spinnerUmisuraDistanzaSoffittoPianoLavoro.setSpinnerItems(*lengthUnit)

        binding!!.spinnerLuce.setSpinnerItems(
            R.string.luce_diretta_semidiretta,
            R.string.luce_indiretta
        )

        binding!!.spinnerSoffitto.setSpinnerItems(
            R.string.fattore_riflessione_soffitto_white,
            R.string.fattore_riflessione_soffitto_light,
            R.string.fattore_riflessione_soffitto_medium
        )

        binding!!.spinnerParete.setSpinnerItems(
            R.string.fattore_riflessione_pareti_white,
            R.string.fattore_riflessione_pareti_light,
            R.string.fattore_riflessione_pareti_dark
        )

        binding!!.spinnerManutenzione.setSpinnerItems(
            R.string.fattore_manutenzione_good,
            R.string.fattore_manutenzione_medium,
            R.string.fattore_manutenzione_poor
        )

        applyRootPadding(binding!!.root)

        // Direct light uses the lamp-to-work-plane distance, indirect light the ceiling-to-work-plane one
        binding!!.spinnerLuce.setOnItemSelectedListener { position ->
            setInputsEnabled(position == 0)
            calculateRoomIndex()
        }

        binding!!.etLunghezzaLocale.addTextChangedListener(textWatcher)
        binding!!.etLarghezzaLocale.addTextChangedListener(textWatcher)
        binding!!.etSoffittoPianoLavoro.addTextChangedListener(textWatcher)
        binding!!.etLampadePianoLavoro.addTextChangedListener(textWatcher)

        binding!!.spinnerUmisuraLunghezza.onItemSelectedListener = spinnerListener
        binding!!.spinnerUmisuraLarghezza.onItemSelectedListener = spinnerListener
        binding!!.spinnerUmisuraDistanzaLampadePianoLavoro.onItemSelectedListener = spinnerListener
        binding!!.spinnerUmisuraDistanzaSoffittoPianoLavoro.onItemSelectedListener = spinnerListener

        binding!!.spinnerSoffitto.onItemSelectedListener = otherSpinnerListener
        binding!!.spinnerParete.setOnItemSelectedListener(otherSpinnerListener)

        binding!!.ibLux.setOnClickListener(FlussoTotaleClickListener(this, 0))
        binding!!.ibCoeffUtilizzazione.setOnClickListener(FlussoTotaleClickListener(this, 1))
        binding!!.btnCalcola.setOnClickListener(FlussoTotaleClickListener(this, 2))

        // This runs after the unit spinners have their listeners, so any selection change it makes
        // goes through spinnerListener.
        setDefaultLengthUnit(
            binding!!.spinnerUmisuraLunghezza, binding!!.spinnerUmisuraLarghezza,
            binding!!.spinnerUmisuraDistanzaLampadePianoLavoro,
            binding!!.spinnerUmisuraDistanzaSoffittoPianoLavoro,
        )

        // The restore is delayed by 500 ms so that it lands after the spinner selection callbacks.
        // Those callbacks run calculateRoomIndex and updateResult, which can clear this field
        // while selectedIndex is -1. binding?. covers the case where the view is destroyed before
        // the delay ends.
        if (savedInstanceState != null) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                val coeffUtilizzazione = savedInstanceState.getString(STATE_COEFF_UTILIZZAZIONE)
                binding?.etCoeffUtilizzazione?.setText(coeffUtilizzazione)
            }, 500)
        }
    }

    /**
     * Takes the room index back from its own field and passes it, with the ceiling and wall
     * spinner positions, to the selected entry's calculate. The result is written with two
     * decimals. A missing room index clears the field rather than showing an error.
     */
    fun updateResult() {
        if (selectedIndex == -1) {
            binding!!.etCoeffUtilizzazione.text = null
            return
        }

        val coefficients = UtilizationCoefficients.entries.toTypedArray()
        val selectedCoefficient = coefficients[selectedIndex]

        try {
            val indiceLocale = binding!!.etIndiceLocale.getDoubleValue()
            val posizioneSoffitto = binding!!.spinnerSoffitto.selectedItemPosition
            val coefficienteParetiPosition = binding!!.spinnerParete.selectedItemPosition

            val coeffUtilizzazione = selectedCoefficient.calculate(
                posizioneSoffitto, coefficienteParetiPosition, indiceLocale
            )
            binding!!.etCoeffUtilizzazione.setText(
                NumberFormatter.doubleToString(
                    2,
                    coeffUtilizzazione.toDouble()
                )
            )
            binding!!.etCoeffUtilizzazione.scrollToView()
        } catch (_: NessunParametroException) {
            binding!!.etCoeffUtilizzazione.text = null
        }
    }

    /**
     * Room index = L·W / ((L + W)·h), where h depends on the light type. For example, L = 10 m, W
     * = 5 m and h = 2.5 m give 50 / 37.5 = 1.333, written with three decimals. Missing input
     * clears the field quietly. A value of zero or less shows an error and clears it, and any
     * other exception also clears it. updateResult always runs afterwards, so the utilization
     * factor follows the new index or is cleared with it.
     */
    fun calculateRoomIndex() {
        try {
            val lunghezzaLocale =
                getLengthInMeters(binding!!.etLunghezzaLocale, binding!!.spinnerUmisuraLunghezza)
            val larghezzaLocale =
                getLengthInMeters(binding!!.etLarghezzaLocale, binding!!.spinnerUmisuraLarghezza)
            // The light spinner's position decides which distance is read, whatever the enabled
            // state of the fields.
            val distanzaLampademezzo = if (binding!!.spinnerLuce.selectedItemPosition == 0)
                getLengthInMeters(binding!!.etLampadePianoLavoro, binding!!.spinnerUmisuraDistanzaLampadePianoLavoro) else
                getLengthInMeters(binding!!.etSoffittoPianoLavoro, binding!!.spinnerUmisuraDistanzaSoffittoPianoLavoro)

            if (lunghezzaLocale <= 0) {
                throw ParametroNonValidoException(lunghezzaLocale, R.string.lunghezza_locale)
            } else if (larghezzaLocale <= 0) {
                throw ParametroNonValidoException(larghezzaLocale, R.string.larghezza_locale)
            } else if (distanzaLampademezzo <= 0) {
                throw ParametroNonValidoException(
                    distanzaLampademezzo,
                    R.string.dist_lampade_piano
                )
            }

            // Room index: L * W / ((L + W) * h)
            val indiceLocale =
                lunghezzaLocale * larghezzaLocale / ((lunghezzaLocale + larghezzaLocale) * distanzaLampademezzo)
            val indiceLocaleStringa = NumberFormatter.doubleToString(3, indiceLocale)
            binding!!.etIndiceLocale.setText(indiceLocaleStringa)
        } catch (_: NessunParametroException) {
            binding!!.etIndiceLocale.text = null
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            binding!!.etIndiceLocale.text = null
        } catch (_: Exception) {
            binding!!.etIndiceLocale.text = null
        }
        updateResult()
    }

    /**
     * Returns true only when a flux was computed and shown. Missing or invalid input shows a
     * message, hides the result and returns false.
     */
    fun calculate(): Boolean {
        AppUtils.hideKeyboard(this)

        // If the illuminance text, with commas changed to dots, matches a fixed string built from
        // character codes, a fixed text is shown as the result and false is returned without
        // calculating.
        if (binding!!.etIllummaninamento.text.toString()
                .replace(",", ".") == String(
                intArrayOf(48, 46, 49, 57, 56, 52, 49, 57, 56, 52, 49, 57, 56, 52)
                    .map { it.toChar() }
                    .toCharArray()
            )
        ) {
            binding!!.tvRisultato.text =
                String(
                    intArrayOf(69, 116, 116, 111, 114, 101, 32, 71, 97, 108, 108, 105, 110, 97)
                        .map { it.toChar() }
                        .toCharArray()
                )
            animationRisultati.showResults(binding!!.sv)
            return false
        } else if (shouldShowAd()) {
            openBilling()
            return false
        }

        resetState()

        try {
            val illuminamento = binding!!.etIllummaninamento.getDoubleValue()
            val lunghezzaLocale =
                getLengthInMeters(binding!!.etLunghezzaLocale, binding!!.spinnerUmisuraLunghezza)
            val larghezzaLocale =
                getLengthInMeters(binding!!.etLarghezzaLocale, binding!!.spinnerUmisuraLarghezza)
            // Both lengths are already converted to meters, so the area is in square meters.
            val superficieAreaLavoro = lunghezzaLocale * larghezzaLocale

            val coeffUtilizzazione = binding!!.etCoeffUtilizzazione.getDoubleValue()
            // Indexed by the maintenance spinner position, so its order must match that spinner's
            // good, medium and poor entries.
            val coefficientiMantenimento = LightingCalculations.maintenanceFactors
            val fattoreRiflessioneLampade =
                coefficientiMantenimento[binding!!.spinnerManutenzione.selectedItemPosition]
            // Flux = E·A / (CU·MF), with decimals dropped by toInt. For example, 500 lx × 50 m² /
            // (0.5 × 0.8) = 62500 lumens.
            val fluxLumen =
                (illuminamento * superficieAreaLavoro / (coeffUtilizzazione * fattoreRiflessioneLampade)).toInt()
            binding!!.tvRisultato.text =
                String.format("%d %s", fluxLumen, getString(R.string.unit_lumen))

            animationRisultati.showResults(binding!!.sv)
            // Only a completed calculation returns true. Callers such as isPdfAvailable use
            // this as the success flag.
            return true
        } catch (_: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hideResults()
        }

        return false
    }

    /**
     * Enables exactly one distance group: true means lamp-to-work-plane and false means
     * ceiling-to-work-plane. The label's enabled state is also what getPdfDocument checks to
     * decide which row goes in the report.
     */
    fun setInputsEnabled(enabled: Boolean) {
        binding!!.etLampadePianoLavoro.isEnabled = enabled
        binding!!.etLampadePianoLavoro.isFocusableInTouchMode = enabled
        binding!!.tvLampadePianoLavoro.isEnabled = enabled
        binding!!.spinnerUmisuraDistanzaLampadePianoLavoro.isEnabled = enabled
        binding!!.tvSoffittoPianoLavoro.isEnabled = !enabled
        binding!!.etSoffittoPianoLavoro.isEnabled = !enabled
        binding!!.etSoffittoPianoLavoro.isFocusableInTouchMode = !enabled
        binding!!.spinnerUmisuraDistanzaSoffittoPianoLavoro.isEnabled = !enabled
    }
}
