package it.Bratatix.calcoliilluminotecnici.ui.conversions

import calculations.LuminousTables
import fragments.FragmentHelper
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import utils.CalculatorUtils

class FragmentCandelaToLumen : FragmentLumenCandelaBase() {
    override fun updateLabels() {
        super.updateLabels()
        binding!!.inputLabel.setText(R.string.candela)
        binding!!.outputLabel.setText(2131887361)
    }

    /**
     * Lumen from candela: luminous intensity times the solid angle in steradians converted from
     * the entered angle, e.g. 100 cd over 2 sr gives 200 lm.
     */
    override fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        try {
            val x = CalculatorUtils.getDouble(binding!!.inputEditText)

            val steradianti = LuminousTables.toSteradians(
                CalculatorUtils.getDouble(binding!!.angleEditText)
            )

            val lumen = steradianti * x
            binding!!.resultTextView.text = String.format(
                "%s %s",
                CalculatorUtils.formatDecimals(2, lumen),
                getString(R.string.lumen)
            )

            animationRisultati.show(binding!!.resultLayout)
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
}
