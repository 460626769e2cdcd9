package app.lighting

import lighting.LightingCalculations

/**
 * Riga della lista con i dati di un tubo
 */
class TuboListItem(val datiTubo: LightingCalculations, val flag: Boolean) : ListEntry
