package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility

/**
 * The registry's item for an element no mapper handles: only the element's type name ("Empty" when it
 * has none) and its gravities. The element factory has no adapter for that type and shows an empty View.
 */
data class FallbackElementItem(
    val type: String,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
) : ComponentProvider {
    private val baseData = BaseData(type, null, null, Visibility.VISIBLE, null, null, null, null)

    override fun getPrimary(): VerticalGravity = vGravity

    override fun getSecondary(): BaseData = baseData

    override fun getTertiary(): HorizontalGravity = hGravity
}
