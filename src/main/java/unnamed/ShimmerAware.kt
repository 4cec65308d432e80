package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementShimmer

/**
 * An element that can be drawn as a shimmer placeholder while its form loads: its shimmer
 * settings from the server and which shimmer factory draws it.
 */
interface ShimmerAware {
    val shimmer: ElementShimmer?

    fun shimmerType(): ShimmerType
}
