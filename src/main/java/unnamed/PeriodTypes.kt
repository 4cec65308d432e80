package unnamed

/** The point steps of the portfolio charts: hourly points show a day, daily points a week or more. */
class PeriodTypes private constructor() {
    val hourly = PeriodType(Period.DAY)
    val daily = PeriodType(Period.WEEK)

    companion object {
        val instance = PeriodTypes()
    }
}
