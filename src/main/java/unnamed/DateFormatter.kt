package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates of quotes and chart labels: parsing the server's texts and formatting for the axes. */
object DateFormatter {

    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private val LENIENT_FORMS = listOf(DATE_TIME, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /** [seconds] since the epoch in [pattern], in the device's zone. */
    fun formatSeconds(seconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))

    /**
     * [date] as the screens show it: "dd.MM.yyyy", followed by " HH:mm" unless [formatDateOnly]; in UTC when [utc],
     * else in the device's zone. [context] is not needed for the pattern (callers pass theirs).
     */
    @JvmStatic
    fun format(context: android.content.Context? = null, date: Date, formatDateOnly: Boolean = false, utc: Boolean = false): String {
        val format = SimpleDateFormat(if (formatDateOnly) "dd.MM.yyyy" else "dd.MM.yyyy HH:mm", Locale.getDefault())
        if (utc) format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** [text] in [pattern], in the device's zone; throws ParseException when it doesn't match. */
    fun parseDate(text: String?, pattern: String): Date =
        parse(text, listOf(pattern), TimeZone.getDefault()) ?: throw ParseException("$text is not $pattern", 0)

    /**
     * A date with the zone it names (an ISO offset such as +03:00 or Z); without one, the device's
     * zone. [lenient] also takes the date-only and ISO forms besides "yyyy-MM-dd HH:mm:ss".
     */
    fun parseZoned(text: String?, lenient: Boolean): Date {
        if (text != null) {
            for (p in listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ssXXX")) {
                parse(text, listOf(p), TimeZone.getDefault())?.let { return it }
            }
        }
        return parseLocal(text, lenient)
    }

    /** A date written in UTC. */
    fun parseUtc(text: String?, lenient: Boolean): Date =
        parse(text, forms(lenient), TimeZone.getTimeZone("UTC")) ?: throw ParseException("$text is not a date", 0)

    /** A date written in the device's zone. */
    fun parseLocal(text: String?, lenient: Boolean): Date =
        parse(text, forms(lenient), TimeZone.getDefault()) ?: throw ParseException("$text is not a date", 0)

    /** [text] with each word of [from] replaced by the word at the same place in [to]. */
    fun localize(text: String, from: Array<String>, to: Array<String>): String {
        var result = text
        for (i in 0 until minOf(from.size, to.size)) {
            if (from[i].isNotEmpty()) result = result.replace(from[i], to[i])
        }
        return result
    }

    private fun forms(lenient: Boolean) = if (lenient) LENIENT_FORMS else listOf(DATE_TIME)

    private fun parse(text: String?, patterns: List<String>, zone: TimeZone): Date? {
        if (text == null) return null
        for (p in patterns) {
            val format = SimpleDateFormat(p, Locale.US).apply { timeZone = zone; isLenient = false }
            try {
                return format.parse(text.trim()) ?: continue
            } catch (_: ParseException) {
            }
        }
        return null
    }
}
