package link.smartcity.linkmobile.framework.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates travel as ISO 8601 text with offset, the form the API and Room hold them in.
 */
private const val ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"

private fun isoFormat() = SimpleDateFormat(ISO_PATTERN, Locale.ROOT)

private fun utcFormat(pattern: String) =
    SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * Parses ISO 8601 text; null when the text does not match.
 */
fun String.toISODate(): Date? =
    try {
        isoFormat().parse(this)
    } catch (e: Exception) {
        null
    }

fun Date.toISOStringDate(): String = isoFormat().format(this)

/**
 * Start (00:00:00) and end (23:59:59) of this date's day, in the device time zone.
 */
fun Date.toStartISOStringDate(): String = dayAt(this, 0, 0, 0).toISOStringDate()

fun Date.toEndISOStringDate(): String = dayAt(this, 23, 59, 59).toISOStringDate()

private fun dayAt(date: Date, hour: Int, minute: Int, second: Int): Date =
    Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }.time

/**
 * Time from start to this date as minutes:seconds ("00:30"); null without a start.
 */
fun Date.duration(start: Date?): String? {
    if (start == null) return null
    val seconds = (time - start.time) / 1000
    return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
}

fun String.toDate(): Date? = toISODate()

/**
 * The UTC calendar day, yyyy-MM-dd, as the task and ticket ids carry it.
 */
fun Date.toStringDate(): String = utcFormat("yyyy-MM-dd").format(this)

fun toStringUTCDate(date: Date): String = utcFormat("yyyy-MM-dd").format(date)

fun toStringUTCTime(date: Date): String = utcFormat("HH:mm:ss").format(date)

/**
 * UI forms of an ISO date; text that does not parse is shown as it is.
 */
fun formatToUIDate(date: String): String = format(date, "dd/MM/yyyy")

fun String.formatToUITime(): String = format(date = this, pattern = "HH:mm")

fun formatToUIDatetime(date: String): String = format(date, "dd/MM/yyyy HH:mm")

private fun format(date: String, pattern: String): String =
    date.toISODate()?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: date

fun isToday(date: String): Boolean = isDaysAgo(date, 0)

fun isYesterday(date: String): Boolean = isDaysAgo(date, 1)

private fun isDaysAgo(date: String, days: Int): Boolean {
    val parsed = date.toISODate() ?: return false
    val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }
    val other = Calendar.getInstance().apply { time = parsed }
    return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}
