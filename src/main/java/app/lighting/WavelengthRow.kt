package app.lighting

import app.settings2.ToggleBase

/**
 * Table row of the LED colours data: the colour swatch and the texts shown in the row. Rows that
 * [requiresPurchase] show their values masked.
 */
class WavelengthRow internal constructor(
    val color: Int,
    val colorName: String?,
    val wavelength: String,
    val voltage: String?,
    val angle: String,
    val requiresPurchase: Boolean,
    headerRow: Boolean
) : ToggleBase(headerRow)
