package unnamed

/**
 * View model of a form loading spinner (ElementFactoryKind kind 2, shown by FormElementFactory type 3 as a
 * ProgressBarView): width and height in dp, or negative layout constants (-1 match, -2 wrap) kept as they are.
 */
data class LoadingSpinnerState(
    val baseData: BaseData,
    val padding: Padding?,
    val width: Int,
    val height: Int,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
) : ObservableProvider {
    override fun getPrimary(): VerticalGravity = vGravity
    override fun getSecondary(): BaseData = baseData
    override fun getTertiary(): HorizontalGravity = hGravity
    override fun getObservable(): Padding? = padding
}
