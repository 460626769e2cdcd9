/*
 * Maps a spinner position to the entry of ConversionItem.items at that index; an index outside the
 * items throws.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import lighting.ConversionItem

/**
 * The light source types of the light-source spinners, looked up by spinner position (the order
 * of GeneralFragmentCalcolo.getUnitNames()).
 */
object LightSourceUtils {
    @JvmStatic
    fun getLightSourceFromIndex(index: Int): ConversionItem = ConversionItem.items[index]
}
