/*
 * Converts one luminance value, entered in any of eight units, into all eight. onViewCreated hides
 * the result table, styles the input label, fills the unit spinner and wires the button. calculate
 * reads the input and stores it in the LuminanceValues field chosen by the spinner position. It
 * then calls convertAll and passes the eight formatted values, with the eight unit names, to
 * showResults. unitNames fixes one order shared by the spinner, the when branches and the result
 * rows, so all three must change together.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import ui.ResultAnimator
import dialogs.DialogUtils
import app.reflect.NumberFormatter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import lighting.LuminanceValues
import views.ViewUtils

class FragmentLuminanceConverter : FragmentMulticonversioneBase() {

    /**
     * Initialized in onViewCreated; calculate must not run before it.
     */
    lateinit var resultAnimation: ResultAnimator

    /**
     * Index order is the contract: spinner position 2 is cd/ft², which calculate maps to cdFt2 and
     * which appears as the third result row.
     */
    val unitNames: IntArray = intArrayOf(
        R.string.unit_candela_m2,
            R.string.unit_candela_cm2,
            R.string.unit_candela_ft2,
            R.string.unit_candela_in2,
            R.string.unit_stilb,
            R.string.unit_nit,
            R.string.unit_lambert,
            R.string.unit_footlambert
    )

    /**
     * One guide entry for luminance, then one per unit in the same order as unitNames.
     */
    override fun getConfigurator(): Guide {
        val info = Guide()
        val header = ParcelableStringIntArrays()
        header.ints = intArrayOf(R.string.guida_conversione_luminanza)
        info.intro = header

        info.items = listOf(
            ParcelableItem(R.string.luminanza,
                R.string.guida_luminanza
            ),
            ParcelableItem(R.string.unit_candela_m2, R.string.guida_candela_per_metro_quadrato),
            ParcelableItem(
                R.string.unit_candela_cm2, R.string.guida_candela_per_centimetro_quadrato
            ),
            ParcelableItem(R.string.unit_candela_ft2, R.string.guida_candela_per_piede_quadrato),
            ParcelableItem(
                R.string.unit_candela_in2,
                R.string.guida_candela_per_pollice_quadrato
            ),
            ParcelableItem(R.string.unit_stilb, R.string.guida_stilb),
            ParcelableItem(R.string.unit_nit, R.string.guida_nit),
            ParcelableItem(R.string.unit_lambert, R.string.guida_lambert),
            ParcelableItem(
                R.string.unit_footlambert,
                R.string.guida_foot_lambert
            )
        )

        return info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The results table stays hidden until the first successful calculation.
        resultAnimation = ResultAnimator(binding!!.risultatiTableLayout)
        resultAnimation.makeInvisible()

        binding!!.inputTextview.setText(
            DialogUtils.getStyledString(
                requireContext(),
                    R.string.luminanza
            )
        )

        val spinner: Spinner = binding!!.umisuraSpinner
        ViewUtils.fillSpinner(spinner, *unitNames)

        // The listener ignores calculate's return value.
        binding!!.calcolaButton.setOnClickListener({ v: View? ->
            this.calculate()
        })
    }

    /**
     * Returns true only when results are shown; false when billing is opened instead or the input
     * is missing.
     */
    override fun calculate(): Boolean {
        AppUtils.hideKeyboard(this)

        // When an ad or billing prompt is due, nothing is computed and the previous results are
        // left as they are.
        if (shouldShowAd()) {
            openBilling()
            return false
        }

        resetState()

        try {
            val `val` = LuminanceValues()
            val inputLuminanza: EditText = binding!!.inputEdittext
            val luminanza = ViewUtils.readDouble(inputLuminanza)
            val selectedPosition = binding!!.umisuraSpinner.selectedItemPosition
            // Only the selected unit's field is set; convertAll fills the other seven from it. A
            // position outside 0..7 throws IllegalArgumentException, which the catch below does
            // not handle.
            when (selectedPosition) {
                0 -> `val`.cdM2 = luminanza
                1 -> `val`.cdCm2 = luminanza
                2 -> `val`.cdFt2 = luminanza
                3 -> `val`.cdIn2 = luminanza
                4 -> `val`.stilb = luminanza
                5 -> `val`.nit = luminanza
                6 -> `val`.lambert = luminanza
                7 -> `val`.footLambert = luminanza
                else -> throw IllegalArgumentException("Posizione spinner unità di misura non gestita: " + selectedPosition)
            }

            `val`.convertAll()

            // Labels are resolved in unitNames order so they pair by index with the value list
            // below.
            val unitaMisura = unitNames
            val lista = ArrayList<String>(unitaMisura.size)
            for (id: Int in unitaMisura) {
                lista.add(getString(id))
            }

            showResults(
                listOf(
                    NumberFormatter.doubleToString(`val`.cdM2),
                        NumberFormatter.doubleToString(`val`.cdCm2),
                        NumberFormatter.doubleToString(`val`.cdFt2),
                        NumberFormatter.doubleToString(`val`.cdIn2),
                        NumberFormatter.doubleToString(`val`.stilb),
                        NumberFormatter.doubleToString(`val`.nit),
                        NumberFormatter.doubleToString(`val`.lambert),
                        NumberFormatter.doubleToString(`val`.footLambert)
                ),
                    lista
            )
            resultAnimation.showResults(binding!!.scrollContainer)
            return true
        } catch (e: NessunParametroException) {
            resultAnimation.hideResults()
            showMissingParamsMessage()
            return false
        }
    }
}
