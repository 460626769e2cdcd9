/*
 * Runs the power-factor correction calculation on one button and opens the correction tables on
 * the other. The calculation reads voltage, frequency, power and the starting and final cos phi in
 * that order. It range-checks each value and stores it into a RangeValidator. It then computes the
 * reactive power and, from it, the capacitance, and shows both formatted in labelSix.
 */
package app.ui.handlers

import android.view.View
import android.widget.EditText
import app.reflect.NumberFormatter
import app.ui.support.readDouble
import app.ui2.ElementFragmentFactory
import fragments.hideKeyboard
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRifasamentoLampade
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentTabelleRifasamento
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.RangeValidator

class RifasamentoClickListener(
    val fragment: FragmentRifasamentoLampade,
    val kind: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.hideKeyboard()
                fragment.resetState()

                val calcolo = RangeValidator()

                try {
                    val tensione = (fragment.binding!!.labelNine as EditText).readDouble()
                    // A value outside its bounds ends in ParametroNonValidoException, caught
                    // below; the first failing field stops the handler before anything is
                    // computed.
                    RangeValidator.checkRange(
                        tensione,
                        1.0,
                        450.0,
                        R.string.tensione_non_valida)
                    calcolo.tensione = tensione
                    val frequenza = fragment.binding!!.inputThree.readDouble()
                    RangeValidator.checkRange(
                        frequenza,
                        0.1,
                        400.0,
                        R.string.frequenza_non_valida)
                    calcolo.frequenza = frequenza
                    val potenza = (fragment.binding!!.labelFive as EditText).readDouble()
                    // Power has a lower bound of 1 and an upper bound of Int.MAX_VALUE as a
                    // Double, so in practice only the minimum limits it.
                    RangeValidator.checkRange(
                        potenza,
                        1.0,
                        Int.MAX_VALUE.toDouble(),
                        R.string.potenza_non_valida)
                    calcolo.potenza = potenza
                    val cosPhiIniziale = fragment.binding!!.inputTwo.readDouble()
                    RangeValidator.checkRange(
                        cosPhiIniziale,
                        0.01,
                        1.0,
                        R.string.cosphi_non_valido)
                    calcolo.cosPhiIniziale = cosPhiIniziale
                    val cosPhiFinale = fragment.binding!!.inputOne.readDouble()
                    RangeValidator.checkRange(
                        cosPhiFinale,
                        0.01,
                        1.0,
                        R.string.cosphi_non_valido)
                    calcolo.cosPhiFinale = cosPhiFinale
                } catch (e: NessunParametroException) {
                    fragment.showMissingParamsMessage()
                    return
                } catch (e: ParametroNonValidoException) {
                    fragment.showInvalidParamError(e)
                    return
                }

                // This block runs only after every field has been read and validated into
                // calcolo.
                try {
                    val potenzaFinale = calcolo.calcolaPotenzaReattiva()
                    // If the first call left potenzaReattiva at 0.0 the computation runs once
                    // more, while potenzaFinale keeps the first call's return value.
                    if (calcolo.potenzaReattiva == 0.0) {
                        calcolo.calcolaPotenzaReattiva()
                    }
                    val tensione = calcolo.tensione
                    val frequenza = calcolo.frequenza
                    // C = Q / (V² · 2πf), scaled by 1E6 to microfarads; for example 1000 var at
                    // 230 V and 50 Hz gives 1000 / (52900 · 314.16) ≈ 6.02E-5 F, shown as 60.2.
                    val capacita = calcolo.potenzaReattiva / (Math.pow(tensione, 2.0) * (frequenza * (2 * Math.PI))) * 1E6

                    // labelSix gets two lines separated by a blank line: the reactive power to 2
                    // decimals and the capacitance to 1 decimal, each followed by its unit string.
                    fragment.binding!!.labelSix.text = String.format(
                        "%s %s\n\n%s %s",
                        NumberFormatter.round(2, potenzaFinale),
                        fragment.getString(R.string.unit_volt_ampere_reactive),
                        NumberFormatter.round(1, capacita),
                        fragment.getString(R.string.unit_microfarad)
                    )

                    fragment.resultUpdater!!.showResults(fragment.binding!!.scrollContainer)
                } catch (e1: NullPointerException) {
                    fragment.binding!!.labelSix.text = null
                    fragment.resultUpdater!!.hideResults()
                }
            }
            else -> {
                val tabelle = ElementFragmentFactory.createFragment(FragmentTabelleRifasamento::class) as FragmentTabelleRifasamento
                fragment.getNavController().showFragment(
                    tabelle,
                    true, true
                )
            }
        }
    }
}
