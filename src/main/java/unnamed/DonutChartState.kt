package unnamed

/**
 * View model of a form donut chart (ElementFactoryKind's donut kind; FormElementFactory type 8 shows it in an
 * IxveVioDonutView): height/width in dp (negative = layout constant), the segments (DonutSegmentViewModel:
 * value, colour), the hole radius and the spacing between segments in dp.
 */
data class DonutChartState(
    val baseData: BaseData,
    val padding: Padding?,
    val height: Int,
    val width: Int,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
    val segments: List<DonutSegmentViewModel>,
    val holeRadius: Float?,
    val segmentSpacing: Float?,
) : ObservableProvider {
    /** The view's names: style = the element's base data (background colour), rotation = the spacing between segments. */
    val style: BaseData get() = baseData
    val rotation: Float? get() = segmentSpacing
    override fun getPrimary(): VerticalGravity = vGravity
    override fun getSecondary(): BaseData = baseData
    override fun getTertiary(): HorizontalGravity = hGravity
    override fun getObservable(): Padding? = padding
}
