/*
 * Hosts a server-driven list screen. The fragment takes a url and optional params as arguments,
 * asks a Moxy presenter to load the form, and shows the adapter items and header and footer views
 * that the presenter produces. When inContainer is set, the list is bound through an enclosing
 * DynamicContainer's interceptor instead of the fragment's own RecyclerView, and header views and
 * navigation bars are skipped. Pagination and pull-to-refresh call back into the presenter.
 * Fragment results are posted under keys built from the url and the params hash: an empty bundle
 * on a fresh view creation, and the collected result fields when the view is destroyed.
 */
package ru.ralvoza.finance.feature.dynamicList.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.core.view.bars.navigation.NavigationBarView
import ru.ralvoza.finance.databinding.FragmentDynamicListBinding
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.dynamicFlow.presentation.DynamicContainer

import unnamed.AdapterItem
import unnamed.AdapterViewHolder
import unnamed.BackPressHandler
import unnamed.DynamicListScreenView
import unnamed.PresenterProvider
import unnamed.ItemsAdapter
import unnamed.ListInterceptor
import unnamed.MessageSnackbar
import unnamed.PaginationScrollListener
import unnamed.ResultFieldsCollector
import unnamed.SnackbarHelper
import unnamed.SubscriptionHandle
import unnamed.argument
import unnamed.hide
import unnamed.nullableArgument
import unnamed.putValue
import unnamed.show

class DynamicListFragment : BaseBindingFragment<FragmentDynamicListBinding>(),
    DynamicListScreenView, BackPressHandler {
    override val bindingInflater: (LayoutInflater) -> FragmentDynamicListBinding =
        FragmentDynamicListBinding::inflate

    /**
     * Filled in onAttach; the presenter delegate reads it lazily, so injection must come first.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<DynamicListScreenPresenter>

    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * These four are read from the fragment arguments through delegates and are set only in
     * newInstance.
     */
    private var url: String by argument()
    private var params: Map<String, Any>? by nullableArgument()
    private var resultFields: List<String>? by nullableArgument()
    private var inContainer: Boolean by argument()

    /**
     * Assigned only on a fresh start; onDestroyView recomputes its key instead of reading these
     * fields.
     */
    var onCreateKey = ""
    var onDestroyKey = ""
    val adapter = ItemsAdapter<AdapterViewHolder>()
    var snackbar: MessageSnackbar? = null
    var subscription: SubscriptionHandle? = null
    var scrollListener: PaginationScrollListener? = null

    /**
     * Returns null when there is no view or when the view's parent is not a DynamicContainer.
     */
    private fun findListInterceptor(): ListInterceptor? {
        return (view?.parent as? DynamicContainer)?.listInterceptor
    }

    private fun updateScrollListener(needPagination: Boolean) {
        // Without pagination no listener is created, so scrollListener stays null and
        // onRefreshRequested skips clearState.
        if (!needPagination) return

        scrollListener = PaginationScrollListener { presenter.loadMore() }
        if (inContainer) {
            findListInterceptor()?.addScrollListener(scrollListener!!)
        } else {
            bindingOrNull()?.let { binding ->
                binding.recyclerView?.addOnScrollListener(scrollListener!!)
            }
        }
    }

    private fun updateRefreshLayout(needPullToRefresh: Boolean) {
        bindingOrNull()?.let { binding ->
            binding.swipeRefreshLayout?.apply {
                // The refresh listener is registered even when disabled; isEnabled alone decides
                // whether the swipe gesture fires.
                isEnabled = needPullToRefresh
                setOnRefreshListener {
                    presenter.refresh()
                }
            }
        }
    }

    override fun initViews(needPagination: Boolean, needPullToRefresh: Boolean) {
        updateRefreshLayout(needPullToRefresh)
        updateScrollListener(needPagination)
        presenter.buildTopViews(requireContext(), screenHost())
        presenter.buildBottomViews(requireContext(), screenHost())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
        // The enter transition stays postponed until the presenter's viewsReady emits in
        // onViewCreated.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (inContainer) {
            findListInterceptor()?.setAdapter(adapter)
        } else
            bindingOrNull()?.let { binding ->
                binding.recyclerView?.let { rv ->
                    rv.layoutManager = LinearLayoutManager(rv.context)
                    rv.adapter = adapter
                }
            }
        // Drops any subscription left from an earlier view so that only one stays active.
        subscription?.dispose()
        subscription = presenter.viewsReady().subscribe {
            startPostponedEnterTransition()
        }
        // The adapter is a field that outlives the view, so existing items mean the content was
        // already loaded; only the spinner is hidden.
        if (adapter.itemsCount() == 0)
            presenter.loadDynamicForm(url, params)
        else hideProgress()

        if (savedInstanceState == null) {
            // For url "a/b" and null params, null.hashCode() is 0, which gives "a/b0_ON_CREATE"
            // and "a/b0_ON_DESTROY".
            onCreateKey = createOnCreateKey(url, params)
            onDestroyKey = createOnDestroyKey(url, params)
            setFragmentResult(createOnCreateKey(url, params), Bundle())
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onPause() {
        // The presenter is notified before the fragment finishes pausing.
        presenter.onViewPaused()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        subscription?.dispose()
        val bundle = Bundle().apply {
            // The "fields" value is collected from this fragment for the requested resultFields.
            putValue("fields", ResultFieldsCollector.collect(this@DynamicListFragment, resultFields))
        }
        // Listeners can rebuild this key with createOnDestroyKey from the same url and params.
        setFragmentResult(createOnDestroyKey(url, params), bundle)
    }

    companion object {

        /**
         * The keys differ only by suffix, so fragments with the same url and equal params share
         * them.
         */
        fun createOnCreateKey(url: String, params: Map<String, Any>?): String {
            return url + params.hashCode() + "_ON_CREATE"
        }

        fun createOnDestroyKey(url: String, params: Map<String, Any>?): String {
            return url + params.hashCode() + "_ON_DESTROY"
        }

        fun newInstance(
            url: String,
            params: Map<String, Any>?,
            resultFields: List<String>? = null,
            inContainer: Boolean = false
        ): DynamicListFragment {
            return DynamicListFragment().also {
                it.url = url
                it.params = params
                it.resultFields = resultFields
                it.inContainer = inContainer
            }
        }
    }

    override fun onRefreshRequested(reset: Boolean) {
        // Resets the pagination state so that loading more starts over after the rebuild, then
        // stops the refresh spinner.
        scrollListener?.clearState()
        presenter.rebuildViews(requireContext(), screenHost(), reset)
        bindingOrNull()?.let { binding ->
            binding.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun hideProgress() {
        bindingOrNull()?.let { binding ->
            val view = binding.progressBar ?: return
            view.hide()
        }
    }

    override fun showProgress() {
        bindingOrNull()?.let { binding ->
            val view = binding.progressBar ?: return
            view.show()
        }
    }

    override fun appendItems(items: List<AdapterItem>) {
        hideProgress()
        adapter.addItems(items)
    }

    override fun showItems(items: List<AdapterItem>) {
        hideProgress()
        adapter.setItems(items)
    }

    override fun showBottomViews(dynamicViews: List<View>) {
        bindingOrNull()?.let { binding ->
            val footerContainer = binding.footerContainer ?: return
            footerContainer.removeAllViews()
            // Each view is detached from its old parent first, because addView throws if the view
            // already has a parent.
            dynamicViews.forEach { view ->
                if (inContainer && view is NavigationBarView) return@forEach
                (view.parent as? ViewGroup)?.removeView(view)
                footerContainer.addView(view)
            }
        }
    }

    override fun showTopViews(dynamicViews: List<View>) {
        // In container mode no header views are shown.
        if (inContainer) return
        bindingOrNull()?.let { binding ->
            val headerContainer = binding.headerContainer ?: return
            headerContainer.removeAllViews()
            dynamicViews.forEach { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                headerContainer.addView(view)
            }
        }
    }

    override fun showErrorWithRetry(message: String) {
        hideProgress()
        // The previous snackbar is passed back in, and the retry action reloads the form with the
        // original arguments.
        snackbar = SnackbarHelper.show(view, snackbar, message) {
            presenter.loadDynamicForm(url, params)
        }
    }

    override fun showErrorWithRefresh(message: String) {
        hideProgress()
        snackbar = SnackbarHelper.show(view, snackbar, message) {
            presenter.refresh()
        }
    }

    // Merges the given params over the fragment's own params and reloads the list
    fun reloadWithParams(params: Map<String, Any>?) {
        // Entries from the argument win on key clashes: {"page":1} plus {"page":2,"q":"x"} gives
        // {"page":2,"q":"x"}. this.params is not updated, so retries and result keys still use the
        // original params.
        adapter.clearItems()
        presenter.reload(url, (this.params ?: emptyMap()) + (params ?: emptyMap()))
    }

    override fun onBackPressed(): Boolean {
        // The presenter's return value tells the caller whether the back press was consumed.
        return presenter.onBackPressed(screenHost())
    }

}
