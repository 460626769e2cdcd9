package pages

import lighting.FormaLampada

/** Every bulb shape, in catalogue order; the lamp shapes page prints them all in its PDF. */
val allLampShapes: Array<FormaLampada> = FormaLampada.values()

/** The bulb shapes listed on the lamp shapes page: the same shapes, as a list. */
val otherLampShapes: List<FormaLampada> = allLampShapes.toList()
