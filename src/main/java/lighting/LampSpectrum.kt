/*
 * Mutable holder with no logic; a new instance reads as fully unknown until a caller sets its
 * fields.
 */
package lighting

/**
 * What a fluorescent tube code tells: a name (a string resource in label, or plain text in
 * description), the colour rendering index ra and the colour temperature in kelvin. 0 means unknown.
 */
class LampSpectrum {
    var label = 0
    var description: String? = null
    var ra = 0
    var colorTemperature = 0
}
