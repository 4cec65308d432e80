/*
 * Hosts a stack of form fragments inside a modal sheet, as an MVI fragment whose store receives
 * flow events and renders header, footer and navigation-bar state back through onDataLoaded.
 * Almost every form callback is forwarded to whatever fragment currently sits in formContainer,
 * which is looked up again on each call, so forwarding always follows the top of the child back
 * stack. attachFragment pushes a new form onto that stack, or holds it in pendingFragment until
 * onAttach when the fragment has no context yet. onViewCreated takes the ModalFormBehavior from
 * the sheet's CoordinatorLayout params and points its nested scrolling at the current form's list;
 * showForm re-points it, and onDestroyView clears it.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import java.lang.ref.WeakReference
import ru.ralvoza.finance.core.fragments.base.MviFragment
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormBehavior
import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.FormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnFormAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnPartialUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnRequestAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.ReturnUpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UpdateAction
import ru.ralvoza.finance.feature.network.dynamicForm.actions.UploadFileAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.Event
import unnamed.ClosableScreen
import unnamed.ContentInsetsProvider
import unnamed.DimensionUtils
import unnamed.FlowCallback
import unnamed.FlowEvent
import unnamed.FlowForm
import unnamed.FlowFormDelegate
import unnamed.FlowNavigator
import unnamed.FlowViewCallback
import unnamed.FooterAdapterProvider
import unnamed.FormContainer
import unnamed.FormOptions
import unnamed.FormStateStorage
import unnamed.FormStorage
import unnamed.FormUpdateListener
import unnamed.FragmentModalFlowBinding
import unnamed.HeaderAdapterProvider
import unnamed.InsetsHandler
import unnamed.InsetsInterceptorHost
import unnamed.MainComponentProvider
import unnamed.ModalFlowDispatcher
import unnamed.ModalFlowState
import unnamed.ModalFlowStateManager
import unnamed.ModalFlowStore
import unnamed.ModalHandler
import unnamed.ModalSheetCallback
import unnamed.MviComponent
import unnamed.OpenFlowFormEvent
import unnamed.OrientationChangedEvent
import unnamed.R
import unnamed.ScreenOrientation
import unnamed.ShimmerLoadingType
import unnamed.SideSheetHolder
import unnamed.SnackHandler
import unnamed.StateManagerProvider
import unnamed.UpdateNavigationEvent
import unnamed.ViewDestroyedEvent

class ModalFlowFragment :
    MviFragment<FragmentModalFlowBinding, ModalFlowState, ModalFlowStore>(),
    FlowNavigator, FormContainer, FlowFormDelegate, FormUpdateListener, ContentInsetsProvider, ClosableScreen {

    /**
     * Copied from the state in onDataLoaded; when true, onDestroyView sends a fresh FormAction to
     * the last fragment of the parent manager.
     */
    var resetOnDestroy = false

    /**
     * Resolved from the child manager on every read, so the container must hold a FlowForm
     * whenever this is used, or the cast fails.
     */
    val currentForm: FlowForm
        get() = childFragmentManager.findFragmentById(R.id.formContainer) as FlowForm

    override val dispatcher: MviComponent = ModalFlowDispatcher

    private val stateHolder = lazy(StateManagerProvider(this))

    /**
     * The lazy holder builds the state manager once; each read casts it to ModalFlowStateManager.
     */
    override val stateManager: MviComponent
        get() = stateHolder.value as ModalFlowStateManager

    /**
     * Passed to the frame container's setItems together with the navigation-bar items in
     * onDataLoaded.
     */
    val itemClickListener = SideSheetHolder(0, this)

    val listener = FlowCallback(this, 3)

    /**
     * Both adapters are created on first use, attached to the recyclers in onViewCreated and
     * filled in onDataLoaded.
     */
    private val headerAdapter by lazy(HeaderAdapterProvider(this))

    private val footerAdapter by lazy(FooterAdapterProvider(this))

    /**
     * Non-null only between onViewCreated and onDestroyView; showForm skips the scroll rebinding
     * while it is null.
     */
    var modalBehavior: ModalFormBehavior? = null

    /**
     * Set only by attachFragment when context is null, and committed then cleared in onAttach.
     */
    var pendingFragment: Fragment? = null

    /**
     * formArguments, title and formId cast hard to FormFragment, while flowId returns null when
     * the current form is not a FlowFormDelegate.
     */
    override val formArguments: BaseFormArguments
        get() = (currentForm as FormFragment).formArguments

    override val flowId: String?
        get() = (currentForm as? FlowFormDelegate)?.flowId

    override val title: String
        get() = (currentForm as FormFragment).title

    override val formId: String
        get() = (currentForm as FormFragment).formId

    // Назад по стеку вложенных форм, а на первой форме — закрытие модального окна
    override fun onBack() {
        (if (childFragmentManager.backStackEntryCount > 1) childFragmentManager else parentFragmentManager).O()
    }

    /**
     * Always works on the parent manager, whatever the depth of the child stack.
     */
    override fun close() {
        parentFragmentManager.O()
    }

    override fun refreshForm() {
        (currentForm as FormFragment).refreshForm()
    }

    /**
     * Falls back to an empty map when the current form does not implement FlowFormDelegate.
     */
    override fun collectParams(elements: List<BaseElement<*>>?) =
        (currentForm as? FlowFormDelegate)?.collectParams(elements) ?: emptyMap()

    /**
     * Each attached form gets its own back-stack entry, which lets onBack step back through the
     * forms until only one entry is left.
     */
    override fun attachFragment(fragment: MviFragment<*, *, *>?) {
        if (context != null) {
            BackStackRecord(childFragmentManager).apply {
                // The four resources are the enter, exit, pop-enter and pop-exit animations, in
                // the order setCustomAnimations expects.
                setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                e(R.id.formContainer, fragment, null)
                addToBackStack(null)
                commit()
            }
        } else {
            // Without a context the transaction cannot be built yet, so the fragment waits here
            // for onAttach.
            pendingFragment = fragment
        }
    }

    override fun showForm(
        flowId: String,
        formId: String,
        formAnalyticsId: String,
        isGroup: Boolean,
        flowHeader: List<BaseElement<*>>,
        flowFooter: List<BaseElement<*>>,
        element: BaseElement<*>?
    ) {
        // Before the new form is opened, the sheet's nested scrolling child is re-pointed at the
        // list of the form now in the container; if that form has no binding, the old reference
        // stays.
        modalBehavior?.let { behavior ->
            val formRecycler = (currentForm as FormFragment).binding?.formRecycler
            if (formRecycler != null) {
                behavior.nestedScrollingChildRef = WeakReference(formRecycler)
            }
        }
        store.dispatch(OpenFlowFormEvent(flowId, formId, formAnalyticsId, isGroup, flowHeader, flowFooter, element))
    }

    /**
     * This and the other forwarders return Unit when the current form lacks the needed interface,
     * so the call is dropped silently.
     */
    override fun setVariables(variables: List<*>) =
        (currentForm as? FlowFormDelegate)?.setVariables(variables) ?: Unit

    override fun updateNavigation(
        header: List<BaseElement<*>>,
        body: List<BaseElement<*>>,
        footer: List<BaseElement<*>>,
        bottomNavBar: BottomNavBarElement?,
        event: Event?,
        options: FormOptions?
    ) {
        // The store gets the header, footer, body, event and options first; the form then gets the
        // same data plus bottomNavBar, which the event does not carry.
        val navigationEvent = UpdateNavigationEvent(header, footer, body, event, options)
        store.dispatch(navigationEvent)
        (currentForm as? FlowFormDelegate)?.updateNavigation(
            header,
            body,
            footer,
            bottomNavBar,
            event,
            options
        )
    }

    /**
     * Called with each new state and rebuilds the navigation bar and both lists from it.
     */
    override fun onDataLoaded(data: ModalFlowState) {
        resetOnDestroy = data.resetOnDestroy
        binding?.frameContainer?.apply {
            cardElevation = 0f
            // A missing navBar or item list clears the bar with an empty list instead of leaving
            // old items.
            setItems(itemClickListener, data.navBar?.items?.toList() ?: emptyList())
        }
        // No commit callback is given, so the diff is applied asynchronously with no notice when
        // it finishes.
        headerAdapter.submitList(data.headerItems, null)
        footerAdapter.submitList(data.footerItems, null)
    }

    override fun onReturnForm(action: ReturnFormAction, back: Boolean) =
        (currentForm as? FormUpdateListener)?.onReturnForm(action, back) ?: Unit

    override fun onReturnRequest(action: ReturnRequestAction) =
        (currentForm as? FormUpdateListener)?.onReturnRequest(action) ?: Unit

    override fun onPartialUpdate(action: ReturnPartialUpdateAction) =
        (currentForm as? FormUpdateListener)?.onPartialUpdate(action) ?: Unit

    override fun onUploadFile(action: UploadFileAction) =
        (currentForm as? FlowFormDelegate)?.onUploadFile(action) ?: Unit

    override fun forwardResult(reqId: String?, targetFormId: String?, result: Boolean?) =
        (currentForm as? FlowFormDelegate)?.forwardResult(reqId, targetFormId, result) ?: Unit

    override fun setProgress(progress: Boolean) =
        (currentForm as? FormUpdateListener)?.setProgress(progress) ?: Unit

    /**
     * Reports 0 once the view binding is gone.
     */
    override fun getContentTopPadding(): Int = binding?.content?.paddingTop ?: 0

    override fun onActionSelected(action: DynamicAction?) =
        (currentForm as? FlowFormDelegate)?.onActionSelected(action) ?: Unit

    override fun onActionConfirmed(action: DynamicAction?, forward: Boolean) =
        (currentForm as? FlowFormDelegate)?.onActionConfirmed(action, forward) ?: Unit

    override fun onEvent(event: FlowEvent?) = (currentForm as? FlowFormDelegate)?.onEvent(event) ?: Unit

    override fun showLoading(form: BaseForm?, action: UpdateAction?, shimmerLoadingType: ShimmerLoadingType) =
        (currentForm as? FlowFormDelegate)?.showLoading(form, action, shimmerLoadingType) ?: Unit

    override fun updateElements(
        position: Int,
        targetElement: String,
        elements: List<BaseElement<*>>,
        isGroup: Boolean,
        shouldPop: Boolean
    ) = (currentForm as? FlowFormDelegate)?.updateElements(position, targetElement, elements, isGroup, shouldPop) ?: Unit

    override fun onError(t: Throwable, storage: FormStorage?) =
        (currentForm as? FlowFormDelegate)?.onError(t, storage) ?: Unit

    override fun onReturnUpdate(action: ReturnUpdateAction) =
        (currentForm as? FormUpdateListener)?.onReturnUpdate(action) ?: Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The deferred form is committed here with a stub enter animation, since no slide-in was
        // shown when it was requested.
        pendingFragment?.let {
            BackStackRecord(childFragmentManager).apply {
                setCustomAnimations(
                    R.anim.stub_animation,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right
                )
                e(R.id.formContainer, it, null)
                addToBackStack(null)
                commit()
            }
            // Cleared so a later attach does not push the same fragment a second time.
            pendingFragment = null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The value 2 is Configuration.ORIENTATION_LANDSCAPE; any other value, including
        // undefined, is reported as PORTRAIT.
        if (resources.configuration.orientation == 2)
            store.dispatch(OrientationChangedEvent(ScreenOrientation.LANDSCAPE))
        else
            store.dispatch(OrientationChangedEvent(ScreenOrientation.PORTRAIT))
    }

    /**
     * The store is built with the current form's FormStateStorage, so a FormFragment must already
     * be in the container when the store is created.
     */
    override fun createStore(): ModalFlowStore =
        ModalFlowStore(
            Handler(Looper.getMainLooper()),
            InsetsHandler(this),
            SnackHandler(this),
            ModalHandler(this),
            (currentForm as FormFragment).getStateStorageComponent().storage as FormStateStorage
        )

    override fun onFormUpdated(form: BaseForm, action: UpdateAction?) =
        (currentForm as? FormUpdateListener)?.onFormUpdated(form, action) ?: Unit

    override fun onFormReloaded(form: BaseForm, action: UpdateAction?) =
        (currentForm as? FormUpdateListener)?.onFormReloaded(form, action) ?: Unit

    override fun onResume() {
        super.onResume()
        // Resumed after the framework's onResume, on every return to the foreground.
        store.resume()
    }

    override fun handleAction(action: DynamicAction) =
        (currentForm as? FlowFormDelegate)?.handleAction(action) ?: Unit

    override fun onDestroyView() {
        // The behavior is dropped first, so later calls to showForm do not touch a sheet that is
        // being torn down.
        modalBehavior = null
        store.dispatch(ViewDestroyedEvent)
        (activity as? MainComponentProvider)?.mainComponent?.modalStateListeners()?.forEach { it.onModalHidden() }

        // Runs only when the state asked for a reset; with no fragments in the parent manager, or
        // a last fragment that is not a FlowFormDelegate, nothing happens.
        if (resetOnDestroy) (parentFragmentManager.fragments.lastOrNull() as? FlowFormDelegate)?.handleAction(FormAction())

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window insets for the root view go to InsetsHandler, and the activity's insets
        // interceptor is bound to the view lifecycle.
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsHandler(this))
        (activity as? InsetsInterceptorHost)?.setInsetsInterceptor(
            FlowViewCallback(this, view, 2),
            viewLifecycleOwner
        )

        val context = view.context

        binding?.modalSheet?.clipToOutline = true
        binding?.frameContainer?.apply {
            // The shape model is rebuilt with two values of 8 dp, turned into pixels for the
            // current density, and the view is clipped to the new outline.
            val outlineAppearance = shapeAppearanceModel.toBuilder().apply {
                h(DimensionUtils.dpToPx(8f, context))
                j(DimensionUtils.dpToPx(8f, context))
            }.build()
            shapeAppearanceModel = outlineAppearance
            clipToOutline = true
        }

        // Change animations are turned off so that items replaced by submitList do not cross-fade,
        // and over-scroll glow is disabled.
        binding?.headerRecycler?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = headerAdapter
        }

        // Set up the same way as the header list, with the footer adapter.
        binding?.footerRecycler?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = footerAdapter
        }

        val modalSheet = binding?.modalSheet
        val innerRecycle = (currentForm as FormFragment).binding?.formRecycler

        // Поведение модального окна берётся из layout-параметров CoordinatorLayout
        val layoutParams = modalSheet!!.layoutParams
        // Requires the sheet to be a direct child of a CoordinatorLayout whose behavior is a
        // ModalFormBehavior; otherwise the view setup fails with IllegalArgumentException.
        if (layoutParams !is CoordinatorLayout.LayoutParams) {
            throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
        }
        val behavior = layoutParams.behavior
        if (behavior !is ModalFormBehavior) {
            throw IllegalArgumentException("The view is not associated with ModalFormBehavior")
        }
        // Without a bound form list the behavior keeps whatever scrolling child it had.
        if (innerRecycle != null) {
            behavior.nestedScrollingChildRef = WeakReference(innerRecycle)
        }
        modalBehavior = behavior
        // A new callback is made on each onViewCreated and added only if the list does not already
        // contain an equal one.
        val sheetCallback = ModalSheetCallback(this, 0)
        val callbacks = behavior.callbacks
        if (!callbacks.contains(sheetCallback)) {
            callbacks.add(sheetCallback)
        }

        (activity as? MainComponentProvider)?.mainComponent?.modalStateListeners()?.forEach { it.onModalShown() }
    }
}
