package app.ui.listeners

import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentConfrontoPotenza
import lighting.ConversionItem
import views.ViewUtils

/**
 * Callback that copies the luminous efficacy of the chosen ConversionItem entry into an input field; kind 0
 * fills inputOne, any other kind fills inputTwo.
 */
class PotenzaTextSetter(val fragment: FragmentConfrontoPotenza,
                        val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (kind) {
            0 -> fragment.binding!!.inputOne.run {
                // value indexes ConversionItem.items directly, so it must lie within that list's
                // bounds.
                setText(ConversionItem.items[value].value.toString())
                ViewUtils.moveCursorToEnd(this@run)
            }
            else -> fragment.binding!!.inputTwo.run {
                setText(ConversionItem.items[value].value.toString())
                ViewUtils.moveCursorToEnd(this@run)
            }
        }
    }
}
