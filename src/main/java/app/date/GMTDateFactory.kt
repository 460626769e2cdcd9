/*
 * Turns a millisecond timestamp into a GMTDate by reading the fields of a GMT Calendar created
 * with the root locale.
 */
package app.date

import engine.values.SequenceUtils
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GMTDateFactory {

    @JvmField
    val GMT: TimeZone = TimeZone.getTimeZone("GMT")

    /**
     * A null timestamp leaves the calendar at the current time.
     */
    @JvmStatic
    fun toGmtDate(timestamp: Long?): GMTDate {
        val calendar = Calendar.getInstance(GMT, Locale.ROOT)!!.also {
            if (timestamp != null) it.timeInMillis = timestamp
        }
        val utcOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        // Calendar numbers Sunday 1 to Saturday 7, so (day + 5) % 7 maps Monday 2 to index 0 and
        // Sunday 1 to 6; Calendar.MONTH starts at 0 and indexes its table directly. In GMT both
        // offsets are 0, so the stored timestamp equals the calendar's millis.
        return GMTDate(
            seconds = calendar.get(Calendar.SECOND),
            minutes = calendar.get(Calendar.MINUTE),
            hours = calendar.get(Calendar.HOUR_OF_DAY),
            dayOfWeek = SequenceUtils.constants(7)[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7],
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
            dayOfYear = calendar.get(Calendar.DAY_OF_YEAR),
            month = SequenceUtils.constants(12)[calendar.get(Calendar.MONTH)],
            year = calendar.get(Calendar.YEAR),
            timestamp = calendar.timeInMillis + utcOffset
        )
    }
}
