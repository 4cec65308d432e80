package unnamed

import android.view.View

/**
 * The periods of an account's NAV/PnL chart (the account details screen's period selector): the button's
 * [title] and the name the broker's chart request takes ([apiValue]).
 */
enum class ChartPeriod(val title: String) {
    WEEK("1Н"),
    MONTH("1М"),
    THREE_MONTHS("3М"),
    SIX_MONTHS("6М"),
    YEAR("1Г"),
    THREE_YEARS("3Г"),
    YEAR_TO_DATE("С н.г."),
    ALL("Всё");

    /** The id of this period's button in the selector. */
    val viewId: Int = View.generateViewId()

    fun apiValue(): String = name

    /** How the chart (ChartView2) labels its time axis for this period: days and months for up to half a year, months and years beyond. */
    val periodType: PeriodType
        get() = when (this) {
            WEEK, MONTH -> PeriodType(Period.WEEK)
            THREE_MONTHS, SIX_MONTHS -> PeriodType(Period.MONTH)
            else -> PeriodType(Period.YEAR)
        }
}
