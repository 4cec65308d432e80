/*
 * Hosts a stack of form fragments in a child container and forwards nearly every listener callback
 * to whichever form sits there now. Safe casts to FlowListener or FlowFormListener quietly drop a
 * call the form doesn't support. Hard casts to FormFragment throw instead. Flow-level events
 * (load, nav bar, orientation, close) go to a FlowActionProcessor store built in createStore. Its
 * results come back through onDataLoaded, which fills the container view and two recycler
 * adapters. A form must be in the container before the store is created or any forward runs,
 * because both read it through getCurrentFlowForm.
 */
package ru.ralvoza.finance.core.fragments.fragment.flow

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.ralvoza.finance.core.fragments.base.MviFragment
import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.structs.BaseFormArguments
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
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
import ru.ralvoza.line.activity.MainActivity
import unnamed.ActionEntity
import unnamed.ActionRunnable
import unnamed.ActivityHost
import unnamed.AnimRes
import androidx.recyclerview.widget.DefaultItemAnimator
import unnamed.AppParamsLambda
import unnamed.Clonable
import unnamed.ColorResolver
import unnamed.DefaultElementsFactory
import unnamed.DynamicFormStore
import unnamed.DynamicFormView
import unnamed.ElementsFactory
import unnamed.FlowActionProcessor
import unnamed.FlowBinding
import unnamed.FlowCallbacks
import unnamed.FlowContract
import unnamed.FlowData
import unnamed.FlowFormListener
import unnamed.FlowFragmentLazy
import unnamed.FlowListener
import unnamed.FlowLoadAction
import unnamed.FlowNavBarAction
import unnamed.FlowStateProvider
import unnamed.FlowStoreListener
import unnamed.FlowViewStateProvider
import unnamed.FragmentFlowBindingInflater
import unnamed.HandlerDispatcher
import unnamed.InsetsUpdaterOtherKinds
import unnamed.ListAdapterInit
import unnamed.ListItemEntity
import unnamed.MviTransformer
import unnamed.Orientation
import unnamed.OrientationHolder
import unnamed.SectionUi
import unnamed.ShimmerMode
import unnamed.StoreCallback
import unnamed.SubscribeKeys
import unnamed.VariableEntity
import unnamed.ViewHolderOwner
import unnamed.ViewIds

/**
 * Acts at once as the flow's contract, the dynamic form's view and the listener for both flow and
 * form events.
 */
class FlowFragment : MviFragment() , FlowContract,
    DynamicFormView,
    FlowListener,
    FlowFormListener,
    FlowCallbacks {


    // Fragment to show once the flow is attached to a context.
    var pendingFragment: Fragment? = null
    override val stateHolder = FragmentFlowBindingInflater

    /**
     * Built on first access; createTransformer hands out this same instance.
     */
    val store by lazy(FlowViewStateProvider(this))

    /**
     * Passed to the container view's setItems in onDataLoaded to render its items.
     */
    val renderer = HandlerDispatcher(29, this)
    val refreshTask = ActionRunnable(this, 1)

    /**
     * Lazily built adapter, attached to formRecyclerView in onViewCreated and fed formItems in
     * onDataLoaded.
     */
    val formAdapter: ViewHolderOwner by lazy(FlowFragmentLazy(this))
    /**
     * Lazily built adapter, attached to fieldsRecyclerView in onViewCreated and fed fieldItems in
     * onDataLoaded.
     */
    val fieldsAdapter: ViewHolderOwner by lazy(ListAdapterInit(this))

    override fun onFlowResult(
        localId: String?,
        registrationNumber: String?,
        keepScreen: Boolean?,
    ) {
        (getCurrentFlowForm() as? FlowListener)?.onFlowResult(localId, registrationNumber, keepScreen)
    }

    /**
     * Unlike the safe-cast forwards, this throws ClassCastException when the current form is not a
     * FormFragment; getFormTitle, reloadForm, getFormArguments and getFormConfig behave the same
     * way.
     */
    override fun getTitle(): String {
        return (getCurrentFlowForm() as FormFragment).getTitle()
    }

    override fun onVariablesChanged(variables: List<VariableEntity>) {
        (getCurrentFlowForm() as? FlowListener)?.onVariablesChanged(variables)
    }

    /**
     * Empties the current form's element factory first, so the load starts with no elements left
     * over from the previous form. Then it dispatches every parameter unchanged as one
     * FlowLoadAction.
     */
    override fun showForm(
        flowId: String,
        formId: String,
        formAnalyticsId: String,
        silent: Boolean,
        flowHeader: List<SectionUi>,
        flowFooter: List<ListItemEntity>,
        template: BaseElement?,
    ) {
        (getFormConfig() as DefaultElementsFactory).elements.clear()
        (requireStore() as FlowActionProcessor).dispatch(FlowLoadAction(flowId, formId, formAnalyticsId, silent, flowHeader, flowFooter, template))
    }

    override fun onError(t: Throwable, onRetry: (() -> Unit)?) {
        (getCurrentFlowForm() as? FlowListener)?.onError(t, onRetry)
    }

    override fun getCurrentFlowId(): String? {
        // Returns null when the current form doesn't implement FlowListener.
        return (getCurrentFlowForm() as? FlowListener)?.getCurrentFlowId()
    }

    override fun setProgressVisible(visible: Boolean) {
        (getCurrentFlowForm() as? FlowFormListener)?.setProgressVisible(visible)
    }

    override fun collectFormData(isHeader: List<ListItemEntity>?): Map<*, *> {
        // Falls back to an empty map both when the form isn't a FlowListener and when it returns
        // null.
        return (getCurrentFlowForm() as? FlowListener)?.collectFormData(isHeader).orEmpty()
    }

    override fun onDynamicAction(action: DynamicAction) {
        (getCurrentFlowForm() as? FlowListener)?.onDynamicAction(action)
    }

    /**
     * The store gets header, footer, body, route and colors, in that argument order, but not
     * uiNav. The form afterwards gets everything, uiNav included.
     */
    override fun onNavBarUpdated(
        header: List<ListItemEntity>,
        body: List<SectionUi>,
        footer: List<ActionEntity>,
        uiNav: BottomNavBarElement?,
        route: Event?,
        colorSerializer: ColorResolver?,
    ) {
        (requireStore() as FlowActionProcessor).dispatch(FlowNavBarAction(header, footer, body, route, colorSerializer))
        (getCurrentFlowForm() as? FlowListener)?.onNavBarUpdated(header, body, footer, uiNav, route, colorSerializer)
    }

    override fun onFormUpdate(form: BaseForm, request: UpdateAction?) {
        (getCurrentFlowForm() as? FlowFormListener)?.onFormUpdate(form, request)
    }

    /**
     * Throws ClassCastException if the store delivers anything other than FlowData.
     */
    override fun onDataLoaded(data: Any) {
        val flowData = data as FlowData

        (binding as FlowBinding?)?.containerView?.let {
            it.cardElevation = 0f
            // A null containerState or null items gives an empty list, which clears the container.
            it.setItems(
                renderer,
                flowData.containerState?.items?.toList().orEmpty()
            )
        }

        formAdapter.submitList(flowData.formItems, null)

        fieldsAdapter.submitList(flowData.fieldItems, null)
    }

    override fun onReturnRequest(action: ReturnRequestAction) {
        (getCurrentFlowForm() as? FlowFormListener)?.onReturnRequest(action)
    }

    override fun onValueEvent(event: SubscribeKeys?) {
        (getCurrentFlowForm() as? FlowListener)?.onValueEvent(event)
    }

    override fun onPartialUpdate(action: ReturnPartialUpdateAction) {
        (getCurrentFlowForm() as? FlowFormListener)?.onPartialUpdate(action)
    }

    override fun onUploadFile(action: UploadFileAction) {
        (getCurrentFlowForm() as? FlowListener)?.onUploadFile(action)
    }

    override fun reloadForm() {
        (getCurrentFlowForm() as FormFragment).reloadForm()
    }

    override fun onFormPatched(form: BaseForm, request: UpdateAction?) {
        (getCurrentFlowForm() as? FlowFormListener)?.onFormPatched(form, request)
    }


    /**
     * A null context means the fragment is not yet attached, so the child transaction is deferred
     * to onAttach. Otherwise the form replaces the container content and is pushed on the child
     * back stack, which is what lets reset pop back to the previous form. The last two animations
     * apply when that entry is popped.
     */
    override fun attachFragment(fragment: MviFragment) {
        if (context != null) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    AnimRes.slide_in_left,
                    AnimRes.slide_out_left,
                    AnimRes.slide_in_right,
                    AnimRes.slide_out_right,
                )
                .replace(ViewIds.formContainer, fragment, null)
                .addToBackStack(null)
                .commit()
        } else {
            pendingFragment = fragment
        }
    }

    override fun onReturnForm(
        action: ReturnFormAction,
        opensAsModal: Boolean,
    ) {
        (getCurrentFlowForm() as? FlowFormListener)?.onReturnForm(action, opensAsModal)
    }

    override fun onReturnUpdate(action: ReturnUpdateAction) {
        (getCurrentFlowForm() as? FlowFormListener)?.onReturnUpdate(action)
    }

    override fun getFormArguments(): BaseFormArguments? {
        return (getCurrentFlowForm() as FormFragment).getFormArguments()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Commits the fragment queued by attachFragment, with stub_animation as the entry
        // animation, so the first form doesn't slide in. Clearing the slot afterwards keeps a
        // later re-attach from adding it again.
        pendingFragment?.let { fragment ->
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    AnimRes.stub_animation,
                    AnimRes.slide_out_left,
                    AnimRes.slide_in_right,
                    AnimRes.slide_out_right,
                )
                .replace(ViewIds.formContainer, fragment, null)
                .addToBackStack(null)
                .commit()
            pendingFragment = null
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard listener is only registered when the activity is an ActivityHost, and it is
        // then used as MainActivity. Tying it to viewLifecycleOwner ends it with this view.
        val host = activity as? ActivityHost
        if (host != null) {
            (host as MainActivity).addKeyboardListener(
                InsetsUpdaterOtherKinds(this, view, 0),
                viewLifecycleOwner
            )
        }
        (binding as FlowBinding?)?.formRecyclerView?.let { recyclerView ->
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            val manager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = manager
            recyclerView.adapter = formAdapter
        }

        (binding as FlowBinding?)?.fieldsRecyclerView?.let { recyclerView ->
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            val manager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = manager
            recyclerView.adapter = fieldsAdapter
        }
    }

    /**
     * Posts on the main looper. The last argument comes from the current form's holder callback,
     * so a FormFragment must already be in the container when the store is first created.
     */
    override fun createStore() : DynamicFormStore {
        return FlowActionProcessor(
            Handler(Looper.getMainLooper()),
            StoreCallback(10, this),
            FlowStoreListener(this),
            FlowStateProvider(this),
            (getCurrentFlowForm() as FormFragment).getFormHolder().callback as AppParamsLambda
        )
    }

    override fun createTransformer(): MviTransformer {
        return store
    }

    /**
     * The count must be strictly above 1: with one entry, popping the child stack would leave an
     * empty container, so the parent stack is popped instead.
     */
    override fun reset() {
        // Pops the flow's own back stack, or leaves the flow when only one form is left.
        val activeFlowFragmentManager =
            childFragmentManager
                .takeIf { it.backStackEntryCount > 1 }
                ?: parentFragmentManager
        activeFlowFragmentManager.popBackStack()
    }

    override fun getFormTitle(): String {
        return (getCurrentFlowForm() as FormFragment).getFormTitle()
    }

    override fun showShimmer(
        currentFormState: BaseForm?,
        action: UpdateAction?,
        shimmerLoadingType: ShimmerMode,
    ) {
        (getCurrentFlowForm() as? FlowListener)?.showShimmer(currentFormState, action, shimmerLoadingType)
    }

    override fun onElementsAdded(
        selectionMode: Int,
        targetElement: String,
        elements: List<ListItemEntity>,
        highlightSections: Boolean,
        isError: Boolean,
    ) {
        (getCurrentFlowForm() as? FlowListener)?.onElementsAdded(
            selectionMode,
            targetElement,
            elements,
            highlightSections,
            isError
        )
    }

    override fun onAction(action: DynamicAction?) {
        (getCurrentFlowForm() as? FlowListener)?.onAction(action)
    }

    /**
     * Throws if the container is empty or holds something other than a FlowForm, even for callers
     * that use a safe cast on the result, so every forward here needs a form in place.
     */
    fun getCurrentFlowForm(): FlowForm {
        return childFragmentManager.findFragmentById(ViewIds.formContainer) as FlowForm
    }

    /**
     * Returns the current form's factory, the one whose elements showForm clears.
     */
    fun getFormConfig(): ElementsFactory {
        return (getCurrentFlowForm() as FormFragment).getFormConfig()
    }


    override fun onActionWithFlag(
        action: DynamicAction?,
        shouldRefreshAfter: Boolean,
    ) {
        (getCurrentFlowForm() as? FlowListener)?.onActionWithFlag(action, shouldRefreshAfter)
    }

    /**
     * Reads the orientation from resources rather than newConfig. Anything other than landscape,
     * including a null result, is dispatched as PORTRAIT.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = this.resources?.configuration?.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (requireStore() as FlowActionProcessor).dispatch(OrientationHolder(Orientation.LANDSCAPE))
        } else {
            (requireStore() as FlowActionProcessor).dispatch(OrientationHolder(Orientation.PORTRAIT))
        }
    }

    /**
     * Close is dispatched before super.onDestroyView, while the store is still reachable through
     * requireStore.
     */
    override fun onDestroyView() {
        (requireStore() as FlowActionProcessor).dispatch(Clonable.Close)
        super.onDestroyView()
    }

    /**
     * Runs after super.onResume, on every resume, so listeners are notified again when the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (requireStore() as FlowActionProcessor).notifyListeners()
    }

}
