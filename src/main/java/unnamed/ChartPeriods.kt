package unnamed

/**
 * The account chart's periods as the details screen's selector (PeriodView) offers them: six spans, then
 * all the time (the default list's last option) or, in the extended list (trust management), the year so far.
 */
object ChartPeriods {
    /** The period a details screen opens with. */
    @JvmStatic
    fun getDefault(): ChartPeriod = ChartPeriod.MONTH

    @JvmStatic fun firstOption(): ChartPeriod = ChartPeriod.WEEK
    @JvmStatic fun secondOption(): ChartPeriod = ChartPeriod.MONTH
    @JvmStatic fun thirdOption(): ChartPeriod = ChartPeriod.THREE_MONTHS
    @JvmStatic fun fourthOption(): ChartPeriod = ChartPeriod.SIX_MONTHS
    @JvmStatic fun fifthOption(): ChartPeriod = ChartPeriod.YEAR
    @JvmStatic fun sixthOption(): ChartPeriod = ChartPeriod.THREE_YEARS
    @JvmStatic fun lastDefaultOption(): ChartPeriod = ChartPeriod.ALL
    @JvmStatic fun lastExtendedOption(): ChartPeriod = ChartPeriod.YEAR_TO_DATE
}
