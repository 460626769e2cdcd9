package style

/** Inner spacing of a PDF element, in points: start, end, top and bottom (missing ones are 0). */
class Padding @JvmOverloads constructor(
    @JvmField val start: Int = 0,
    @JvmField val end: Int = 0,
    @JvmField val top: Int = 0,
    @JvmField val bottom: Int = 0
)
