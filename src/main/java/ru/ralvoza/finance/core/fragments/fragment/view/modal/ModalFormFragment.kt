/*
 * Shows a dynamic form in a modal sheet and drives it from a BaseFormStore. createStore builds the
 * store from the lazily created baseForm and the fragment arguments, and createTransformer maps
 * each store state to a FormViewModel. render/renderState apply that model to the header, body and
 * footer lists, the overlay container, the background and the loader; handleNews deals with
 * one-off events such as request errors and scrolling. Results go back to the previous screen as
 * fragment results on the activity's FragmentManager, keyed by the form's hashCode plus a fixed
 * suffix. dependencies must be set in onAttach before any other callback reads it, and most result
 * methods and onDestroyView require a non-null baseForm.
 */
package ru.ralvoza.finance.core.fragments.fragment.view.modal

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import ru.ralvoza.finance.core.fragments.FormViewModelTransformer
import ru.ralvoza.finance.core.fragments.base.MviFragment
import ru.ralvoza.finance.core.fragments.fragment.DefaultFormLoaderView
import ru.ralvoza.finance.core.fragments.di.FormComponentProvider
import ru.ralvoza.finance.core.fragments.di.FormDependencies
import ru.ralvoza.finance.core.fragments.di.FormLoaderView
import ru.ralvoza.finance.core.fragments.di.FormStyle
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormArgumentsHolder
import ru.ralvoza.finance.core.fragments.interfaces.FileUploadProcessor
import ru.ralvoza.finance.core.fragments.fragment.viewModel.FormViewModel
import ru.ralvoza.finance.core.fragments.interfaces.SubscribeOnReturnFormData
import ru.ralvoza.finance.core.fragments.interfaces.UpdateSettings
import ru.ralvoza.finance.core.fragments.store.BaseFormStore
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.News
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.ShimmerLoadingType
import ru.ralvoza.finance.core.fragments.store.BaseFormStore.Wish
import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.core.fragments.structs.ScrollToElementGravity
import ru.ralvoza.finance.core.fragments.fragment.RouterWrapperImpl
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.core.fragments.fragment.flow.FlowHost
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.Variable
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import androidx.recyclerview.widget.DefaultItemAnimator
import unnamed.AppLogger
import unnamed.FormDrawListener
import unnamed.AttachStateListener
import unnamed.BaseFormInitializer
import unnamed.ClickRouter
import unnamed.Closable
import unnamed.AppUtils2
import unnamed.CompatUtils3
import unnamed.ContainerView
import androidx.core.content.ContextCompat
import unnamed.DelayedActionTask
import unnamed.DelegatingCallback
import unnamed.DimensionUtils
import unnamed.DispatchTask
import unnamed.DynamicAdapter
import unnamed.DynamicFormHost
import unnamed.DynamicFormView
import unnamed.ComponentProvider
import unnamed.ElementMapperCallbackHandler
import unnamed.EmptyFormTask
import unnamed.FieldErrorView
import unnamed.ElementsFactory
import unnamed.FormConfigInitializer
import unnamed.FormElementRunnable
import unnamed.ElementMapperRegistry
import unnamed.FormResultListener
import unnamed.FormResultSender
import unnamed.FormServiceConnection
import unnamed.ImageStorage
import androidx.core.view.ViewCompat
import unnamed.InsetsHost
import unnamed.InsetsUpdater
import unnamed.LoadingView
import unnamed.MediaServiceBinder
import unnamed.ModalBinding
import unnamed.ModalFormCallbacks
import unnamed.ModalFormStateProvider
import unnamed.ModalElementMapperInitializer
import unnamed.ModalFormViewModelFactory
import unnamed.ModalFormViewModelInitializer
import unnamed.ModalHost
import unnamed.ModalListener
import unnamed.ModalSheetCallbacks
import unnamed.ModalViewState
import unnamed.Orientation
import unnamed.R
import unnamed.RecyclerScrollListener
import unnamed.ReloadHandler
import unnamed.DisposableUtils
import unnamed.ScrollEventHolder
import unnamed.ScrollToElementTask
import unnamed.argument
import unnamed.TaskRunnable2
import unnamed.loadImage
import kotlinx.coroutines.flow.MutableStateFlow

class ModalFormFragment : MviFragment<ModalBinding, FormViewModel, News, BaseFormStore, BaseFormStore.State>(),
    DynamicFormHost, FormResultSender, BackButtonHandler, LoadingView, Closable, BaseFormArgumentsHolder {

    /**
     * Assigned only in onAttach, and only when the activity implements FormComponentProvider;
     * otherwise it stays uninitialised and any later read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dependencies: FormDependencies

    /**
     * True while setLoaded(false) is in effect; onBackPressed consumes every back press during
     * that time.
     */
    var hiddenState = false

    /**
     * URL of the background image already loaded, so renderState does not reload the same image on
     * every render; reset when a colour background is drawn and in onDestroyView, so a recreated
     * view loads it again.
     */
    var lastImageUrl: String? = null

    /**
     * Title from the latest render, returned by getScreenTitle.
     */
    var formTitle: String? = null

    /**
     * Holds the viewId of the toolbar model from the latest render.
     */
    var cancelTag: String? = null

    /**
     * When non-null, onDestroyView unbinds serviceConnection from the activity and clears this
     * field.
     */
    var boundService: MediaServiceBinder? = null

    /**
     * At most one processor is kept: startUpload disposes the previous one before replacing it,
     * and onDestroy disposes the last one.
     */
    var uploadTask: FileUploadProcessor? = null

    /**
     * Created in onViewCreated and added to contentContainer; set to null in onDestroyView, so the
     * show/hide calls do nothing between views.
     */
    var loaderView: FormLoaderView? = null

    var callbackHandler: Handler? = null

    /**
     * Taken from data.onReturn on each render; onBackPressed prefers it over the form's own
     * onReturn event.
     */
    var onReturnAction: DynamicAction? = null

    /**
     * Copied from reloadPrevScreenOnClose; when true, onDestroyView sends an empty
     * ReturnFormAction result without exiting the router.
     */
    var clearOnDestroy = false

    /**
     * Copied from showFooterOnKeyboard on each render.
     */
    var showBottomWithKeyboard = false

    // Back to 0 when an animated render's item animators are restored (DispatchTask kind 4).
    @JvmField
    val animationState = MutableStateFlow(0)

    var viewState = ModalViewState(null, false, true, 0, null)

    /**
     * Returned by createBindingFactory to inflate the modal layout.
     */
    val bindingInflater: (LayoutInflater) -> ModalBinding = ModalBinding::inflate

    val baseForm: BaseForm? by lazy(BaseFormInitializer(this))

    /**
     * On the first-time render, renderState moves this helper from its attach-state listener to
     * subscribeOnRubberView on the view it is tracking.
     */
    val attachStateHelper = FormDrawListener(this)

    val formConfig: ElementsFactory by lazy(FormConfigInitializer(this))

    val itemListener = ModalFormCallbacks(this)

    /**
     * Passed to BaseFormStore in createStore; created on first access.
     */
    val formParams: ElementMapperRegistry by lazy(ModalElementMapperInitializer(this))

    /**
     * Returned by createTransformer as the state-to-view-model mapping.
     */
    val stateMapper: FormViewModelTransformer by lazy(ModalFormStateProvider(this))

    override var baseFormArguments: BaseFormArguments by argument()

    /**
     * Passed to BaseFormStore in createStore.
     */
    val reloadHandler = ReloadHandler(this)

    val formCallbacks = ModalFormCallbacks(this)

    val pendingList = ArrayList<() -> Unit>()

    /**
     * Unbound in onDestroyView, but only if boundService is set.
     */
    val serviceConnection = FormServiceConnection(this, 1)

    val elementCallbacks = ModalFormCallbacks(this)

    val elementMapper: ElementMapperCallbackHandler by lazy(ModalFormViewModelInitializer(this))

    /**
     * Header, body and footer each get their own adapter instance built by the same factory type;
     * onViewCreated attaches them and renderState submits their lists.
     */
    val headerAdapter: DynamicAdapter by lazy(ModalFormViewModelFactory(this))

    val bodyAdapter: DynamicAdapter by lazy(ModalFormViewModelFactory(this))

    val footerAdapter: DynamicAdapter by lazy(ModalFormViewModelFactory(this))

    /**
     * Runs the delayed animator restore from render and the empty-form task from onResume;
     * onDestroyView removes every callback on it so none runs after the view is gone.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One main-looper Handler per key for postActionDelayed; onDestroyView clears the pending
     * callbacks of every handler.
     */
    val handlerMap = LinkedHashMap<String, Handler>()

    /**
     * renderState replaces its events and listener on each render with data.onScroll and
     * scrollEventListener.
     */
    val scrollEventHolder = ScrollEventHolder(26, false)

    /**
     * Added to bodyList as a scroll listener in onViewCreated.
     */
    val scrollListener = RecyclerScrollListener(4, this)

    val scrollEventListener = ModalFormCallbacks(this)

    override fun submitForm(formId: String?, controlName: String?, value: Boolean?) {
        // Only queues a wish on the store; the scrolling itself happens in scrollToElement, which
        // handleNews calls for News.ScrollToElementWithGravity.
        store.dispatch(Wish.ScrollToElementWithGravity(formId, controlName, value))
    }

    fun hideLoader() {
        // The loader is faded out only if it is a View and currently VISIBLE; TaskRunnable2 runs
        // when the fade ends. A loader that is already hidden is left alone.
        val view = loaderView as? View
        if (view != null && view.visibility == View.VISIBLE) {
            view.animate()?.alpha(0.0f)?.withEndAction(TaskRunnable2(16, view, this))
        }
        // The pull-to-refresh spinner is stopped even when there is no loader to fade.
        binding?.swipeRefresh?.isRefreshing = false
    }

    /**
     * Runs action after delay ms on a handler kept per key; period is passed to the task. A null
     * action cancels whatever is pending for that key and does not create a handler.
     */
    fun postActionDelayed(key: String, period: Long, delay: Long, action: DynamicAction?) {
        val map = handlerMap
        if (action != null) {
            val handler = map.getOrPut(key) { Handler(Looper.getMainLooper()) }
            // Clearing the handler first leaves at most one pending task per key: calling
            // postActionDelayed("k", 0, 500, a) and then postActionDelayed("k", 0, 500, b) 200 ms
            // later runs only b, 500 ms after the second call.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(DelayedActionTask(this, action, key, period, delay, 1), delay)
        } else {
            map[key]?.removeCallbacksAndMessages(null)
        }
    }

    override fun applyVariables(variables: List<Variable>) {
        // Each variable goes to the secure setter when its secure flag is true and to the plain
        // setter otherwise, including when the flag is null; a null name or value is passed as an
        // empty string.
        for (variable in variables) {
            val isSecure = variable.secure ?: false
            val name = variable.name ?: ""
            val value = variable.value ?: ""
            val deps = dependencies
            (if (isSecure) deps.secureVariableSetter else deps.variableSetter).invoke(name, value)
        }
    }

    /**
     * Applies one FormViewModel to the views. An empty body is only logged (a message plus an
     * exception), and drawing continues with the empty list. The steps then set the title and
     * fullscreen flag, backdrop, background, title bar, overlay, the three lists, refresh, return
     * action, scroll events and loader.
     */
    fun renderState(data: FormViewModel) {
        if (data.body.isEmpty()) {
            val formMissing = baseForm == null
            val form = baseForm
            AppLogger.INSTANCE.logMessage("BaseForm is null  " + formMissing + " type " + form?.type)
            val exception = Exception(
                "Draw error: body is empty , analyticId = " + baseForm?.analyticId + " ,id = " + baseForm?.id
            )
            AppLogger.INSTANCE.logError(exception)
        }
        formTitle = data.title
        // A null fullscreen value keeps the current setting.
        isFullscreen = data.fullscreen ?: isFullscreen
        syncWithActivity()

        val backdropColorName = data.statusBarColor
        // With no colour name, or one that cannot be resolved, the backdrop gets colour 0, which
        // is fully transparent.
        val backdropColor = if (backdropColorName != null) {
            AppUtils2.resolveColor(requireContext(), backdropColorName) ?: 0
        } else {
            0
        }
        binding?.backdrop?.setBackgroundColor(backdropColor)

        // Only the first-time render moves attachStateHelper from its attach listener to
        // subscribeOnRubberView; later renders leave it as it is.
        if (data.screenFirstTimeRender) {
            val helper = attachStateHelper
            val attachedView = helper.attachedView
            if (attachedView != null) {
                attachedView.removeOnAttachStateChangeListener(helper.attachListener as AttachStateListener)
                helper.subscribeOnRubberView(attachedView)
            }
        }

        val toolbar = data.listRubberFormViewModel
        cancelTag = toolbar.viewId

        val imageUrl = data.backgroundImage
        if (imageUrl != null) {
            // The image is reloaded only when the URL changes. The lists are made transparent so
            // the image shows through them.
            if (lastImageUrl != imageUrl) {
                val image = binding?.backgroundImage
                if (image != null) {
                    loadImage(image, imageUrl, dependencies.imageStorage)
                    image.scaleType = data.backgroundImageScaleType
                }
                binding?.backgroundImage?.visibility = View.VISIBLE
                binding?.headerList?.setBackgroundColor(Color.TRANSPARENT)
                binding?.bodyList?.setBackgroundColor(Color.TRANSPARENT)
                binding?.footerList?.setBackgroundColor(Color.TRANSPARENT)
                lastImageUrl = imageUrl
            }
        } else {
            val backgroundColorName = data.backgroundColor
            val backgroundColor = if (backgroundColorName != null) {
                // Opaque white is used when no colour is given or it cannot be
                // parsed.
                AppUtils2.resolveColor(requireContext(), backgroundColorName) ?: Color.WHITE
            } else {
                Color.WHITE
            }
            // A colour background tints the sheet and paints all three lists. Clearing
            // lastImageUrl makes a later image render load again, even if it has the same URL as
            // before.
            binding?.sheet?.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            binding?.headerList?.setBackgroundColor(backgroundColor)
            binding?.bodyList?.setBackgroundColor(backgroundColor)
            binding?.footerList?.setBackgroundColor(backgroundColor)
            binding?.backgroundImage?.visibility = View.GONE
            lastImageUrl = null
        }

        val context = requireContext()
        // The title bar is shown only when the toolbar model has a viewId; with no colour, or one
        // that cannot be resolved, it falls back to the transparent colour resource.
        binding?.titleBar?.visibility = if (toolbar.viewId != null) View.VISIBLE else View.GONE
        val titleBar = binding?.titleBar
        if (titleBar != null) {
            val toolbarColorName = toolbar.backgroundColor
            val toolbarColor = toolbarColorName?.let { AppUtils2.resolveColor(context, it) }
                ?: ContextCompat.getColor(context, R.color.transparent)
            titleBar.setBackgroundColor(toolbarColor)
        }

        val frameContainer = binding?.frameContainer
        if (frameContainer != null) {
            frameContainer.cardElevation = 0f
            @Suppress("UNCHECKED_CAST")
            val items = data.overlay?.elements as List<ComponentProvider>?
            val list = items?.toMutableList() ?: emptyList()
            frameContainer.setItems(itemListener, list)
        }

        headerAdapter.submitList(data.header, null)
        footerAdapter.submitList(data.footer, null)
        bodyAdapter.submitList(data.body, null)
        activity

        val swipeRefresh = binding?.swipeRefresh
        if (swipeRefresh != null) {
            val refreshAction = data.onRefresh
            // Pull-to-refresh is enabled only when the model has an onRefresh action; the listener
            // is set in either case, carrying that action, which may be null.
            swipeRefresh.isEnabled = refreshAction != null
            swipeRefresh.setOnRefreshListener(DelegatingCallback(10, this, refreshAction))
        }
        onReturnAction = data.onReturn

        val holder = scrollEventHolder
        holder.events = data.onScroll
        holder.listener = scrollEventListener

        clearOnDestroy = data.reloadPrevScreenOnClose
        showBottomWithKeyboard = data.showFooterOnKeyboard

        // The loader mode follows the model: showCancelButton comes first, then showProgress, and
        // otherwise the loader is hidden. While the refresh spinner is active, a cancel-button
        // state returns here and leaves the loader and its button unchanged.
        if (data.showCancelButton) {
            if (binding?.swipeRefresh?.isRefreshing == true) {
                return
            }
            showLoader()
            // The cancel button is made visible after showLoader, because showLoader resets it to
            // INVISIBLE.
            loaderView?.cancelButton?.visibility = View.VISIBLE
        } else if (data.showProgress) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    fun scrollToElement(elementId: String, name: String, anchor: ScrollToElementGravity, highlight: Boolean) {
        val recyclerView = binding?.bodyList
        // Finds the body position whose item's secondary.id equals name; if no item matches, the
        // index is -1. Items that are null or have no secondary never match.
        val index = bodyAdapter.currentList.indexOfFirst { (it as ComponentProvider?)?.secondary?.id == name }
        // Posting delays the scroll until after layout work already queued on the list, such as a
        // list just submitted by renderState.
        recyclerView?.post(ScrollToElementTask(recyclerView, elementId, highlight, index, anchor, this, name, 1))
    }

    override fun handleNews(news: News) {
        when (news) {
            is News.RequestError -> {
                val throwable = news.error
                // Errors that come with per-field details are shown on the views tagged with each
                // field name. A detail whose tag matches no FieldErrorView is skipped, and a null
                // message shows as an empty string.
                val error = throwable as? BaseFormError
                val details = error?.details
                if (error != null && !details.isNullOrEmpty()) {
                    for (data in error.details ?: emptyList()) {
                        val fieldView = view?.findViewWithTag<View>(data.field) as? FieldErrorView
                        if (fieldView != null) {
                            val message = data.message ?: ""
                            fieldView.showError(message)
                        }
                    }
                } else {
                    val deps = dependencies
                    // A general error uses the BaseFormError description, then the throwable's
                    // message, then an empty string, and gives no retry callback.
                    val message = error?.description ?: throwable.message ?: ""
                    deps.errorHandler.showError(this, message, null)
                }
                // The loader is hidden for both kinds of error.
                hideLoader()
            }

            is News.ScrollToElementWithOffset -> {
                val list = binding?.bodyList
                if (list != null) {
                    // If no view in the body list has the news id as its tag, nothing scrolls.
                    val target = list.findViewWithTag<View>(news.id) ?: return
                    val targetLocation = IntArray(2)
                    val listLocation = IntArray(2)
                    target.getLocationOnScreen(targetLocation)
                    list.getLocationOnScreen(listLocation)
                    val targetBottom = target.height + targetLocation[1]
                    // Screen y positions are compared. Example: list top 200 and height 1000
                    // (bottom 1200), target top 900 and height 100 (bottom 1000), so spaceBelow is
                    // 200 and scrollBy is 700, which would bring the target to the list's top.
                    val spaceBelow = list.height + listLocation[1] - targetBottom
                    var scrollBy = targetLocation[1] - listLocation[1]
                    val minVisibleSpace = news.bottomThreshold
                    // The target is already visible with enough space below it
                    if (minVisibleSpace != null && spaceBelow >= DimensionUtils.dpToPxInt(requireContext(), minVisibleSpace)) {
                        return
                    }
                    val bodyList = binding?.bodyList
                    if (bodyList != null) {
                        val scrollOffset = news.scrollOffset
                        // A given scrollOffset replaces the computed distance with a fixed dp
                        // amount converted to px; the scroll is smooth and lasts 500 ms.
                        if (scrollOffset != null) {
                            scrollBy = DimensionUtils.dpToPxInt(requireContext(), scrollOffset)
                        }
                        bodyList.smoothScrollBy(0, scrollBy, null, 500)
                    }
                }
            }

            is News.ScrollToElementWithGravity -> {
                // Passes the news gravity as the scroll anchor and its smooth flag as the
                // highlight argument of scrollToElement.
                scrollToElement(news.id, news.outerElementId, news.gravity, news.smooth)
            }

            is News.UpdateFlow -> {
                // Updating the flow is delegated to the parent. If the parent is not a FlowHost,
                // the news is dropped.
                val host = parentFragment as? FlowHost
                if (host != null) {
                    host.updateFlow(news.flowId, news.formId, news.formAnalyticsId, news.flowHeader, news.flowFooter, news.flowOverlay)
                }
            }
        }
    }

    fun showLoader() {
        // Nothing is shown while the pull-to-refresh spinner is active, so the two indicators
        // never appear together.
        if (binding?.swipeRefresh?.isRefreshing == true) {
            return
        }
        // The cancel button is reset on every call, so it stays hidden unless renderState shows it
        // again.
        loaderView?.cancelButton?.visibility = View.INVISIBLE
        val view = loaderView as? View
        // The fade-in starts only from a hidden loader, so calling this again while it is visible
        // does not restart the animation.
        if (view != null && view.visibility != View.VISIBLE) {
            view.alpha = 0.0f
            view.visibility = View.VISIBLE
            view.animate()?.alpha(1.0f)
        }
    }

    /**
     * The retry callback, if any, is passed to the error handler unchanged; a throwable without a
     * message shows an empty string.
     */
    override fun showError(t: Throwable, retry: (() -> Unit)?) {
        val deps = dependencies
        val message = t.message ?: ""
        deps.errorHandler.showError(this, message, retry)
    }

    override fun getScreenTitle(): String? = formTitle

    override fun setLoaded(loaded: Boolean) {
        if (loaded) {
            hideLoader()
        } else {
            showLoader()
        }
        // Recorded after the loader change, so onBackPressed consumes back presses for as long as
        // loading is shown.
        hiddenState = !loaded
    }

    override fun mapVariables(fields: List<String>?): Map<String, Any?> {
        // Values for the named fields come from the store; the result methods below put this map
        // into their bundles.
        return store.makeFieldParams(fields)
    }

    override fun performAction(action: DynamicAction) {
        // The wish carries the action together with the navigation target CompatUtils3 derives
        // from it.
        store.dispatch(Wish.InvokeAction(action, CompatUtils3.navigationTargetOf(action)))
    }

    override fun sendLayout(
        header: List<*>,
        body: List<*>,
        footer: List<*>,
        bottomBar: BottomNavBarElement?,
        events: Event?,
        updateSettings: UpdateSettings,
    ) {
        // The element lists are cast without checks; every item must be a BaseElement, or reading
        // the lists later throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        store.dispatch(
            Wish.UpdateElementsInForm(header as List<BaseElement>, body as List<BaseElement>, footer as List<BaseElement>, bottomBar, events, updateSettings),
        )
    }

    override fun returnToForm(form: BaseForm, reloadAction: UpdateAction?) {
        // The key comes from this fragment's form, not from the form being returned, and is
        // computed before the router exits. The router exits here before the result is posted.
        val key = onReturnFormKey(baseForm!!)
        findRouter().exit()
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putParcelable("form", form)
            bundle.putParcelable("reloadAction", reloadAction)
            // FragmentManager keeps the latest result for each key until a listener for that key
            // is registered, and a newer result with the same key replaces it.
            fragmentManager.setFragmentResult(key, bundle)
        }
    }

    override fun render(data: FormViewModel) {
        // On the first-time render the item animators are detached, so the initial items appear
        // without insert animations, and the overlay container is hidden.
        if (data.screenFirstTimeRender) {
            val bodyAnimator = binding?.bodyList?.itemAnimator
            val headerAnimator = binding?.headerList?.itemAnimator
            val footerAnimator = binding?.footerList?.itemAnimator
            binding?.bodyList?.itemAnimator = null
            binding?.headerList?.itemAnimator = null
            binding?.footerList?.itemAnimator = null
            binding?.frameContainer?.visibility = View.GONE
            renderState(data)
            // The saved animators, including any that are null, go to a DispatchTask run 400 ms
            // later on mainHandler; that is the restore step that resets animationState.
            mainHandler.postDelayed(DispatchTask(this, bodyAnimator, headerAnimator, footerAnimator, 4), 400L)
        } else {
            renderState(data)
        }
    }

    override fun returnRequest(action: ReturnRequestAction) {
        val key = onReturnRequestActionKey(baseForm!!)
        // The requested fields are the argument fields followed by the action's fields, with null
        // lists treated as empty and duplicates kept. Example: ["a"] plus ["b","a"] gives
        // ["a","b","a"].
        val fields = baseFormArguments.resultFields.orEmpty() + action.fields.orEmpty()
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            DimensionUtils.putStringMap(bundle, "fields", mapVariables(fields))
            fragmentManager.setFragmentResult(key, bundle)
        }
        // Unlike returnToForm, this method posts the result first and then exits the router.
        findRouter().exit()
    }

    override fun subscribeReturnResults(subscribeKeys: SubscribeOnReturnFormData) {
        // The keys are saved in the arguments so that onCreate can register the same listeners
        // again after the fragment is recreated. If the fragment has no arguments Bundle, they are
        // not saved.
        arguments?.putSerializable("RETURN_SUBSCRIBE_DATA_ARGUMENT", subscribeKeys)
        // Each of the six keys gets its own FormResultListener kind (2, 3, 4, 5, 0, 1). Listeners
        // are registered on the activity's manager, the same one the result methods post to, and
        // are tied to this fragment's lifecycle.
        activity?.supportFragmentManager?.setFragmentResultListener(
            subscribeKeys.returnUpdateFormSubscribeKey, this, FormResultListener(this, 2),
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            subscribeKeys.returnUpdateActionSubscribeKey, this, FormResultListener(this, 3),
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            subscribeKeys.returnRequestActionSubscribeKey, this, FormResultListener(this, 4),
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            subscribeKeys.returnFormSubscribeKey, this, FormResultListener(this, 5),
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            subscribeKeys.returnFormActionSubscribeKey, this, FormResultListener(this, 0),
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            subscribeKeys.returnPartialUpdateSubscribeKey, this, FormResultListener(this, 1),
        )
    }

    override fun returnPartialUpdate(action: ReturnPartialUpdateAction) {
        val key = onReturnPartialUpdateKey(baseForm!!)
        // Builds the field list the same way as returnRequest, posts it under the partial-update
        // key, then exits the router.
        val fields = baseFormArguments.resultFields.orEmpty() + action.fields.orEmpty()
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            DimensionUtils.putStringMap(bundle, "fields", mapVariables(fields))
            fragmentManager.setFragmentResult(key, bundle)
        }
        findRouter().exit()
    }

    /**
     * Returns 0 when there is no binding.
     */
    override fun getOffset(): Int = binding?.contentContainer?.paddingTop ?: 0

    override fun startUpload(action: UploadFileAction) {
        // The previous upload is disposed before the new processor replaces it.
        uploadTask?.dispose()
        val activity = requireActivity()
        val router = findRouter()
        uploadTask = FileUploadProcessor(activity, router, action)
    }

    /**
     * Ignored (consumed) while the loader is shown through setLoaded(false). A returnAction from
     * the last render takes priority over the form's onReturn event; with neither, the activity
     * goes back as usual.
     */
    override fun onBackPressed(): Boolean {
        if (!hiddenState) {
            val action = onReturnAction ?: baseForm?.events?.onReturn
            if (action != null) {
                // Runs the return action through the element mapper and consumes the back press.
                elementMapper.onAction(action, false)
                return true
            }
            return false
        }
        return true
    }

    override fun returnUpdateForm(form: BaseForm, reloadAction: UpdateAction?) {
        // Posts the form and reload action under the update-form key, then exits; this is the same
        // bundle as returnToForm, but with the opposite order of exit and post.
        val key = onReturnUpdateFormKey(baseForm!!)
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putParcelable("form", form)
            bundle.putParcelable("reloadAction", reloadAction)
            fragmentManager.setFragmentResult(key, bundle)
        }
        findRouter().exit()
    }

    override fun returnFormAction(action: ReturnFormAction, closeForm: Boolean) {
        val key = onReturnFormActionKey(baseForm!!)
        val fields = baseFormArguments.resultFields.orEmpty() + action.fields.orEmpty()
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            DimensionUtils.putStringMap(bundle, "fields", mapVariables(fields))
            fragmentManager.setFragmentResult(key, bundle)
        }
        // The form closes only when closeForm is true; onDestroyView passes false because the view
        // is already being torn down.
        if (closeForm) {
            findRouter().exit()
        }
    }

    override fun returnUpdateAction(action: ReturnUpdateAction) {
        // Builds the field list the same way as returnRequest, posts it under the update-action
        // key, then exits the router.
        val key = onReturnUpdateActionKey(baseForm!!)
        val fields = baseFormArguments.resultFields.orEmpty() + action.fields.orEmpty()
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            bundle.putParcelable("action", action)
            DimensionUtils.putStringMap(bundle, "fields", mapVariables(fields))
            fragmentManager.setFragmentResult(key, bundle)
        }
        findRouter().exit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not provide a FormComponentProvider, dependencies is left
        // uninitialised.
        val owner = activity as? FormComponentProvider
        if (owner != null) {
            dependencies = owner.formComponent.dependencies
        }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no upload outlives the fragment.
        uploadTask?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The element states are disposed first. The ON_DESTROY result then sends the argument
        // fields' values, read from the store while it is still reachable; a null field list is
        // passed to mapVariables as is.
        store.dispatch(Wish.DisposeElementStates)
        val key = onDestroyKey(baseForm!!)
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            val bundle = Bundle()
            DimensionUtils.putStringMap(bundle, "fields", mapVariables(baseFormArguments.resultFields))
            fragmentManager.setFragmentResult(key, bundle)
        }
        // Callbacks on mainHandler and on every keyed handler are removed, so delayed renders,
        // animator restores and actions never run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        for ((_, handler) in handlerMap) {
            handler.removeCallbacksAndMessages(null)
        }
        if (boundService != null) {
            requireActivity().unbindService(serviceConnection)
            boundService = null
        }
        loaderView = null
        lastImageUrl = null
        // Matches the onModalShown call in onViewCreated: each listener of a ModalHost activity is
        // told that the modal is hidden.
        val host = activity as? ModalHost
        if (host != null) {
            for (listener in host.modalListeners) {
                listener.onModalHidden()
            }
        }
        if (clearOnDestroy) {
            // An empty ReturnFormAction is posted without closeForm, so the previous screen gets a
            // form-action result as the sheet closes.
            returnFormAction(ReturnFormAction(), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every child fragment in the child manager is removed, each in its own commit, before
        // super.onViewCreated runs.
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            childFragmentManager.commit {
                remove(fragment)
            }
        }
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, DelegatingCallback(9, this, view))

        val insetsHost = activity as? InsetsHost
        if (insetsHost != null) {
            insetsHost.observeInsets(InsetsUpdater(this, view, 3), viewLifecycleOwner)
        }

        // 8 dp in pixels, used as the rounded radius of the overlay container's top corners.
        val cornerRadius = DimensionUtils.toPx(8.0f, view.context)
        binding?.sheet?.clipToOutline = true
        val frameContainer = binding?.frameContainer
        if (frameContainer != null) {
            val builder = frameContainer.shapeAppearanceModel.toBuilder()
            builder.setTopLeftCornerSize(cornerRadius)
            builder.setTopRightCornerSize(cornerRadius)
            frameContainer.shapeAppearanceModel = builder.build()
            frameContainer.clipToOutline = true
        }

        // Below API 33 (TIRAMISU), the header list and overlay container are pushed down by the
        // corner radius through their top margins.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val headerList = binding?.headerList
            if (headerList != null) {
                val params = headerList.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = cornerRadius.toInt()
                headerList.layoutParams = params
            }
            val container = binding?.frameContainer
            if (container != null) {
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = cornerRadius.toInt()
                container.layoutParams = params
            }
        }

        val loaderFactory = dependencies.formStyle.customLoaderGetter
        // Uses the style's custom loader factory when one is set and returns a loader; otherwise
        // it uses DefaultFormLoaderView.
        val loader = loaderFactory?.invoke(requireContext()) ?: DefaultFormLoaderView(requireContext())
        loaderView = loader
        loader.cancelButton?.setOnClickListener(ClickRouter(14, this))

        // The loader fills the container and starts INVISIBLE so that
        // showLoader can fade it in.
        val loaderAsView = loaderView as? View
        if (loaderAsView != null) {
            loaderAsView.visibility = View.INVISIBLE
            binding?.contentContainer?.addView(loaderAsView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val headerList = binding?.headerList
        if (headerList != null) {
            // Header and footer never show overscroll effects; change animations are turned off on
            // all three lists, so updated items are rebound in place without a cross-fade.
            headerList.overScrollMode = View.OVER_SCROLL_NEVER
            (headerList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            headerList.layoutManager = LinearLayoutManager(headerList.context, LinearLayoutManager.VERTICAL, false)
            headerList.adapter = headerAdapter
        }
        val bodyList = binding?.bodyList
        if (bodyList != null) {
            (bodyList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            bodyList.layoutManager = LinearLayoutManager(bodyList.context, LinearLayoutManager.VERTICAL, false)
            bodyList.adapter = bodyAdapter
        }
        val footerList = binding?.footerList
        if (footerList != null) {
            footerList.overScrollMode = View.OVER_SCROLL_NEVER
            (footerList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            footerList.layoutManager = LinearLayoutManager(footerList.context, LinearLayoutManager.VERTICAL, false)
            footerList.adapter = footerAdapter
        }

        val deps = dependencies
        val currentLoader = loaderView
        val style = deps.formStyle
        if (currentLoader != null) {
            val loaderColorName = style.loaderColor
            // A null or unresolvable colour name passes null to the loader.
            currentLoader.setLoaderColor(
                if (loaderColorName != null) AppUtils2.resolveColor(requireContext(), loaderColorName) else null
            )
        }
        val loaderForCancel = loaderView
        if (loaderForCancel != null) {
            val cancelColorName = style.loaderCancelColor
            loaderForCancel.setCancelColor(
                if (cancelColorName != null) AppUtils2.resolveColor(requireContext(), cancelColorName) else null
            )
        }

        // Only step forms take focus in touch mode here.
        if (baseForm is StepForm) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }

        binding?.bodyList?.addOnScrollListener(scrollListener)

        val currentBinding = binding
        val sheet = currentBinding?.sheet
        val scrollingChild = currentBinding?.bodyList
        // The sheet must be a direct CoordinatorLayout child whose behavior is ModalFormBehavior;
        // otherwise require throws IllegalArgumentException.
        val layoutParams = sheet!!.layoutParams
        require(layoutParams is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
        val behavior = layoutParams.behavior
        require(behavior is ModalFormBehavior) { "The view is not associated with ModalFormBehavior" }
        if (scrollingChild != null) {
            // The behavior keeps the body list only through a weak reference.
            behavior.nestedScrollingChildRef = WeakReference(scrollingChild)
        }
        val sheetCallback = ModalSheetCallbacks(this, 1)
        val callbacks = behavior.callbacks
        // A new ModalSheetCallbacks is added unless the list already contains an equal one.
        if (!callbacks.contains(sheetCallback)) {
            callbacks.add(sheetCallback)
        }

        val host = activity as? ModalHost
        if (host != null) {
            for (listener in host.modalListeners) {
                listener.onModalShown()
            }
        }
    }

    override fun createStore(): BaseFormStore {
        val handler = mainHandler
        val router = findRouter()
        val actionListener = RouterWrapperImpl(router)
        val form = baseForm
        // A cached form starts with shimmers that block actions; any other form starts with no
        // shimmers.
        val shimmerMode = if (baseFormArguments.cachedForm) ShimmerLoadingType.SHOW_AND_NEED_BLOCK_ACTIONS else ShimmerLoadingType.NO_SHIMMERS
        val params = formParams
        val reloadAction = baseFormArguments.reloadAction
        val appParams = dependencies.appParamsMapGetter
        // baseForm must be non-null here; a null form throws NullPointerException when the store
        // is created.
        return BaseFormStore(handler, actionListener, form!!, shimmerMode, params, reloadAction, reloadHandler, appParams)
    }

    override fun clearCachedForm() {
        val deps = dependencies
        val key = baseFormArguments.baseFormKey
        val repository = deps.baseFormRepository
        // Removes the form stored under this screen's baseFormKey from the repository.
        repository.removeBaseForm(key)
    }

    override fun createTransformer(): (BaseFormStore.State) -> FormViewModel = stateMapper

    override val orientation: Orientation
        get() {
            val form = baseForm as? StepForm
            // Rotation is allowed only for a StepForm with screenRotationSupported set to true;
            // every other form, including one that is not a StepForm, is locked to portrait.
            return if (form?.screenRotationSupported == true) Orientation.ANY else Orientation.PORTRAIT
        }

    override val formId: String?
        get() = baseForm?.id

    override fun loadForm(form: BaseForm?, reloadAction: UpdateAction?, shimmerLoadingType: ShimmerLoadingType) {
        val store = store
        // A null form is ignored and no wish is dispatched.
        if (form == null) return
        store.dispatch(Wish.UpdateFormFromServer(form, reloadAction, shimmerLoadingType))
    }

    override fun createBindingFactory(): (LayoutInflater) -> ModalBinding = bindingInflater

    override fun updateElements(
        position: Int,
        targetElement: String,
        elements: List<*>,
        insertAfter: Boolean,
        animate: Boolean,
    ) {
        // Posted to the view's message queue, so the change is applied after pending layout; with
        // no view, nothing is done.
        view?.post(FormElementRunnable(this, targetElement, insertAfter, animate, elements, position, 1))
    }

    /**
     * The biometric switch is flipped through the activity's BiometricActor before the form is
     * redrawn (Refresh), and the follow-up action runs only after that.
     */
    override fun resetForm(action: DynamicAction?) {
        val deps = dependencies
        val mapper = elementMapper
        deps.biometricActor.toggleBiometric(mapper)
        store.dispatch(Wish.Refresh)
        if (action != null) {
            performAction(action)
        }
    }

    /**
     * The user's biometric choice: the switch only ever offers the other state, so the stored
     * choice is flipped (BiometricActor), then the action runs.
     */
    override fun confirmAction(action: DynamicAction?, clearOnFinish: Boolean) {
        val deps = dependencies
        val mapper = elementMapper
        deps.biometricActor.toggleBiometric(mapper)
        if (action != null) {
            performAction(action)
        }
    }

    override fun close() {
        // Pops the parent FragmentManager's back stack directly, rather than exiting through the
        // router as the result methods do.
        parentFragmentManager.popBackStack()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the current resources configuration; any orientation other than landscape,
        // including undefined, is reported as portrait.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            store.dispatch(Wish.OrientationChanged(Orientation.LANDSCAPE))
        } else {
            store.dispatch(Wish.OrientationChanged(Orientation.PORTRAIT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-registers the result listeners saved by subscribeReturnResults; returns if there are
        // none.
        val subscribeKeys = arguments?.getSerializable("RETURN_SUBSCRIBE_DATA_ARGUMENT") as? SubscribeOnReturnFormData
            ?: return
        subscribeReturnResults(subscribeKeys)
    }

    override fun onResume() {
        super.onResume()
        val form = baseForm
        // A null form restarts the session and never starts the store.
        if (form == null) {
            val currentActivity = activity
            if (currentActivity != null) {
                DisposableUtils.restartSession(currentActivity, false, false, false)
            }
            return
        }
        val stepForm = baseForm as? StepForm
        // For a form that is not a StepForm, both the analyticId check and the body check read
        // null, so such a form also takes the empty-form branch.
        val bodyEmpty = stepForm?.body.isNullOrEmpty()
        // A form without analytics id and body has nothing to show
        if (stepForm?.analyticId == null && bodyEmpty) {
            mainHandler.post(EmptyFormTask(this, 0))
            return
        }
        // The store is started only once both checks pass.
        store.start()
    }

    companion object {

        @JvmStatic
        fun collectViews(view: View): ArrayList<View> {
            // Collects the views depth-first, each view before its subtree. Example: A contains B
            // (which contains C) and D, giving [A, B, C, D].
            val list = ArrayList<View>()
            list.add(view)
            if (view is ContainerView) {
                for (child in view.containerViews as List<View>) {
                    list.addAll(collectViews(child))
                }
            }
            return list
        }

        /**
         * Result keys are the form's hashCode followed by a suffix. Example: a form with hashCode
         * 42 gives "42_ON_RETURN_FORM"; a negative hashCode keeps its minus sign.
         */
        fun onReturnFormKey(form: BaseForm): String = form.hashCode().toString() + "_ON_RETURN_FORM"

        fun onReturnUpdateFormKey(form: BaseForm): String = form.hashCode().toString() + "_ON_RETURN_UPDATE_FORM"

        fun onReturnRequestActionKey(form: BaseForm): String = form.hashCode().toString() + "_ON_RETURN_REQUEST_ACTION"

        fun onReturnPartialUpdateKey(form: BaseForm): String = form.hashCode().toString() + "_ON_RETURN_PARTIAL_UPDATE"

        fun onReturnFormActionKey(form: BaseForm): String = form.hashCode().toString() + "_ON_RETURN_FORM_ACTION"

        fun onReturnUpdateActionKey(form: BaseForm): String = form.hashCode().toString() + "_ON_RETURN_UPDATE_ACTION"

        fun onDestroyKey(form: BaseForm): String = form.hashCode().toString() + "_ON_DESTROY"
    }
}
