/*
 * Sizes a lighting installation. It reads the required flux, the lamp output (given as watts times
 * an efficacy, or directly in lumens), the lamps per luminaire and the luminaire efficiency in
 * percent. From these it computes how many luminaires and lamps are needed and how many lumens
 * they deliver. calcolaRisultati does the work for the calculate button, for PDF availability and
 * for the delayed state restore. getPdfDocument then copies the texts currently shown in the views
 * into the report tables. The nullable binding lives from onCreateView to onDestroyView, and every
 * binding!! access assumes the view exists in that window.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.ResultAnimator
import app.listeners.CaseClickListener
import com.revenuecat.purchases.paywalls.components.common.strings.gGRY
import databinding.FragmentQuantitaCorpiIlluminantiBinding
import utils.AppUtils
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import app.reflect.NumberFormatter
import app.pdf.columns.ColumnWidths
import report.ReportBuilder
import app.pdf.layout.PdfTableLayout
import app.ui.handlers.QuantitaCorpiChangeListener
import lighting.LightingCalculations.Companion.checkLuminousEfficacy
import views.getDoubleValue
import views.getIntValue
import views.setOnItemSelected
import views.setSpinnerItems
import views.setupEditText
import kotlin.math.ceil

class FragmentQuantitaCorpiIlluminanti : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; onDestroyView sets it back to null.
     */
    var binding: FragmentQuantitaCorpiIlluminantiBinding? = null
    private lateinit var animationRisultati: ResultAnimator
    /**
     * Runs the delayed restore on the main thread; onDestroyView clears its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Builds the help content: one intro string, then a label and explanation pair for each input,
     * listed in the same order as the form fields.
     */
    override fun getConfigurator(): Guide {
        val guide = Guide()
        val intro = ParcelableStringIntArrays()
        intro.ints = intArrayOf(R.string.guida_quantita_corpi_illuminanti)
        guide.intro = intro
        guide.items = listOf(
            ParcelableItem(
                R.string.illuminazione_richiesta, R.string.guida_illuminazione_richiesta
            ),
            ParcelableItem(R.string.potenza_lampada, R.string.guida_potenza_singola_lampada),
            ParcelableItem(R.string.light_source, R.string.guida_light_source),
            ParcelableItem(R.string.efficienza_luminosa, R.string.guida_efficienza_luminosa),
            ParcelableItem(
                R.string.lampade_per_apparecchio, R.string.guida_lampade_per_apparecchio
            ),
            ParcelableItem(
                R.string.rendimento_corpo_illuminante,
                R.string.guida_rendimento_corpo_illuminante
            )
        )
        return guide
    }

    /**
     * Builds the report from the texts the views show at this moment, so the result rows hold
     * whatever the last calculation wrote.
     */
    override fun getPdfDocument(): PdfDocument {
        val reportBuilder = ReportBuilder(requireContext())
        reportBuilder.addStringResource(element.nameRes)

        reportBuilder.addElement(
            PdfTableLayout(ColumnWidths(intArrayOf(50, 30, 20))).apply {
                addViews(binding!!.lumenTextview, binding!!.lumenEdittext, binding!!.labelUmisuraTextview)
                addViews(binding!!.potenzaLampadaTextview, binding!!.potenzaLampadaEdittext, binding!!.uMisuraLampadaSpinner)
                addViews(binding!!.lightSourceTextview, binding!!.lightSourceSpinner)
                addViews(binding!!.effLuminosaTextview, binding!!.effLuminosaEdittext, binding!!.umisuraEffLuminosaTextView)
                addViews(binding!!.lampadePerApparecchioTextview, binding!!.lampadePerApparecchioEditText)
                addViews(binding!!.rendimentoTextview, binding!!.rendimentoEditText)
            },
            30
        )

        reportBuilder.addContent(
            PdfTableLayout(ColumnWidths(intArrayOf(60, 40))).apply {
                addViews(binding!!.quantitaCorpiTextView, binding!!.risultatoQuantitaCorpiTextView)
                addViews(binding!!.quantitaLampadeTextView, binding!!.risultatoQuantitaLampadeTextView)
                addViews(binding!!.lumenCorpoTextView, binding!!.risultatoLumenCorpoTextView)
                addViews(binding!!.lumenLampadaTextView, binding!!.risultatoLumenLampadaTextView)
                addViews(binding!!.lumenTotaliTextView, binding!!.risultatoLumenTotaliTextView)
            }
        )

        reportBuilder.addCoverPage()
        return reportBuilder.build()
    }

    /**
     * Only the efficacy text is saved under the key EFF_LUMINOSA. The view check avoids
     * dereferencing a binding that has already been cleared.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            outState.putString("EFF_LUMINOSA", binding!!.effLuminosaEdittext.text.toString())
        }
    }

    /**
     * PDF availability depends on a full recalculation, which also updates the result views or
     * hides them on bad input.
     */
    override fun isPdfAvailable(): Boolean = calcolaRisultati()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_quantita_corpi_illuminanti, container, false)
        binding = FragmentQuantitaCorpiIlluminantiBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The results table stays hidden until a calculation succeeds.
        animationRisultati = ResultAnimator(binding!!.risultatiTableLayout)
        animationRisultati.makeInvisible()

        binding!!.rendimentoEditText.setupEditText()

        AppUtils.setupEditTexts(
            this,
            binding!!.lumenEdittext,
            binding!!.potenzaLampadaEdittext,
            binding!!.effLuminosaEdittext,
            binding!!.lampadePerApparecchioEditText,
            binding!!.rendimentoEditText
        )

        binding!!.lightSourceSpinner.setSpinnerItems(getUnitNames())
        binding!!.quantitaCorpiTextView.text = String.format(gGRY.LcUbdqtGGo, getString(R.string.quantita_corpi_illuminanti))

        // Position 0 is watts and position 1 is lumens. calcolaRisultati branches on these
        // positions, so reordering the items changes the calculation.
        binding!!.uMisuraLampadaSpinner.setSpinnerItems(R.string.unit_watt, R.string.unit_lumen)
        binding!!.uMisuraLampadaSpinner.setOnItemSelected(QuantitaCorpiChangeListener(this, 0))
        binding!!.lightSourceSpinner.setOnItemSelected(QuantitaCorpiChangeListener(this, 1))

        binding!!.calcolaButton.setOnClickListener(CaseClickListener(this, 20))
        applyRootPadding(binding!!.root)

        // After a delay of 500 ms, the saved efficacy text is put back and the results are
        // recalculated.
        if (savedInstanceState != null) {
            handler.postDelayed({
                binding!!.effLuminosaEdittext.setText(savedInstanceState.getString("EFF_LUMINOSA"))
                // Runs the calculation for its side effect of refreshing the results.
                calcolaRisultati()
            }, 500)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending callbacks are removed before the binding is cleared, so the delayed restore
        // cannot run against a null binding.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    /**
     * Returns true and shows the results when every input is valid. A missing or invalid input
     * shows a message, hides the results and returns false.
     */
    fun calcolaRisultati(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        return try {
            // Despite its name, this ends up as lumens per lamp. For example, 36 W at 90 lm/W
            // gives 3240 lm.
            var efficienza = binding!!.potenzaLampadaEdittext.getDoubleValue()
            when (binding!!.uMisuraLampadaSpinner.selectedItemPosition) {
                0 -> {
                    val efficienzaLampada = binding!!.effLuminosaEdittext.getDoubleValue()
                    checkLuminousEfficacy(efficienzaLampada)
                    efficienza *= efficienzaLampada
                }

                // The entered value is already in lumens, so the efficacy field is neither read
                // nor checked.
                1 -> {
                }

                else -> throw IllegalArgumentException(
                    "Posizione spinner u misura potenza lampada non gestita: ${binding!!.uMisuraLampadaSpinner.selectedItemPosition}"
                )
            }

            val lumenImmessiDaScaricare = binding!!.lumenEdittext.getDoubleValue()
            // The checks run in order, and the first failure throws: flux, then lamp output, lamps
            // per luminaire, and efficiency.
            if (lumenImmessiDaScaricare <= 0) {
                throw ParametroNonValidoException(
                    lumenImmessiDaScaricare, R.string.illuminazione_richiesta
                )
            }
            // A zero or negative power or efficacy is rejected here, which also guarantees a
            // non-zero divisor further down.
            if (efficienza <= 0) {
                throw ParametroNonValidoException(efficienza)
            }

            val quantitaDiLampadeSingoleCorpoIllu = binding!!.lampadePerApparecchioEditText.getIntValue()
            if (quantitaDiLampadeSingoleCorpoIllu <= 0) {
                throw ParametroNonValidoException(
                    quantitaDiLampadeSingoleCorpoIllu, R.string.quantita_lampade
                )
            }

            val rendimentoCorpo = binding!!.rendimentoEditText.getDoubleValue()
            // Efficiency must lie in (0, 100], so 100 is allowed and 0 is not.
            if (rendimentoCorpo <= 0 || rendimentoCorpo > 100) {
                throw ParametroNonValidoException(
                    rendimentoCorpo, R.string.rendimento_corpo_illuminante
                )
            }

            val rendimentoEffettivo = rendimentoCorpo / 100.0
            // Example: 0.80 × (2 × 3240) gives 5184 lm per luminaire.
            val lumenCorpo = rendimentoEffettivo * (quantitaDiLampadeSingoleCorpoIllu * efficienza)
            val quantitaDiLampadeDaInstallare =
                ceil(lumenImmessiDaScaricare / lumenCorpo).toInt()
            // Following the example, 2 lamps × 2 luminaires gives 4 lamps.
            val quantitaLampade = quantitaDiLampadeSingoleCorpoIllu * quantitaDiLampadeDaInstallare
            // Following the example, 2 × 5184 gives 10368 lm, which is never below the required
            // flux.
            val lumenTotali = quantitaDiLampadeDaInstallare * lumenCorpo

            binding!!.risultatoQuantitaCorpiTextView.text = quantitaDiLampadeDaInstallare.toString()
            binding!!.risultatoQuantitaLampadeTextView.text = quantitaLampade.toString()
            binding!!.risultatoLumenCorpoTextView.text = formatLumens(lumenCorpo)
            // The per-lamp row shows the converted lamp output.
            binding!!.risultatoLumenLampadaTextView.text = formatLumens(efficienza)
            binding!!.risultatoLumenTotaliTextView.text = formatLumens(lumenTotali)
            animationRisultati.showResults(binding!!.scrollView)
            true
        } catch (exception: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
            false
        } catch (exception: ParametroNonValidoException) {
            showInvalidParamError(exception)
            animationRisultati.hideResults()
            false
        }
    }

    /**
     * Formats the value with NumberFormatter, passing 2, and appends the localized lumen unit
     * after a space.
     */
    fun formatLumens(lumens: Double): String {
        return "${NumberFormatter.formatNumber(2, lumens)} ${getString(R.string.unit_lumen)}"
    }

    companion object
}
