/*
 * Turns a spinner position into a prefilled efficacy value on the comparison fragment. One
 * instance serves each of the two spinners, and index picks the field it fills.
 */
package conversions

import app.reflect.NumberFormatter
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentConfrontoPotenza
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.LightSourceUtils

/**
 * Light-source spinner listener of the power comparison: choosing a type writes its typical
 * luminous efficacy into the efficacy field of the first source ([index] 0) or of the second
 * (any other index), replacing what was typed there.
 */
class LightSourceSelectedListener(val fragment: FragmentConfrontoPotenza, val index: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Does nothing while the fragment's binding is null.
        val binding = fragment.binding ?: return
        val efficacyField = if (index == 0) binding.inputOne else binding.inputTwo
        val lightSource = LightSourceUtils.getLightSourceFromIndex(position)
        // The source's value is converted to Double and formatted by NumberFormatter before it
        // replaces the field's text.
        efficacyField.setText(NumberFormatter.format(2, lightSource.value.toDouble()))
    }
}
