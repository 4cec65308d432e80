package unnamed

/**
 * The slider element: its pages (the child elements' view models, shown by a DynamicAdapter), the page
 * shown first, the page dots' colours (strings the colour parser reads) and the page-selected callback.
 * height is in dp, or a negative layout constant (-2 wrap content).
 */
data class SliderViewModel(
    val baseData: BaseData,
    val padding: Padding?,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
    val height: Int,
    val items: List<ComponentProvider>,
    val currentPosition: Int,
    val activeIndicatorColor: String?,
    val inactiveIndicatorColor: String?,
    val pageSelectedListener: ActionHandler?,
) : ObservableProvider {
    override fun getPrimary(): VerticalGravity = vGravity

    override fun getSecondary(): BaseData = baseData

    override fun getTertiary(): HorizontalGravity = hGravity

    override fun getObservable(): Padding? = padding
}
