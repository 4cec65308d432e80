package unnamed

/** View model of a grid element: its cells' view models, laid out by the grid view. */
data class GridViewData(
    @JvmField val baseData: BaseData,
    @JvmField val horizontalGravity: HorizontalGravity,
    @JvmField val verticalGravity: VerticalGravity,
    @JvmField val items: List<ComponentProvider>,
) : ComponentProvider {
    override fun getPrimary(): VerticalGravity = verticalGravity

    override fun getSecondary(): BaseData = baseData

    override fun getTertiary(): HorizontalGravity = horizontalGravity
}
