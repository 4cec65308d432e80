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
            for (p in listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd HH:mm:ssXXX")) {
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

    /** A server date in any of the lenient forms (with or without a zone). */
    @JvmStatic
    fun parseDate(text: String?): Date = parseZoned(text, true)

    /** [date] as "dd.MM.yyyy", followed by " HH:mm" when [withTime]. */
    @JvmStatic
    fun formatDate(date: Date, withTime: Boolean): String = format(date = date, formatDateOnly = !withTime)

    /** [date] in the server's form ("yyyy-MM-dd HH:mm:ss", the device's zone), as the charts' quotes carry it. */
    fun formatDate(date: Date): String = formatDate(date, DATE_TIME)

    /** [date] as the screens show a day: "dd.MM.yyyy". */
    @JvmStatic
    fun toUiString(date: Date): String = formatDate(date, false)

    /** A server date (lenient forms) in milliseconds since the epoch. */
    @JvmStatic
    fun parseTimeMillis(text: String?): Long = parseZoned(text, true).time

    /**
     * A form field's number: [precision] fraction digits (none when null), grouped by spaces when [grouped], decimal
     * comma; "" for null.
     */
    @JvmStatic
    fun formatNumber(value: Double?, precision: Int?, grouped: Boolean?): String {
        if (value == null) return ""
        val digits = precision ?: 0
        return java.text.DecimalFormat(if (digits > 0) "#,##0." + "0".repeat(digits) else "#,##0", spacedCommaSymbols())
            .apply { isGroupingUsed = grouped == true }.format(value)
    }

    /**
     * A server date [text] as a form field shows it: [parts] "D" the day (dd.MM.yyyy), "T" the time, [precision] of
     * the time "h", "m" (default) or "s"; the text itself when it is not a date, "" for null. A text of digits only is
     * a moment in epoch milliseconds (a position's update time).
     */
    @JvmStatic
    fun formatDateTime(text: String?, parts: String?, precision: String?): String {
        if (text.isNullOrEmpty()) return ""
        val date = try { parseZoned(text, true) } catch (e: ParseException) { text.toLongOrNull()?.let { Date(it) } ?: return text }
        val p = parts ?: "DT"
        val time = when (precision) { "h" -> "HH"; "s" -> "HH:mm:ss"; else -> "HH:mm" }
        val pattern = listOfNotNull(if ('D' in p) "dd.MM.yyyy" else null, if ('T' in p) time else null)
            .joinToString(" ").ifEmpty { "dd.MM.yyyy" }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /** [value] in [mode]'s decimals, grouped by spaces with a decimal comma: 1250.5 -> "1 250,5". */
    @JvmStatic
    fun formatMoney(value: Double, mode: MoneyDecimals.Mode): String = formatPlainMoney(value, mode, true)

    /** [formatMoney] followed by the currency [code]: "1 250,5 USD". */
    @JvmStatic
    fun formatMoneyWithCode(value: Double, code: String, mode: MoneyDecimals.Mode): String = "${formatMoney(value, mode)} $code"

    /** [value] in [mode]'s decimals with a decimal comma, grouped by spaces only when [grouping]. */
    @JvmStatic
    fun formatPlainMoney(value: Double, mode: MoneyDecimals.Mode, grouping: Boolean): String =
        java.text.DecimalFormat(mode.format, spacedCommaSymbols()).apply { isGroupingUsed = grouping }.format(value)

    /** Number symbols of the screens: groups split by a space, a decimal comma. */
    private fun spacedCommaSymbols() = java.text.DecimalFormatSymbols(Locale.getDefault()).apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }

    /** True when [value] is a whole number (12.0); a missing one is not whole. */
    @JvmStatic
    fun isInteger(value: Double?): Boolean = value != null && !value.isInfinite() && value % 1.0 == 0.0

    /** A price: [value] as [formatMoney] gives it, followed by " [unit]" when [unit] is not empty. */
    @JvmStatic
    fun formatPrice(value: Double, unit: String?, mode: MoneyDecimals.Mode): String =
        if (unit.isNullOrEmpty()) formatMoney(value, mode) else formatMoneyWithCode(value, unit, mode)

    /**
     * A change of a value: [value] as [formatMoney] gives it, "+" before a positive one when [showSign], then
     * [currency] when given (after a space when [showWhitespace]): 12.5 -> "+12,5 ₽".
     */
    @JvmStatic
    fun formatChange(value: Double, currency: String?, mode: MoneyDecimals.Mode, showSign: Boolean = false, showWhitespace: Boolean = false): String {
        val sign = if (showSign && value > 0.0) "+" else ""
        val tail = if (currency.isNullOrEmpty()) "" else if (showWhitespace) " $currency" else currency
        return sign + formatMoney(value, mode) + tail
    }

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

    /** [formatChange] of a value that may be missing: "" for a missing one. */
    @JvmStatic
    fun formatChange(value: Double?, currency: String?, mode: MoneyDecimals.Mode, showSign: Boolean = false, showWhitespace: Boolean = false): String =
        if (value == null) "" else formatChange(value, currency, mode, showSign, showWhitespace)

    /** The label of a chart period (Period's or ChartPeriod's name, e.g. "DAY"): "За день"...; an unknown name is shown as it is. */
    fun formatPeriod(context: android.content.Context?, period: String): String {
        val res = when (period) {
            Period.DAY.name -> ru.ralvoza.finance.R.string.chart_period_day
            Period.WEEK.name -> ru.ralvoza.finance.R.string.chart_period_week
            Period.MONTH.name -> ru.ralvoza.finance.R.string.chart_period_month
            Period.YEAR.name -> ru.ralvoza.finance.R.string.chart_period_year
            ChartPeriod.THREE_MONTHS.name -> ru.ralvoza.finance.R.string.chart_period_three_months
            ChartPeriod.SIX_MONTHS.name -> ru.ralvoza.finance.R.string.chart_period_six_months
            ChartPeriod.THREE_YEARS.name -> ru.ralvoza.finance.R.string.chart_period_three_years
            ChartPeriod.YEAR_TO_DATE.name -> ru.ralvoza.finance.R.string.chart_period_year_to_date
            ChartPeriod.ALL.name -> ru.ralvoza.finance.R.string.chart_period_all
            else -> return period
        }
        return context?.getString(res) ?: period
    }

    /** [value] percent as [formatMoney] gives it with "%", "+" before a positive one when [showSign]: 1.5 -> "+1,5%". */
    fun formatPercent(value: Double, mode: MoneyDecimals.Mode, showSign: Boolean): String =
        (if (showSign && value > 0.0) "+" else "") + formatMoney(value, mode) + "%"

    /** [formatPercent] of a value that may be missing: "" for a missing one. */
    fun formatPercent(value: Double?, mode: MoneyDecimals.Mode, showSign: Boolean): String =
        if (value == null) "" else formatPercent(value, mode, showSign)

    /**
     * The word form for [number] from the three forms in [arrayRes] (for 1, for 2 to 4, for 5 and up, as Russian
     * counts them: 1 день, 3 дня, 11 дней, 21 день).
     */
    fun getNumEnding(context: android.content.Context, number: Int, arrayRes: Int): String {
        val forms = context.resources.getStringArray(arrayRes)
        val n = Math.abs(number) % 100
        val index = when {
            n in 11..19 -> 2
            n % 10 == 1 -> 0
            n % 10 in 2..4 -> 1
            else -> 2
        }
        return forms[minOf(index, forms.size - 1)]
    }
}
