/*
 * Shows a StepForm as a modal screen: a RecyclerView body fed through an AnalyticsAdapter, a
 * footer of individually rendered views, and a toolbar with a close icon. The presenter comes from
 * an injected provider and is given the router, form and title before it is returned. FormRenderer
 * turns elements into views and sends their actions to processAction. Header elements are accepted
 * but not drawn. Progress uses an animated bar unless pull-to-refresh is already spinning, and
 * hiding progress stops both.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.modal

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import moxy.ktx.MoxyKtxDelegate
import ru.ralvoza.finance.App
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base.BaseFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.actions.RouteAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import ru.ralvoza.financeapp.R
import unnamed.AnalyticsAdapter
import unnamed.FormActionType
import unnamed.FormRenderer
import unnamed.PresenterProvider
import unnamed.ModalFormView
import unnamed.ProgressAnimator
import unnamed.RouteType
import unnamed.parseColor

class ModalFormFragment : BaseFormFragment<StepForm>(), ModalFormView {

    /**
     * The presenter is stored under the key made of the presenter class name plus ".presenter".
     * The factory passes router, form and formTitle into the provided presenter before returning
     * it.
     */
    private val presenterDelegate =
        MoxyKtxDelegate(
            mvpDelegate,
            "${ModalFormPresenter::class.java.name}.presenter"
        ) {
            presenterProvider.get().apply {
                setRouter(this@ModalFormFragment.router)
                setForm(this@ModalFormFragment.form)
                setFormTitle(this@ModalFormFragment.formTitle)
            }
        }

    /**
     * This is filled by injectDependencies through the App component. The presenter delegate reads
     * it, so injection has to happen before presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<ModalFormPresenter>

    override val presenter: ModalFormPresenter by presenterDelegate

    override fun getLayoutId() = R.layout.fragment_dynamic_form_main

    /**
     * It is built on first use and calls requireContext then, so it must not be used before the
     * fragment is attached. A null formUrl becomes an empty string.
     */
    private val formRenderer by lazy { FormRenderer(requireContext(), formUrl ?: "", getFormArguments(), ::processAction, presenter) }

    /** Adapter for the body elements */
    val analyticsAdapter by lazy {
        // The string template turns a null analyticId into the text "null" instead of failing.
        AnalyticsAdapter(formRenderer, "${form.analyticId}")
    }

    /**
     * It is assigned in onViewCreated. showProgress, hideProgress and onDestroyView all use it, so
     * they must not run before that point.
     */
    private lateinit var progressAnimator: ProgressAnimator

    override var backgroundColor: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setArguments(getFormArguments())
        progressAnimator = ProgressAnimator(requireView().findViewById<ProgressBar>(R.id.contentProgress))
        // Falls back to white when the form has no background color or parseColor returns null.
        // The chosen value is also stored in backgroundColor.
        val color = form.backgroundColor?.parseColor(view.context)
            ?: ContextCompat.getColor(view.context, R.color.white)
        view.setBackgroundColor(color)
        backgroundColor = color
        view.isFocusableInTouchMode = true
        view.requestFocus()
        requireView().findViewById<ToolbarTwoIconView2>(R.id.navBar).apply {
            setRightIcon(R.drawable.ic_close_grey)
            setOnRightClickListener { navigateToRoot() }
            setVisibilityUnderline(View.GONE)
        }
        setupBodyAdapter()
    }

    override fun onFormLoaded(form: BaseForm) {
    }

    private fun setupBodyAdapter() {
        requireView().findViewById<RecyclerView>(R.id.bodyContainer).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The ConcatAdapter wraps only analyticsAdapter, so setBodyElements supplies every row
            // of the list.
            adapter = ConcatAdapter(analyticsAdapter)
        }
    }

    override fun injectDependencies() {
        App.getComponent(requireContext()).inject(this)
    }

    override fun setTitle(title: String) {
        view!!.findViewById<ToolbarTwoIconView2>(R.id.navBar).setTitle(title)
    }

    override fun setBackButtonVisible(visible: Boolean) {
        view?.findViewById<ToolbarTwoIconView2>(R.id.navBar)?.apply {
            if (visible) {
                setLeftIcon(R.drawable.ic_back2)
                setOnLeftClickListener { presenter.onBackPressed() }
            } else {
                setLeftIcon(null)
            }
        }
    }

    override fun showProgress() {
        // While pull-to-refresh is spinning the bar stays hidden, so only one indicator shows at a
        // time. A missing swipe layout counts as not refreshing.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.isRefreshing != true) {
            progressAnimator.show()
        }
    }

    override fun hideProgress() {
        // Stops both indicators, so a refresh started by the swipe gesture stops spinning when the
        // presenter hides progress.
        progressAnimator.hide()
        view?.findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.let {
            it.isRefreshing = false
        }
    }

    override fun setHeaderElements(data: List<BaseElement>) {
    }

    override fun setBodyElements(data: List<BaseElement>) {
        analyticsAdapter.setItems(data)
    }

    override fun setFooterElements(data: List<BaseElement>) {
        // Each call replaces the children of footerContainer with freshly rendered views.
        view!!.findViewById<LinearLayout>(R.id.footerContainer).removeAllViews()
        // Each element is rendered by formRenderer in list order, so the footer follows the data
        // order. An empty list leaves the container empty.
        data.forEach { element ->
            val elementView = formRenderer.render(element)
            view!!.findViewById<LinearLayout>(R.id.footerContainer).addView(elementView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressAnimator.hide()
    }

    fun navigateToRoot() {
        // Sent as a BASE action with null as the last argument; the presenter's performAction
        // decides how the ROOT route is carried out.
        val action = RouteAction(RouteType.ROOT.paramName)
        presenter.performAction(action, FormActionType.BASE, null)
    }

    override fun setupBodyConstraints() {
        if (view?.findViewById<View>(R.id.bodyContainer) != null) {
            // Убираем SwipeRefreshLayout только если он существует
            requireView().findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.removeAllViews()
            requireView().findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.parentContainer)
                ?.addView(requireView().findViewById(R.id.bodyContainer))

            // Настройка ConstraintSet
            val constraintSet = ConstraintSet().apply {
                // The set starts from parentContainer's current constraints, so applying it
                // changes only the body links added below.
                clone(requireView().findViewById<ConstraintLayout>(R.id.parentContainer))

                // Панель верхняя связана контейнером
                connect(
                    requireView().findViewById<RecyclerView>(R.id.bodyContainer).id,
                    ConstraintSet.TOP,
                    requireView().findViewById<LinearLayout>(R.id.headerContainer).id,
                    ConstraintSet.BOTTOM,
                )
                // Контейнер связан нижним контейнером
                connect(
                    requireView().findViewById<RecyclerView>(R.id.bodyContainer).id,
                    ConstraintSet.BOTTOM,
                    requireView().findViewById<LinearLayout>(R.id.footerContainer).id,
                    ConstraintSet.TOP,
                )

                // constrainedHeight keeps a tall list inside the space between header and footer.
                // A vertical bias of 0 pins a short list to the top of that space; for example,
                // three rows in a large gap sit right under the header instead of being centred.
                constrainedHeight(requireView().findViewById<RecyclerView>(R.id.bodyContainer).id, true)
                setVerticalBias(requireView().findViewById<RecyclerView>(R.id.bodyContainer).id, 0.0f)
            }
            constraintSet.applyTo(requireView().findViewById(R.id.parentContainer))
        }
    }

    /**
     * Enables or disables pull-to-refresh functionality
     */
    override fun setRefreshEnabled(enabled: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.bodySwipeRefresh)?.apply {
            isEnabled = enabled
            // The listener is set in both cases. While disabled the layout ignores the gesture;
            // when enabled, a pull calls presenter.refresh.
            setOnRefreshListener { presenter.refresh() }
        }
    }
}
