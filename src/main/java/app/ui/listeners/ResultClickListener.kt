package app.ui.listeners

import android.view.View
import app.reflect.Chatbot
import helpers.AppUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentLuxFootcandela
import it.lannono.androidutils.exceptions.NessunParametroException
import views.ViewUtils

/**
 * Converts between lux and footcandles; kind 0 reads lux and writes footcandles, any other kind
 * does the reverse.
 */
class ResultClickListener(val fragment: FragmentLuxFootcandela,
                          val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                AppUtils.beforeCalculation(fragment)
                fragment.prepareCalculation()
                try {
                    val lux = ViewUtils.readDouble(fragment.binding!!.luxEdittext)
                    // 1 lux is 0.09290304 footcandles because one square foot is 0.09290304 square
                    // metres; 100 lux gives 9.290 fc.
                    val value = (lux * 0.09290304)
                    fragment.binding!!.footcandelaTextview.text = String.format("%s %s",
                            Chatbot.format(3, value),
                            fragment.getString(R.string.unit_footcandela))

                    fragment.footcandelaAnimation.animate(fragment.binding!!.resultsView)
                } catch (e: NessunParametroException) {
                    fragment.onMissingParameter()
                    fragment.footcandelaAnimation.reset()
                }
            }
            else -> {
                AppUtils.beforeCalculation(fragment)
                fragment.prepareCalculation()
                try {
                    val ev = ViewUtils.readDouble(fragment.binding!!.footcandelaEdittext)
                    // Inverse of the lux conversion; 10 fc divided by 0.09290304 gives 107.639
                    // lux.
                    val value = (ev / 0.09290304)
                    fragment.binding!!.luxTextview.text = String.format("%s %s",
                            Chatbot.format(3, value),
                            fragment.getString(R.string.unit_lux))

                    fragment.animationRisultati2.animate(fragment.binding!!.resultsView)
                } catch (e: NessunParametroException) {
                    fragment.onMissingParameter()
                    fragment.animationRisultati2.reset()
                }
            }
        }
    }
}
