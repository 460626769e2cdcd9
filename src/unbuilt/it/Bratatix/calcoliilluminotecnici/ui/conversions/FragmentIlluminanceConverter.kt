package it.Bratatix.calcoliilluminotecnici.ui.conversions

import strings.ResourceStrings

import info.GuideContent
import info.FragmentInfo
import info.ConversionItem

import animation.ResultAnimator

import android.os.Bundle
import android.view.View

import it.lannono.androidutils.exceptions.NessunParametroException

import helpers.FragmentHelper
import utils.CalculatorUtils

import lighting.IlluminanceValues

/**
 * Converts one illuminance value into all ten units and shows them together in a table.
 */
class FragmentIlluminanceConverter : FragmentMulticonversioneBase() {
    lateinit var animationRisultati: ResultAnimator
    /**
     * The order must match both the spinner positions in calcola and the order of valoriTabella,
     * because unit labels and values are paired by index.
     */
    private val valoriUnita = intArrayOf(
        2131887401,
        2131887410,
        2131887368,
        2131887373,
        2131887428,
        2131887425,
        2131887399,
        2131887396,
        2131887397,
        2131887398
    )

    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            guide = GuideContent().apply { resIds = intArrayOf(2131886582) }
            items = listOf(
                ConversionItem(2131886705, intArrayOf(2131886620)),
                ConversionItem(2131887401, intArrayOf(2131886697)),
                ConversionItem(2131887410, intArrayOf(2131886660)),
                ConversionItem(2131887368, intArrayOf(2131886576)),
                ConversionItem(2131887373, intArrayOf(2131886614)),
                ConversionItem(2131887428, intArrayOf(2131886667)),
                ConversionItem(2131887425, intArrayOf(2131886663)),
                ConversionItem(2131887399, intArrayOf(2131886649)),
                ConversionItem(2131887396, intArrayOf(2131886648)),
                ConversionItem(2131887397, intArrayOf(2131886650)),
                ConversionItem(2131887398, intArrayOf(2131886651))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animator targets the results table rather than a single TextView.
        animationRisultati = ResultAnimator(binding!!.risultatiTablelayout)
        animationRisultati.start()
        binding!!.descrizioneTextview.text = ResourceStrings.getString(requireContext(), 2131886708)
        // The spinner is filled from valoriUnita, so its positions 0 to 9 are the cases handled
        // below.
        CalculatorUtils.setValoriUnitaMisura(binding!!.umisuraSpinner, *valoriUnita)
        binding!!.calcolaButton.setOnClickListener { calcola() }
    }

    /**
     * Unlike the exposure screens, this one does not pop the back stack, and it catches only a
     * missing parameter.
     */
    override fun calcola(): Boolean {
        FragmentHelper.hideKeyboard(this)
        if (isElementoBloccato) {
            startBillingActivity()
            return false
        }

        return try {
            val strutt =
                IlluminanceValues()
            val valore = CalculatorUtils.getValore(binding!!.valoreEdittext)
            val posizioneSpinner = binding!!.umisuraSpinner.selectedItemPosition
            // Only the field for the selected unit is set; strutt.calcola derives the other nine
            // from it.
            when (posizioneSpinner) {
                0 -> strutt.lux = valore
                1 -> strutt.kilolux = valore
                2 -> strutt.footcandle = valore
                3 -> strutt.phot = valore
                4 -> strutt.skot = valore
                5 -> strutt.equivalenteLux = valore
                6 -> strutt.luxFc = valore
                7 -> strutt.kiloluxFc = valore
                8 -> strutt.photEquivalenteLux = valore
                9 -> strutt.skotEquivalenteLux = valore
                else -> throw IllegalArgumentException("Posizione spinner unità di misura non gestita: $posizioneSpinner")
            }
            strutt.calcola()

            // Unit labels are resolved in the same order as valoriTabella so each row pairs a
            // value with its own unit.
            val unita = valoriUnita.map { getString(it) }
            val valoriTabella: MutableList<String> =
                mutableListOf(
                    CalculatorUtils.formatValue(strutt.lux),
                    CalculatorUtils.formatValue(strutt.kilolux),
                    CalculatorUtils.formatValue(strutt.footcandle),
                    CalculatorUtils.formatValue(strutt.phot),
                    CalculatorUtils.formatValue(strutt.skot),
                    CalculatorUtils.formatValue(strutt.equivalenteLux),
                    CalculatorUtils.formatValue(strutt.luxFc),
                    CalculatorUtils.formatValue(strutt.kiloluxFc),
                    CalculatorUtils.formatValue(strutt.photEquivalenteLux),
                    CalculatorUtils.formatValue(strutt.skotEquivalenteLux)
                )

            populateTable(valoriTabella, unita)

            animationRisultati.show(binding!!.scrollview)
            true
        } catch (e: NessunParametroException) {
            animationRisultati.hide()
            showHelpDialog()
            false
        }
    }
}
