package unnamed

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility

/**
 * What every element view model carries about its element, built by ElementMapperRegistry from the
 * server element: type name, id, background colour, visibility, style id, alpha, margins and the
 * shimmer (loading) state. Callers read some fields under other names; those are the same values.
 */
data class BaseData(
    @JvmField val type: String,
    @JvmField val id: String?,
    @JvmField val backgroundColor: String?,
    @JvmField val visibility: Visibility,
    @JvmField val styleId: String?,
    @JvmField val alpha: Float?,
    @JvmField val margins: Padding?,
    @JvmField val loading: LoadingState?,
) {
    /** The element id under the names the state, touch and storage callers use. */
    @JvmField val key: String? = id
    @JvmField val tag: String? = id
    @JvmField val stateKey: String? = id
    @JvmField val dataKey: String? = id
    @JvmField val touchKey: String? = id
    @JvmField val touchTarget: String? = id
    @JvmField val touchSource: String? = id
    @JvmField val touchPayload: String? = id
    @JvmField val value: String? = id
    @JvmField val b: String? = id
    @JvmField val background: String? = backgroundColor
    @JvmField val layoutBackground: String? = backgroundColor
    @JvmField val defaultVisibility: Visibility = visibility
    @JvmField val loadingState: LoadingState? = loading
}
