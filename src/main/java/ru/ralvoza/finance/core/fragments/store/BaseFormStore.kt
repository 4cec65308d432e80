/*
 * Drives one server-described form screen, holding the form, a map of per-element client states
 * keyed by element id, and the loading, shimmer and progress flags. The constructor wires four
 * parts together: a bootstrapper, an actor, a reducer and a news publisher. The bootstrapper
 * builds the first State, subscribes to router results and may fire the form's initial doAction.
 * By their signatures, the actor turns each Wish into Effects and sends router requests as it
 * goes, and the reducer folds each Effect into a new State. The publisher derives one-shot News
 * for the view, and DefaultStateMaker creates and refreshes the client-state map used by the
 * bootstrapper and reducer.
 */
package ru.ralvoza.finance.core.fragments.store

import android.os.Handler
import ru.ralvoza.finance.core.fragments.fragment.RouterWrapper
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.core.fragments.structs.ScrollToElementGravity
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.expandableContainer.ExpandableContainerElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import unnamed.Bootstrapper
import unnamed.ChildStatesHolder
import unnamed.ClientState
import unnamed.ContainerElement
import unnamed.DisposableState
import unnamed.ElementDelegate
import unnamed.EventTypes
import unnamed.BaseParams
import unnamed.Orientation
import unnamed.ShimmerAware
import unnamed.StateUpdater
import unnamed.Store
import unnamed.ValueObserver
import unnamed.copyList

/**
 * The State passed to Store is an empty placeholder; the real first state arrives when the
 * bootstrapper emits Wish.SetupInitState. appParamsMapGetter is shared by the bootstrapper, actor
 * and reducer and is invoked on each use, so app parameters are read at the moment they are
 * needed.
 */
class BaseFormStore(
    uiHandler: Handler,
    val router: RouterWrapper,
    initBaseForm: BaseForm,
    initFormIsCached: ShimmerLoadingType,
    defaultClientStateBuilder: ElementDelegate,
    action: UpdateAction?,
    clientStateUpdater: StateUpdater,
    appParamsMapGetter: () -> Map<*, *>
) : Store<BaseFormStore.State, BaseFormStore.Wish, BaseFormStore.Effect, BaseFormStore.SideEffect, BaseFormStore.News>(
    State(isScreeUpdatedOnNew = false),
    BootstrapperImpl(
        initBaseForm = initBaseForm,
        initFormIsCached = initFormIsCached,
        appParamsMapGetter = appParamsMapGetter,
        defaultClientStateBuilder = defaultClientStateBuilder,
        initReloadAction = action,
        router = router,
        clientStateUpdater = clientStateUpdater
    ),
    ActorImpl(
        uiHandler = uiHandler,
        router = router,
        appParamsMapGetter = appParamsMapGetter
    ),
    ReducerImpl(
        appParamsMapGetter = appParamsMapGetter,
        defaultClientStateBuilder = defaultClientStateBuilder,
        clientStateUpdater = clientStateUpdater
    ),
    NewsPublisherImpl()
) {

    /**
     * Immutable snapshot of the screen. clientState is keyed by element id and is replaced with a
     * new map on each change, never mutated in place. isScreeUpdatedOnNew is reset to false by
     * every reducer call. It is true only in the state produced by an UpdateFormFromServer whose
     * form has a different analyticId than the current one.
     */
    data class State(
        val baseForm: BaseForm? = null,
        val isScreeUpdatedOnNew: Boolean = false,
        val clientState: Map<String, ClientState> = mutableMapOf(),

        val reloadAction: UpdateAction? = null,
        val showProgress: Boolean = false,
        val showCancelButton: Boolean = false,
        val shimmerLoadingType: ShimmerLoadingType = ShimmerLoadingType.NO_SHIMMERS,
        val shimmerGroups: List<String>? = null,
        val partialUpdateBackup: PartialUpdateBackup? = null,

        val lightStatusBar: Boolean? = null,
        val orientation: Orientation = Orientation.PORTRAIT
    )

    /**
     * Snapshot of the form and client states taken when a partial update starts. It is restored
     * when the update is aborted and dropped when it finishes.
     */
    class PartialUpdateBackup(val form: BaseForm, val clientState: Map<String, ClientState>)

    /**
     * Inputs to the store from the view, the bootstrapper and the router subscription; the actor
     * decides which of them become Effects.
     */
    sealed class Wish {
        class SetupInitState(val initState: State) : Wish()
        class UpdateFormFromServer(val baseForm: BaseForm, val reloadAction: UpdateAction?, val shimmerLoadingType: ShimmerLoadingType) : Wish()
        /**
         * Replacement elements for the current StepForm, matched by id in each section.
         * updateSettings selects the partial-update handling in the reducer.
         */
        class UpdateElementsInForm(
            val header: List<BaseElement>,
            val body: List<BaseElement>,
            val footer: List<BaseElement>,
            val bottomNavBar: BottomNavBarElement?,
            val events: Event?,
            val updateSettings: UpdateSettings
        ) : Wish()
        class ReplaceContainerElements(val containerId: String, val elements: List<BaseElement>) : Wish()
        class CreateDefaultClientStatesAfterListLoad(val elements: List<BaseElement>) : Wish()
        class UpdateClientState(val clientState: Pair<String, ClientState>) : Wish()
        class OrientationChanged(val orientation: Orientation) : Wish()
        class ChangeStatusBarColor(val lightStatusBar: Boolean) : Wish()
        object Refresh : Wish()
        object DisposeElementStates : Wish()
        class InvokeAction(val action: DynamicAction, val eventTypes: EventTypes) : Wish()
        /**
         * formHaveShimmerBackup decides in the reducer whether a timeout shows blocking shimmers
         * or a progress indicator.
         */
        class RequestTimeout(val action: DynamicAction?, val formHaveShimmerBackup: Boolean) : Wish()
        class LongRequestTimeout(val action: DynamicAction?) : Wish()
        class RequestError(val error: Throwable) : Wish()
        class RequestSuccess(val result: Any?, val action: DynamicAction?) : Wish()
        /**
         * All fields are nullable here. The actor resolves them into an Effect and drops the wish
         * when the element cannot be located in the body.
         */
        class ScrollToElementWithGravity(val elementId: String?, val gravityString: String?, val smooth: Boolean?) : Wish()
    }

    /**
     * Mostly mirrors Wish one to one. ScrollToElementWithGravity carries resolved, non-null
     * values, and DoNothing and SideEffect pass through the reducer without changing state.
     */
    sealed class Effect {
        class SetupInitState(val initState: State) : Effect()
        class UpdateFormFromServer(val baseForm: BaseForm, val reloadAction: UpdateAction?, val shimmerLoadingType: ShimmerLoadingType) : Effect()
        class UpdateElementsInForm(
            val header: List<BaseElement>,
            val body: List<BaseElement>,
            val footer: List<BaseElement>,
            val bottomNavBar: BottomNavBarElement?,
            val events: Event?,
            val updateSettings: UpdateSettings
        ) : Effect()
        class UpdateClientState(val clientState: Pair<String, ClientState>) : Effect()
        class ReplaceContainerElements(val containerId: String, val elements: List<BaseElement>) : Effect()
        class CreateDefaultClientStatesAfterListLoad(val elements: List<BaseElement>) : Effect()
        class OrientationChanged(val orientation: Orientation) : Effect()
        class ChangeStatusBarColor(val lightStatusBar: Boolean) : Effect()
        object Refresh : Effect()
        class RequestTimeout(val action: DynamicAction?, val formHaveShimmerBackup: Boolean) : Effect()
        class LongRequestTimeout(val action: DynamicAction?) : Effect()
        class RequestError(val error: Throwable) : Effect()
        class RequestSuccess(val result: Any?, val action: DynamicAction?) : Effect()
        /**
         * outerElementId is the top-level body element that either is the target or directly
         * contains it.
         */
        class ScrollToElementWithGravity(val id: String, val outerElementId: String, val gravity: ScrollToElementGravity, val smooth: Boolean) : Effect()
        /**
         * The reducer returns the state unchanged and the publisher yields no News for it.
         */
        object DoNothing : Effect()
    }

    /**
     * Extends Effect so it can travel the same path: the reducer leaves state untouched for every
     * SideEffect, and the publisher turns ScrollToElementWithOffset into matching News.
     */
    sealed class SideEffect : Effect() {
        class ScrollToElementWithOffset(val id: String, val bottomThreshold: Int? = null, val scrollOffset: Int? = null) : SideEffect()
    }

    /**
     * One-shot events for the view that are not kept in State. They come only from
     * NewsPublisherImpl.
     */
    sealed class News {
        class ScrollToElementWithOffset(val id: String, val bottomThreshold: Int?, val scrollOffset: Int?) : News()
        class ScrollToElementWithGravity(val id: String, val outerElementId: String, val gravity: ScrollToElementGravity, val smooth: Boolean) : News()
        class RequestError(val error: Throwable) : News()
        class UpdateFlow(val flowId: String, val formId: String, val formAnalyticsId: String, val flowHeader: List<BaseElement>, val flowFooter: List<BaseElement>, val flowOverlay: BaseElement?) : News()
    }

    /**
     * With SHOW_AND_NEED_BLOCK_ACTIONS the actor drops every InvokeAction except BACK.
     * SHOW_AND_NOT_NEED_BLOCK_ACTIONS draws shimmers but still lets actions through.
     */
    enum class ShimmerLoadingType {
        SHOW_AND_NEED_BLOCK_ACTIONS,
        SHOW_AND_NOT_NEED_BLOCK_ACTIONS,
        NO_SHIMMERS;

        /**
         * True for both SHOW values and false only for NO_SHIMMERS.
         */
        val isNeedDrawShimmers: Boolean
            get() = this == SHOW_AND_NEED_BLOCK_ACTIONS || this == SHOW_AND_NOT_NEED_BLOCK_ACTIONS
    }

    // BOOTSTRAPPER
    class BootstrapperImpl(
        val initBaseForm: BaseForm,
        val initFormIsCached: ShimmerLoadingType,
        val appParamsMapGetter: () -> Map<*, *>,
        val defaultClientStateBuilder: ElementDelegate,
        val initReloadAction: UpdateAction?,
        val router: RouterWrapper,
        val clientStateUpdater: StateUpdater,
    ) : Bootstrapper<Wish> {

        /**
         * The exact lambda registered with the router is kept so the same instance can be passed
         * back to unsubscribe.
         */
        private var routerObserver: ((RouterWrapper.ProcessResult) -> Unit)? = null

        /**
         * The router subscription is made first, so results of the doAction fired at the end of
         * this method are turned into wishes. SetupInitState is emitted before that action is
         * sent.
         */
        override fun invoke(wishObserver: ValueObserver<Wish>) {
            subscribeToRouter(wishObserver)
            // False unless the form is a StepForm whose body holds at least one ShimmerAware
            // element with a non-null shimmer. A non-StepForm or an empty body always gives false.
            val hasShimmer = (initBaseForm as? StepForm)?.body?.copyList()?.filterIsInstance<ShimmerAware>()?.any { it.shimmer != null } ?: false
            // A progress indicator is shown when shimmers were requested but the initial body has
            // no ShimmerAware with a shimmer to draw. Example: SHOW_AND_NEED_BLOCK_ACTIONS and
            // no such element gives showProgress = true.
            val isFormCached = initFormIsCached.isNeedDrawShimmers && !hasShimmer
            // isNewForm is false and the old map is empty, so every state is created from scratch.
            // The shimmer flag is forwarded to the state builder.
            val defFormStatuses = DefaultStateMaker.setupNewElementsDefaultStates(initBaseForm, false, initFormIsCached.isNeedDrawShimmers, appParamsMapGetter, defaultClientStateBuilder, mapOf(), clientStateUpdater)
            val initState = State(
                baseForm = initBaseForm,
                clientState = defFormStatuses,
                reloadAction = initReloadAction,
                showProgress = isFormCached,
                shimmerLoadingType = initFormIsCached
            )
            // Emitted before the doAction below, so the store already holds the form and its
            // states when router results start arriving.
            wishObserver.onNext(Wish.SetupInitState(initState))
            // When shimmers are requested, the form's doAction is not sent here. Example:
            // NO_SHIMMERS with events.doAction set sends it at once, using the initial client
            // states and the form's id and analyticId.
            if (!initFormIsCached.isNeedDrawShimmers) {
                initBaseForm.events?.doAction?.let {
                    router.process(
                        action = it,
                        endpoint = initBaseForm.id,
                        screenHash = initBaseForm.analyticId,
                        clientStates = initState.clientState,
                        appParamsMapGetter = appParamsMapGetter
                    )
                }
            }
        }

        /**
         * Drops any earlier subscription first, so calling invoke twice does not deliver each
         * router result twice.
         */
        private fun subscribeToRouter(wishObserver: ValueObserver<Wish>) {
            unsubscribeFromRouter()
            // Each router result becomes its wish (RequestTimeout, LongRequestTimeout, RequestSuccess, RequestError), so a
            // failed request reaches the view as News.RequestError.
            val observer: (RouterWrapper.ProcessResult) -> Unit = SubscribeToRouterFunction { wishObserver.onNext(it) }
            observer.let {
                routerObserver = it
                router.subscribe(it)
            }
        }

        /**
         * Does nothing when no observer was registered yet.
         */
        private fun unsubscribeFromRouter() {
            routerObserver?.let { router.unsubscribe(it) }
        }

        /**
         * Stops turning router results into wishes.
         */
        override fun dispose() {
            unsubscribeFromRouter()
        }
    }

    // ACTOR
    class ActorImpl(
        private val uiHandler: Handler,
        private val router: RouterWrapper,
        private val appParamsMapGetter: () -> Map<*, *>
    ) : (State, Wish) -> List<Effect> {

        /**
         * Returns Effects synchronously. Router requests are fired here as side actions, and their
         * outcomes come back later as wishes through the bootstrapper's subscription.
         */
        override fun invoke(state: State, action: Wish): List<Effect> {
            return when (action) {
                is Wish.SetupInitState -> return listOf(Effect.SetupInitState(action.initState))
                is Wish.OrientationChanged -> return listOf(Effect.OrientationChanged(action.orientation))
                is Wish.ChangeStatusBarColor -> return if (state.lightStatusBar != action.lightStatusBar) listOf(Effect.ChangeStatusBarColor(action.lightStatusBar)) else emptyList()
                is Wish.UpdateFormFromServer -> {
                    // The request is posted to uiHandler instead of run inline. The posted call
                    // uses the state captured here, so its endpoint, screenHash and client states
                    // are those from before this effect is reduced.
                    action.baseForm.events?.doAction?.let {
                        uiHandler.post {
                            router.process(
                                action = it,
                                endpoint = state.baseForm?.id,
                                screenHash = state.baseForm?.analyticId,
                                clientStates = state.clientState,
                                appParamsMapGetter = appParamsMapGetter
                            )
                        }
                    }

                    return listOf(Effect.UpdateFormFromServer(baseForm = action.baseForm, reloadAction = action.reloadAction, shimmerLoadingType = action.shimmerLoadingType))
                }
                is Wish.UpdateElementsInForm -> {
                    // Same deferred request as for a full form update, fired only when the partial
                    // update carries events with a doAction.
                    action.events?.doAction?.let {
                        uiHandler.post {
                            router.process(
                                action = it,
                                endpoint = state.baseForm?.id,
                                screenHash = state.baseForm?.analyticId,
                                clientStates = state.clientState,
                                appParamsMapGetter = appParamsMapGetter
                            )
                        }
                    }

                    return listOf(Effect.UpdateElementsInForm(
                        header = action.header,
                        body = action.body,
                        footer = action.footer,
                        bottomNavBar = action.bottomNavBar,
                        events = action.events,
                        updateSettings = action.updateSettings
                    ))
                }
                is Wish.UpdateClientState -> return listOf(Effect.UpdateClientState(clientState = action.clientState))
                is Wish.ReplaceContainerElements -> return listOf(Effect.ReplaceContainerElements(action.containerId, action.elements))
                is Wish.CreateDefaultClientStatesAfterListLoad -> return listOf(Effect.CreateDefaultClientStatesAfterListLoad(action.elements))
                is Wish.InvokeAction -> {
                    // Example: with SHOW_AND_NEED_BLOCK_ACTIONS, a click is dropped but BACK still
                    // goes to the router. The other shimmer types never block.
                    if (state.shimmerLoadingType == ShimmerLoadingType.SHOW_AND_NEED_BLOCK_ACTIONS && action.eventTypes != EventTypes.BACK) {
                        return emptyList()
                    }

                    val availableAction = action.action
                    // A FormAction without a URL is merged into the stored reloadAction. The
                    // method comes from the action, fields, params and calculatedParams are the
                    // reload values plus the action's values, and analytics falls back to the
                    // reload's. With no reloadAction stored, nothing is sent.
                    if (availableAction is FormAction && availableAction.url.isNullOrEmpty()) {
                        state.reloadAction?.let {
                            router.process(
                                action = it.copy(
                                    method = availableAction.method,
                                    fields = it.fields.orEmpty().plus(availableAction.fields.orEmpty()),
                                    params = it.params.orEmpty().plus(availableAction.params.orEmpty()),
                                    calculatedParams = it.calculatedParams.orEmpty().plus(availableAction.calculatedParams.orEmpty()),
                                    analytics = availableAction.analytics ?: it.analytics
                                ),
                                endpoint = state.baseForm?.id,
                                screenHash = state.baseForm?.analyticId,
                                clientStates = state.clientState,
                                appParamsMapGetter = appParamsMapGetter,
                                eventTypes = action.eventTypes
                            )
                        }
                    } else {
                        router.process(
                            action = availableAction,
                            endpoint = state.baseForm?.id,
                            screenHash = state.baseForm?.analyticId,
                            clientStates = state.clientState,
                            appParamsMapGetter = appParamsMapGetter,
                            eventTypes = action.eventTypes
                        )
                    }

                    // Always returns no Effects; any state change comes later through the router
                    // wishes.
                    return emptyList()
                }
                is Wish.DisposeElementStates -> {
                    // Calls dispose on every DisposableState and emits UpdateClientState only
                    // where the returned state is not equal to the old one. Example: three states,
                    // two of them disposable, one of which changes, gives one effect.
                    return state.clientState.filter {
                        it.value is DisposableState
                    }.mapNotNull {
                        val prevState = it.value
                        val disposeState = it.value as DisposableState
                        val newState = disposeState.dispose()

                        return@mapNotNull if (prevState != newState) {
                            it.key to newState
                        } else null
                    }.map {
                        Effect.UpdateClientState(it)
                    }
                }
                is Wish.Refresh -> return listOf(Effect.Refresh)
                is Wish.RequestTimeout -> return listOf(Effect.RequestTimeout(action.action, action.formHaveShimmerBackup))
                is Wish.RequestSuccess -> return listOf(Effect.RequestSuccess(action.result, action.action))
                is Wish.RequestError -> return listOf(Effect.RequestError(action.error))
                is Wish.LongRequestTimeout -> return listOf(Effect.LongRequestTimeout(action.action))
                is Wish.ScrollToElementWithGravity -> {
                    // Falls back to BOTTOM whenever ScrollToElementGravity.get returns null for
                    // the given string.
                    val gravity = ScrollToElementGravity.get(action.gravityString) ?: ScrollToElementGravity.BOTTOM
                    // Looks one level deep: the first body element whose own id matches, or a
                    // ContainerElement with a direct child of that id. Example: for body [A, C(x,
                    // y)], "y" resolves to C and "A" resolves to A.
                    val outerElementId = action.elementId?.let { elId ->
                        (state.baseForm as? StepForm)?.body?.firstOrNull {
                            /*найти элемент с таким id или родительский контейнер с таким id*/
                            it?.id == elId ||
                            (it as? ContainerElement).let {
                                it?.elements?.copyList()?.any { it?.id == elId } ?: false
                            }
                        }?.id
                    }
                    val smooth = action.smooth ?: false

                    // Both ids must be known for the view to scroll; otherwise the wish produces
                    // nothing.
                    return if (action.elementId != null && outerElementId != null) {
                        listOf(Effect.ScrollToElementWithGravity(id = action.elementId, outerElementId = outerElementId, gravity = gravity, smooth = smooth))
                    } else {
                        emptyList()
                    }
                }
            }
        }
    }

    // REDUCER
    class ReducerImpl(
        private val appParamsMapGetter: () -> Map<*, *>,
        private val defaultClientStateBuilder: ElementDelegate,
        private val clientStateUpdater: StateUpdater
    ) : (State, Effect) -> State {

        /**
         * Every branch starts from a copy with isScreeUpdatedOnNew cleared, so the flag stays true
         * for only one emitted state.
         */
        override fun invoke(stateInStore: State, effect: Effect): State = stateInStore.copy(isScreeUpdatedOnNew = false).run {
            when (effect) {
                is Effect.OrientationChanged -> copy(orientation = effect.orientation)
                is Effect.ChangeStatusBarColor -> copy(lightStatusBar = effect.lightStatusBar)
                is Effect.SetupInitState -> effect.initState
                is Effect.CreateDefaultClientStatesAfterListLoad -> copy(clientState = DefaultStateMaker.createDefaultElementsStatesFromListLoad(formId = baseForm?.analyticId ?: "",
                    oldClientStates =  clientState,
                    elements = effect.elements,
                    defaultClientStateBuilder = defaultClientStateBuilder,
                    stateUpdater = clientStateUpdater,
                    appParamsMapGetter = appParamsMapGetter)
                )
                is Effect.UpdateClientState -> {
                    // The map is copied so that earlier State instances keep their own
                    // clientState.
                    val newMap = clientState.toMutableMap()
                    newMap[effect.clientState.first] = effect.clientState.second
                    copy(clientState = newMap)
                }
                is Effect.UpdateFormFromServer -> {
                    // A changed analyticId counts as a new form, so client states are rebuilt from
                    // an empty map. Example: "a" to "b" sets isScreeUpdatedOnNew and discards old
                    // states, while "a" to "a" keeps and updates them. Progress, cancel button and
                    // shimmer groups are reset.
                    val newForm = effect.baseForm
                    copy(
                        baseForm = newForm,
                        isScreeUpdatedOnNew = baseForm?.analyticId != effect.baseForm.analyticId,
                        clientState = DefaultStateMaker.setupNewElementsDefaultStates(newForm, baseForm?.analyticId != effect.baseForm.analyticId, false, appParamsMapGetter, defaultClientStateBuilder, clientState, clientStateUpdater),
                        reloadAction = effect.reloadAction,
                        shimmerLoadingType = effect.shimmerLoadingType,
                        shimmerGroups = null,
                        showProgress = false,
                        showCancelButton = false
                    )
                }
                is Effect.UpdateElementsInForm -> {
                    // Partial updates apply only to StepForm; any other form leaves the state
                    // unchanged.
                    when (baseForm) {
                        is StepForm -> {
                            val oldForm = this.baseForm as StepForm
                            val newFlowId = oldForm.analyticId
                            val oldHeader = oldForm.header
                            val oldBody = oldForm.body
                            val oldOverlay = oldForm.settings?.overlay
                            val oldFooter = oldForm.footer

                            // Elements are matched by id; when a list repeats an id, the later
                            // element wins.
                            val newHeaderReplacements = effect.header.associateBy { it.id }
                            val newBodyReplacements = effect.body.associateBy { it.id }
                            val newFooterReplacements = effect.footer.associateBy { it.id }

                            val newHeader = replaceElementsRecursive(oldHeader, newHeaderReplacements)
                            val newBody = replaceElementsRecursive(oldBody, newBodyReplacements)
                            // The overlay is matched against the body replacements. It is wrapped
                            // in a one-element list here and unwrapped with firstOrNull below.
                            val newOverlay = replaceElementsRecursive(listOf(oldOverlay), newBodyReplacements)
                            // A null bottom bar in the effect keeps the current one.
                            val newBootomNavBar = effect.bottomNavBar ?: oldForm.bottomNavBar
                            val newFooter = replaceElementsRecursive(oldFooter, newFooterReplacements)

                            // Only header, body and footer replacements get their states
                            // refreshed; the bottom bar and the overlay are not part of this list.
                            val newElements = effect.header + effect.body + effect.footer
                            val updatedClientStateElements = DefaultStateMaker.updateElementsStatesFromServer(
                                formId = newFlowId ?: "",
                                elements = newElements,
                                appParamsMapGetter = appParamsMapGetter,
                                defaultClientStateBuilder = defaultClientStateBuilder,
                                oldClientStates = clientState,
                                clientStateUpdater = clientStateUpdater
                            )

                            // Refreshed states are layered over the full existing map, so states
                            // of untouched elements survive.
                            val newClientState = clientState.toMutableMap()
                            newClientState.putAll(updatedClientStateElements)

                            // For each body replacement, any ChildStatesHolder that contains that
                            // id is swapped for the holder's stateFor result. filter returns a new
                            // map, so writing to newClientState inside forEach is allowed.
                            newBodyReplacements
                                .map { it.key to it.value }
                                .forEach {
                                    val elId = it.first
                                    val elem = it.second
                                    newClientState
                                        .filter { it.value is ChildStatesHolder && (it.value as ChildStatesHolder).containsChild(elId) }
                                        .forEach {
                                            (it.value as? ChildStatesHolder)?.stateFor(elem)?.let { realState ->
                                                newClientState[it.key] = realState
                                            }
                                        }
                                }

                            // Started and Finished apply the replacements and merge events.
                            // Aborted restores the backup, and any other setting applies the
                            // replacements with events taken as they come.
                            when (effect.updateSettings) {
                                is UpdateSettings.PartialUpdateStarted -> {
                                    // The backup holds the form and states from before this
                                    // effect. Each event handler comes from the effect when
                                    // present, otherwise from the old form; if the old form has no
                                    // events, the effect's events are used whole. Non-blocking
                                    // shimmers keep actions enabled.
                                    copy(
                                        baseForm = oldForm.copy(
                                            header = newHeader,
                                            body = newBody,
                                            footer = newFooter,
                                            settings = oldForm.settings?.copy(overlay = newOverlay?.firstOrNull()),
                                            bottomNavBar = newBootomNavBar,
                                            events = oldForm.events?.copy(
                                                onScroll = effect.events?.onScroll ?: oldForm.events?.onScroll,
                                                onReturn = effect.events?.onReturn ?: oldForm.events?.onReturn,
                                                onRefresh = effect.events?.onRefresh ?: oldForm.events?.onRefresh,
                                                doAction = effect.events?.doAction ?: oldForm.events?.doAction,
                                            ) ?: effect.events
                                        ),
                                        clientState = newClientState,
                                        partialUpdateBackup = PartialUpdateBackup(oldForm, clientState),
                                        shimmerLoadingType = if (effect.updateSettings.useShimmers) ShimmerLoadingType.SHOW_AND_NOT_NEED_BLOCK_ACTIONS else ShimmerLoadingType.NO_SHIMMERS
                                    )
                                }
                                is UpdateSettings.PartialUpdateFinished -> {
                                    // Same merge as on start, but the backup is dropped and
                                    // shimmers are turned off.
                                    copy(
                                        baseForm = oldForm.copy(
                                            header = newHeader,
                                            body = newBody,
                                            footer = newFooter,
                                            settings = oldForm.settings?.copy(overlay = newOverlay?.firstOrNull()),
                                            bottomNavBar = newBootomNavBar,
                                            events = oldForm.events?.copy(
                                                onScroll = effect.events?.onScroll ?: oldForm.events?.onScroll,
                                                onReturn = effect.events?.onReturn ?: oldForm.events?.onReturn,
                                                onRefresh = effect.events?.onRefresh ?: oldForm.events?.onRefresh,
                                                doAction = effect.events?.doAction ?: oldForm.events?.doAction,
                                            ) ?: effect.events
                                        ),
                                        clientState = newClientState,
                                        partialUpdateBackup = null,
                                        shimmerLoadingType = ShimmerLoadingType.NO_SHIMMERS
                                    )
                                }
                                is UpdateSettings.PartialUpdateAborted -> {
                                    // Header, body, footer and events come from the backup when it
                                    // holds a StepForm, otherwise from the current form. The
                                    // replacements in this effect are not applied, though the
                                    // bottom bar still is. States fall back to the saved map when
                                    // one exists.
                                    val backupForm = partialUpdateBackup?.form as? StepForm
                                    val savedState = partialUpdateBackup?.clientState
                                    val abortedHeader = if (backupForm != null) backupForm.header else oldForm.header
                                    val abortedBody = if (backupForm != null) backupForm.body else oldForm.body
                                    val abortedFooter = if (backupForm != null) backupForm.footer else oldForm.footer
                                    copy(
                                        baseForm = oldForm.copy(
                                            header = abortedHeader,
                                            body = abortedBody,
                                            footer = abortedFooter,
                                            bottomNavBar = newBootomNavBar,
                                            events = if (backupForm != null) backupForm.events else oldForm.events
                                        ),
                                        clientState = savedState ?: clientState,
                                        partialUpdateBackup = null,
                                        shimmerLoadingType = ShimmerLoadingType.NO_SHIMMERS
                                    )
                                }
                                else -> {
                                    // Events are replaced wholesale with the effect's events,
                                    // which may be null. The overlay, backup and shimmer type are
                                    // left as they are.
                                    copy(
                                        baseForm = oldForm.copy(
                                            header = newHeader,
                                            body = newBody,
                                            footer = newFooter,
                                            bottomNavBar = newBootomNavBar,
                                            events = effect.events
                                        ),
                                        clientState = newClientState
                                    )
                                }
                            }
                        }
                        else -> {
                            this
                        }
                    }
                }
                is Effect.ReplaceContainerElements -> {
                    // The body is keyed by id and rebuilt from the map values in first-insertion
                    // order. Elements sharing an id end up as one entry, holding the last of them
                    // at the first one's position.
                    when (this.baseForm) {
                        is StepForm -> {
                            val form = this.baseForm
                            val oldElements = form.body?.associateBy { it?.id }?.toMutableMap()
                            if (oldElements != null) {
                                val container = oldElements[effect.containerId]
                                if (container != null) {
                                    // The id must exist and belong to a ContainerElement;
                                    // otherwise the body is unchanged. A null body stays null.
                                    oldElements[effect.containerId] = (container as? ContainerElement)?.copyContainerWithNewElements(effect.elements) ?: container
                                }
                            }

                            val newForm = form.copy(body = oldElements?.values?.toList())
                            // Existing states are kept (isNewForm is false), and top-level
                            // elements of the rebuilt form get their states created or updated.
                            copy(
                                baseForm = newForm,
                                clientState = DefaultStateMaker.setupNewElementsDefaultStates(newForm, false, false, appParamsMapGetter, defaultClientStateBuilder, clientState, clientStateUpdater)
                            )
                        }
                        else -> this
                    }
                }
                Effect.Refresh -> this
                is Effect.RequestTimeout -> {
                    // Example: a FormAction with shimmer groups and a backup gives blocking
                    // shimmers and no progress; without a backup it gives progress and
                    // NO_SHIMMERS. Any other action only turns progress on.
                    val shimmerGroups = (effect.action as? FormAction)?.shimmerUpdateGroups
                    if (shimmerGroups != null) this.copy(
                        showProgress = !effect.formHaveShimmerBackup,
                        shimmerLoadingType = if (effect.formHaveShimmerBackup) ShimmerLoadingType.SHOW_AND_NEED_BLOCK_ACTIONS else ShimmerLoadingType.NO_SHIMMERS,
                        shimmerGroups = shimmerGroups,
                        showCancelButton = false
                    ) else this.copy(
                        showProgress = true
                    )
                }
                is Effect.LongRequestTimeout -> copy(showCancelButton = true)
                is Effect.RequestError -> copy(
                    showProgress = false,
                    showCancelButton = false,
                    shimmerLoadingType = ShimmerLoadingType.NO_SHIMMERS,
                    shimmerGroups = null
                )
                is Effect.RequestSuccess -> copy(
                    showProgress = false,
                    showCancelButton = false
                )
                Effect.DoNothing -> this
                is Effect.ScrollToElementWithGravity -> this
                is SideEffect -> this
            }
        }

        /**
         * Walks the list: an element whose id is in the map is replaced whole, and its children
         * are not visited. Containers are rebuilt from their recursively replaced children, and
         * null entries are dropped. A null list returns null.
         */
        private fun replaceElementsRecursive(elements: List<BaseElement?>?, newElementsMap: Map<String?, BaseElement>): List<BaseElement>? {
            return elements?.mapNotNull { el ->
                val replacement = el?.id?.let { newElementsMap[it] }
                if (replacement != null) {
                    return@mapNotNull replacement
                }

                if (el is ContainerElement) {
                    val newContainer = when (el) {
                        is ExpandableContainerElement -> {
                            val header = el.expandedHeader
                            val collapsed = el.collapsedHeader
                            val newElements = replaceElementsRecursive(el.expandedElements, newElementsMap)
                            // A null header or collapsed header turns into an empty list here, so
                            // the container is returned unchanged even when its children would
                            // match.
                            val newHeaderList = replaceElementsRecursive(listOf(header), newElementsMap)?.firstOrNull() ?: return@mapNotNull el
                            val newCollapsedList = replaceElementsRecursive(listOf(collapsed), newElementsMap)?.firstOrNull() ?: return@mapNotNull el
                            el.copyContainerWithNewElements(newElements, newCollapsedList, newHeaderList)
                        }
                        else -> el.copyContainerWithNewElements(replaceElementsRecursive(el.elements, newElementsMap))
                    }
                    // When copyContainerWithNewElements returns null, the original element is
                    // kept.
                    if (newContainer != null) return@mapNotNull newContainer
                }

                return@mapNotNull el
            }
        }
    }

    // NEWS PUBLISHER
    class NewsPublisherImpl : (State, Wish, Effect) -> News? {
        /**
         * UpdateFlow is published for the initial state and for each full form update. Missing ids
         * become empty strings, null entries are removed from the flow header and footer, and
         * non-StepForm forms give empty flow data.
         */
        override fun invoke(state: State, wish: Wish, effect: Effect): News? = when(effect) {
            is Effect.SetupInitState -> {
                News.UpdateFlow(
                    flowId = (effect.initState.baseForm as? StepForm)?.settings?.flow?.flowId ?: "",
                    formId = effect.initState.baseForm?.id ?: "",
                    formAnalyticsId = effect.initState.baseForm?.analyticId ?: "",
                    flowHeader = (effect.initState.baseForm as? StepForm)?.settings?.flow?.header?.filterNotNull().orEmpty(),
                    flowFooter = (effect.initState.baseForm as? StepForm)?.settings?.flow?.footer?.filterNotNull().orEmpty(),
                    flowOverlay = (effect.initState.baseForm as? StepForm)?.settings?.flow?.overlay
                )
            }
            is Effect.RequestError -> {
                News.RequestError(error = effect.error)
            }
            is Effect.UpdateFormFromServer -> {
                News.UpdateFlow(
                    flowId = (effect.baseForm as? StepForm)?.settings?.flow?.flowId ?: "",
                    formId = effect.baseForm.id ?: "",
                    formAnalyticsId = effect.baseForm.analyticId ?: "",
                    flowHeader = (effect.baseForm as? StepForm)?.settings?.flow?.header?.filterNotNull().orEmpty(),
                    flowFooter = (effect.baseForm as? StepForm)?.settings?.flow?.footer?.filterNotNull().orEmpty(),
                    flowOverlay = (effect.baseForm as? StepForm)?.settings?.flow?.overlay
                )
            }
            is SideEffect.ScrollToElementWithOffset -> {
                News.ScrollToElementWithOffset(effect.id, effect.bottomThreshold, effect.scrollOffset)
            }
            is Effect.ScrollToElementWithGravity -> {
                News.ScrollToElementWithGravity(id = effect.id, outerElementId = effect.outerElementId, gravity = effect.gravity, smooth = effect.smooth)
            }
            else -> null
        }
    }

    // UTILS
    fun getClientState(id: String): ClientState? = state.clientState[id]

    /**
     * Builds request parameters from current client states. Example: for ["a", "b"] where only "a"
     * has a state, the result maps "b" to null and holds "a"'s value plus its custom-id entries. A
     * null or empty list gives an empty map, and later putAll calls overwrite equal keys.
     */
    fun makeFieldParams(fields: List<String>?): Map<String, Any?> {
        val newMap = mutableMapOf<String, Any?>()
        fields?.forEach { field ->
            newMap[field] = state.clientState[field]?.toFieldParam()
            newMap.putAll(state.clientState[field]?.toCustomIdFieldParam(field).orEmpty())
        }
        return newMap
    }

    /**
     * The three functions follow one pattern. Each copies the old map and builds field params from
     * the states already present, then wraps them in one BaseParams. It then creates a state for
     * each element id without one and updates the rest. A null result from the builder leaves the
     * entry as it was.
     */
    object DefaultStateMaker {
        /**
         * Only StepForm is handled; for any other form the old map is returned as is.
         */
        fun setupNewElementsDefaultStates(baseForm: BaseForm?, isNewForm: Boolean, formIsCached: Boolean, appParamsMapGetter: () -> Map<*, *>, defaultClientStateBuilder: ElementDelegate, oldClientStates: Map<String, ClientState>, clientStateUpdater: StateUpdater): Map<String, ClientState> {
            when(baseForm) {
                is StepForm -> {
                    // A new form starts from an empty map, so none of the old states carry over.
                    val clientStates: MutableMap<String, ClientState> = if (isNewForm) {
                        mutableMapOf()
                    } else {
                        oldClientStates.toMutableMap()
                    }

                    val bottomBar = baseForm.bottomNavBar
                    // the bottom bar is intentionally present twice: once in the sum and once appended
                    val elements = (baseForm.body.orEmpty() + baseForm.header.orEmpty() + baseForm.footer.orEmpty()
                            + baseForm.settings?.overlay
                            + baseForm.footer.orEmpty()
                            + baseForm.collapsedToolbar?.top
                            + baseForm.collapsedToolbar?.bottom
                            + baseForm.bottomNavBar)
                            .toMutableList()
                            .apply { if (bottomBar != null) add(bottomBar) }
                            .copyList()

                    // dispose states of elements that are no longer on the form
                    val elementsById = elements.associateBy { it?.id }
                    // Old disposable states whose ids are absent from the form's top-level
                    // elements are disposed. The value dispose returns is discarded, and unless
                    // the form is new these entries stay in the map.
                    val disposedStates = oldClientStates.filter { it.value is DisposableState }
                    val disposedElements = disposedStates.filter { state -> elementsById[state.key] == null }
                    disposedElements.forEach {
                        (it.value as? DisposableState)?.dispose()
                    }

                    // Params are computed once before the loop, from the map chosen above, so they
                    // do not include states created in the loop. For a new form they are empty.
                    val params = mutableMapOf<String, Any?>()
                    clientStates.forEach { (key, value) ->
                        params[key] = value.toFieldParam()
                        params.putAll(value.toCustomIdFieldParam(key))
                    }
                    val fieldParamsContext = BaseParams(
                        fieldParams = params,
                        appParams = appParamsMapGetter.invoke(),
                        clientStates = clientStates,
                        showShimmers = formIsCached,
                        null, false
                    )
                    // Elements with a null id are skipped. An element listed twice is created on
                    // its first pass and updated on its second.
                    elements.forEach { el ->
                        el?.id?.let { elId ->
                            if (clientStates[elId] == null) {
                                defaultClientStateBuilder.createState(baseForm.analyticId ?: "", el, fieldParamsContext, clientStateUpdater)?.let {
                                    clientStates[elId] = it
                                }
                            } else {
                                clientStates[elId]?.let {
                                    defaultClientStateBuilder.updateState(baseForm.analyticId ?: "", el, fieldParamsContext, it)?.let {
                                        clientStates[elId] = it
                                    }
                                }
                            }
                        }
                    }
                    return clientStates
                }
                else -> return oldClientStates
            }
        }

        /**
         * Unlike setupNewElementsDefaultStates, no states are disposed, shimmers are off, and the
         * mutable map itself is returned.
         */
        fun createDefaultElementsStatesFromListLoad(formId: String, elements: List<BaseElement>, defaultClientStateBuilder: ElementDelegate, oldClientStates: Map<String, ClientState>, stateUpdater: StateUpdater, appParamsMapGetter: () -> Map<*, *>): MutableMap<String, ClientState> {
            val clientStates: MutableMap<String, ClientState> = oldClientStates.toMutableMap()

            val params = mutableMapOf<String, Any?>()
            clientStates.forEach { (key, value) ->
                params[key] = value.toFieldParam()
                params.putAll(value.toCustomIdFieldParam(key))
            }
            val fieldParamsContext = BaseParams(
                fieldParams = params,
                appParams = appParamsMapGetter.invoke(),
                clientStates = clientStates,
                showShimmers = false,
                null, false
            )

            elements.copyList().forEach { el ->
                val elId = el?.id ?: return@forEach
                val existsState = clientStates[elId]
                if (existsState == null) {
                    defaultClientStateBuilder.createState(formId, el, fieldParamsContext, stateUpdater)?.let {
                        clientStates[elId] = it
                    }
                } else {
                    defaultClientStateBuilder.updateState(formId, el, fieldParamsContext, existsState)?.let {
                        clientStates[elId] = it
                    }
                }
            }

            return clientStates
        }

        /**
         * Existing states are updated and missing ones are created. Only for a newly seen id, any
         * ChildStatesHolder that contains it is replaced by its stateFor result; the reducer
         * repeats that holder step for body replacements.
         */
        fun updateElementsStatesFromServer(formId: String, elements: List<BaseElement>, appParamsMapGetter: () -> Map<*, *>, defaultClientStateBuilder: ElementDelegate, oldClientStates: Map<String, ClientState>, clientStateUpdater: StateUpdater): Map<String, ClientState> {
            val clientStates: MutableMap<String, ClientState> = oldClientStates.toMutableMap()

            val params = mutableMapOf<String, Any?>()
            clientStates.forEach { (key, value) ->
                params[key] = value.toFieldParam()
                params.putAll(value.toCustomIdFieldParam(key))
            }
            val fieldParamsContext = BaseParams(
                fieldParams = params,
                appParams = appParamsMapGetter.invoke(),
                clientStates = clientStates,
                showShimmers = false,
                null, false
            )

            elements.copyList().forEach { el ->
                val elId = el?.id ?: return@forEach
                val existsState = clientStates[elId]
                if (existsState != null) {
                    defaultClientStateBuilder.updateState(formId, el, fieldParamsContext, existsState)?.let {
                        clientStates[elId] = it
                    }
                } else {
                    defaultClientStateBuilder.createState(formId, el, fieldParamsContext, clientStateUpdater)?.let {
                        clientStates[elId] = it
                    }
                    // filter yields a separate map, so assigning into clientStates while iterating
                    // it is allowed.
                    clientStates.filter {
                        it.value is ChildStatesHolder && (it.value as ChildStatesHolder).containsChild(elId)
                    }.forEach {
                        val realState = (it.value as? ChildStatesHolder)?.stateFor(el)
                        if (realState != null) clientStates[it.key] = realState
                    }
                }
            }

            return clientStates
        }
    }
}
