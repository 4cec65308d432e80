package unnamed

import android.view.ViewGroup
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.grid.GridViewElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.IxveVioViewElement

/**
 * Base for shimmer factories. Each subclass supplies a type key and createElement, and this class
 * routes the ElementMapper entry points into them. mapElement goes through
 * ViewUtils.buildVisibleElements, which receives this factory. buildElements calls createElement
 * directly.
 */
abstract class ShimmerElementFactory(
    protected val transformer: ElementTransformer,
) : ElementMapper {

    /** The element type this mapper is registered under. */
    abstract val type: String

    /**
     * Builds the providers for one element. Every subclass shown returns a single-item list
     * wrapping whatever child providers it built.
     */
    abstract fun createElement(
        formId: String,
        element: BaseElement,
        baseData: BaseData,
        baseParams: BaseParams,
        state: FieldParamSource?,
        stateUpdater: StateUpdater,
    ): List<ComponentProvider>

    override fun elementType(): String = type

    /**
     * Passes this factory to ViewUtils.buildVisibleElements rather than calling createElement
     * itself, so the caller gets whatever that helper returns.
     */
    override fun mapElement(formId: String, element: BaseElement, baseData: BaseData, baseParams: BaseParams, stateUpdater: StateUpdater): List<*> =
        ViewUtils.buildVisibleElements(this, formId, element, baseData, baseParams, stateUpdater)

    /**
     * Forwards the arguments to createElement unchanged, including the nullable state that
     * mapElement does not receive.
     */
    override fun buildElements(formId: String, element: BaseElement, baseData: BaseData, baseParams: BaseParams, state: FieldParamSource?, stateUpdater: StateUpdater): List<*> =
        createElement(formId, element, baseData, baseParams, state, stateUpdater)

    /**
     * Wraps an element's own rendered content in a ShimmerGridElement, with colours from its
     * shimmer settings.
     */
    class Shimmer(transformer: ElementTransformer) : ShimmerElementFactory(transformer) {
        override val type: String
            get() = ElementType.SHIMMER.type

        override fun createElement(
            formId: String,
            element: BaseElement,
            baseData: BaseData,
            baseParams: BaseParams,
            state: FieldParamSource?,
            stateUpdater: StateUpdater,
        ): List<ComponentProvider> {
            // The placeholder gets the shimmer type and an id prefixed with shimmer_, so an
            // element with id card yields shimmer_card.
            val shimmerBaseData = baseData.copy(
                ElementType.SHIMMER.type,
                "shimmer_${baseData.id}",
                null,
            )
            val shimmerParams = baseParams.copy()

            // Children are built only for a ShimmerAware element whose shimmerType is DEFAULT. Any
            // other element gets an empty list, and the size below then falls back to
            // WRAP_CONTENT.
            val elements = if (element is ShimmerAware && element.shimmerType() == ShimmerType.DEFAULT) {
                // Only ComponentProvider results are kept, and anything else the transformer
                // returns is dropped.
                transformer.createElements(formId, element, shimmerParams, stateUpdater).filterIsInstance<ComponentProvider>()
            } else {
                emptyList()
            }

            // A non-ShimmerAware element, or one with no shimmer settings, leaves both colours
            // null, so the defaults below apply.
            val baseColor = (element as? ShimmerAware)?.shimmer?.baseColor
            val highlightColor = (element as? ShimmerAware)?.shimmer?.highlightColor

            // A single sized child dictates the shimmer's size; otherwise it wraps its content
            val (width, height) = if (elements.size == 1 && elements.first() is SizedElement) {
                (elements.first() as SizedElement).let { it.width to it.height }
            } else {
                // This branch covers zero children, two or more children, and a single child that
                // is not a SizedElement.
                ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Matches gravity.h to an enum name ignoring case, so "left" selects LEFT, and a null
            // or unknown value also ends in LEFT.
            val horizontalGravityElement = HorizontalGravity.entries.firstOrNull { h ->
                h.name.equals(element.gravity?.h, ignoreCase = true)
            } ?: HorizontalGravity.LEFT
            // The same lookup for the vertical axis, falling back to TOP when gravity.v is null or
            // has no matching name.
            val verticalGravityElement = VerticalGravity.entries.firstOrNull { v ->
                v.name.equals(element.gravity?.v, ignoreCase = true)
            } ?: VerticalGravity.TOP
            return listOf(
                ShimmerGridElement(
                    baseData = shimmerBaseData,
                    horizontalGravity = horizontalGravityElement,
                    verticalGravity = verticalGravityElement,
                    width = width,
                    height = height,
                    elements = elements,
                    baseColor = baseColor ?: "#F6F7F9",
                    highlightColor = highlightColor ?: "#ffffff",
                ),
            )
        }
    }

    /**
     * Builds a ShimmerIxveVioViewModel that shows an image placeholder and takes its size from the
     * element's rendered output.
     */
    class IxveVioShimmer(transformer: ElementTransformer) : ShimmerElementFactory(transformer) {
        override val type: String
            get() = ElementType.SHIMMER_SCI_CHART.type

        override fun createElement(
            formId: String,
            element: BaseElement,
            baseData: BaseData,
            baseParams: BaseParams,
            state: FieldParamSource?,
            stateUpdater: StateUpdater,
        ): List<ComponentProvider> {
            val shimmerBaseData = baseData.copy(
                ElementType.SHIMMER_SCI_CHART.type,
                "shimmer_${baseData.id}",
                null,
            )
            val shimmerParams = baseParams.copy()

            // Unlike Shimmer, this transforms the element without checking ShimmerAware or
            // shimmerType. The children only decide width and height and are not passed to the
            // model.
            val elements = transformer.createElements(formId, element, shimmerParams, stateUpdater).filterIsInstance<ComponentProvider>()

            val baseColor = (element as? ShimmerAware)?.shimmer?.baseColor
            val highlightColor = (element as? ShimmerAware)?.shimmer?.highlightColor

            // A single sized child dictates the shimmer's size; otherwise it wraps its content
            val (width, height) = if (elements.size == 1 && elements.first() is SizedElement) {
                (elements.first() as SizedElement).let { it.width to it.height }
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT
            }

            val horizontalGravityElement = HorizontalGravity.entries.firstOrNull { h ->
                h.name.equals(element.gravity?.h, ignoreCase = true)
            } ?: HorizontalGravity.LEFT
            val verticalGravityElement = VerticalGravity.entries.firstOrNull { v ->
                v.name.equals(element.gravity?.v, ignoreCase = true)
            } ?: VerticalGravity.TOP
            // The fallback image is used when the element is not a IxveVioViewElement or has no
            // shimmerImage.
            return listOf(
                ShimmerIxveVioViewModel(
                    shimmerBaseData,
                    horizontalGravityElement,
                    verticalGravityElement,
                    width,
                    height,
                    (element as? IxveVioViewElement)?.shimmerImage ?: "https://webapi.example/demo/api/portfolio/get_chart?fileName=income_chart.png",
                    baseColor ?: "#F6F7F9",
                    highlightColor ?: "#ffffff",
                ),
            )
        }
    }

    /**
     * Registered under the grid view type. It rebuilds a grid by transforming each of its cells,
     * and does not wrap the grid in a shimmer model.
     */
    class GridShimmer(transformer: ElementTransformer) : ShimmerElementFactory(transformer) {
        override val type: String
            get() = ElementType.GRID_VIEW.type

        override fun createElement(
            formId: String,
            element: BaseElement,
            baseData: BaseData,
            baseParams: BaseParams,
            state: FieldParamSource?,
            stateUpdater: StateUpdater,
        ): List<ComponentProvider> {
            // Throws ClassCastException when the element is not a GridViewElement. On success it
            // smart-casts element, so cells can be read below.
            element as GridViewElement
            val horizontalGravityElement = HorizontalGravity.entries.firstOrNull { h ->
                h.name.equals(element.gravity?.h, ignoreCase = true)
            } ?: HorizontalGravity.LEFT
            val verticalGravityElement = VerticalGravity.entries.firstOrNull { v ->
                v.name.equals(element.gravity?.v, ignoreCase = true)
            } ?: VerticalGravity.TOP

            // Null cells are removed before indexing, so ids stay contiguous. For a base id grid
            // with cells [a, null, b], the ids are grid_cell0 and grid_cell1.
            val cellsMapped = element.cells.orEmpty().filterNotNull().mapIndexed { i, cell ->
                val cellElement = cell.copy(
                    "${baseData.id}_cell$i",
                    "GridViewCell",
                )

                // Cells are transformed with the original baseParams, and each cell's providers
                // are flattened in order into one items list.
                transformer.createElements(formId, cellElement, baseParams, stateUpdater).filterIsInstance<ComponentProvider>()
            }.flatten()
            // Keeps the incoming baseData unchanged, so the grid keeps its own id and type instead
            // of a shimmer_ prefix.
            return listOf(
                GridViewData(
                    baseData = baseData,
                    horizontalGravity = horizontalGravityElement,
                    verticalGravity = verticalGravityElement,
                    items = cellsMapped,
                ),
            )
        }
    }
}
