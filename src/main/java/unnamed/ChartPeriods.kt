package unnamed

/** The account chart's periods as the details screen picks them. */
object ChartPeriods {
    /** The period a details screen opens with. */
    @JvmStatic
    fun getDefault(): ChartPeriod = ChartPeriod.MONTH
}
