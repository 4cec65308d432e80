/*
 * Shows one step of a dynamic form: header and footer elements are built as plain views inside two
 * linear containers, and body elements go into a RecyclerView through FormElementsAdapter. The
 * Moxy presenter comes from the injected provider, so injectDependencies must run before the
 * presenter is first read. Buttons built in the header or footer are stored with their
 * ButtonElement in buttonActions. subscribeActions then matches each field emitted by the adapter
 * to the buttons whose requiredFields name that field's tag. onViewCreated sets up the progress
 * animator, the list and that subscription; onDestroyView disposes the subscription and clears the
 * button list.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.dynamic.buttonGroup.ButtonGroupView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base.BaseFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.button.ButtonElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.FormErrorFieldData
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.financeapp.R
import unnamed.DefaultElementViewFactory
import unnamed.ElementViewFactory
import unnamed.FieldDependentView
import unnamed.FieldErrorView
import unnamed.FormElementsAdapter
import unnamed.MainFormView
import unnamed.PopupActions
import unnamed.PopupConfig
import unnamed.PopupContent
import unnamed.ProgressAnimator
import kotlin.Pair
import unnamed.ga3
import unnamed.navigateTo
import unnamed.parseColor
import io.reactivex.disposables.Disposable
import javax.inject.Provider
import unnamed.showBottomPopup

open class MainFormFragment :
    BaseFormFragment<StepForm>(),
    MainFormView {
    @Inject
    lateinit var presenterProvider: Provider<MainFormPresenter>

    /**
     * The factory lambda runs only when Moxy has no stored presenter for this fragment. It reads
     * presenterProvider, so injection must already be done, and it passes formKey, stepForm and
     * formId from the base fragment.
     */
    private val presenter: MainFormPresenter by moxyPresenter {
        presenterProvider.get()
            .apply {
                setFormKey(this@MainFormFragment.formKey)
                setStepForm(this@MainFormFragment.stepForm)
                setFormId(this@MainFormFragment.formId)
            }
    }

    /**
     * Lazy because requireContext throws before the fragment is attached. Element views get
     * ::processAction and the presenter as callbacks.
     */
    private val viewFactory: ElementViewFactory by lazy {
        DefaultElementViewFactory(requireContext(), screenTitle.orEmpty(), navigator, ::processAction, presenter)
    }

    // Screen adapter
    private val adapter: FormElementsAdapter by lazy { FormElementsAdapter(viewFactory, stepForm.analyticId ?: "null") }

    /**
     * Assigned only in onViewCreated; showProgress, hideProgress or onDestroyView before that
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var progressAnimator: ProgressAnimator
    private var subscription: Disposable? = null
    /**
     * Each entry pairs a button view with the element that lists its required fields. Entries are
     * added per header or footer build, removed per container by clearButtonActions, and all
     * cleared in onDestroyView.
     */
    private val buttonActions = mutableListOf<Pair<FieldDependentView<ActionButtonView.State>, ButtonElement>>()

    private var backgroundColor: Int? = null

    override val layoutId = R.layout.fragment_dynamic_form_main

    override fun injectDependencies() {
        App.getComponent(requireContext()).inject(this)
    }

    // Moves the body list out of the swipe refresh layout and places it between header and footer
    override fun setupBodyLayout() {
        val view = this.view ?: return
        // Returning here when the list is missing means bodyContainerRecycler.id below is never
        // read on a null view.
        if (view.findViewById<View>(R.id.bodyContainer) == null) return

        val bodyContainerRecycler = view.findViewById<RecyclerView>(R.id.bodyContainer)
        val bodySwipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)

        // A view can have only one parent, so addView below throws IllegalStateException unless
        // the recycler has already been detached from any layout it was in.
        bodySwipeRefresh?.removeAllViews()
        bodySwipeRefresh?.visibility = View.GONE

        view.findViewById<ConstraintLayout>(R.id.parentContainer)?.addView(bodyContainerRecycler)
        // clone keeps the constraints of the other children. The list is pinned between header
        // bottom and footer top, constrainedHeight keeps a wrap_content list from growing past
        // those bounds, and bias 0 holds a short list at the top.
        ConstraintSet().apply {
            clone(view.findViewById<ConstraintLayout>(R.id.parentContainer))
            connect(bodyContainerRecycler.id, ConstraintSet.TOP, view.findViewById<LinearLayout>(R.id.headerContainer).id, ConstraintSet.BOTTOM)

            connect(bodyContainerRecycler.id, ConstraintSet.BOTTOM, view.findViewById<LinearLayout>(R.id.footerContainer).id, ConstraintSet.TOP)

            constrainedHeight(bodyContainerRecycler.id, true)

            setVerticalBias(bodyContainerRecycler.id, 0f)

            applyTo(view.findViewById<ConstraintLayout>(R.id.parentContainer))
        }
    }

    override fun setRefreshEnabled(isEnabled: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.apply {
            this.isEnabled = isEnabled
            // The listener is replaced on every call, so only one refresh callback stays
            // registered.
            this.setOnRefreshListener { presenter.refresh() }
        }
    }

    /**
     * Forms that are not a StepForm are ignored; a StepForm is applied to the screen first and
     * then handed to the presenter.
     */
    override fun showForm(form: BaseForm) {
        (form as? StepForm)?.apply {
            applyStepForm(this)
            presenter.updateForm(this)
        }
    }

    override fun getPresenter3(): MainFormPresenter = presenter

    override fun showHeader(data: List<BaseElement>) {
        // Entries must be removed before removeAllViews, because clearButtonActions finds them by
        // walking parents up to the container, and detached views no longer reach it.
        clearButtonActions(requireView().findViewById<LinearLayout>(R.id.headerContainer))
        requireView().findViewById<LinearLayout>(R.id.headerContainer).removeAllViews()
        addElementViews(data, requireView().findViewById<LinearLayout>(R.id.headerContainer))
    }

    private fun clearButtonActions(container: ViewGroup) {
        // Walks each button's ancestor chain until the chain ends or reaches the container. For
        // example, a button inside a ButtonGroupView inside the header has the parents group, then
        // header, so it is removed. A button whose chain never meets the container is kept.
        buttonActions.removeAll { pair ->
            var parent = (pair.first as? View)?.parent
            while (parent != null && parent !== container) parent = parent.parent
            parent === container
        }
    }

    private fun addElementViews(
        data: List<BaseElement>,
        container: ViewGroup
    ) {
        ga3.C(data).forEach { element ->
            val view = viewFactory.createView(element)
            // Buttons are remembered so that their required fields can be tracked
            if (view is FieldDependentView<*>) {
                if (view is ActionButtonView) {
                    // The element is cast to ButtonElement; a non-button element here would throw
                    // ClassCastException.
                    buttonActions.add(Pair(view as FieldDependentView<ActionButtonView.State>, element as ButtonElement))
                } else if (view is ButtonGroupView) {
                    // Non-button children are filtered out before indexing, so the n-th action
                    // button pairs with items[n]. For example, children [text, button, button]
                    // give buttons paired with items[0] and items[1], so items must list only the
                    // buttons in child order.
                    view.children
                        .filter { it is ActionButtonView }
                        .forEachIndexed { index, actionButtonView ->
                            buttonActions.add(Pair(actionButtonView as FieldDependentView<ActionButtonView.State>, view.items[index] as ButtonElement))
                        }
                }
            }
            // The view is registered in buttonActions before it is attached, so a later
            // clearButtonActions on this container finds it.
            container.addView(view)
        }
    }

    override fun showBodyElements(data: List<BaseElement>) {
        adapter.setItems(data)
    }

    override fun addBodyElements(data: List<BaseElement>) {
        adapter.addItems(data)
    }

    override fun showFooter(data: List<BaseElement>) {
        // Same order as the header: drop tracked buttons, clear the container, rebuild.
        clearButtonActions(requireView().findViewById<LinearLayout>(R.id.footerContainer))
        requireView().findViewById<LinearLayout>(R.id.footerContainer).removeAllViews()
        addElementViews(data, requireView().findViewById<LinearLayout>(R.id.footerContainer))
    }

    override fun showProgress() {
        // No second indicator is shown while the pull-to-refresh spinner is running. When the view
        // or swipe layout is missing the check is still true, so the animator shows.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.isRefreshing != true) {
            progressAnimator.show()
        }
    }

    override fun hideProgress() {
        // Both indicators are reset, whichever one was shown.
        progressAnimator.hide()
        view?.findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.isRefreshing = false
    }

    override fun showErrorPopup(message: String) {
        showBottomPopup(
            BottomPopupFragment.newInstance(
                null,
                popupConfig = PopupConfig.Options(true, true),
                data = PopupContent.Info(
                    title = getString(R.string.popup_quikx_timeout_error_title),
                    text = message,
                    iconResId = R.drawable.ic_rejected
                ),
                actionButtons = PopupActions.ButtonList(
                    listOf(
                        Pair(
                            PopupActions.Button.create(
                                btnContext = requireContext(),
                                title = getString(R.string.popup_button_title_ok),
                                margins = PopupActions.Button.Companion.Margins(20, 19, 19)
                            )
                        ) { dialog: BottomPopupFragment ->
                            dialog.dismiss()
                        },
                        Pair(
                            PopupActions.Button.create(
                                btnContext = requireContext(),
                                title = getString(R.string.money_output_amount_error_button_move_to_support_chat_title),
                                textColorResId = R.color.accent_blue,
                                onClickEffect = PopupActions.Button.Companion.ClickEffect.CLICK_EFFECT_BLUE_STROKE,
                                margins = PopupActions.Button.Companion.Margins(8, 19, 19, 20)
                            )
                        ) { dialog: BottomPopupFragment ->
                            dialog.dismiss()
                            // The popup is dismissed before navigating so it does not stay over
                            // the support chat screen.
                            navigateTo(SupportChatFragment())
                        }
                    )
                )
            )
        )
    }

    override fun setBackButtonVisible(isVisible: Boolean) {
        view?.findViewById<ToolbarTwoIconView2>(R.id.navBar)?.run {
            if (isVisible) {
                setLeftIcon(R.drawable.ic_back2)
                setOnLeftClickListener {
                    presenter.onBackClicked()
                }
            } else {
                // A null icon hides the back arrow.
                setLeftIcon(null)
            }
        }
    }

    /**
     * Only stores the color for getBackgroundColor2; it does not repaint the view, which
     * onViewCreated does itself.
     */
    fun setBackgroundColor(color: Int?) {
        this.backgroundColor = color
    }

    override fun getBackgroundColor2(): Int? = backgroundColor

    override fun setTitle2(title: String) {
        requireView().findViewById<ToolbarTwoIconView2>(R.id.navBar).setTitle(title)
    }

    override fun showFieldErrors(data: List<FormErrorFieldData>) {
        data.forEach { errorData ->
            val view = this.view?.findViewWithTag<View>(errorData.field) as? FieldErrorView ?: return@forEach
            view.showError(errorData.message ?: "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the field stream from binding publishers into buttons whose views are
        // gone.
        subscription?.dispose()
        subscription = null
        buttonActions.clear()
        progressAnimator.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set navigator to presenter
        presenter.attachNavigator(navigator)

        // Init background color
        val backgroundColor = stepForm.backgroundColor?.run {
            // White is used when stepForm.backgroundColor is null.
            parseColor(this, view.context)
        } ?: ContextCompat.getColor(view.context, R.color.white)
        view.setBackgroundColor(backgroundColor)

        setBackgroundColor(backgroundColor)

        // In touch mode requestFocus fails on a view that is not focusable in touch mode, so the
        // flag must be set first.
        view.isFocusableInTouchMode = true
        view.requestFocus()

        // Init loading view animator
        progressAnimator = ProgressAnimator(requireView().findViewById(R.id.contentProgress))

        setupBodyList()
        subscribeActions()
    }

    private fun setupBodyList() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.bodyContainer)
        recyclerView.itemAnimator?.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ConcatAdapter(adapter)
    }

    // Binds the value publishers of required fields to the buttons that depend on them
    private fun subscribeActions() {
        val actionsStream = adapter.observeFields()
        // Disposing first keeps repeated calls from stacking subscriptions on the same stream.
        subscription?.dispose()
        // For each emitted field, every stored button whose requiredFields contain the field's tag
        // is bound to that field's publisher. For example, a field tagged amount and a button
        // requiring amount and card gives one bindPublisher call. Passing onError means stream
        // errors end the subscription without reaching RxJava's global error handler.
        subscription = actionsStream.subscribe({ field ->
            buttonActions.forEach { buttonAction ->
                buttonAction.second.requiredFields?.forEach { requiredField ->
                    if ((field as? View)?.tag == requiredField) {
                        buttonAction.first.bindPublisher(field.publisher)
                    }
                }
            }
        }, ::onError)
    }

    // Errors of the fields stream are ignored
    private fun onError(e: Throwable) {
    }
}
