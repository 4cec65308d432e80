package unnamed

/**
 * View model of a shimmer element: the placeholder drawn over its child elements while the form
 * loads, in the base and highlight colours. Width and height are dp, or a negative layout flag
 * (WRAP_CONTENT when it does not take a single sized child's size).
 */
data class ShimmerGridElement(
    @JvmField val baseData: BaseData,
    @JvmField val horizontalGravity: HorizontalGravity,
    @JvmField val verticalGravity: VerticalGravity,
    val width: Int,
    val height: Int,
    @JvmField val elements: List<ComponentProvider>,
    @JvmField val baseColor: String,
    @JvmField val highlightColor: String,
) : ComponentProvider {
    override fun getPrimary(): VerticalGravity = verticalGravity

    override fun getSecondary(): BaseData = baseData

    override fun getTertiary(): HorizontalGravity = horizontalGravity
}
