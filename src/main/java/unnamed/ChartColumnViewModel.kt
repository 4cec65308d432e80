package unnamed

/**
 * View model of a form column chart (ElementFactoryKind's column kind, which called it ColumnChartState;
 * FormElementFactory type 7 shows it in an IxveVioColumnView, height in dp minus the vertical padding): the
 * element's base data (the view's `style`), the column series, the line series, the x and y axis label maps,
 * whether the grid lines (y axis) show and their line style, and the visible y and x ranges.
 */
data class ChartColumnViewModel(
    val baseData: BaseData,
    val padding: Padding?,
    val height: Int,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
    val series: ChartSeries?,
    val lines: List<ColoredLine>,
    val xLabelMap: Map<Double, String>,
    val labelMap: Map<Double, String>,
    val gridLinesVisible: Boolean,
    val gridLineType: String,
    val yRange: Pair<Double, Double>?,
    val xRange: Pair<Double, Double>,
) : ObservableProvider {
    val style: BaseData get() = baseData
    override fun getPrimary(): VerticalGravity = vGravity
    override fun getSecondary(): BaseData = baseData
    override fun getTertiary(): HorizontalGravity = hGravity
    override fun getObservable(): Padding? = padding
}
