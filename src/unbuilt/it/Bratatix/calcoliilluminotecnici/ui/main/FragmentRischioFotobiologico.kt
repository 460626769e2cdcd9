/*
 * Reads luminance, source size, exposure time, colour temperature and distance from a form, checks
 * each one and writes it into a shared PhotobiologicalData, then maps that object's risk index to
 * a result message. The calculation runs when the button is tapped, and again through
 * needsLoadingDialog. It returns true only when every check passes and a message is shown. When a
 * source type or hazard spinner is selected, the companion function puts that pair's maximum
 * exposure range into the exposure field. getPdfDocument rebuilds the same inputs as table rows,
 * followed by the shown result.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import animation.ResultAnimator

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import calculators.PhotobiologicalData

import columns.ColumnWidths

import databinding.FragmentBinding

import helpers.FragmentHelper

import info.ConversionItem
import info.FragmentInfo
import info.GuideContent

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import pdf.PdfBuilder

import pdftable.PdfTable

import resources.ResourceStrings

import utils.CalculatorUtils

class FragmentRischioFotobiologico : GeneralFragmentCalcolo() {

    private var binding: FragmentBinding? = null
    private lateinit var animationRisultati: ResultAnimator
    /**
     * Shared by calculate and updateExposureTime, and filled one field at a time, so a failed
     * calculation leaves the fields written before the failing check holding their new values.
     */
    private val parameters = PhotobiologicalData()


    override fun getDataProvider(): FragmentInfo {
        val fragmentInfo = FragmentInfo()
        val guide = GuideContent()
        // The guide has exactly one section, given as a resource id.
        guide.sections = intArrayOf(2131886678)
        fragmentInfo.guide = guide

        // Seven conversion entries, each pairing one id with a one-element id array.
        fragmentInfo.conversions = listOf(
            ConversionItem(2131886542, intArrayOf(2131886613)),
            ConversionItem(2131886813, intArrayOf(2131886646)),
            ConversionItem(2131886743, intArrayOf(2131886626)),
            ConversionItem(2131886470, intArrayOf(2131886598)),
            ConversionItem(2131886173, intArrayOf(2131886567)),
            ConversionItem(2131887252, intArrayOf(2131886686)),
            ConversionItem(2131886480, intArrayOf(2131886604))
        )
        return fragmentInfo
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = FragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, every binding!! access throws
        // NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.resultTextView)
        animationRisultati.prepare()

        // All six numeric inputs are configured in one call through the vararg spread.
        val coloriCampiBase = arrayOf(
            binding!!.luminanceEditText,
            binding!!.diameterEditText,
            binding!!.tubeWidthEditText,
            binding!!.exposureTimeEditText,
            binding!!.colorTemperatureEditText,
            binding!!.distanceEditText
        )
        FragmentHelper.setupEditTexts(this, *coloriCampiBase)

        val message = ResourceStrings.getString(requireContext(), 2131887252)
        // Sets the label from a resource string fetched with the fragment's context.
        binding!!.colorTemperatureLabel.setText(message)

        CalculatorUtils.setup(binding!!.diameterUnitSpinner, 2131887367, 2131887382)
        CalculatorUtils.setup(binding!!.tubeWidthUnitSpinner, 2131887367, 2131887382)
        CalculatorUtils.setup(binding!!.distanceUnitSpinner, 2131887408, 2131887371)

        CalculatorUtils.setup(
            binding!!.sourceTypeSpinner,
            2131887267,
            2131887266,
            2131887268
        )

        CalculatorUtils.setup(
            binding!!.hazardSpinner,
            2131886745,
            2131886744
        )

        // Hazard position 1 is the default, so with source type 0 the exposure maximum computed
        // later is 50.
        binding!!.hazardSpinner.setSelection(1)

        // Both listeners pass this fragment to the companion function, which rereads both
        // spinners, so either selection gives the same result.
        CalculatorUtils.addOneTimeSelectionListener(binding!!.sourceTypeSpinner) {
            updateExposureTime(this)
        }

        CalculatorUtils.addOneTimeSelectionListener(binding!!.hazardSpinner) {
            updateExposureTime(this)
        }

        binding!!.calculateButton.setOnClickListener {
            calculate()
        }

        // Runs after the distance spinner has been given its entries.
        restoreLengthUnit(binding!!.distanceUnitSpinner)
    }

    override fun needsLoadingDialog() = calculate()


    fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        try {
            // Zero and negative values are rejected, and the exception carries the value with a
            // resource id that showError can use.
            val luminanza = CalculatorUtils.toDoubleOrZero(binding!!.luminanceEditText)
            if (luminanza <= 0.0) throw ParametroNonValidoException(luminanza, 2131886542)
            parameters.luminance = luminanza

            // Spinner positions are stored as plain indexes, and updateExposureTime uses the same
            // numbering.
            parameters.sourceType = binding!!.sourceTypeSpinner.selectedItemPosition
            parameters.hazardType = binding!!.hazardSpinner.selectedItemPosition

            // The diameter field is stored in millimetres; spinner position 1 is treated as
            // inches, so 2 in becomes 50.8 mm. Any other position is a programming error rather
            // than user input, hence IllegalArgumentException instead of
            // ParametroNonValidoException.
            val diametroMm = when (binding!!.diameterUnitSpinner.selectedItemPosition) {
                0 -> CalculatorUtils.toDoubleOrZero(binding!!.diameterEditText)
                1 -> CalculatorUtils.toDoubleOrZero(binding!!.diameterEditText) * 25.4
                else -> throw IllegalArgumentException("Posizione spinner u misura diamentro non valida: ${binding!!.diameterUnitSpinner.selectedItemPosition}")
            }

            // Types 0 and 1 store the converted value as diameter. Type 2 stores the same field as
            // tube length and also requires a positive tube width, converted the same way, so 1 in
            // becomes 25.4 mm.
            when (binding!!.sourceTypeSpinner.selectedItemPosition) {
                0, 1 -> {
                    if (diametroMm <= 0.0) throw ParametroNonValidoException(diametroMm, 2131886470)
                    parameters.diameter = diametroMm
                }

                2 -> {
                    if (diametroMm <= 0.0) throw ParametroNonValidoException(diametroMm, 2131886844)
                    parameters.tubeLength = diametroMm

                    val larghezzaTuboMm = when (binding!!.tubeWidthUnitSpinner.selectedItemPosition) {
                        0 -> CalculatorUtils.toDoubleOrZero(binding!!.tubeWidthEditText)
                        1 -> CalculatorUtils.toDoubleOrZero(binding!!.tubeWidthEditText) * 25.4
                        else -> throw IllegalArgumentException("Posizione spinner u misura larghezza tubo non valida: ${binding!!.tubeWidthUnitSpinner.selectedItemPosition}")
                    }

                    if (larghezzaTuboMm <= 0.0) throw ParametroNonValidoException(larghezzaTuboMm, 2131886776)
                    parameters.tubeWidth = larghezzaTuboMm
                }

                else -> throw IllegalArgumentException("Indice spinner tipo sorgente non gestito: ${binding!!.sourceTypeSpinner.selectedItemPosition}")
            }

            val durataEsposizione = CalculatorUtils.toDoubleOrZero(binding!!.exposureTimeEditText)
            // Both bounds are open: 0.5 is accepted, while 0 and 180 are rejected.
            if (durataEsposizione <= 0.0 || durataEsposizione >= 180.0) throw ParametroNonValidoException(durataEsposizione, 2131886173)
            parameters.exposureTime = durataEsposizione

            val temperaturaColore = CalculatorUtils.toIntOrZero(binding!!.colorTemperatureEditText)
            // Read as an integer, and 1 through 8000 inclusive are accepted, so 8001 fails.
            if (temperaturaColore <= 0 || temperaturaColore > 8000) throw ParametroNonValidoException(temperaturaColore, 2131887252)
            parameters.colorTemperature = temperaturaColore

            // The distance spinner's unit decides how the text is converted to metres before the
            // positivity check.
            val distanza = GeneralFragmentCalcolo.getLengthInMeters(binding!!.distanceEditText, binding!!.distanceUnitSpinner)
            if (distanza <= 0.0) throw ParametroNonValidoException(distanza, 2131886480)
            parameters.distance = distanza

            // Read only after every field above has been set, so the index reflects all validated
            // inputs.
            val riskIndex = parameters.riskIndex
            // Only indexes 0, 1 and 2 have messages, and any other value throws, which the catch
            // blocks below do not handle.
            val message = when (riskIndex) {
                0 -> getString(2131887115)
                1 -> getString(2131887117)
                2 -> getString(2131887114)
                else -> throw IllegalArgumentException("Indice rischio non gestito: $riskIndex")
            }

            binding!!.resultTextView.text = message

            // Reached only when all checks pass, and the true return tells needsLoadingDialog the
            // calculation succeeded.
            animationRisultati.show(binding!!.scrollView)

            return true

        } catch (ex: ParametroNonValidoException) {
            showError(ex)
        } catch (ex: NessunParametroException) {
            showHelpDialog()
        }

        // Reached after either caught exception. IllegalArgumentException is not caught, so it
        // leaves the method without hiding the result.
        animationRisultati.hide()
        return false
    }


    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())

        pdfBuilder.addTitle(element.title)

        // Three columns sized in the proportion 50:30:20. Spinner rows use the control itself as a
        // cell, the same as text fields.
        val tableDataColumnWidths = ColumnWidths(intArrayOf(50, 30, 20))
        val table = PdfTable(tableDataColumnWidths)

        binding!!.run {
            table.addRow(luminanceLabel, luminanceEditText, luminanceUnit)
            table.addRow(sourceTypeLabel, sourceTypeSpinner)
            table.addRow(hazardLabel, hazardSpinner)
            table.addRow(diameterLabel, diameterEditText, diameterUnitSpinner)

            // The tube width row is written only while its row is on screen, so the PDF matches
            // the visible form.
            if (tubeWidthRow.visibility == View.VISIBLE)
                table.addRow(tubeWidthLabel, tubeWidthEditText, tubeWidthUnitSpinner)

            table.addRow(exposureTimeLabel, exposureTimeEditText, exposureTimeUnit)
            table.addRow(colorTemperatureLabel, colorTemperatureEditText, colorTemperatureUnit)
            table.addRow(distanceLabel, distanceEditText, distanceUnitSpinner)
        }

        pdfBuilder.addTable(table, 30)
        // Adds the result view as it is now, so exporting before a successful calculation carries
        // whatever text the view already holds.
        pdfBuilder.addResult(binding!!.resultTextView)
        pdfBuilder.addFooter()
        return pdfBuilder.build()
    }

    companion object {
        // Fills in the default value for the selected source type and hazard
        fun updateExposureTime(it: FragmentRischioFotobiologico) {
            val spinnerTipoSorgente = it.binding!!.sourceTypeSpinner
            val spinnerEffettoBiologicoPericoloso =
                it.binding!!.hazardSpinner

            // Also updates the shared parameters. calculate overwrites these two fields anyway
            // before using them.
            it.parameters.sourceType = spinnerTipoSorgente.selectedItemPosition
            it.parameters.hazardType = spinnerEffettoBiologicoPericoloso.selectedItemPosition

            // The maximum depends on the hazard first and then on the source type. For example,
            // hazard 0 with source 0 gives 30, and hazard 1 with source 1 gives 150. Any unlisted
            // position gives 0.
            val durataEsposizioneConsentitaMassimo = when(it.parameters.hazardType) {
                0 -> when (it.parameters.sourceType) {
                    0 -> 30
                    1, 2 -> 120
                    else -> 0
                }
                1 -> when (it.parameters.sourceType) {
                    0 -> 50
                    1 -> 150
                    2 -> 120
                    else -> 0
                }
                else -> 0
            }

            // The range always starts at 0. Hazard 1 with source 2, for example, formats the range
            // 0 to 120.
            val text = CalculatorUtils.formatRange(0, durataEsposizioneConsentitaMassimo)
            it.binding!!.exposureTimeEditText.setText(text)
            // Puts the cursor after the new text so the user can keep typing at the end.
            CalculatorUtils.moveCursorToEnd(it.binding!!.exposureTimeEditText)
        }
    }
}
