/*
 * Computes the total luminous flux a room needs from a target illuminance, the room's length and
 * width, a utilization factor and a maintenance factor picked by spinner position, and can export
 * the inputs and result as a PDF. Editing length, width or either height, or changing their unit
 * spinners, runs calcolaTotale, which writes the room index and then runs
 * aggiornaFattoreUtilizzazione to derive the utilization factor from that index. The final flux is
 * computed only by calcolaFlusso. All view access goes through binding, which exists only between
 * onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import animation.ResultAnimator
import calcoli.LuminousTables
import calcoli.UtilizationFactorCalculator
import columns.ColumnWidths
import databinding.FlussoTotaleBinding
import fragmentinfo.ConversionItem
import fragmentinfo.FragmentInfo
import fragmentinfo.GuideContent
import helpers.FragmentHelper
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import pdf.PdfBuilder
import tables.PdfTable
import utils.CalculatorUtils

class FragmentFlussoTotale : GeneralFragmentCalcolo() {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! below is only valid
     * while the view exists.
     */
    private var binding: FlussoTotaleBinding? = null
    /**
     * Initialized in onViewCreated; calcolaFlusso relies on it, so it must not run before the view
     * is created.
     */
    private lateinit var animationRisultati: ResultAnimator
    /**
     * Position in UtilizationFactorCalculator.values() received from the dialog result; -1 means
     * none has been chosen, and the factor field is then cleared.
     */
    private var selectedIndex = -1

    /**
     * Attached only to the length, width and two height fields, so editing the illuminance or
     * factor fields does not trigger recalculation.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            calcolaTotale()
        }
    }

    /**
     * Shared by the four unit spinners: a unit change alters the metre values, so the room index
     * is recomputed.
     */
    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            calcolaTotale()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Used by the ceiling and wall spinners, which feed only the utilization factor, so the room
     * index is not recomputed.
     */
    private val spinnerSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            aggiornaFattoreUtilizzazione()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Builds a single page with a title, a three-column table of labelled inputs and the result
     * view; two-cell rows leave the third column empty.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(getElement().titolo)

        val columnWidths = ColumnWidths(intArrayOf(50, 30, 20))
        PdfTable(columnWidths).apply {
            addRow(binding!!.luxTextView, binding!!.luxEditText)
            addRow(binding!!.tipoAltezzaTextView, binding!!.tipoAltezzaSpinner)
            addRow(binding!!.lunghezzaTextView, binding!!.lunghezzaEditText, binding!!.umisuraLunghezzaSpinner)
            addRow(binding!!.larghezzaTextView, binding!!.larghezzaEditText, binding!!.umisuraLarghezzaSpinner)
            // Only the height row whose label is enabled is exported; abilitaAltezza keeps exactly
            // one of the two enabled, so the PDF shows just the height actually used.
            if (binding!!.primaAltezzaTextView.isEnabled) addRow(binding!!.primaAltezzaTextView, binding!!.primaAltezzaEditText, binding!!.umisuraPrimaAltezzaSpinner)
            if (binding!!.secondaAltezzaTextView.isEnabled) addRow(binding!!.secondaAltezzaTextView, binding!!.secondaAltezzaEditText, binding!!.umisuraSecondaAltezzaSpinner)
            addRow(binding!!.indiceLocaleTextView, binding!!.indiceLocaleEditText)
            addRow(binding!!.soffittoTextView, binding!!.soffittoSpinner)
            addRow(binding!!.paretiTextView, binding!!.paretiSpinner)
            addRow(binding!!.manutenzioneTextView, binding!!.manutenzioneSpinner)
            addRow(binding!!.fattoreUtilizzazioneTextView, binding!!.fattoreUtilizzazioneEditext)
        }.let {
            pdfBuilder.addTable(it, 30)
        }

        pdfBuilder.addResult(binding!!.risultatoTextView)
        pdfBuilder.finishPage()

        return pdfBuilder.build()
    }

    override fun eseguiCalcolo(): Boolean {
        return calcolaFlusso()
    }

    /**
     * The listeners are registered against this fragment's lifecycle, so results arrive only while
     * it is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_FATTORE_UTILIZZAZIONE",
            this
        ) { _, result ->
            result.getInt("IDENTIFIER").let {
                // The index is stored before recomputing, so later ceiling or wall changes keep
                // using the same calculator.
                selectedIndex = it
                aggiornaFattoreUtilizzazione()
            }
        }

        activityFragmentManager.setFragmentResultListener("REQUEST_KEY_LUX", this) { _, result ->
            result.getInt("IDENTIFIER").let {
                // The safe call makes this a no-op when a result arrives while no view exists.
                binding?.manutenzioneSpinner?.setSelection(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FlussoTotaleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The utilization factor text is saved only while a view exists, because binding is null
     * otherwise.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (view != null)
            outState.putString("COEFF_UTILIZZAZIONE", binding!!.fattoreUtilizzazioneEditext.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.risultatoTextView)
        animationRisultati.hide()

        binding!!.let {
            FragmentHelper.setupEditTexts(
                this,
                it.luxEditText, it.lunghezzaEditText, it.larghezzaEditText,
                it.primaAltezzaEditText, it.secondaAltezzaEditText, it.fattoreUtilizzazioneEditext
            )

            // Both height fields get the Done action because either one can be the last active
            // field.
            it.primaAltezzaEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            it.secondaAltezzaEditText.imeOptions = EditorInfo.IME_ACTION_DONE

            val altezzeCalcolo = intArrayOf(2131887408, 2131887371)
            CalculatorUtils.populateSpinner(it.umisuraLunghezzaSpinner, *altezzeCalcolo)
            CalculatorUtils.populateSpinner(it.umisuraLarghezzaSpinner, *altezzeCalcolo)
            CalculatorUtils.populateSpinner(it.umisuraPrimaAltezzaSpinner, *altezzeCalcolo)
            CalculatorUtils.populateSpinner(it.umisuraSecondaAltezzaSpinner, *altezzeCalcolo)

            CalculatorUtils.populateSpinner(it.tipoAltezzaSpinner, 2131886825, 2131886827)
            CalculatorUtils.populateSpinner(
                it.soffittoSpinner,
                2131886530, 2131886528, 2131886529
            )
            CalculatorUtils.populateSpinner(
                it.paretiSpinner,
                2131886527, 2131886526, 2131886525
            )
            CalculatorUtils.populateSpinner(
                it.manutenzioneSpinner,
                2131886522, 2131886523, 2131886524
            )

            // Position 0 enables the first height and disables the second; any other position does
            // the reverse. calcolaTotale then reads the matching field.
            CalculatorUtils.setOnItemSelected(it.tipoAltezzaSpinner) { position ->
                abilitaAltezza(position == 0)
                calcolaTotale()
            }

            it.lunghezzaEditText.addTextChangedListener(textWatcher)
            it.larghezzaEditText.addTextChangedListener(textWatcher)
            it.secondaAltezzaEditText.addTextChangedListener(textWatcher)
            it.primaAltezzaEditText.addTextChangedListener(textWatcher)
            it.umisuraLunghezzaSpinner.onItemSelectedListener = itemSelectedListener
            it.umisuraLarghezzaSpinner.onItemSelectedListener = itemSelectedListener
            it.umisuraPrimaAltezzaSpinner.onItemSelectedListener = itemSelectedListener
            it.umisuraSecondaAltezzaSpinner.onItemSelectedListener = itemSelectedListener

            it.soffittoSpinner.onItemSelectedListener = spinnerSelectedListener
            it.paretiSpinner.onItemSelectedListener = spinnerSelectedListener

            // Both buttons open the same dialog type and differ only in the result key, which
            // decides which listener in onCreate receives the choice.
            it.luxButton.setOnClickListener {
                val fragmentInteriore = RisultatoCellaDialogFragment()
                fragmentInteriore.setResultFragmentResultKey("REQUEST_KEY_LUX")
                fragmentInteriore.show(activityFragmentManager, "RisultatoCellaDialogFragment")
            }
            it.fattoreUtilizzazioneButton.setOnClickListener {
                val fragmentInteriore = RisultatoCellaDialogFragment()
                fragmentInteriore.setResultFragmentResultKey("REQUEST_KEY_FATTORE_UTILIZZAZIONE")
                fragmentInteriore.show(activityFragmentManager, "RisultatoCellaDialogFragment")
            }
            it.calcolaButton.setOnClickListener {
                calcolaFlusso()
            }

            restoreLengthUnit(
                it.umisuraLunghezzaSpinner,
                it.umisuraLarghezzaSpinner,
                it.umisuraPrimaAltezzaSpinner,
                it.umisuraSecondaAltezzaSpinner
            )
        }

        // The saved factor is written back 500 ms later on the main thread; binding?. turns it
        // into a no-op if the view was destroyed before then.
        if (savedInstanceState != null) {
            // ripristina il coefficiente di utilizzazione salvato
            val runnable = Runnable {
                binding?.fattoreUtilizzazioneEditext?.setText(savedInstanceState.getString("COEFF_UTILIZZAZIONE"))
            }
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(runnable, 500L)
        }
    }

    /**
     * The factor is derived from the room index field, not from the lengths, so it must run after
     * calcolaTotale has updated that field.
     */
    private fun aggiornaFattoreUtilizzazione() {
        if (selectedIndex == -1) {
            binding!!.fattoreUtilizzazioneEditext.setText(null)
        } else {
            // The calculator is chosen by the stored position in the enum's declaration order.
            val calculator = UtilizationFactorCalculator.values()[selectedIndex]
            try {
                CalculatorUtils.getDoubleValue(binding!!.indiceLocaleEditText).let {
                    val riflessioneSoffitto = binding!!.soffittoSpinner.selectedItemPosition
                    val riflessioneParete = binding!!.paretiSpinner.selectedItemPosition
                    // The ceiling and wall spinner positions are passed as row and column choices
                    // together with the room index.
                    val coeffUtilizzo = calculator.getFactor(riflessioneSoffitto, riflessioneParete, it)
                    binding!!.fattoreUtilizzazioneEditext.setText(CalculatorUtils.doubleToString(2, coeffUtilizzo.toDouble()))
                }
                CalculatorUtils.updateEditText(binding!!.fattoreUtilizzazioneEditext)
            } catch (e: NessunParametroException) {
                binding!!.fattoreUtilizzazioneEditext.setText(null)
            }
        }
    }

    /**
     * Room index = (L × W) / ((L + W) × H). For example, L = 10 m, W = 5 m and H = 2 m give 50 /
     * (15 × 2) ≈ 1.667, written with precision 3.
     */
    private fun calcolaTotale() {
        try {
            val h = getLengthInMeters(binding!!.lunghezzaEditText, binding!!.umisuraLunghezzaSpinner)
            val w = getLengthInMeters(binding!!.larghezzaEditText, binding!!.umisuraLarghezzaSpinner)
            // l'altezza usata dipende dal tipo selezionato nello spinner
            val p = if (binding!!.tipoAltezzaSpinner.selectedItemPosition == 0) {
                getLengthInMeters(binding!!.primaAltezzaEditText, binding!!.umisuraPrimaAltezzaSpinner)
            } else {
                getLengthInMeters(binding!!.secondaAltezzaEditText, binding!!.umisuraSecondaAltezzaSpinner)
            }

            // The checks run in order, so the first non-positive value is the one reported; this
            // also rules out dividing by zero in the formula below.
            if (h <= 0)
                throw ParametroNonValidoException(h, 2131886841)
            if (w <= 0)
                throw ParametroNonValidoException(w, 2131886775)
            if (p <= 0)
                throw ParametroNonValidoException(p, 2131886476)
            val indiceLocale = (h * w) / ((h + w) * p)
            binding!!.indiceLocaleEditText.setText(CalculatorUtils.doubleToString(3, indiceLocale))
        } catch (e: NessunParametroException) {
            binding!!.indiceLocaleEditText.setText(null)
        } catch (e: ParametroNonValidoException) {
            showError(e)
            binding!!.indiceLocaleEditText.setText(null)
        } catch (ignored: Exception) {
            binding!!.indiceLocaleEditText.setText(null)
        }
        // Runs on every path, success or failure, so the factor always follows whatever the index
        // field now holds.
        aggiornaFattoreUtilizzazione()
    }

    private fun abilitaAltezza(abilita: Boolean) {
        binding!!.primaAltezzaEditText.isEnabled = abilita
        binding!!.primaAltezzaEditText.isFocusableInTouchMode = abilita
        binding!!.primaAltezzaTextView.isEnabled = abilita
        binding!!.umisuraPrimaAltezzaSpinner.isEnabled = abilita
        binding!!.secondaAltezzaTextView.isEnabled = !abilita
        binding!!.secondaAltezzaEditText.isEnabled = !abilita
        binding!!.secondaAltezzaEditText.isFocusableInTouchMode = !abilita
        binding!!.umisuraSecondaAltezzaSpinner.isEnabled = !abilita
    }

    /**
     * Returns true only when a result was shown. A locked element opens billing and stops before
     * any input is read.
     */
    private fun calcolaFlusso(): Boolean {
        FragmentHelper.hideKeyboard(this)
        if (isElementLocked()) {
            startBillingActivity()
            return false
        } else {
            popBackStack()
        }

        try {
            val superficie = CalculatorUtils.getDoubleValue(binding!!.luxEditText)
            val altezzaLocale = getLengthInMeters(binding!!.lunghezzaEditText, binding!!.umisuraLunghezzaSpinner)
            val larghezzaLocale = getLengthInMeters(binding!!.larghezzaEditText, binding!!.umisuraLarghezzaSpinner)
            val areaLocale = altezzaLocale * larghezzaLocale
            val coefficienteUtilizzo = CalculatorUtils.getDoubleValue(binding!!.fattoreUtilizzazioneEditext)
            // Flux = (illuminance × area) / (utilization × maintenance factor). For example, 500 ×
            // 50 m² with utilization 0.5 and a table factor of 0.8 gives 25000 / 0.4 = 62500.
            val flussoNecessario = (superficie * areaLocale) /
                    (coefficienteUtilizzo * LuminousTables.factors[binding!!.manutenzioneSpinner.selectedItemPosition])
            binding!!.risultatoTextView.text =
                String.format("%d %s", flussoNecessario.toInt(), getString(2131887395))
            animationRisultati.show(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showError(e)
            animationRisultati.hide()
        }
        return false
    }

    /**
     * Builds the guide and unit-conversion data for this screen from fixed numeric identifiers.
     * The first values of the third, fourth and fifth items are the same ones passed to
     * ParametroNonValidoException in calcolaTotale.
     */
    override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        val guida = GuideContent()
        guida.resIds = intArrayOf(2131886569)
        info.guida = guida
        info.conversioni = listOf(
            ConversionItem(2131886704, intArrayOf(2131886620)),
            ConversionItem(2131886823, intArrayOf(2131886647)),
            ConversionItem(2131886841, intArrayOf(2131886653)),
            ConversionItem(2131886775, intArrayOf(2131886643)),
            ConversionItem(2131886476, intArrayOf(2131886601)),
            ConversionItem(2131886477, intArrayOf(2131886603)),
            ConversionItem(2131886732, intArrayOf(2131886624)),
            ConversionItem(2131887198, intArrayOf(2131886579)),
            ConversionItem(2131887016, intArrayOf(2131886579)),
            ConversionItem(2131886876, intArrayOf(2131886659)),
            ConversionItem(2131886531, intArrayOf(2131886612))
        )
        return info
    }
}
