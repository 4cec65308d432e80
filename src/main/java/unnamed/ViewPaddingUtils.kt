package unnamed

/**
 * Paddings of an element's container, given in dp.
 */
object ViewPaddingUtils {

    /**
     * Sets the container's padding from dp values; a null side keeps the padding it has.
     */
    @JvmStatic
    fun setContainerPadding(provider: ParentContainerProvider, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        val container = provider.parentContainer
        val context = container.context
        container.setPadding(
            left?.let { DimensionUtils.dpToPx(context, it) } ?: container.paddingLeft,
            top?.let { DimensionUtils.dpToPx(context, it) } ?: container.paddingTop,
            right?.let { DimensionUtils.dpToPx(context, it) } ?: container.paddingRight,
            bottom?.let { DimensionUtils.dpToPx(context, it) } ?: container.paddingBottom
        )
    }
}
