/*
 * Turns a form store state into the FormViewModel that a screen renders. invoke reads the form and
 * the flags from the state, calls appParamsMapGetter for fresh app params, and passes everything
 * to transformForm. transformForm builds one BaseParams that every element conversion shares. For
 * a StepForm it runs the toolbar anchors, overlay, header, body, footer and bottom nav bar through
 * ElementTransformer.createElements, and it parses scroll events into two lists. Any other form,
 * null included, yields a fixed empty model with CENTER_CROP scaling and the nav bar shown.
 */
package ru.ralvoza.finance.core.fragments

import android.widget.ImageView
import ru.ralvoza.finance.core.fragments.fragment.viewModel.CollapseToolbarViewModel
import ru.ralvoza.finance.core.fragments.fragment.viewModel.EventBehavior
import ru.ralvoza.finance.core.fragments.fragment.viewModel.EventVisibilityStatus
import ru.ralvoza.finance.core.fragments.fragment.viewModel.FormViewModel
import ru.ralvoza.finance.core.fragments.fragment.viewModel.ListRubberFormViewModel
import ru.ralvoza.finance.core.fragments.fragment.viewModel.ScrollEventContainerViewModel
import ru.ralvoza.finance.core.fragments.fragment.viewModel.ScrollEventType
import ru.ralvoza.finance.core.fragments.fragment.viewModel.ScrollEventViewModel
import ru.ralvoza.finance.core.fragments.store.BaseFormStore
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import unnamed.Alignment
import unnamed.ImageScaleModeCompanion
import unnamed.BottomNavBarModel
import unnamed.ClientState
import unnamed.ElementMapperCallbackHandler
import unnamed.BaseParams
import unnamed.ComponentProvider
import unnamed.ElementTransformer
import unnamed.FrameContainerViewModel
import unnamed.StateUpdater

/**
 * Implements the function type (BaseFormStore.State) -> FormViewModel, so an instance can be
 * called directly with a state. It keeps no mutable state, so each call depends only on its inputs
 * and on what appParamsMapGetter returns at that moment.
 */
class FormViewModelTransformer(
    private val viewModelTransformer: ElementTransformer,
    private val appParamsMapGetter: () -> Map<*, *>,
    private val stateUpdater: StateUpdater,
    private val elementMapperCallbackHandler: ElementMapperCallbackHandler
) : (BaseFormStore.State) -> FormViewModel {

    /**
     * Accepts a nullable element and returns an empty list for null, so a caller's getOrNull(0)
     * yields null instead of failing.
     */
    private fun transformToViewModel(
        analyticId: String,
        baseElement: BaseElement?,
        params: BaseParams,
        stateUpdater: StateUpdater
    ): List<ComponentProvider> {
        return if (baseElement != null) {
            // The cast only checks at runtime that the result is a List, because element types are
            // erased. A list holding other types passes here and fails later, where an element is
            // used as a ComponentProvider.
            @Suppress("UNCHECKED_CAST")
            (viewModelTransformer.createElements(analyticId, baseElement, params, stateUpdater) as List<ComponentProvider>)
        } else listOf()
    }

    /**
     * Non-null variant. One element can expand into several providers, which is why the
     * list-building callers use addAll rather than add.
     */
    private fun transformToViewModels(
        analyticId: String,
        baseElement: BaseElement,
        params: BaseParams,
        stateUpdater: StateUpdater
    ): List<ComponentProvider> {
        @Suppress("UNCHECKED_CAST")
        return viewModelTransformer.createElements(analyticId, baseElement, params, stateUpdater) as List<ComponentProvider>
    }

    /**
     * formId is passed as the analytic id to every createElements call. The toolbar, overlay,
     * section and nav bar values are taken only from a StepForm. For any other form, the flag,
     * reloadAction and lightStatusBar arguments are ignored, and the empty model is returned.
     */
    fun transformForm(
        form: BaseForm? = null,
        formId: String,
        isScreenUpdatedOnNew: Boolean,
        clientStates: Map<String, ClientState>,
        appParamsMap: Map<*, *>,
        reloadAction: UpdateAction?,
        showProgress: Boolean,
        showCancelButton: Boolean,
        showLoadingShimmers: BaseFormStore.ShimmerLoadingType,
        shimmerGroups: List<String>?,
        lightStatusBar: Boolean?,
    ): FormViewModel {

        // Flattens client states into field params keyed by the client-state key. A map iteration
        // visits each key once, so duplicate keys cannot collide across states.
        val fieldParams = mutableMapOf<Any?, Any?>().apply {
            clientStates.forEach {
                it.value.let { clientState ->
                    put(
                        it.key,
                        clientState.toFieldParam()
                    )
                    // Runs after put, so if toCustomIdFieldParam returns an entry under the same
                    // key, it replaces the plain toFieldParam value.
                    putAll((clientState.toCustomIdFieldParam(it.key)))
                }
            }
        }
        // Shared by every element converted in this call. showShimmers is true for every shimmer
        // type except NO_SHIMMERS, and skipDecorations is always false here.
        val transformParams = BaseParams(
            fieldParams = fieldParams,
            appParams = appParamsMap,
            clientStates = clientStates,
            showShimmers = showLoadingShimmers != BaseFormStore.ShimmerLoadingType.NO_SHIMMERS,
            shimmerGroups = shimmerGroups,
            skipDecorations = false,
        )

        // The smart cast to StepForm gives access to the toolbar, settings and section properties
        // below. Any non-StepForm, including null, takes the else branch.
        return if (form is StepForm) {

            // Keeps only the first provider that the top element produces. The result is null when
            // there is no collapsed toolbar, no top element, or the transformer returns an empty
            // list. bottomAnchor follows the same rule.
            val topAnchor = form.collapsedToolbar?.top?.let { element ->
                transformToViewModel(formId, element, transformParams, stateUpdater = stateUpdater).getOrNull(0)
            }
            val bottomAnchor = form.collapsedToolbar?.bottom?.let { element ->
                transformToViewModel(formId, element, transformParams, stateUpdater = stateUpdater).getOrNull(0)
            }

            // Null when the form has no collapsed toolbar. The background image is dropped while
            // showLoadingShimmers.isNeedDrawShimmers is true, and a missing height becomes 0.
            val elementViewModel = form.collapsedToolbar?.let {
                CollapseToolbarViewModel(
                    backgroundImage = if (showLoadingShimmers.isNeedDrawShimmers) null else it.backgroundImage,
                    height = it.height ?: 0,
                    top = topAnchor,
                    bottom = bottomAnchor,
                    animation = it.animation
                )
            }
            // True only with no collapsing toolbar and when the form is neither "HeadlessForm" nor
            // hideSystemToolbar nor fullscreen. A null flag counts as false. For example, a plain
            // form with fullscreen = null gives true, and the same form with fullscreen = true
            // gives false. The value is passed on as showNavBar.
            val isNedSetBottomPadding =
                elementViewModel == null && !(form.type == "HeadlessForm" ||
                        form.hideSystemToolbar == true ||
                        form.fullscreen == true)
            // The lightStatusBar value from state takes precedence. Otherwise the form's
            // lightStatusBarContent is inverted, and the result stays null when both are null. The
            // scale type falls back to FIT_XY when the setting is missing or
            // ImageScaleModeCompanion.fromString returns null.
            FormViewModel(
                analyticId = form.analyticId,
                fullscreen = form.fullscreen == true,
                statusBarColor = form.statusBarColor,
                lightStatusBar = lightStatusBar ?: form.lightStatusBarContent?.not(),
                backgroundColor = form.backgroundColor,
                backgroundImage = form.settings?.background?.url,
                backgroundImageScaleType = ImageScaleModeCompanion.fromString(
                    form.settings?.background?.scaleType
                )?.asImageScaleType() ?: ImageView.ScaleType.FIT_XY,
                showNavBar = isNedSetBottomPadding,
                title = form.title,
                collapseToolbar = elementViewModel,
                overlay = form.settings?.overlay?.let { element ->
                    transformToViewModels(
                        formId,
                        element,
                        transformParams,
                        stateUpdater
                    ).firstOrNull() as? FrameContainerViewModel
                },
                header = mutableListOf<ComponentProvider>().apply {
                    // Null entries are skipped, and the providers from each element are appended
                    // in source order. A null header gives an empty list rather than null.
                    form.header?.filterNotNull()?.forEach { baseElement ->
                        addAll(
                            transformToViewModels(
                                formId,
                                baseElement,
                                transformParams,
                                stateUpdater
                            )
                        )
                    }
                },
                footer = mutableListOf<ComponentProvider>().apply {
                    // Built the same way as the header: nulls skipped, order kept, and an empty
                    // list when footer is null.
                    form.footer?.filterNotNull()?.forEach { baseElement ->
                        addAll(
                            transformToViewModels(
                                formId,
                                baseElement,
                                transformParams,
                                stateUpdater
                            )
                        )
                    }
                },
                bottomNavBar = form.bottomNavBar?.let { element ->
                    transformToViewModels(
                        formId,
                        element,
                        transformParams,
                        stateUpdater
                    ).firstOrNull() as? BottomNavBarModel
                },
                body = mutableListOf<ComponentProvider>().apply {
                    // Built the same way as the header. The body can hold more providers than
                    // form.body has elements, since each element may expand into several.
                    form.body?.filterNotNull()?.forEach { baseElement ->
                        addAll(
                            transformToViewModels(
                                formId,
                                baseElement,
                                transformParams,
                                stateUpdater
                            )
                        )
                    }
                },
                reloadAction = reloadAction,
                showProgress = showProgress,
                showCancelButton = showCancelButton,
                screenFirstTimeRender = isScreenUpdatedOnNew,
                onScroll = ScrollEventContainerViewModel(
                    (form.settings?.events?.onScroll?.scrollEvents?.map { baseScrollEvent ->
                        ScrollEventViewModel(
                            type = when (baseScrollEvent.eventType) {
                                "changeStatusBarColorOnScroll" ->
                                    ScrollEventType.ChangeStatusBarColorOnScroll

                                "changeVisibilityOnScroll" ->
                                    ScrollEventType.ChangeVisibilityOnScroll

                                "changeVisibilityOnStart" ->
                                    ScrollEventType.ChangeVisibilityOnStart

                                else -> ScrollEventType.UNKNOWN
                            },
                            eventVisibilityStatus = when (baseScrollEvent.eventVisibilityStatus) {
                                "visible" -> EventVisibilityStatus.VISIBLE
                                "invisible" -> EventVisibilityStatus.INVISIBLE
                                else -> EventVisibilityStatus.VISIBLE
                            },
                            lightStatusBar = baseScrollEvent.lightStatusBar,
                            eventBehavior = when (baseScrollEvent.eventBehavior) {
                                "less" -> EventBehavior.LESS
                                "more" -> EventBehavior.MORE
                                else -> EventBehavior.NONE
                            },
                            eventElementId = baseScrollEvent.eventElementId ?: "",
                            scrollPoint = baseScrollEvent.scrollPoint ?: 0
                        )
                    })?.filter {
                        // The first list keeps only scroll-driven events (visibility and status
                        // bar colour). While mapping, an unknown visibility status becomes
                        // VISIBLE, an unknown behavior becomes NONE, a missing element id becomes
                        // "" and a missing scrollPoint becomes 0. For example,
                        // {eventType="changeVisibilityOnScroll", eventBehavior="more"} lands here
                        // with MORE and scrollPoint 0.
                        it.type == ScrollEventType.ChangeVisibilityOnScroll
                                || it.type == ScrollEventType.ChangeStatusBarColorOnScroll
                    } ?: listOf(),
                    (form.settings?.events?.onScroll?.scrollEvents?.map { baseScrollEvent ->
                        ScrollEventViewModel(
                            type = when (baseScrollEvent.eventType) {
                                "changeStatusBarColorOnScroll" ->
                                    ScrollEventType.ChangeStatusBarColorOnScroll

                                "changeVisibilityOnScroll" ->
                                    ScrollEventType.ChangeVisibilityOnScroll

                                "changeVisibilityOnStart" ->
                                    ScrollEventType.ChangeVisibilityOnStart

                                else -> ScrollEventType.UNKNOWN
                            },
                            eventVisibilityStatus = when (baseScrollEvent.eventVisibilityStatus) {
                                "visible" -> EventVisibilityStatus.VISIBLE
                                "invisible" -> EventVisibilityStatus.INVISIBLE
                                else -> EventVisibilityStatus.VISIBLE
                            },
                            lightStatusBar = baseScrollEvent.lightStatusBar,
                            eventBehavior = when (baseScrollEvent.eventBehavior) {
                                "less" -> EventBehavior.LESS
                                "more" -> EventBehavior.MORE
                                else -> EventBehavior.NONE
                            },
                            eventElementId = baseScrollEvent.eventElementId ?: "",
                            scrollPoint = baseScrollEvent.scrollPoint ?: 0
                        )
                    })?.filter {
                        // The second list is built from a separate mapping of the same event list
                        // and keeps only ChangeVisibilityOnStart. An event type that is not
                        // recognised maps to UNKNOWN and appears in neither list. With no events,
                        // both lists are empty.
                        it.type == ScrollEventType.ChangeVisibilityOnStart
                    } ?: listOf()
                ),
                onRefresh = form.events?.onRefresh,
                onReturn = form.events?.onReturn,
                listRubberFormViewModel = ListRubberFormViewModel(
                    backgroundColor = form.settings?.formBackgroundSettings?.rubberBackgroundColor,
                    aligment = Alignment.CENTER,
                    viewId = form.settings?.formBackgroundSettings?.rubberAttachViewId
                ),
                reloadPrevScreenOnClose = form.settings?.reloadPrevScreenOnClose == true,
                showFooterOnKeyboard = form.settings?.showFooterOnKeyboard == true,
            )
        } else FormViewModel(
            analyticId = null,
            fullscreen = false,
            statusBarColor = null,
            lightStatusBar = null,
            backgroundColor = null,
            backgroundImage = null,
            backgroundImageScaleType = ImageView.ScaleType.CENTER_CROP,
            showNavBar = true,
            title = null,
            collapseToolbar = null,
            overlay = null,
            header = listOf(),
            footer = listOf(),
            bottomNavBar = null,
            body = listOf(),
            reloadAction = null,
            showProgress = false,
            showCancelButton = false,
            screenFirstTimeRender = false,
            onScroll = ScrollEventContainerViewModel(listOf(), listOf()),
            onRefresh = null,
            onReturn = null,
            listRubberFormViewModel = ListRubberFormViewModel(
                backgroundColor = null,
                aligment = Alignment.CENTER,
                viewId = null
            )
        )

    }

    /**
     * formId falls back to "" when the state has no form. In that case, transformForm returns the
     * empty model, and the id is never passed to the element transformer.
     */
    override fun invoke(state: BaseFormStore.State): FormViewModel {
        // Преобразуем State в формообразующий  viewModels
        val form = state.baseForm
        // The state field isScreeUpdatedOnNew becomes screenFirstTimeRender in the model.
        // shimmerLoadingType controls both the shimmer flag in BaseParams and whether the toolbar
        // background image is dropped.
        return transformForm(
            form = form,
            formId = form?.analyticId ?: "",
            isScreenUpdatedOnNew = state.isScreeUpdatedOnNew,
            clientStates = state.clientState,
            appParamsMap = appParamsMapGetter(),
            reloadAction = state.reloadAction,
            showProgress = state.showProgress,
            showCancelButton = state.showCancelButton,
            showLoadingShimmers = state.shimmerLoadingType,
            shimmerGroups = state.shimmerGroups,
            lightStatusBar = state.lightStatusBar
        )
    }
}
