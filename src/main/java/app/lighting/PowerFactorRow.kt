package app.lighting

import app.settings2.ToggleBase
import lighting.LampItem

/**
 * Row of the power-factor correction data table.
 */
class PowerFactorRow(val rigaDatiRifasamento: LampItem) : ToggleBase(false)
