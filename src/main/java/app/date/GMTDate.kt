/*
 * Holds a broken-down GMT calendar date together with its millisecond timestamp, as built by
 * GMTDateFactory. Equality and hashing use every field, ordering uses the timestamp alone, and
 * toString prints the day and month as names.
 */
package app.date

import engine.values.SequenceUtils

class GMTDate(
    @JvmField val seconds: Int,
    @JvmField val minutes: Int,
    @JvmField val hours: Int,
    @JvmField val dayOfWeek: Int,
    @JvmField val dayOfMonth: Int,
    @JvmField val dayOfYear: Int,
    @JvmField val month: Int,
    @JvmField val year: Int,
    @JvmField val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Two dates with the same timestamp compare as 0 even when another field differs, while equals
     * would then return false.
     */
    override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GMTDate) return false
        return seconds == other.seconds && minutes == other.minutes && hours == other.hours &&
            dayOfWeek == other.dayOfWeek && dayOfMonth == other.dayOfMonth && dayOfYear == other.dayOfYear &&
            month == other.month && year == other.year && timestamp == other.timestamp
    }

    /**
     * Folds the fields in declaration order with multiplier 31; the 64-bit timestamp is reduced by
     * xoring its high and low halves, so timestamp 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = ((seconds * 31 + minutes) * 31 + hours) * 31
        result = (((SequenceUtils.hashOf(dayOfWeek) + result) * 31 + dayOfMonth) * 31 + dayOfYear) * 31
        result = ((SequenceUtils.hashOf(month) + result) * 31 + year) * 31
        return result + (timestamp xor (timestamp ushr 32)).toInt()
    }

    override fun toString(): String {
        val dayName = DateEnums.dayOfWeekName(dayOfWeek)
        // A month outside 1 to 12 prints as the text null.
        val monthName = when (month) {
            1 -> "JANUARY"
            2 -> "FEBRUARY"
            3 -> "MARCH"
            4 -> "APRIL"
            5 -> "MAY"
            6 -> "JUNE"
            7 -> "JULY"
            8 -> "AUGUST"
            9 -> "SEPTEMBER"
            10 -> "OCTOBER"
            11 -> "NOVEMBER"
            12 -> "DECEMBER"
            else -> "null"
        }
        return "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayName" +
            ", dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, month=$monthName, year=$year, timestamp=$timestamp)"
    }

    companion object {
        /**
         * Because this runs during class initialization, the first use of GMTDate also loads
         * GMTDateFactory, whose call constructs a GMTDate while this class is still initializing.
         */
        init {
            // Builds the date for timestamp 0 once when the class loads; the result is not kept.
            GMTDateFactory.toGmtDate(0L)
        }
    }
}
