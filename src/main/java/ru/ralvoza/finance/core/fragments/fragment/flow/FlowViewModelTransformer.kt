/*
 * Turns a flow store state into a view model by passing each header, footer and overlay element
 * through one element transformer. The state's client states are folded into a single FormParams
 * that every element conversion receives. That FormParams also carries app parameters, which are
 * read from the getter on each invocation. Missing flow and form ids fall back to empty strings.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import unnamed.ClientState
import unnamed.ElementMapperCallbackHandler
import unnamed.ElementTransformer
import unnamed.FormParams
import unnamed.Getter
import unnamed.Overlay
import unnamed.StateUpdater
import unnamed.Transformer
import unnamed.UiElement

class FlowViewModelTransformer(
    private val viewModelTransformer: ElementTransformer<BaseElement>,
    appParamsMapGetter: Getter<Map<*, *>>,
    private val stateUpdater: StateUpdater,
    private val elementMapperCallbackHandler: ElementMapperCallbackHandler
) : Transformer<FlowStore.State, FlowViewModel> {

    private val appParamsMapGetter = appParamsMapGetter

    private fun transformToViewModels(
        formId: String,
        baseElement: BaseElement,
        params: FormParams,
        stateUpdater: StateUpdater
    ): List<UiElement> {
        return viewModelTransformer.transform(formId, baseElement, params, stateUpdater)
    }

    fun transformForm(
        flowId: String,
        formId: String,
        header: List<BaseElement>,
        footer: List<BaseElement>,
        overlay: BaseElement?,
        clientStates: Map<String, ClientState>,
        appParamsMap: Map<*, *>,
        showLoadingShimmers: FlowStore.ShimmerLoadingType,
        shimmerGroup: List<String>?
    ): FlowViewModel {
        // Each client state adds its own field param under its key, then any entries from its
        // custom-id mapping. Because putAll runs after put, a custom-id entry sharing an earlier
        // key overwrites it, and the linked map keeps insertion order.
        val fieldParams = linkedMapOf<String, Any>().apply {
            clientStates.forEach {
                put(it.key, it.value.toFieldParam())
                putAll(it.value.toCustomIdFieldParam(it.key))
            }
        }
        // Any shimmer loading type other than NO_SHIMMERS turns shimmers on; the shimmer group is
        // passed through unchanged and may be null.
        val params = FormParams(
            field = fieldParams,
            app = appParamsMap,
            fieldsState = clientStates,
            showLoadingShimmers = showLoadingShimmers != FlowStore.ShimmerLoadingType.NO_SHIMMERS,
            shimmerGroup = shimmerGroup
        )
        // Only the first produced view model is used, and only if it is an overlay
        val overlayViewModel = overlay?.let {
            transformToViewModels(formId, it, params, stateUpdater).firstOrNull()
        } as? Overlay
        // Each header or footer element may expand to several UI elements, which are flattened in
        // source order.
        return FlowViewModel(
            flowId = flowId,
            header = header.flatMap { transformToViewModels(formId, it, params, stateUpdater) },
            footer = footer.flatMap { transformToViewModels(formId, it, params, stateUpdater) },
            overlay = overlayViewModel
        )
    }

    override fun invoke(state: FlowStore.State): FlowViewModel {
        return transformForm(
            flowId = state.flowId ?: "",
            formId = state.formId ?: "",
            header = state.header,
            footer = state.footer,
            overlay = state.overlay,
            clientStates = state.clientState,
            appParamsMap = appParamsMapGetter.invoke(),
            showLoadingShimmers = state.shimmerLoadingType,
            shimmerGroup = state.shimmerGroups
        )
    }

}
