/*
 * Maps GMTDate's numeric weekday to its name.
 */
package app.date

/**
 * Names of the days of the week that GMTDate keeps as numbers (1 = MONDAY .. 7 = SUNDAY, as
 * GMTDateFactory maps the calendar's day).
 */
object DateEnums {
    /**
     * The index is the day number minus one: 1 gives MONDAY and 7 gives SUNDAY, while 0 or 8 fall
     * back to "null".
     */
    private val dayNames = arrayOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")

    /** The day's name; any number outside 1..7 prints as "null", as GMTDate does for months. */
    @JvmStatic
    fun dayOfWeekName(dayOfWeek: Int): String = dayNames.getOrNull(dayOfWeek - 1) ?: "null"
}
