/*
 * Runs one server-described form screen: a BaseFormStore is built in createStore, its state is
 * turned into a FormViewModel by the transformer from createTransformer, and render/renderFormData
 * draw that model into the header, body and footer lists, the toolbar or collapsing header, the
 * background, the overlay and the loader. One-off store events arrive in handleNews as field
 * errors, scroll requests and flow updates, while the DynamicFormHost callbacks send user actions
 * back to the store as Wish values. Results go to the screen below through the activity's fragment
 * manager, keyed by the base form's hashCode plus a suffix, and the router is then usually exited.
 * The calls rely on the lifecycle order: onAttach sets dependencies, onCreate re-registers result
 * listeners, onViewCreated wires the views and dispatches Refresh, and onResume starts the store.
 * onDestroyView and onDestroy release handlers, the bound service and the upload.
 */
package ru.ralvoza.finance.core.fragments.fragment

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.flow.MutableStateFlow
import ru.ralvoza.finance.core.fragments.FormViewModelTransformer
import ru.ralvoza.finance.core.fragments.base.MviFragment
import ru.ralvoza.finance.core.fragments.di.FormComponentProvider
import ru.ralvoza.finance.core.fragments.di.FormDependencies
import ru.ralvoza.finance.core.fragments.di.FormLoaderView
import ru.ralvoza.finance.core.fragments.fragment.flow.FlowHost
import ru.ralvoza.finance.core.fragments.fragment.viewModel.CollapseToolbarViewModel
import ru.ralvoza.finance.core.fragments.fragment.viewModel.FormViewModel
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormArgumentsHolder
import ru.ralvoza.finance.core.fragments.interfaces.FileUploadProcessor
import ru.ralvoza.finance.core.fragments.interfaces.SubscribeOnReturnFormData
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.core.fragments.store.BaseFormStore
import ru.ralvoza.finance.core.fragments.structs.ScrollToElementGravity
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.News
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.ShimmerLoadingType
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.Wish
import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedAnimation
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import unnamed.ActionContextInitializer
import unnamed.AppLogger
import unnamed.AppUtils2
import unnamed.CompatUtils3
import unnamed.DimensionUtils
import unnamed.DisposableUtils
import unnamed.AttachStateListener
import unnamed.BackActionClickListener
import unnamed.FormFragmentBaseFormProvider
import unnamed.ClickRouter
import unnamed.CommonUtils
import unnamed.ContainerView
import unnamed.EmptyFormTask
import unnamed.DelayedActionTask
import unnamed.ElementMapperInitializer
import unnamed.ComponentProvider
import unnamed.ElementsFactory
import unnamed.FieldErrorView
import unnamed.FormDrawListener
import unnamed.FormViewModelProvider
import unnamed.InsetsHost
import unnamed.InsetsUpdater
import unnamed.DynamicFormHost
import unnamed.FormBindingInflater
import unnamed.FormElementListener
import unnamed.ElementMapperCallbackHandler
import unnamed.ElementMapperRegistry
import unnamed.DynamicAdapter
import unnamed.RecyclerScrollListener
import unnamed.MediaServiceBinder
import unnamed.FormResultSender
import unnamed.FormServiceConnection
import unnamed.FormViewHolder
import unnamed.ReloadHandler
import unnamed.DelegatingCallback
import unnamed.LayoutChangeListener
import unnamed.ImageStorage
import unnamed.FormElementRunnable
import unnamed.LazyCacheInitializer
import unnamed.TaskRunnable2
import unnamed.LoadingView
import unnamed.IndexedInvoker
import unnamed.NavBarItemModel
import unnamed.NavigationBarItem
import unnamed.Orientation
import unnamed.R
import unnamed.DispatchTask
import unnamed.FormResultListener
import unnamed.ScrollEventHolder
import unnamed.ScrollToElementTask
import unnamed.FormViewModelFactory
import unnamed.ViewFactoryInitializer
import unnamed.argument
import unnamed.loadImage

class FormFragment : MviFragment<FormViewHolder, FormViewModel, News, BaseFormStore, BaseFormStore.State>(),
    DynamicFormHost,
    FormResultSender,
    LoadingView,
    BaseFormArgumentsHolder,
    BackButtonHandler {

    /**
     * Set from the model's title on each render and returned by getScreenTitle.
     */
    var formTitle: String? = null

    /**
     * Holds the viewId of the top panel model from the last render; the top panel is shown only
     * when that id is non-null.
     */
    var statusText: String? = null

    /**
     * True when the last rendered onScroll settings hold at least one scroll event.
     */
    var isScrollEnabled = false

    /**
     * Whether the bottom bar stays shown with the keyboard (the form's showFooterOnKeyboard); the
     * insets handlers read it.
     */
    var keepBottomVisible = false

    /**
     * When non-null at onDestroyView, serviceConnection is unbound and this is cleared, so the
     * unbind happens once per binding.
     */
    var boundService: MediaServiceBinder? = null

    /**
     * At most one upload is kept: startUpload disposes the previous processor before replacing it,
     * and onDestroy disposes the last one.
     */
    var uploadTask: FileUploadProcessor? = null

    /**
     * Created in onViewCreated and dropped in onDestroyView, so it is null whenever no view exists
     * and every use goes through a safe call.
     */
    var loaderView: FormLoaderView? = null

    var pendingHandler: Handler? = null

    /**
     * The onReturn action from the last render; when set it takes precedence over the form's
     * events.onReturn in onReturn and onBackPressed.
     */
    var returnAction: DynamicAction? = null

    /**
     * Supplies the variable setters, error handler, image storage, form style, repositories and
     * biometric actor used across this class.
     */
    lateinit var dependencies: FormDependencies

    /**
     * Written only by setLoaded as !block; while it is true, onReturn does nothing.
     */
    var backgroundHandled = false

    /**
     * Remembers the background image already loaded, so a render with the same URL skips the
     * reload; it is cleared when no image is set and when the view is destroyed.
     */
    var lastImageUrl: String? = null

    /**
     * Replaced only through updateState, which also pushes it to the views. The start value means
     * no collapsing header, not edge-to-edge, toolbar shown, status bar height 0 and no title.
     */
    var state = ToolbarState(null, false, true, 0, null)

    // Back to 0 when a first render's item animators are restored (DispatchTask kind 2).
    @JvmField
    val animationState = MutableStateFlow(0)

    val lazyCache = lazy(LazyCacheInitializer(this))

    /**
     * Returned as the binding factory by createBindingFactory.
     */
    val emptyHolder: FormBindingInflater = FormBindingInflater.INSTANCE

    /**
     * Resolved once on first getBaseForm. Many methods apply !! to the result, so they throw when
     * it is null; onResume checks for null first and restarts the session instead.
     */
    val baseFormLazy: Lazy<BaseForm?> = lazy(FormFragmentBaseFormProvider(this))

    /**
     * On a first-time render, its attach listener is detached from the view it tracks and
     * subscribeOnRubberView is called on that view.
     */
    val attachStateHelper = FormDrawListener(this)

    /**
     * Builds the views for the collapsing header's top and bottom parts.
     */
    val viewFactoryLazy: Lazy<ElementsFactory> = lazy(ViewFactoryInitializer(this))

    /**
     * Handed to the overlay frame together with its elements.
     */
    val frameItemListener = FormElementListener(this)

    /**
     * Handed to BaseFormStore as its element mapper in createStore.
     */
    val paginationLazy: Lazy<ElementMapperRegistry> = lazy(ElementMapperInitializer(this))

    /**
     * The state-to-model transformer that createTransformer returns.
     */
    val navigationLazy: Lazy<FormViewModelTransformer> = lazy(FormViewModelFactory(this))

    /**
     * Supplies the flags and values read here: inContainer, inModalFlow, cachedForm, resultFields,
     * reloadAction and baseFormKey.
     */
    override var baseFormArguments: BaseFormArguments by argument()

    /**
     * Passed to BaseFormStore as its callback in createStore.
     */
    val storeCallback = ReloadHandler(this)

    val actionListener = FormElementListener(this)

    val pendingList = ArrayList<() -> Unit>()

    /**
     * Unbound in onDestroyView only while boundService is set.
     */
    val serviceConnection = FormServiceConnection(this, 0)

    val itemListener = FormElementListener(this)

    val eventsLazy: Lazy<ElementMapperCallbackHandler> = lazy(ActionContextInitializer(this))

    /**
     * Despite its name, this adapter feeds headerList and receives the model's header elements.
     */
    val mainAdapter: Lazy<DynamicAdapter> = lazy(FormViewModelProvider(this))

    /**
     * Feeds bodyList with the model's body; scrollToField searches its current list for element
     * positions.
     */
    val bottomAdapter: Lazy<DynamicAdapter> = lazy(FormViewModelProvider(this))

    /**
     * Feeds footerList with the model's footer elements.
     */
    val navbarAdapter: Lazy<DynamicAdapter> = lazy(FormViewModelProvider(this))

    /**
     * Shared with the store and used for the animator restore and the empty-form task; all of its
     * callbacks are removed in onDestroyView.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One main-thread Handler per delayed-action id, created on first use and kept for the
     * fragment's life; onDestroy clears every one of them.
     */
    val delayedHandlers = LinkedHashMap<String, Handler>()

    /**
     * Receives the form's onScroll settings and scrollEventListener on every render.
     */
    val scrollDispatcher = ScrollEventHolder(11, false)

    /**
     * Added to bodyList in onViewCreated.
     */
    val scrollListener = RecyclerScrollListener(3, this)

    /**
     * Set as scrollDispatcher's listener on each render.
     */
    val scrollEventListener = FormElementListener(this)

    /**
     * Submits nothing: the three values are passed unchanged in a ScrollToElementWithGravity wish
     * to the store.
     */
    override fun submitForm(key: String?, value: String?, state: Boolean?) {
        store.dispatch(Wish.ScrollToElementWithGravity(key, value, state))
    }

    fun getViewFactory(): ElementsFactory = viewFactoryLazy.value

    /**
     * Null unless the base form is a StepForm whose settings carry a flow.
     */
    fun getFlowId(): String? {
        return (getBaseForm() as? StepForm)
            ?.settings
            ?.flow
            ?.flowId
    }

    /**
     * The fade runs only when the loader is a View that is visible, and TaskRunnable2 is its end
     * action. The refresh spinner is stopped in every case, so a pull-to-refresh also ends when no
     * loader was showing.
     */
    fun hideLoader() {
        loaderView?.apply {
            if (this is View && visibility == View.VISIBLE) {
                animate()?.alpha(0f)?.withEndAction(TaskRunnable2(11, this, this@FormFragment))
            }
        }
        binding?.refreshLayout?.isRefreshing = false
    }

    /**
     * Delays are kept per id: a non-null action replaces any pending one for the same id and runs
     * after localDelayMs, and globalDelayMs is only passed on to the task. A null action cancels
     * the pending one. For example, two calls with id "a" 100 ms apart, each with a 500 ms delay,
     * run only the second action, 600 ms after the first call.
     */
    fun scheduleDelayedAction(
        id: String,
        globalDelayMs: Long,
        localDelayMs: Long,
        action: DynamicAction?
    ) {
        if (action != null) {
            delayedHandlers
                .getOrPut(id) { Handler(Looper.getMainLooper()) }
                .apply {
                    // Clears the earlier post for this id, so re-scheduling restarts the delay and
                    // does not stack a second run.
                    removeCallbacksAndMessages(null)
                    postDelayed(
                        DelayedActionTask(this@FormFragment, action, id, globalDelayMs, localDelayMs, 0),
                        localDelayMs
                    )
                }
        } else {
            delayedHandlers[id]?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * A variable whose secure flag is null counts as not secure, and a null name or value is
     * stored as an empty string.
     */
    override fun applyVariables(variables: List<Variable>) {
        variables.forEach { variable ->
            val isDecrypt = variable.secure ?: false
            val variableName = variable.name.orEmpty()
            val variableValue = variable.value.orEmpty()
            with(dependencies) {
                when (isDecrypt) {
                    true -> secureVariableSetter
                    false -> variableSetter
                }
            }.invoke(variableName, variableValue)
        }
    }

    fun renderFormData(formParams: FormViewModel) {
        // An empty body is only logged as an error; rendering still goes on with the rest of the
        // model.
        if (formParams.body.isEmpty()) {
            val isNull = getBaseForm() == null
            val form = getBaseForm()
            AppLogger.INSTANCE.logMessage("BaseForm is null  " + isNull + " type " + form?.type)
            val error = "Draw error: body is empty , analyticId = " + getBaseForm()?.analyticId +
                " ,id = " + getBaseForm()?.id
            AppLogger.INSTANCE.logError(Exception(error))
        }
        formTitle = formParams.title
        // The data-class copy is compared to the current state, so updateState runs only when
        // fullscreen actually changed.
        val edgeState = state.copy(edgeToEdge = formParams.fullscreen)
        if (edgeState != state) {
            updateState(edgeState)
        }
        val navigation = formParams.bottomNavBar
        if (navigation != null) {
            // Each item's list index becomes both its id and the index given to its IndexedInvoker
            // click handler, and the selected and unselected icons and captions come from the two
            // sub-models.
            val items = (navigation.items as Iterable<*>).mapIndexed { index, item ->
                val data = item as NavBarItemModel
                val normal = data.unselected
                val selected = data.selected
                NavigationBarItem(
                    index,
                    data.badgeColor,
                    data.badgeTextColor,
                    data.badgeText,
                    selected.icon,
                    normal.icon,
                    selected.caption,
                    normal.caption,
                    IndexedInvoker(data, index)
                )
            }
            // The bar is only ever made visible here; a later model without bottomNavBar leaves it
            // as it was.
            binding?.navigationBar?.let {
                it.visibility = View.VISIBLE
                it.setItems(items, navigation.selectedId)
            }
        }
        // A null lightStatusBar keeps the previous value; syncWithActivity is then called with the
        // current value.
        isStatusBarVisible = formParams.lightStatusBar ?: isStatusBarVisible
        syncWithActivity()
        // A missing status bar color becomes 0, which as an ARGB int is fully transparent.
        val statusBarColor = formParams.statusBarColor?.let { AppUtils2.resolveColor(requireContext(), it) } ?: 0
        binding?.statusBarSpacer?.setBackgroundColor(statusBarColor)
        // Only on the first render, the helper's attach listener is taken off its view and the
        // rubber-view subscription is made instead.
        if (formParams.screenFirstTimeRender) {
            val helper = attachStateHelper
            val attachedView = helper.attachedView
            if (attachedView != null) {
                attachedView.removeOnAttachStateChangeListener(helper.attachListener as AttachStateListener)
                helper.subscribeOnRubberView(attachedView)
            }
        }
        val topPanel = formParams.listRubberFormViewModel
        statusText = topPanel.viewId
        val imageUrl = formParams.backgroundImage
        // The image is loaded only when the URL differs from the last one. The three lists go
        // transparent so the image shows behind them, while the root layout's background stays as
        // it was.
        if (imageUrl != null) {
            if (lastImageUrl != imageUrl) {
                binding?.backgroundImage?.let {
                    loadImage(it, imageUrl, dependencies.imageStorage as ImageStorage)
                    it.scaleType = formParams.backgroundImageScaleType
                }
                binding?.backgroundImage?.visibility = View.VISIBLE
                binding?.headerList?.setBackgroundColor(Color.TRANSPARENT)
                binding?.bodyList?.setBackgroundColor(Color.TRANSPARENT)
                binding?.footerList?.setBackgroundColor(Color.TRANSPARENT)
                lastImageUrl = imageUrl
            }
        } else {
            // Without an image, the color is resolved from the model, or is white when none is
            // given, and is applied to the root and all three lists. The image view is hidden and
            // lastImageUrl is cleared, so a later image loads again.
            val backgroundColor = formParams.backgroundColor?.let { AppUtils2.resolveColor(requireContext(), it) } ?: Color.WHITE
            binding?.rootLayout?.setBackgroundColor(backgroundColor)
            binding?.headerList?.setBackgroundColor(backgroundColor)
            binding?.bodyList?.setBackgroundColor(backgroundColor)
            binding?.footerList?.setBackgroundColor(backgroundColor)
            binding?.backgroundImage?.visibility = View.GONE
            lastImageUrl = null
        }
        val headerSettings = formParams.collapseToolbar
        // The header is rebuilt only when the collapse settings differ from the stored state, and
        // then only when its top or bottom model differs from the one the header already holds.
        val headerState = state.copy(collapsedHeader = headerSettings)
        if (headerState != state) {
            updateState(headerState)
            if (headerSettings != null) {
                val header = binding?.collapsedHeader
                if (header != null) {
                    // A null top or bottom model produces no view for that part.
                    val topModel = headerSettings.top as ComponentProvider?
                    val bottomModel = headerSettings.bottom as ComponentProvider?
                    if (header.topViewModel != topModel || header.bottomViewModel != bottomModel) {
                        val topView = if (topModel != null) {
                            getViewFactory().createView(topModel)
                        } else {
                            null
                        }
                        val bottomView = if (bottomModel != null) {
                            getViewFactory().createView(bottomModel)
                        } else {
                            null
                        }
                        // Views of both header parts keyed by their tags, used by the collapse animation
                        val animatedViews = LinkedHashMap<String, View>()
                        // Each direct child of the top view contributes itself and its
                        // ContainerView descendants through collectViews, and the top view is
                        // added last.
                        val topViews: List<View> = if (topView == null) {
                            emptyList()
                        } else {
                            val list = ArrayList<View>()
                            if (topView is ViewGroup) {
                                for (child in topView.children) {
                                    list.addAll(collectViews(child))
                                }
                            }
                            list.add(topView)
                            list
                        }
                        for (item in topViews) {
                            // A null tag becomes the key "". Later views overwrite earlier ones
                            // with the same key, so a bottom view tagged "title" replaces a top
                            // view tagged "title".
                            animatedViews[item.tag?.toString() ?: ""] = item
                        }
                        val bottomViews: List<View> = if (bottomView == null) {
                            emptyList()
                        } else {
                            val list = ArrayList<View>()
                            if (bottomView is ViewGroup) {
                                for (child in bottomView.children) {
                                    list.addAll(collectViews(child))
                                }
                            }
                            list.add(bottomView)
                            list
                        }
                        for (item in bottomViews) {
                            animatedViews[item.tag?.toString() ?: ""] = item
                        }
                        // The casts need animation and backgroundImage to be non-null whenever a
                        // collapsing header is set.
                        binding?.collapsedHeader?.setAnimationSettings(
                            headerSettings.animation as CollapsedAnimation,
                            animatedViews
                        )
                        binding?.collapsedHeader?.setCollapsedHeaderHeight(headerSettings.height)
                        binding?.collapsedHeader?.let {
                            val storage = dependencies.imageStorage as ImageStorage
                            loadImage(
                                it.binding.appImage,
                                headerSettings.backgroundImage as String,
                                storage
                            )
                        }
                        // The models are stored on the header, so the next render with the same
                        // models skips this rebuild.
                        header.topViewModel = topModel
                        header.bottomViewModel = bottomModel
                        binding?.collapsedHeader?.let {
                            val headerBinding = it.binding
                            headerBinding.topToolbar.removeAllViews()
                            headerBinding.topToolbar.addView(topView)
                        }
                        binding?.collapsedHeader?.let {
                            val headerBinding = it.binding
                            headerBinding.bottomToolbar.removeAllViews()
                            headerBinding.bottomToolbar.addView(bottomView)
                        }
                    }
                }
            }
        }
        // Title and toolbar visibility are applied on every render, whether or not they changed.
        updateState(state.copy(title = formParams.title, showToolbar = formParams.showNavBar))
        val context = requireContext()
        // The panel color falls back to the transparent color resource when the model gives none.
        binding?.topPanel?.visibility = if (topPanel.viewId != null) View.VISIBLE else View.GONE
        binding?.topPanel?.let {
            val panelColor = topPanel.backgroundColor?.let { color -> AppUtils2.resolveColor(context, color) }
                ?: ContextCompat.getColor(context, R.color.transparent)
            it.setBackgroundColor(panelColor)
        }
        binding?.frameContainer?.let { container ->
            val frameSettings = formParams.overlay
            // Items are set at once only when the container is laid out with no layout pending;
            // otherwise a layout-change listener receives the overlay settings to apply later. A
            // null overlay sets an empty item list.
            if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
                binding?.frameContainer?.let {
                    it.setCardElevation(0f)
                    val items = frameSettings?.elements?.filterIsInstance<ComponentProvider>() ?: emptyList()
                    it.setItems(frameItemListener, items)
                }
            } else {
                container.addOnLayoutChangeListener(LayoutChangeListener(0, this, frameSettings))
            }
        }
        // Each list is replaced whole with a null commit callback; the differences are computed by
        // the adapter.
        mainAdapter.value.submitList(formParams.header, null)
        navbarAdapter.value.submitList(formParams.footer, null)
        bottomAdapter.value.submitList(formParams.body, null)
        activity
        binding?.refreshLayout?.let {
            val refreshAction = formParams.onRefresh
            // Pull-to-refresh is enabled only when the form has an onRefresh action, and the
            // listener always gets that action, which may be null.
            it.isEnabled = refreshAction != null
            it.setOnRefreshListener(DelegatingCallback(4, this, refreshAction))
        }
        val backAction = formParams.onReturn
        returnAction = backAction
        binding?.toolbar?.let {
            // The back icon and its click handler exist only with an onReturn action; without one
            // the icon is removed.
            if (backAction != null) {
                it.setLeftIcon(R.drawable.ic_back2)
                it.setOnLeftClickListener(BackActionClickListener(this, backAction))
            } else {
                it.setLeftIcon(null)
            }
        }
        scrollDispatcher.events = formParams.onScroll
        scrollDispatcher.listener = scrollEventListener
        isScrollEnabled = formParams.onScroll.scrollEvents.isNotEmpty()
        // Read by the insets handling to decide whether the bottom bar stays shown while the
        // keyboard is open.
        keepBottomVisible = formParams.showFooterOnKeyboard
        // The cancel-button loader wins over plain progress. While a pull-to-refresh runs, no
        // loader is shown; showLoader hides the cancel button, so it is made visible after that
        // call.
        if (formParams.showCancelButton) {
            if (binding?.refreshLayout?.isRefreshing == true) return
            showLoader()
            loaderView?.cancelButton?.visibility = View.VISIBLE
        } else if (formParams.showProgress) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    fun scrollToField(
        errorCode: String,
        elementKey: String,
        page: ScrollToElementGravity,
        recalculateForm: Boolean
    ) {
        // When inContainer, onViewCreated has moved bodyList into scrollContainer, so the
        // container is what scrolls.
        val scrollView: ViewGroup? =
            if (baseFormArguments.inContainer) binding?.scrollContainer
            else binding?.bodyList
        // Position of the first body item whose secondary id matches elementKey, or -1 when there
        // is none. The task is posted, so it runs after the layout already pending on the view.
        val position = bottomAdapter.value.currentList.indexOfFirst {
            (it as ComponentProvider?)?.secondary?.id == elementKey
        }
        scrollView?.post(
            ScrollToElementTask(scrollView, errorCode, recalculateForm, position, page, this, elementKey, 0)
        )
    }

    override fun handleNews(news: News) {
        when (news) {
            is News.RequestError -> {
                val throwable = news.error
                val formError = throwable as? BaseFormError
                if (formError != null && !formError.details.isNullOrEmpty()) {
                    for (errorData in formError.details ?: emptyList()) {
                        val field = view?.findViewWithTag<View>(errorData.field) as? FieldErrorView
                        if (field != null) {
                            val errorMessage = errorData.message ?: ""
                            field.showError(errorMessage)
                        }
                    }
                } else {
                    val deps = dependencies
                    val message = formError?.description ?: throwable.message ?: ""
                    deps.errorHandler.showError(this, message, null)
                }
                hideLoader()
            }
            is News.ScrollToElementWithOffset -> {
                // Screen coordinates of the target and the container. For example, with a
                // container top of 200 and a height of 1000, and a target top of 900 with a height
                // of 100, spaceBelow = 1200 - 1000 = 200. With a 48 dp threshold at density 3 (144
                // px), nothing scrolls. With 80 dp (240 px), the list scrolls by 900 - 200 = 700
                // px, or by scrollOffset in dp when that is given, over 500 ms.
                binding?.bodyList?.let { container ->
                    val target = container.findViewWithTag<View>(news.id) ?: return@let
                    val targetLocation = IntArray(2)
                    val containerLocation = IntArray(2)
                    target.getLocationOnScreen(targetLocation)
                    container.getLocationOnScreen(containerLocation)
                    val targetBottom = target.height + targetLocation[1]
                    val spaceBelow = container.height + containerLocation[1] - targetBottom
                    var offset = targetLocation[1] - containerLocation[1]
                    val threshold = news.bottomThreshold
                    if (threshold != null && spaceBelow >= DimensionUtils.dpToPxInt(requireContext(), threshold)) {
                        // Inside the inline let this return leaves handleNews as a whole, and no
                        // scroll is made.
                        return
                    }
                    binding?.bodyList?.let { recyclerView ->
                        val topOffset = news.scrollOffset
                        if (topOffset != null) {
                            offset = DimensionUtils.dpToPxInt(requireContext(), topOffset)
                        }
                        recyclerView.smoothScrollBy(0, offset, null, 500)
                    }
                }
            }
            is News.ScrollToElementWithGravity -> scrollToField(news.id, news.outerElementId, news.gravity, news.smooth)
            is News.UpdateFlow -> {
                // Ignored when the parent fragment is not a FlowHost.
                val host = parentFragment as? FlowHost
                host?.updateFlow(news.flowId, news.formId, news.formAnalyticsId, news.flowHeader, news.flowFooter, news.flowOverlay)
            }
        }
    }

    /**
     * With a collapsing header, the toolbar and the status bar spacer are hidden and the spacer
     * gets height 0. Without one, the toolbar shows only outside a modal flow and when showToolbar
     * is set, and the spacer takes the status bar height.
     */
    fun updateState(state: ToolbarState) {
        this.state = state
        val header = state.collapsedHeader
        val bar = state.statusBarHeight
        if (header != null) {
            binding?.collapsedHeader?.visibility = View.VISIBLE
            binding?.toolbar?.visibility = View.GONE
            binding?.statusBarSpacer?.visibility = View.GONE
            binding?.statusBarSpacer?.updateLayoutParams<ViewGroup.LayoutParams> {
                height = 0
            }
        } else {
            binding?.collapsedHeader?.visibility = View.GONE
            binding?.toolbar?.visibility =
                if (!baseFormArguments.inModalFlow && state.showToolbar) View.VISIBLE else View.GONE
            binding?.toolbar?.setTitle(state.title)
            binding?.statusBarSpacer?.visibility = View.VISIBLE
            binding?.statusBarSpacer?.updateLayoutParams<ViewGroup.LayoutParams> {
                height = bar
            }
        }
        binding?.statusBarSpacer?.height
        // With a status bar of 72 px, not edge-to-edge and no header, the coordinator gets a top
        // padding of 72; edge-to-edge or a collapsing header gives 0.
        val topPadding = if (!state.edgeToEdge && header == null) bar else 0
        binding?.coordinator?.updatePadding(top = topPadding)
    }

    /**
     * A null message is shown as "", and the callback is passed to the error handler unchanged.
     */
    override fun showError(t: Throwable, callback: (() -> Unit)?) {
        val deps = dependencies
        val message = t.message ?: ""
        deps.errorHandler.showError(this, message, callback)
    }

    /**
     * Skipped during pull-to-refresh. The cancel button is hidden on every call, and the fade from
     * 0 to 1 starts only when the loader is not already visible, so repeated calls do not restart
     * it.
     */
    fun showLoader() {
        if (binding?.refreshLayout?.isRefreshing == true) return
        loaderView?.cancelButton?.visibility = View.INVISIBLE
        loaderView?.apply {
            if (this is View) {
                if (visibility != View.VISIBLE) {
                    alpha = 0f
                    visibility = View.VISIBLE
                    animate()?.alpha(1f)
                }
            }
        }
    }

    override fun getScreenTitle(): String? {
        return formTitle
    }

    /**
     * setLoaded(false) shows the loader and sets backgroundHandled, which blocks onReturn until
     * setLoaded(true) hides the loader and clears the flag.
     */
    override fun setLoaded(block: Boolean) {
        if (block) hideLoader() else showLoader()
        backgroundHandled = !block
    }

    override fun mapVariables(saveValues: List<String>?): Map<String, Any?> {
        return store.makeFieldParams(saveValues)
    }

    override fun performAction(action: DynamicAction) {
        // The navigation target passed with the action is worked out from the action by
        // CompatUtils3.navigationTargetOf.
        store.dispatch(Wish.InvokeAction(action, CompatUtils3.navigationTargetOf(action)))
    }

    override fun sendLayout(
        header: List<*>,
        body: List<*>,
        footer: List<*>,
        element: BottomNavBarElement?,
        event: Event?,
        formColor: UpdateSettings
    ) {
        // The list casts are not checked at run time, so an element that is not a BaseElement
        // fails only when the store reads it.
        @Suppress("UNCHECKED_CAST")
        store.dispatch(Wish.UpdateElementsInForm(header as List<BaseElement>, body as List<BaseElement>, footer as List<BaseElement>, element, event, formColor))
    }

    /**
     * Key example: a base form hashCode of 12345 gives "12345_ON_RETURN_FORM". The listener
     * registered under that key receives the form and the reload action, and the router then
     * exits; the !! makes this throw when there is no base form.
     */
    override fun returnToForm(form: BaseForm, action: UpdateAction?) {
        val key = "${getBaseForm()!!.hashCode()}_ON_RETURN_FORM"
        activity?.supportFragmentManager?.setFragmentResult(key, Bundle().apply {
            putParcelable("form", form)
            putParcelable("reloadAction", action)
        })
        findRouter().exit()
    }

    override fun render(data: FormViewModel) {
        // On the first render the lists' item animators are removed, so the initial fill is not
        // animated, and the overlay frame is hidden. DispatchTask gets the saved animators and
        // runs 400 ms later.
        if (data.screenFirstTimeRender) {
            val bodyAnimator = binding?.bodyList?.itemAnimator
            val headerAnimator = binding?.headerList?.itemAnimator
            val footerAnimator = binding?.footerList?.itemAnimator
            binding?.bodyList?.itemAnimator = null
            binding?.headerList?.itemAnimator = null
            binding?.footerList?.itemAnimator = null
            binding?.frameContainer?.visibility = View.GONE
            renderFormData(data)
            mainHandler.postDelayed(
                DispatchTask(this, bodyAnimator, headerAnimator, footerAnimator, 2),
                400L
            )
        } else {
            renderFormData(data)
        }
    }

    override fun returnRequest(action: ReturnRequestAction) {
        val key = "${getBaseForm()!!.hashCode()}_ON_RETURN_REQUEST_ACTION"
        // The argument's result fields come first, then the action's fields; either one may be
        // null and counts as empty, and duplicates are kept. mapVariables turns the names into
        // values.
        val fields = (baseFormArguments.resultFields ?: emptyList()) + (action.fields ?: emptyList())
        activity?.supportFragmentManager?.setFragmentResult(key, Bundle().apply {
            putParcelable("action", action)
            DimensionUtils.putStringMap(this, "fields", mapVariables(fields))
        })
        findRouter().exit()
    }

    /**
     * The data is also stored in the arguments so that onCreate can register the same six
     * listeners again after the fragment is recreated. The number given to each
     * FormResultListener selects which result type it handles.
     */
    override fun subscribeReturnResults(eventTypeClasses: SubscribeOnReturnFormData) {
        // setFragmentResultListener replaces any earlier listener for the same key, so registering
        // again after recreation does not duplicate delivery.
        arguments?.putSerializable("RETURN_SUBSCRIBE_DATA_ARGUMENT", eventTypeClasses)
        with(eventTypeClasses) {
            activity?.supportFragmentManager?.setFragmentResultListener(
                returnUpdateFormSubscribeKey,
                this@FormFragment,
                FormResultListener(this@FormFragment, 2)
            )
            activity?.supportFragmentManager?.setFragmentResultListener(
                returnUpdateActionSubscribeKey,
                this@FormFragment,
                FormResultListener(this@FormFragment, 3)
            )
            activity?.supportFragmentManager?.setFragmentResultListener(
                returnRequestActionSubscribeKey,
                this@FormFragment,
                FormResultListener(this@FormFragment, 4)
            )
            activity?.supportFragmentManager?.setFragmentResultListener(
                returnFormSubscribeKey,
                this@FormFragment,
                FormResultListener(this@FormFragment, 5)
            )
            activity?.supportFragmentManager?.setFragmentResultListener(
                returnFormActionSubscribeKey,
                this@FormFragment,
                FormResultListener(this@FormFragment, 0)
            )
            activity?.supportFragmentManager?.setFragmentResultListener(
                returnPartialUpdateSubscribeKey,
                this@FormFragment,
                FormResultListener(this@FormFragment, 1)
            )
        }
    }

    /**
     * Same shape as returnRequest, under the _ON_RETURN_PARTIAL_UPDATE key.
     */
    override fun returnPartialUpdate(action: ReturnPartialUpdateAction) {
        val key = "${getBaseForm()!!.hashCode()}_ON_RETURN_PARTIAL_UPDATE"
        val fields = (baseFormArguments.resultFields ?: emptyList()) + (action.fields ?: emptyList())
        activity?.supportFragmentManager?.setFragmentResult(key, Bundle().apply {
            putParcelable("action", action)
            DimensionUtils.putStringMap(this, "fields", mapVariables(fields))
        })
        findRouter().exit()
    }

    /**
     * The previous upload is disposed before a new processor is created for this action.
     */
    override fun startUpload(action: UploadFileAction) {
        uploadTask?.dispose()
        uploadTask = FileUploadProcessor(
            requireActivity(),
            findRouter(),
            action
        )
    }

    /**
     * Runs the rendered onReturn, or else the form's events.onReturn, through the action context;
     * nothing happens while backgroundHandled is set, and with no returnAction the !! needs a base
     * form.
     */
    fun onReturn() {
        if (!backgroundHandled) {
            val action = returnAction ?: getBaseForm()!!.events?.onReturn
            action?.let { getActionContext().onAction(it, false) }
        }
    }

    /** The system back runs the form's back (onReturn) when it has one; without one the activity goes back as usual. */
    override fun onBackPressed(): Boolean {
        // Uses the same precedence as onReturn. It still returns true while backgroundHandled
        // blocks onReturn, so back is consumed without any effect during that time.
        if ((returnAction ?: getBaseForm()?.events?.onReturn) == null) return false
        onReturn()
        return true
    }

    /**
     * Same as returnToForm, but under the _ON_RETURN_UPDATE_FORM key.
     */
    override fun returnUpdateForm(updatedForm: BaseForm, action: UpdateAction?) {
        val key = "${getBaseForm()!!.hashCode()}_ON_RETURN_UPDATE_FORM"
        activity?.supportFragmentManager?.setFragmentResult(key, Bundle().apply {
            putParcelable("form", updatedForm)
            putParcelable("reloadAction", action)
        })
        findRouter().exit()
    }

    /**
     * The only return that can keep this screen open: the router exits only when navigate is true.
     */
    override fun returnFormAction(action: ReturnFormAction, navigate: Boolean) {
        val key = "${getBaseForm()!!.hashCode()}_ON_RETURN_FORM_ACTION"
        val fields = (baseFormArguments.resultFields ?: emptyList()) + (action.fields ?: emptyList())
        activity?.supportFragmentManager?.setFragmentResult(key, Bundle().apply {
            putParcelable("action", action)
            DimensionUtils.putStringMap(this, "fields", mapVariables(fields))
        })
        if (navigate) {
            findRouter().exit()
        }
    }

    /**
     * Same shape as returnRequest, under the _ON_RETURN_UPDATE_ACTION key.
     */
    override fun returnUpdateAction(action: ReturnUpdateAction) {
        val key = "${getBaseForm()!!.hashCode()}_ON_RETURN_UPDATE_ACTION"
        val fields = (baseFormArguments.resultFields ?: emptyList()) + (action.fields ?: emptyList())
        activity?.supportFragmentManager?.setFragmentResult(key, Bundle().apply {
            putParcelable("action", action)
            DimensionUtils.putStringMap(this, "fields", mapVariables(fields))
        })
        findRouter().exit()
    }

    /**
     * dependencies is set only when the activity is a FormComponentProvider. It is lateinit, so
     * reading it without that throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val holder = activity as? FormComponentProvider
        if (holder != null) {
            dependencies = holder.formComponent.dependencies
        }
    }

    /**
     * Pending delayed actions are cancelled, so none of them runs after the fragment is gone; the
     * handlers themselves stay in the map.
     */
    override fun onDestroy() {
        uploadTask?.dispose()
        delayedHandlers.forEach {
            it.value.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    /**
     * Order: element states are disposed, the _ON_DESTROY result with the current values of the
     * argument's result fields is sent, then the main handler's pending tasks are dropped
     * (including the animator restore), the service is unbound, and the loader and last image URL
     * are cleared so a new view rebuilds both.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        store.dispatch(Wish.DisposeElementStates)
        val destroyFormResultKey = "${getBaseForm()!!.hashCode()}_ON_DESTROY"
        activity?.supportFragmentManager?.setFragmentResult(destroyFormResultKey, Bundle().apply {
            DimensionUtils.putStringMap(this, "fields", mapVariables(baseFormArguments.resultFields))
        })
        mainHandler.removeCallbacksAndMessages(null)
        if (boundService != null) {
            requireActivity().unbindService(serviceConnection)
            boundService = null
        }
        loaderView = null
        lastImageUrl = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Child fragments left from an earlier view are removed before the base setup runs, each
        // in its own commit.
        childFragmentManager.fragments.forEach {
            childFragmentManager.commit {
                remove(it)
            }
        }
        super.onViewCreated(view, savedInstanceState)
        CommonUtils.setupFragment(this)
        if (!baseFormArguments.inModalFlow) {
            // Window insets are handled here only outside a modal flow.
            ViewCompat.setOnApplyWindowInsetsListener(view, DelegatingCallback(5, this, view))
        }
        // The store outlives a remade screen (its ViewModel): its actions go to the container shown now, whose
        // navigator is attached, not to the first container's router
        (store.router as? RouterWrapperImpl)?.router = findRouter()
        // Dispatched each time a view is created, including after recreation.
        store.dispatch(Wish.Refresh)
        (activity as? InsetsHost)?.let {
            it.observeInsets(InsetsUpdater(this, view, 1), viewLifecycleOwner)
        }

        // In a container, the lists leave the refresh layout and coordinator: the toolbar and
        // header list go into the root layout, and the body list goes into the scroll container.
        // The constraints put the toolbar at the top, the header under it, and the scroll
        // container between the header and bottomBar, with its height capped by that space. A bias
        // of 0 keeps shorter content right under the header.
        if (baseFormArguments.inContainer) {
            binding?.apply {
                // The views are emptied first because a View can have only one parent; adding one
                // that still has a parent throws IllegalStateException.
                refreshLayout.removeAllViews()
                contentFrame.removeAllViews()
                coordinator.removeAllViews()
                coordinator.visibility = View.GONE
                val constraintLayout = rootLayout
                constraintLayout.addView(this@FormFragment.binding?.toolbar)
                constraintLayout.addView(this@FormFragment.binding?.headerList)
                val contentLayout = scrollContainer
                this@FormFragment.binding?.bodyList?.let { contentLayout.addView(it) }
                ConstraintSet().also { constraints ->
                    constraints.clone(constraintLayout)
                    constraints.connect(
                        toolbar.id, ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID, ConstraintSet.TOP
                    )
                    constraints.connect(
                        headerList.id, ConstraintSet.TOP,
                        toolbar.id, ConstraintSet.BOTTOM
                    )
                    constraints.connect(
                        contentLayout.id, ConstraintSet.TOP,
                        headerList.id, ConstraintSet.BOTTOM
                    )
                    constraints.connect(
                        contentLayout.id, ConstraintSet.BOTTOM,
                        bottomBar.id, ConstraintSet.TOP
                    )
                    constraints.constrainedHeight(contentLayout.id, true)
                    constraints.setVerticalBias(contentLayout.id, 0f)

                    constraints.applyTo(constraintLayout)
                }
            }
        } else {
            // On its own screen the body's pull-to-refresh, anchored under the header list, starts where the header
            // list ends and fills the room under it (at its full height the coordinator would lay it over both).
            binding?.headerList?.addOnLayoutChangeListener { header, _, _, _, bottom, _, _, _, _ ->
                val top = bottom - (header.parent as View).paddingTop
                // The margin is written only when it changes, so updating the layout params does
                // not re-trigger this listener without end. For example, a header bottom of 300
                // and a parent top padding of 50 give a margin of 250.
                binding?.refreshLayout?.takeIf { (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin != top }
                    ?.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = top }
            }
        }
        // The form style's custom loader is used when it gives one, otherwise the default loader.
        // It starts invisible and is added over the root layout at -1 by -1, that is MATCH_PARENT
        // in both directions.
        val loader = dependencies.formStyle.customLoaderGetter
            ?.invoke(requireContext()) as FormLoaderView?
            ?: DefaultFormLoaderView(requireContext())
        loaderView = loader
        loader.cancelButton?.setOnClickListener(ClickRouter(7, this))
        loaderView?.apply {
            if (this is View) {
                visibility = View.INVISIBLE
                binding?.rootLayout?.addView(this, -1, -1)
            }
        }

        // Change animations are off on all three lists, so updated items are rebound without the
        // cross-fade. Header and footer never show the overscroll effect.
        binding?.headerList?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(context)
            adapter = mainAdapter.value
        }
        binding?.bodyList?.apply {
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
            // Inside the scroll container the list's height follows its content, so a fixed size
            // is declared only on the standalone screen.
            setHasFixedSize(!baseFormArguments.inContainer)
            layoutManager = LinearLayoutManager(context)
            adapter = bottomAdapter.value
        }
        binding?.footerList?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(context)
            adapter = navbarAdapter.value
        }

        val uiConfig = dependencies.formStyle
        // A color left unset in the form style is passed as null.
        loaderView?.setLoaderColor(uiConfig.loaderColor?.let { AppUtils2.resolveColor(requireContext(), it) })
        loaderView?.setCancelColor(uiConfig.loaderCancelColor?.let { AppUtils2.resolveColor(requireContext(), it) })
        // For step forms, the root view is made focusable in touch mode and takes focus.
        if (getBaseForm() is StepForm) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
        binding?.bodyList?.addOnScrollListener(scrollListener)
    }

    /**
     * A cached form starts with the shimmer type that shows shimmers and blocks actions, while a
     * fresh one starts with none. The router is wrapped so that onViewCreated can point it at a
     * later container. The !! requires a base form.
     */
    override fun createStore(): BaseFormStore {
        val handler = mainHandler
        val router = RouterWrapperImpl(findRouter())
        val form = getBaseForm()
        val shimmerType = if (baseFormArguments.cachedForm) {
            ShimmerLoadingType.SHOW_AND_NEED_BLOCK_ACTIONS
        } else {
            ShimmerLoadingType.NO_SHIMMERS
        }
        val mapper = paginationLazy.value
        val reloadAction = baseFormArguments.reloadAction
        val errorCallback = dependencies.appParamsMapGetter
        return BaseFormStore(handler, router, form!!, shimmerType, mapper, reloadAction, storeCallback, errorCallback)
    }

    /**
     * Removes the stored form under this screen's baseFormKey from the repository.
     */
    override fun clearCachedForm() {
        val deps = dependencies
        val baseFormKey = baseFormArguments.baseFormKey
        deps.baseFormRepository.removeBaseForm(baseFormKey)
    }

    override fun createTransformer(): (BaseFormStore.State) -> FormViewModel = navigationLazy.value

    /**
     * Any orientation is allowed only for a StepForm that supports rotation; every other form is
     * portrait.
     */
    override val orientation: Orientation
        get() {
            val stepForm = getBaseForm() as? StepForm
            return if (stepForm?.screenRotationSupported == true) Orientation.ANY else Orientation.PORTRAIT
        }

    /**
     * Throws when there is no base form.
     */
    override val formId: String? get() = getBaseForm()!!.id

    /**
     * A null form is ignored; otherwise it goes to the store with the reload action and shimmer
     * type.
     */
    override fun loadForm(form: BaseForm?, action: UpdateAction?, shimmerLoadingType: ShimmerLoadingType) {
        val formStore: BaseFormStore = store
        if (form == null) return
        formStore.dispatch(Wish.UpdateFormFromServer(form, action, shimmerLoadingType))
    }

    override fun createBindingFactory(): (android.view.LayoutInflater) -> FormViewHolder = emptyHolder::invoke

    override fun updateElements(
        position: Int,
        targetElement: String,
        elements: List<*>,
        replace: Boolean,
        animate: Boolean
    ) {
        // Posted to the view, so the update runs after the current layout pass; nothing happens
        // while there is no view.
        view?.post(FormElementRunnable(this, targetElement, replace, animate, elements, position, 0))
    }

    /**
     * The biometric switch is flipped through the activity's BiometricActor before the store is
     * told to redraw (Refresh), and the follow-up action runs last.
     */
    override fun resetForm(action: DynamicAction?) {
        val deps = dependencies
        val actionContext = getActionContext()
        deps.biometricActor.toggleBiometric(actionContext)
        store.dispatch(Wish.Refresh)
        action?.let(::performAction)
    }

    fun getBaseForm(): BaseForm? = baseFormLazy.value

    override fun confirmAction(action: DynamicAction?, needIndex: Boolean) {
        val deps = dependencies
        val actionContext = getActionContext()
        // The user's biometric choice: the stored choice is flipped, then the action runs.
        deps.biometricActor.toggleBiometric(actionContext)
        // A null action flips the biometric choice and does nothing more.
        action?.let(::performAction)
    }

    fun getActionContext(): ElementMapperCallbackHandler = eventsLazy.value

    /**
     * The fragment's current resources are read, not newConfig. Every orientation other than
     * landscape, including undefined, is sent as portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            store.dispatch(Wish.OrientationChanged(Orientation.LANDSCAPE))
        } else {
            store.dispatch(Wish.OrientationChanged(Orientation.PORTRAIT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the subscription data that subscribeReturnResults saved, so a recreated fragment
        // listens for the same results again.
        val savedParam = arguments?.getSerializable("RETURN_SUBSCRIBE_DATA_ARGUMENT")
        (savedParam as? SubscribeOnReturnFormData)?.let {
            subscribeReturnResults(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // With no base form, the session restarts and the store is never started.
        if (getBaseForm() == null) {
            activity?.let {
                DisposableUtils.restartSession(it, false, false, false)
            }
            return
        }
        val stepForm = getBaseForm() as? StepForm
        val isBodyEmpty = stepForm?.body.isNullOrEmpty()
        // An empty StepForm without an analyticId posts EmptyFormTask and does not start the
        // store. A form that is not a StepForm also passes both checks, since its analyticId reads
        // as null and a null body counts as empty.
        if (stepForm?.analyticId == null && isBodyEmpty) {
            mainHandler.post(EmptyFormTask(this, 0))
            return
        }
        store.start()
    }

    /**
     * What the top of the screen shows: the collapsing header (which replaces the toolbar), whether
     * the form draws under the status bar, the toolbar's visibility and title, and the status bar
     * height used for the top padding.
     */
    data class ToolbarState(
        val collapsedHeader: CollapseToolbarViewModel?,
        val edgeToEdge: Boolean,
        val showToolbar: Boolean,
        val statusBarHeight: Int,
        val title: String?
    )

    companion object {

        /**
         * Depth-first and parent-first: only ContainerView children, listed by containerViews, are
         * descended. For example, a ContainerView A with children B and a ContainerView C holding
         * D gives [A, B, C, D]; a plain ViewGroup is returned alone.
         */
        @JvmStatic
        fun collectViews(view: View): ArrayList<View> {
            val list = ArrayList<View>()
            list.add(view)
            if (view is ContainerView) {
                for (child in view.containerViews as List<View>) {
                    list.addAll(collectViews(child))
                }
            }
            return list
        }
    }
}
