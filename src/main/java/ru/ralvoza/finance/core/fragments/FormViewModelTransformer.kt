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
import unnamed.BackgroundScaleType
import unnamed.BottomNavBarViewModel
import unnamed.ClientState
import unnamed.ElementMapperCallbackHandler
import unnamed.ElementViewModel
import unnamed.ElementViewModelTransformer
import unnamed.OverlayViewModel
import unnamed.StateUpdater
import unnamed.TransformParams

/**
 * Acts as the mapping function from store state to the form view model, so an instance can be
 * passed wherever such a function is expected.
 */
class FormViewModelTransformer(
    private val viewModelTransformer: ElementViewModelTransformer<BaseElement>,
    private val appParamsMapGetter: () -> Map<*, *>,
    private val stateUpdater: StateUpdater,
    private val elementMapperCallbackHandler: ElementMapperCallbackHandler
) : (BaseFormStore.State) -> FormViewModel {

    /**
     * A null element yields an empty list rather than an error, so callers can use getOrNull on
     * the result.
     */
    private fun transformToViewModel(
        analyticId: String,
        baseElement: BaseElement?,
        params: TransformParams,
        stateUpdater: StateUpdater
    ): List<ElementViewModel> {
        return if (baseElement != null) {
            viewModelTransformer.transform(
                formId = analyticId,
                element = baseElement,
                params = params,
                stateUpdater = stateUpdater
            )
        } else listOf()
    }

    private fun transformToViewModels(
        analyticId: String,
        baseElement: BaseElement,
        params: TransformParams,
        stateUpdater: StateUpdater
    ) = viewModelTransformer.transform(
        formId = analyticId,
        element = baseElement,
        params = params,
        stateUpdater = stateUpdater
    )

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

        // Each client state adds its own key first, then its custom-id entries through putAll. A
        // custom-id entry with an existing key overwrites the earlier value, so the map iteration
        // order decides which value wins.
        val fieldParams = mutableMapOf<Any?, Any?>().apply {
            clientStates.forEach {
                it.value.let { clientState ->
                    put(
                        it.key,
                        clientState.toFieldParam()
                    )
                    putAll((clientState.toCustomIdFieldParam(it.key)))
                }
            }
        }
        // Every shimmer type except NO_SHIMMERS enables shimmers for the element transformers.
        val transformParams = TransformParams(
            fieldParams = fieldParams,
            appParamsMap = appParamsMap,
            clientState = clientStates,
            isShowShimmers = showLoadingShimmers != BaseFormStore.ShimmerLoadingType.NO_SHIMMERS,
            shimmerGroups = shimmerGroups,
        )

        // Only a StepForm produces a populated model. A null form or any other form type gets the
        // fixed empty model below, which also ignores the passed reload action, progress, cancel
        // and shimmer arguments.
        return if (form is StepForm) {

            // Only the first view model produced for each anchor is kept. The anchor is null if
            // the element yields none.
            val topAnchor = form.collapsedToolbar?.top?.let { element ->
                transformToViewModel(formId, element, transformParams, stateUpdater = stateUpdater).getOrNull(0)
            }
            val bottomAnchor = form.collapsedToolbar?.bottom?.let { element ->
                transformToViewModel(formId, element, transformParams, stateUpdater = stateUpdater).getOrNull(0)
            }

            // The background image is withheld while shimmers are drawn, so it does not show
            // behind the placeholders. A missing height becomes 0.
            val elementViewModel = form.collapsedToolbar?.let {
                CollapseToolbarViewModel(
                    background = if (showLoadingShimmers.isNeedDrawShimmers) null else it.backgroundImage,
                    height = it.height ?: 0,
                    topAnchor = topAnchor,
                    bottomAnchor = bottomAnchor,
                    collapsedToolbarAnimationBehavior = it.animation
                )
            }
            // Bottom padding is applied only when there is no collapsing toolbar and the form is
            // not headless, fullscreen or without a system toolbar. A null flag counts as false.
            val isNedSetBottomPadding =
                elementViewModel == null && !(form.type == "HeadlessForm" ||
                        form.hideSystemToolbar == true ||
                        form.fullscreen == true)
            // The lightStatusBar value from state takes precedence. Otherwise the form's
            // lightStatusBarContent is inverted, and the result stays null when both are null. The
            // scale type falls back to FIT_XY when the setting is missing or
            // BackgroundScaleType.parse returns null.
            FormViewModel(
                analyticId = form.analyticId,
                isFullscreenFragment = form.fullscreen == true,
                statusBarColor = form.statusBarColor,
                lightStatusBar = lightStatusBar ?: form.lightStatusBarContent?.not(),
                backgroundColor = form.backgroundColor,
                backgroundImage = form.settings?.background?.url,
                backgroundScaleType = BackgroundScaleType.parse(
                    form.settings?.background?.scaleType
                )?.asImageScaleType() ?: ImageView.ScaleType.FIT_XY,
                isNeedBottomPadding = isNedSetBottomPadding,
                title = form.title,
                collapsedToolbarViewModel = elementViewModel,
                overlay = form.settings?.overlay?.let { element ->
                    transformToViewModels(
                        formId,
                        element,
                        transformParams,
                        stateUpdater
                    ).firstOrNull() as? OverlayViewModel
                },
                header = mutableListOf<ElementViewModel>().apply {
                    // Null entries are skipped. One element may expand into several view models,
                    // and these are flattened in order. Footer and body follow the same rule.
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
                footer = mutableListOf<ElementViewModel>().apply {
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
                    ).firstOrNull() as? BottomNavBarViewModel
                },
                body = mutableListOf<ElementViewModel>().apply {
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
                isScreenUpdatedOnNew = isScreenUpdatedOnNew,
                scrollEventContainerViewModel = ScrollEventContainerViewModel(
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
                        // The same scroll events are mapped twice, once for each list. This first
                        // list keeps only scroll-driven events (visibility and status-bar colour).
                        // Start events go to the second list, and UNKNOWN types are dropped from
                        // both. An unrecognised visibility status maps to VISIBLE, an unrecognised
                        // behaviour to NONE, a missing element id to an empty id, and a missing
                        // scroll point to 0.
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
                        // The second list holds only ChangeVisibilityOnStart events. An event type
                        // outside the three known strings becomes UNKNOWN and appears in neither
                        // list.
                        it.type == ScrollEventType.ChangeVisibilityOnStart
                    } ?: listOf()
                ),
                onRefresh = form.events?.onRefresh,
                onReturn = form.events?.onReturn,
                listParams = ListRubberFormViewModel(
                    backgroundColor = form.settings?.formBackgroundSettings?.rubberBackgroundColor,
                    topAnchor = Alignment.Type.CENTER,
                    attachViewId = form.settings?.formBackgroundSettings?.rubberAttachViewId
                )
            )
        } else FormViewModel(
            analyticId = null,
            isFullscreenFragment = false,
            statusBarColor = null,
            lightStatusBar = null,
            backgroundColor = null,
            backgroundImage = null,
            backgroundScaleType = ImageView.ScaleType.CENTER_CROP,
            isNeedBottomPadding = true,
            title = null,
            collapsedToolbarViewModel = null,
            overlay = null,
            header = listOf(),
            footer = listOf(),
            bottomNavBar = null,
            body = listOf(),
            reloadAction = null,
            showProgress = false,
            showCancelButton = false,
            isScreenUpdatedOnNew = false,
            scrollEventContainerViewModel = ScrollEventContainerViewModel(listOf(), listOf()),
            onRefresh = null,
            onReturn = null,
            listParams = ListRubberFormViewModel(
                backgroundColor = null,
                topAnchor = Alignment.Type.CENTER,
                attachViewId = null
            )
        )

    }

    /**
     * appParamsMapGetter is called on every invocation, so each model is built from the current
     * app params. The formId only matters on the StepForm path, where the form is non-null.
     */
    override fun invoke(state: BaseFormStore.State): FormViewModel {
        // Преобразуем State в формообразующий  viewModels
        val form = state.baseForm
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
