/*
 * Converts one illuminance reading into ten units at once and shows them all in a result table.
 * The valoriUnita array drives three things that must stay in the same order: the spinner entries,
 * the when branch that picks which IlluminanceValues field receives the input, and the unit labels
 * paired with the formatted values in the table. onViewCreated must run before calculate, because
 * it creates the result animator and wires the button.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import dialogs.DialogUtils

import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.reflect.NumberFormatter

import ui.ResultAnimator

import android.os.Bundle
import android.view.View

import it.lannono.androidutils.exceptions.NessunParametroException

import apputils.AppUtils
import views.ViewUtils

import lighting.IlluminanceValues

class FragmentIlluminanceConverter : FragmentMulticonversioneBase() {
    lateinit var animationRisultati: ResultAnimator
    /**
     * Unit labels in display order. Spinner position i, the i-th when branch and the i-th table
     * row all refer to element i, so reordering or adding a unit means changing all three
     * together. The last ten guide items use these same ids in this same order.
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

    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply { ints = intArrayOf(2131886582) }
            items = listOf(
                ParcelableItem(2131886705, 2131886620),
                ParcelableItem(2131887401, 2131886697),
                ParcelableItem(2131887410, 2131886660),
                ParcelableItem(2131887368, 2131886576),
                ParcelableItem(2131887373, 2131886614),
                ParcelableItem(2131887428, 2131886667),
                ParcelableItem(2131887425, 2131886663),
                ParcelableItem(2131887399, 2131886649),
                ParcelableItem(2131887396, 2131886648),
                ParcelableItem(2131887397, 2131886650),
                ParcelableItem(2131887398, 2131886651)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animator wraps the whole results table and is made invisible at once, so nothing
        // shows before the first successful calculation.
        animationRisultati = ResultAnimator(binding!!.risultatiTableLayout)
        animationRisultati.makeInvisible()
        binding!!.inputTextview.text = DialogUtils.getStyledString(requireContext(), 2131886708)
        ViewUtils.fillSpinner(binding!!.umisuraSpinner, *valoriUnita)
        binding!!.calcolaButton.setOnClickListener { calculate() }
    }

    override fun calculate(): Boolean {
        AppUtils.hideKeyboard(this)
        // When shouldShowAd is true, the billing screen opens instead and no input is read, so the
        // table keeps whatever state it had.
        if (shouldShowAd()) {
            openBilling()
            return false
        }

        return try {
            val strutt =
                IlluminanceValues()
            // Any NessunParametroException raised inside this try lands in the catch below. The
            // IllegalArgumentException from the else branch is not caught and propagates to the
            // caller.
            val valore = ViewUtils.readDouble(binding!!.inputEdittext)
            val posizioneSpinner = binding!!.umisuraSpinner.selectedItemPosition
            // Only the field for the selected unit is set; strutt.fillMissingUnits derives the other nine
            // from it.
            when (posizioneSpinner) {
                0 -> strutt.value = valore
                1 -> strutt.meterCandle = valore
                2 -> strutt.cmCandle = valore
                3 -> strutt.footCandle = valore
                4 -> strutt.phot = valore
                5 -> strutt.nox = valore
                6 -> strutt.lumenM2 = valore
                7 -> strutt.lumenCm2 = valore
                8 -> strutt.lumenFt2 = valore
                9 -> strutt.lumenIn2 = valore
                else -> throw IllegalArgumentException("Posizione spinner unità di misura non gestita: $posizioneSpinner")
            }
            strutt.fillMissingUnits()

            // Labels are resolved from valoriUnita in array order, so entry i of unita pairs with
            // entry i of valoriTabella below.
            val unita = valoriUnita.mapTo(ArrayList()) { getString(it) }
            val valoriTabella: MutableList<String> =
                mutableListOf(
                    NumberFormatter.doubleToString(strutt.value),
                    NumberFormatter.doubleToString(strutt.meterCandle),
                    NumberFormatter.doubleToString(strutt.cmCandle),
                    NumberFormatter.doubleToString(strutt.footCandle),
                    NumberFormatter.doubleToString(strutt.phot),
                    NumberFormatter.doubleToString(strutt.nox),
                    NumberFormatter.doubleToString(strutt.lumenM2),
                    NumberFormatter.doubleToString(strutt.lumenCm2),
                    NumberFormatter.doubleToString(strutt.lumenFt2),
                    NumberFormatter.doubleToString(strutt.lumenIn2)
                )

            showResults(valoriTabella, unita)

            // The table is filled first and only then handed to the animator, together with
            // scrollContainer, to be shown.
            animationRisultati.showResults(binding!!.scrollContainer)
            true
        } catch (e: NessunParametroException) {
            // On missing input the table is hidden, so results from an earlier run do not stay
            // next to the message. Returning false reports that nothing was computed.
            animationRisultati.hideResults()
            showMissingParamsMessage()
            false
        }
    }
}
