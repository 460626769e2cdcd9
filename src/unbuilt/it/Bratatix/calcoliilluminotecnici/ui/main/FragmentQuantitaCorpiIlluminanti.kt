/*
 * Works out how many light fittings are needed to deliver a required luminous flux, then shows the
 * results and can export them to a PDF. The inputs are the power or flux of one lamp, the lamps
 * per fitting and a utilization percentage. onCreateView inflates the binding, and onViewCreated
 * wires the fields, spinners and calculate button. calcola reads and validates the inputs, writes
 * five result texts and reveals the results layout. getPdfDocument rebuilds inputs and outputs
 * from whatever the bound views currently show, so every binding!! access assumes the fragment is
 * between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import A0.RestoreStateRunnable

import A1.ButtonClickListener

import D1.SpinnerSelectionListener

import L1.ConversionItem
import L1.FragmentInfo
import L1.GuideContent

import O1.PdfTable

import S1.ResultAnimator

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import N2.ColumnWidths

import Q1.PdfBuilder

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import kotlin.math.ceil

import r2.FragmentHelper

import u3.CalculatorUtils

import x1.LuminousTables

import y1.FragmentQuantitaCorpiIlluminantiBinding

class FragmentQuantitaCorpiIlluminanti : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! in this class throws if
     * reached while no view exists.
     */
    private var binding: FragmentQuantitaCorpiIlluminantiBinding? = null
    /**
     * Assigned in onViewCreated; calcola and its callers rely on that having happened before any
     * calculation runs.
     */
    private lateinit var animationRisultati: ResultAnimator

    /**
     * Reading this property runs the whole calculation, with its side effects: keyboard hidden,
     * back stack popped, results shown or hidden. It yields true only when every input validated.
     */
    override val needsLoadingDialog: Boolean
        get() = calcola()

    /**
     * Builds the guide text and six conversion items from fixed integers passed through as given.
     */
    override fun getDataProvider(): FragmentInfo {
        val fragmentInfo = FragmentInfo()
        fragmentInfo.guideContent = GuideContent().apply {
            textIds = intArrayOf(
                2131886672
            )
        }
        fragmentInfo.conversionItems = listOf(
            ConversionItem(
                name = 2131886716,
                shortcuts = intArrayOf(
                    2131886623
                )
            ),
            ConversionItem(
                name = 2131887033,
                shortcuts = intArrayOf(
                    2131886669
                )
            ),
            ConversionItem(
                name = 2131886813,
                shortcuts = intArrayOf(
                    2131886646
                )
            ),
            ConversionItem(
                name = 2131886489,
                shortcuts = intArrayOf(
                    2131886605
                )
            ),
            ConversionItem(
                name = 2131886774,
                shortcuts = intArrayOf(
                    2131886641
                )
            ),
            ConversionItem(
                name = 2131887090,
                shortcuts = intArrayOf(
                    2131886674
                )
            )
        )
        return fragmentInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentQuantitaCorpiIlluminantiBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding

        // The scroll view is the root handed back to the framework, and calcola also passes it to
        // the result animator.
        return binding.scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This callback can run while the fragment has no view, when binding is null; the check
        // keeps the !! below from throwing.
        if (view != null) {
            val binding = binding!!
            // Only the luminous efficiency field is saved, under this key.
            outState.putString("EFF_LUMINOSA", binding.editEfficienzaLuminosa.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultati = ResultAnimator(binding!!.layoutRisultati)
        animationRisultati.initTable()

        // The utilization field gets this extra configuration on top of the shared setup applied
        // to all five fields below.
        CalculatorUtils.configureEditText(binding!!.editUtilanza)

        FragmentHelper.setupEditTexts(
            this,
            binding!!.editFluxLuminoso,
            binding!!.editPotLampada,
            binding!!.editEfficienzaLuminosa,
            binding!!.editLampadeGruppo,
            binding!!.editUtilanza
        )

        CalculatorUtils.setItems(binding!!.spinnerLampadeGruppo, unitNames)

        // The label is the resource string with a colon appended.
        binding!!.textQuantita.text = "%s:".format(getString(2131887078))

        CalculatorUtils.setItemsFromResources(
            binding!!.spinnerUmisuraPotenzaLampada,
            2131887439,
            2131887395
        )

        // The same listener class serves both spinners, told apart by the integer 0 or 1.
        CalculatorUtils.onItemSelected(
            binding!!.spinnerUmisuraPotenzaLampada,
            SpinnerSelectionListener(this, 0)
        )
        CalculatorUtils.onItemSelected(
            binding!!.spinnerLampadeGruppo,
            SpinnerSelectionListener(this, 1)
        )

        binding!!.calcolaButton.setOnClickListener(
            ButtonClickListener(this, 17)
        )

        // Restoring runs only when saved state exists, and it is posted to the main looper 500 ms
        // later rather than done at once.
        if (savedInstanceState != null) {
            Handler(Looper.getMainLooper()).postDelayed(
                RestoreStateRunnable(8, this, savedInstanceState),
                500L
            )
        }
    }

    /**
     * Returns true and shows results on success. On a caught input exception it shows help or an
     * error, hides the results and returns false. Any other exception, such as an unhandled
     * spinner position, propagates.
     */
    fun calcola(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        try {
            var potenzaSingolaLampadaW = CalculatorUtils.readDouble(binding!!.editPotLampada)
            val posizioneSpinnerUPotLampada = binding!!.spinnerUmisuraPotenzaLampada.selectedItemPosition
            // Position 0 means the field holds a power to convert; position 1 means it is used as
            // entered, and the efficiency field is then never read.
            when(posizioneSpinnerUPotLampada) {
                // power in watts: converted with the luminous efficiency
                0 -> {
                    val efficienzaLuminosaLmW = CalculatorUtils.readDouble(binding!!.editEfficienzaLuminosa)
                    LuminousTables.validateLuminousEfficiency(efficienzaLuminosaLmW)

                    // From here the variable holds power times efficiency, e.g. 36 × 80 = 2880,
                    // which is the per-lamp value used below.
                    potenzaSingolaLampadaW *= efficienzaLuminosaLmW
                }
                1 -> {}
                else -> throw IllegalArgumentException("Posizione spinner u misura potenza lampada non gestita: ${binding!!.spinnerUmisuraPotenzaLampada.selectedItemPosition}")
            }

            val flussoLuminosoLm = CalculatorUtils.readDouble(binding!!.editFluxLuminoso)
            // Checks run in order (flux, per-lamp value, lamps, utilization), and only the first
            // failure is reported.
            if (flussoLuminosoLm <= 0)
                throw ParametroNonValidoException(flussoLuminosoLm, 2131886716)

            if (potenzaSingolaLampadaW <= 0)
                throw ParametroNonValidoException(potenzaSingolaLampadaW)

            val numeroLampadeGruppo = CalculatorUtils.readInt(binding!!.editLampadeGruppo)

            if (numeroLampadeGruppo <= 0)
                throw ParametroNonValidoException(numeroLampadeGruppo, 2131887079)

            // entered as a percentage
            val fattoreUtilizzazione = CalculatorUtils.readDouble(binding!!.editUtilanza)
            // Accepted range is greater than 0 and at most 100, as the value is divided by 100
            // below.
            if (fattoreUtilizzazione <= 0 || fattoreUtilizzazione > 100)
                throw ParametroNonValidoException(fattoreUtilizzazione, 2131887090)

            // Example: 60 / 100 × (2 × 2880) = 3456. All three factors passed a positive check, so
            // this is never zero and the division below is defined.
            val flussoLuminosoGruppoLm = fattoreUtilizzazione / 100 * (numeroLampadeGruppo * potenzaSingolaLampadaW)

            // Rounds up so the fittings never deliver less than required: 20000 / 3456 ≈ 5.79
            // gives 6.
            val numCorpiIlluminanti = ceil(flussoLuminosoLm / flussoLuminosoGruppoLm).toInt()

            // With the example, 6 × 3456 = 20736, at least the 20000 requested.
            val flussoLuminosoEffettivoLm = numCorpiIlluminanti * flussoLuminosoGruppoLm

            binding!!.textQtaCorpiIlluminanti.text = numCorpiIlluminanti.toString()
            // Total lamps is lamps per fitting times fittings, e.g. 2 × 6 = 12.
            binding!!.textQtaLampade.text = (numeroLampadeGruppo * numCorpiIlluminanti).toString()
            binding!!.textFluxLuminosoGruppo.text = formatWithUnit(flussoLuminosoGruppoLm)
            // When position 0 was chosen this shows the converted product, not the number typed
            // in.
            binding!!.textPotenzaLampadaW.text = formatWithUnit(potenzaSingolaLampadaW)
            binding!!.textFluxLuminosoEffettivo.text = formatWithUnit(flussoLuminosoEffettivoLm)

            animationRisultati.show(binding!!.scrollView)

            return true
        } catch (e: NessunParametroException){
            showHelpDialog()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException){
            showError(e)
            animationRisultati.hide()
        }

        return false
    }

    /**
     * Reads the bound views directly, so the PDF holds what is on screen, including stale results
     * if inputs changed since the last calculation.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(element.title)

        // The three widths add up to 100: label, value, unit.
        val firstColumnWidthPercentage = 50
        val secondColumnWidthPercentage = 30
        val thirdColumnWidthPercentage = 20

        val table = PdfTable(ColumnWidths(firstColumnWidthPercentage, secondColumnWidthPercentage, thirdColumnWidthPercentage))
        table.addRow(
            binding!!.textFluxLuminoso,
            binding!!.editFluxLuminoso,
            binding!!.unitFluxLuminoso
        )
        table.addRow(
            binding!!.textPotenzaLampada,
            binding!!.editPotLampada,
            binding!!.spinnerUmisuraPotenzaLampada
        )
        // Rows given two views leave the unit column unused.
        table.addRow(
            binding!!.textTipoLampada,
            binding!!.spinnerLampadeGruppo
        )
        table.addRow(
            binding!!.textEfficienzaLuminosa,
            binding!!.editEfficienzaLuminosa,
            binding!!.unitEfficienzaLuminosa
        )
        table.addRow(
            binding!!.textLampadeGruppo,
            binding!!.editLampadeGruppo
        )
        table.addRow(
            binding!!.textUtilanza,
            binding!!.editUtilanza
        )
        pdfBuilder.addTable(table, 30)

        // The results table uses two columns, label and value, split 60/40.
        val secondTable = PdfTable(ColumnWidths(60, 40))
        secondTable.addRow(
            binding!!.textQuantita,
            binding!!.textQtaCorpiIlluminanti
        )
        secondTable.addRow(
            binding!!.labelQtaLampade,
            binding!!.textQtaLampade
        )
        secondTable.addRow(
            binding!!.labelFluxLuminosoGruppo,
            binding!!.textFluxLuminosoGruppo
        )
        secondTable.addRow(
            binding!!.labelPotenzaLampadaW,
            binding!!.textPotenzaLampadaW
        )
        secondTable.addRow(
            binding!!.labelFluxLuminosoEffettivo,
            binding!!.textFluxLuminosoEffettivo
        )
        pdfBuilder.addResultsTable(secondTable)
        pdfBuilder.closePage()

        return pdfBuilder.build()
    }

    /**
     * Rounds to two decimals and appends the string for resource 2131887395, the same id used as
     * the second power-unit spinner entry, for all three values it formats.
     */
    private fun formatWithUnit(value: Double): String {
        val valueString = CalculatorUtils.formatDecimals(2, value)
        return "%s %s".format(valueString, getString(2131887395))
    }

    companion object {
    }

}
