package unnamed

/** The step of a portfolio chart's points, with the [period] whose axis date pattern it uses. */
class PeriodType(val period: Period)
