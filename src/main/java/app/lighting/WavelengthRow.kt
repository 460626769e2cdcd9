package app.lighting

import app.settings2.ToggleBase

/**
 * Table row of the wavelength data: [lunghezzaOnda] and [angolo] together
 * with the other values shown in the row.
 */
class WavelengthRow internal constructor(
    val lampColorResId: Int,
    val colorName: String?,
    val lunghezzaOnda: String,
    val easterEgg: String?,
    val angolo: String,
    val usaVirgola: Boolean,
    enabled: Boolean
) : ToggleBase(enabled)
