/*
 * Handles the two calculate buttons of the lux/footcandle screen: kind 0 converts lux to
 * footcandles and any other kind does the reverse. Each branch hides the keyboard, resets the
 * fragment, reads one input, writes the formatted result with its unit into its own result view
 * and animates that result into view. A missing input instead shows the missing-parameter message
 * and hides that result.
 */
package app.ui.listeners

import android.view.View
import app.reflect.NumberFormatter
import apputils.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxFootcandela
import it.lannono.androidutils.exceptions.NessunParametroException
import views.ViewUtils

class ResultClickListener(val fragment: FragmentLuxFootcandela,
                          val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                AppUtils.hideKeyboard(fragment)
                fragment.resetState()
                try {
                    val lux = ViewUtils.readDouble(fragment.binding!!.luxEdittext)
                    // 0.09290304 is the number of square metres in one square foot, so 100 lux
                    // gives 9.290304 footcandles.
                    val value = (lux * 0.09290304)
                    fragment.binding!!.risultatoTextview1.text = String.format("%s %s",
                            NumberFormatter.format(3, value),
                            fragment.getString(R.string.unit_footcandela))

                    fragment.animationRisultati1!!.showResults(fragment.binding!!.scrollContainer)
                } catch (e: NessunParametroException) {
                    fragment.showMissingParamsMessage()
                    fragment.animationRisultati1!!.hideResults()
                }
            }
            else -> {
                AppUtils.hideKeyboard(fragment)
                fragment.resetState()
                try {
                    val ev = ViewUtils.readDouble(fragment.binding!!.footcandleEditext)
                    // Inverse of the other branch: 10 footcandles become about 107.64 lux.
                    val value = (ev / 0.09290304)
                    fragment.binding!!.risultatoTextview2.text = String.format("%s %s",
                            NumberFormatter.format(3, value),
                            fragment.getString(R.string.unit_lux))

                    fragment.animationRisultati2!!.showResults(fragment.binding!!.scrollContainer)
                } catch (e: NessunParametroException) {
                    fragment.showMissingParamsMessage()
                    fragment.animationRisultati2!!.hideResults()
                }
            }
        }
    }
}
