package lighting

/**
 * A category of interior areas: its name resource and its areas, each with the lux, UGR and Ra
 * that it requires. The custom category holds null when its database can't be read.
 */
class RoomCategory(val stringId: Int, val luminaires: Array<CustomLux>?)
