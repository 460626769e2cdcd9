/*
 * A stateless encoder that works on the UTF-8 bytes of a string, one byte at a time.
 */
package http

/** Percent-encoding of URL parts (RFC 3986). */
object UrlCodec {
    private const val HEX = "0123456789ABCDEF"

    /**
     * Encodes [value] for a query parameter: letters, digits and `-._~` stay, every other UTF-8
     * byte becomes `%XX`. A space becomes `+` when [spaceToPlus], else `%20`.
     */
    @JvmStatic
    fun encodeParameter(value: String, spaceToPlus: Boolean): String {
        val out = StringBuilder(value.length)
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            // Masked to 0 to 255, so bytes above 127 stay positive and, as chars, never fall in
            // the kept ranges; "é" becomes "%C3%A9".
            val b = byte.toInt() and 0xFF
            val c = b.toChar()
            when {
                c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '-' || c == '.' || c == '_' || c == '~' -> out.append(c)
                // Space is checked after the kept set; with spaceToPlus false it falls to the else
                // branch and becomes %20.
                c == ' ' && spaceToPlus -> out.append('+')
                else -> out.append('%').append(HEX[b shr 4]).append(HEX[b and 0x0F])
            }
        }
        return out.toString()
    }
}
