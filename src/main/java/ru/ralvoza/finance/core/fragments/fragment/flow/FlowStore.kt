/*
 * Holds the state of a server-driven flow screen: header, footer and overlay elements plus a map
 * of per-element client states keyed by element id. Callers send Wish objects. ActorImpl turns
 * each one into zero or more Effects, and for element updates it also posts the event's doAction
 * to the router on the UI handler. ReducerImpl folds each Effect into a new immutable State,
 * relying on DefaultStateMaker to create or refresh client states for incoming elements. Partial
 * updates are started, finished or aborted, and a backup of the previous layout is kept between
 * start and finish.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import android.os.Handler
import androidx.fragment.app.Fragment
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.expandableContainer.ExpandableContainerElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import unnamed.ClientState
import unnamed.BaseParams
import unnamed.ChildStatesHolder
import unnamed.ContainerElement
import unnamed.DisposableState
import unnamed.ElementDelegate
import unnamed.Orientation
import unnamed.StateUpdater
import unnamed.Store
import unnamed.copyList

/**
 * The same appParamsMapGetter goes to both actor and reducer, so the router and the state builders
 * read app parameters from one source, calling it when they run.
 */
class FlowStore(
    uiHandler: Handler,
    router: RouterWrapperProvider,
    defaultClientStateBuilder: ElementDelegate,
    clientStateUpdater: StateUpdater,
    appParamsMapGetter: () -> Map<*, *>
) : Store<FlowStore.State, FlowStore.Wish, FlowStore.Effect, Nothing, FlowStore.News>(
    initialState = State(),
    null,
    actor = ActorImpl(
        uiHandler,
        router,
        appParamsMapGetter,
    ),
    reducer = ReducerImpl(appParamsMapGetter, defaultClientStateBuilder, clientStateUpdater),
) {
    /**
     * Every reducer branch returns a copy, and clientState is replaced by a new map rather than
     * changed in place, so a State kept by a caller keeps its own map.
     */
    data class State(
        val flowId: String? = null,
        val formId: String? = null,
        val formAnalyticsId: String? = null,

        val header: List<BaseElement> = emptyList(),
        val footer: List<BaseElement> = emptyList(),
        val overlay: BaseElement? = null,
        val clientState: Map<String, ClientState> = mutableMapOf(),
        val shimmerLoadingType: ShimmerLoadingType = ShimmerLoadingType.NO_SHIMMERS,
        val shimmerGroups: List<String>? = null,
        val partialUpdateBackup: PartialUpdateBackup? = null,
        val orientation: Orientation = Orientation.PORTRAIT,
    )

    /**
     * Says whether loading placeholders are drawn and whether user actions are blocked meanwhile.
     * In this file only PartialUpdateStarted with useShimmers sets a SHOW value, and it picks the
     * variant that does not block actions.
     */
    enum class ShimmerLoadingType {
        SHOW_AND_NEED_BLOCK_ACTIONS,
        SHOW_AND_NOT_NEED_BLOCK_ACTIONS,
        NO_SHIMMERS;

        /**
         * True for both SHOW values and false only for NO_SHIMMERS, whether or not actions are
         * blocked.
         */
        fun isNeedDrawShimmers(): Boolean {
            return this == SHOW_AND_NEED_BLOCK_ACTIONS || this == SHOW_AND_NOT_NEED_BLOCK_ACTIONS
        }
    }

    /**
     * Layout and client states as they were just before a partial update started. ReducerImpl
     * restores them on PartialUpdateAborted and clears the field on finish or abort. A second
     * PartialUpdateStarted before either one overwrites the backup with the intermediate state.
     */
    class PartialUpdateBackup(
        val header: List<BaseElement>,
        val footer: List<BaseElement>,
        val overlay: BaseElement?,
        val clientState: Map<String, ClientState>,
    )

    /**
     * Each wish maps to the Effect of the same name, except DisposeElementStates, which yields one
     * UpdateClientState per disposable state that changed.
     */
    sealed class Wish {

        class SetupInitState(
            val initState: State
        ) : Wish()

        class UpdateFlow(
            val flowId: String,
            val formId: String,
            val formAnalyticsId: String,

            val flowHeader: List<BaseElement>,
            val flowFooter: List<BaseElement>,
            val flowOverlay: BaseElement?,
        ) : Wish()

        /**
         * Elements here replace existing ones with the same id in the matching section. Client
         * states are also built for all of them, whether or not they match.
         */
        class UpdateElementsInFlow(
            val header: List<BaseElement>,
            val footer: List<BaseElement>,
            val overlay: List<BaseElement>,
            val events: Event?,
            val updateSettings: UpdateSettings
        ) : Wish()

        class UpdateClientState(
            val clientState: Pair<String, ClientState>
        ) : Wish()

        class OrientationChanged(val orientation: Orientation) : Wish()

        object DisposeElementStates : Wish()
    }

    /**
     * Changes already decided by the actor; ReducerImpl applies them without posting anything to
     * the router.
     */
    sealed class Effect {

        class SetupInitState(
            val initState: State
        ) : Effect()

        class UpdateFlow(
            val flowId: String,
            val formId: String,
            val formAnalyticsId: String,
            val header: List<BaseElement>,
            val footer: List<BaseElement>,
            val overlay: BaseElement?,
        ) : Effect()

        class UpdateElementsInFlow(
            val header: List<BaseElement>,
            val footer: List<BaseElement>,
            val overlay: List<BaseElement>,
            val events: Event?,
            val updateSettings: UpdateSettings
        ) : Effect()

        class UpdateClientState(
            val clientState: Pair<String, ClientState>
        ) : Effect()

        class OrientationChanged(val orientation: Orientation) : Effect()
    }

    sealed class News {
        class OpenForm(val fragment: Fragment) : News()
    }

    /**
     * Returns null when no element with this id has a client state yet.
     */
    fun getClientState(id: String): ClientState? = state.clientState[id]

    /**
     * Builds request field values for the given element ids from current client states. An id with
     * no state still gets a key with a null value, and each state can add extra entries under
     * custom ids, with later ids overwriting equal keys. For ids "a" and "b" where only "a" has a
     * state, the result holds "a" with its field param, "b" with null, plus any custom entries of
     * "a". A null list gives an empty map.
     */
    fun makeFieldParams(elements: List<String>?): Map<String, Any?> {
        val fieldParams = mutableMapOf<String, Any?>()

        elements?.forEach {
            fieldParams[it] = state.clientState[it]?.toFieldParam()
            fieldParams.putAll(state.clientState[it]?.toCustomIdFieldParam(it) ?: listOf())
        }
        return fieldParams
    }

    class ActorImpl(
        private val uiHandler: Handler,
        private val router: RouterWrapperProvider,
        private val appParamsMapGetter: () -> Map<*, *>
    ) :
        (State, Wish) -> List<Effect> {
        override fun invoke(state: State, action: Wish): List<Effect> {
            return when (action) {
                is Wish.UpdateClientState -> listOf(Effect.UpdateClientState(action.clientState))
                is Wish.UpdateElementsInFlow -> {

                    // The post runs after this call returns. The router gets the formId,
                    // formAnalyticsId and client states of the State given to this call, which do
                    // not include this wish's element updates, and router.get() is resolved only
                    // when the posted block runs.
                    action.events?.doAction?.let { doAction ->
                        uiHandler.post {
                            router.get().process(
                                doAction,
                                state.formId,
                                state.formAnalyticsId,
                                state.clientState,
                                appParamsMapGetter
                            )
                        }
                    }

                    listOf(
                        Effect.UpdateElementsInFlow(
                            action.header,
                            action.footer,
                            action.overlay,
                            action.events,
                            action.updateSettings
                        )
                    )
                }

                is Wish.SetupInitState -> listOf(Effect.SetupInitState(action.initState))

                is Wish.UpdateFlow -> listOf(
                    Effect.UpdateFlow(
                        action.flowId,
                        action.formId,
                        action.formAnalyticsId,
                        action.flowHeader,
                        action.flowFooter,
                        action.flowOverlay
                    )
                )

                is Wish.OrientationChanged -> listOf(Effect.OrientationChanged(action.orientation))

                // dispose() is called on every DisposableState. An UpdateClientState is emitted
                // only when the returned state is not equal to the current one, so unchanged
                // states cause no reduction. With no disposable states the result is an empty
                // list.
                Wish.DisposeElementStates -> {
                    state.clientState
                        .filter { it.value is DisposableState }
                        .mapNotNull {
                            val disposed = (it.value as DisposableState).dispose()
                            if (it.value != disposed) it.key to disposed else null
                        }
                        .map { Effect.UpdateClientState(it) }
                }
            }
        }
    }

    /**
     * Each branch returns a new State; the UpdateFlow branch can also dispose old states through
     * DefaultStateMaker.
     */
    class ReducerImpl(
        private val appParamsMapGetter: () -> Map<*, *>,
        private val defaultClientStateBuilder: ElementDelegate,
        private val clientStateUpdater: StateUpdater,
    ) :
        (State, Effect) -> State {

        /**
         * Walks an element tree and swaps in elements from elementsByIds by id. A matched element
         * is replaced whole, so its children are not searched. An unmatched container is copied
         * with its children processed the same way, and an unmatched leaf is kept as is. Map
         * entries whose ids appear nowhere in the tree are not inserted. A null list gives null.
         */
        private fun replaceElementsRecursive(
            elements: List<BaseElement?>?,
            elementsByIds: Map<String?, BaseElement?>
        ): List<BaseElement>? {
            // For a null element the chain ends in return@mapNotNull element with a null value,
            // which mapNotNull discards, so null entries are dropped.
            return elements?.mapNotNull { element ->
                element?.id?.let { elementsByIds[it] } ?: element.let {
                    if (it is ContainerElement) {
                        if (it is ExpandableContainerElement) {
                            run {
                                val expandedElements = replaceElementsRecursive(
                                    it.expandedElements,
                                    elementsByIds
                                )
                                // If either header cannot be rebuilt, for example a null header
                                // giving an empty list here, the whole expandable container is
                                // kept unchanged, including its expanded elements.
                                val expandedHeader =
                                    replaceElementsRecursive(listOf(it.expandedHeader), elementsByIds)
                                        ?.firstOrNull() ?: return@mapNotNull element
                                val collapsedHeader =
                                    replaceElementsRecursive(listOf(it.collapsedHeader), elementsByIds)
                                        ?.firstOrNull() ?: return@mapNotNull element
                                it.copyContainerWithNewElements(
                                    expandedElements, collapsedHeader, expandedHeader
                                )
                            }
                        } else {
                            it.copyContainerWithNewElements(replaceElementsRecursive(it.elements, elementsByIds))
                        }
                    } else {
                        // A leaf with no replacement yields null here, so the trailing elvis keeps
                        // the original element.
                        null
                    }
                } ?: return@mapNotNull element
            }
        }

        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.UpdateFlow -> {

                    // A full flow update replaces all three sections and rebuilds client states
                    // against them. States of elements still present are kept, and disposable
                    // states whose element is gone are disposed but not removed.
                    state.copy(
                        flowId = effect.flowId,
                        formId = effect.formId,
                        formAnalyticsId = effect.formAnalyticsId,

                        header = effect.header,
                        footer = effect.footer,
                        overlay = effect.overlay,
                        clientState = DefaultStateMaker.setupNewElementsDefaultStates(
                            formId = effect.formId,
                            header = effect.header,
                            footer = effect.footer,
                            overlay = effect.overlay,
                            oldClientStates = state.clientState,
                            appParamsMapGetter = appParamsMapGetter,
                            defaultClientStateBuilder = defaultClientStateBuilder,
                            isFieldsInvisible = false,
                            clientStateUpdater = clientStateUpdater,
                        ),
                    )
                }

                is Effect.OrientationChanged -> {
                    state.copy(
                        orientation = effect.orientation
                    )
                }

                is Effect.UpdateClientState -> {
                    // Copies the map before putting, so an existing key is overwritten and the
                    // previous State's map stays as it was.
                    state.copy(
                        clientState = state.clientState
                            .toMutableMap()
                            .also { map -> map[effect.clientState.first] = effect.clientState.second },
                    )
                }

                is Effect.UpdateElementsInFlow -> {

                    // The pre-update layout is both the tree that replacements are applied to and
                    // the content saved when a partial update starts.
                    val oldHeader = state.header
                    val oldFooter = state.footer
                    val oldOverlay = state.overlay

                    // associateBy keeps the last element for a repeated id, so a later duplicate
                    // in the effect wins. Elements without an id land under a null key that is
                    // never looked up.
                    val headerElementsByIds: Map<String?, BaseElement?> =
                        effect.header.associateBy { it.id }
                    val footerElementsByIds: Map<String?, BaseElement?> =
                        effect.footer.associateBy { it.id }
                    val overlayElementsByIds: Map<String?, BaseElement?> =
                        effect.overlay.associateBy { it.id }

                    val newHeader = replaceElementsRecursive(oldHeader, headerElementsByIds)
                    val newFooter = replaceElementsRecursive(oldFooter, footerElementsByIds)
                    // Wrapping the overlay in a list reuses the same walk. A null overlay gives an
                    // empty list and so a null overlay below.
                    val newOverlay = replaceElementsRecursive(
                        listOf(oldOverlay),
                        overlayElementsByIds
                    )

                    // States are built for every element sent in the effect, including ones that
                    // matched nothing in the layout, so such ids can have a state without a
                    // visible element.
                    val newFormData = DefaultStateMaker.updateElementsStatesFromServer(
                        formId = state.formId ?: "",
                        elements = effect.header
                                + effect.footer
                                + effect.overlay,
                        appParamsMapGetter = appParamsMapGetter,
                        defaultClientStateBuilder = defaultClientStateBuilder,
                        oldClientStates = state.clientState,
                        clientStateUpdater = clientStateUpdater,
                    )

                    // newFormData already contains every old key, so this merge yields the same
                    // entries as newFormData in a separate map.
                    val newClientState = state.clientState
                        .toMutableMap()
                        .apply { newFormData.forEach { put(it.key, it.value) } }

                    // A null list becomes empty here; nulls inside were already dropped by
                    // replaceElementsRecursive.
                    val safeNewHeader = newHeader?.filterNotNull() ?: emptyList()
                    val safeNewFooter = newFooter?.filterNotNull() ?: emptyList()
                    val safeNewOverlay = newOverlay?.filterNotNull()?.firstOrNull()

                    // Started applies the update, saves the old layout and states, and optionally
                    // shows non-blocking shimmers. Finished applies it and clears backup and
                    // shimmers. Aborted discards the computed update and restores the backup,
                    // keeping current client states if there is none. Any other setting applies
                    // the update and leaves shimmers and backup as they are.
                    when (effect.updateSettings) {
                        is UpdateSettings.PartialUpdateStarted -> state.copy(
                            header = safeNewHeader,
                            footer = safeNewFooter,
                            overlay = safeNewOverlay,
                            clientState = newClientState,
                            shimmerLoadingType = if (effect.updateSettings.useShimmers) {
                                ShimmerLoadingType.SHOW_AND_NOT_NEED_BLOCK_ACTIONS
                            } else {
                                ShimmerLoadingType.NO_SHIMMERS
                            },
                            partialUpdateBackup = PartialUpdateBackup(
                                header = oldHeader,
                                footer = oldFooter,
                                overlay = oldOverlay,
                                clientState = state.clientState,
                            ),
                        )

                        is UpdateSettings.PartialUpdateFinished -> state.copy(
                            header = safeNewHeader,
                            footer = safeNewFooter,
                            overlay = safeNewOverlay,
                            clientState = newClientState,
                            shimmerLoadingType = ShimmerLoadingType.NO_SHIMMERS,
                            partialUpdateBackup = null,
                        )

                        is UpdateSettings.PartialUpdateAborted -> state.copy(
                            header = state.partialUpdateBackup?.header ?: emptyList(),
                            footer = state.partialUpdateBackup?.footer ?: emptyList(),
                            overlay = state.partialUpdateBackup?.overlay,
                            clientState = state.partialUpdateBackup?.clientState ?: state.clientState,
                            shimmerLoadingType = ShimmerLoadingType.NO_SHIMMERS,
                            partialUpdateBackup = null,
                        )

                        else -> state.copy(
                            header = safeNewHeader,
                            footer = safeNewFooter,
                            overlay = safeNewOverlay,
                            clientState = newClientState,
                        )
                    }
                }

                is Effect.SetupInitState,
                -> effect.initState
            }
        }
    }

    object DefaultStateMaker {

        /**
         * Returns the old states plus a created state for each id-bearing element without one, or
         * an updated state for each that has one. When the builder returns null, the existing
         * entry, or its absence, stays. Old states are never removed, even when their element is
         * gone.
         */
        fun setupNewElementsDefaultStates(
            formId: String,
            header: List<BaseElement>,
            footer: List<BaseElement>,
            overlay: BaseElement?,
            isFieldsInvisible: Boolean,
            appParamsMapGetter: () -> Map<*, *>,
            defaultClientStateBuilder: ElementDelegate,
            oldClientStates: Map<String, ClientState>,
            clientStateUpdater: StateUpdater,
        ): Map<String, ClientState> {
            val clientStates = oldClientStates.toMutableMap()
            // The nullable overlay is appended as one more item and filtered out when null.
            val elements = (header + footer + overlay).filterNotNull().copyList()

            val newElementsById: Map<String?, BaseElement?> = elements.associateBy { it?.id }

            // states of disposable elements that are absent from the new data are disposed
            oldClientStates.filter { it.value is DisposableState }
                .filter { newElementsById[it.key] == null }
                .mapNotNull { it.value as? DisposableState }
                .forEach { it.dispose() }

            // Field params come from the states before any element is processed, so states created
            // or updated in the loop below are not reflected in them.
            val fieldsParams = mutableMapOf<String, Any?>()
            clientStates.forEach {
                fieldsParams[it.key] = it.value.toFieldParam()
                fieldsParams.putAll(it.value.toCustomIdFieldParam(it.key))
            }

            val context = BaseParams(
                fieldsParams,
                appParamsMapGetter(),
                clientStates,
                isFieldsInvisible,
                null,
                false,
            )

            elements.forEach {
                if (it == null) {
                    return@forEach
                }

                val id = it.id ?: return@forEach

                // For a repeated id, the second element goes to updateState with the state made
                // for the first.
                if (clientStates[id] == null) {
                    clientStates[id] = defaultClientStateBuilder.createState(
                        formId,
                        it,
                        context,
                        clientStateUpdater
                    ) ?: return@forEach
                } else {
                    clientStates[id] = defaultClientStateBuilder.updateState(
                        formId,
                        it,
                        context,
                        clientStates[id] ?: return@forEach
                    ) ?: return@forEach
                }
            }

            return clientStates
        }

        /**
         * Same create-or-update per id as above, but nothing is disposed. Each newly added id also
         * refreshes holder states that list it as a child.
         */
        fun updateElementsStatesFromServer(
            formId: String,
            elements: List<BaseElement>,
            appParamsMapGetter: () -> Map<*, *>,
            defaultClientStateBuilder: ElementDelegate,
            oldClientStates: Map<String, ClientState>,
            clientStateUpdater: StateUpdater,
        ): Map<String, ClientState> {

            val clientStates = oldClientStates.toMutableMap()

            // As above, these params reflect only the states that existed before the loop.
            val fieldsParams = mutableMapOf<String, Any?>()
            clientStates.forEach {
                fieldsParams[it.key] = it.value.toFieldParam()
                fieldsParams.putAll(it.value.toCustomIdFieldParam(it.key))
            }

            val context = BaseParams(
                fieldsParams,
                appParamsMapGetter(),
                clientStates,
                false,
                null,
                false,
            )

            elements.copyList().forEach { element ->
                if (element == null) {
                    return@forEach
                }

                val id = element.id ?: return@forEach

                // Known ids are only updated. A null result from updateState keeps the old state
                // and skips the child refresh.
                val oldClientState = clientStates[id]
                if (oldClientState != null) {
                    clientStates[id] = defaultClientStateBuilder.updateState(
                        formId,
                        element,
                        context,
                        oldClientState
                    ) ?: return@forEach
                    return@forEach
                }

                // The created state is stored only when non-null; the child refresh below runs
                // either way.
                defaultClientStateBuilder.createState(
                    formId,
                    element,
                    context,
                    clientStateUpdater
                )?.let { clientStates[id] = it }

                // states depending on the newly added element are rebuilt from it
                clientStates.filter { it.value is ChildStatesHolder }
                    .filter { entry ->
                        (entry.value as ChildStatesHolder)
                            .containsChild(id)
                    }
                    .forEach {
                        // filter returns a new map, so writing into clientStates during this loop
                        // is allowed. A holder whose stateFor returns null keeps its state, and a
                        // state just created for this id is itself checked if it is a holder.
                        clientStates[it.key] = (it.value as ChildStatesHolder)
                            .stateFor(element)
                            ?: return@forEach
                    }
            }

            // Keys are only added or replaced here, never removed.
            return clientStates
        }
    }
}
