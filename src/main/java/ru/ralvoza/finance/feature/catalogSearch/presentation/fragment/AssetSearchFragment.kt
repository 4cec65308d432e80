/*
 * Runs an asset search screen for one category, given as a fragment argument and handed to the
 * presenter as its category. Typed text is debounced for 500 ms and sent to the presenter once it
 * is longer than two characters, while the keyboard search action sends any non-empty query.
 * Results come back through the AssetSearchView callbacks: setAssets replaces the list, addAssets
 * appends a page, and both record whether the end was reached. Scrolling to the last item asks for
 * the next page, and a tapped item goes to the presenter, which may later route it through
 * openAsset. Subscriptions are created in onViewCreated and disposed in onDestroyView.
 */
package ru.ralvoza.finance.feature.catalogSearch.presentation.fragment

import io.reactivex.disposables.Disposable
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment.PifDetailsFragment
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchPresenter
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchType
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.navigation.Router
import unnamed.AssetItem
import unnamed.AssetSearchAdapter
import unnamed.AssetSearchBinding
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchView
import unnamed.AssetType
import unnamed.AssetsPage
import unnamed.ErrorDisplayHelper
import com.google.android.material.snackbar.Snackbar
import unnamed.FragmentNavigator
import javax.inject.Provider
import unnamed.KeyboardHelper
import unnamed.ProgressAnimator
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import unnamed.argument
import unnamed.dpToPx
import unnamed.textChanges

class AssetSearchFragment : BaseBindingFragment<AssetSearchBinding>(), AssetSearchView {
    override val viewBinder: (LayoutInflater) -> AssetSearchBinding = AssetSearchBinding::inflate

    /**
     * Read through the argument() delegate; it is set in newInstance and passed to the presenter
     * in onViewCreated.
     */
    private var assetSearchType: AssetSearchType by argument()
    /**
     * Taken from the latest page, with null read as false; while it is true, the scroll listener
     * stops asking for more pages.
     */
    private var endReached: Boolean = false

    @Inject
    lateinit var presenterProvider: Provider<AssetSearchPresenter>
    /**
     * Lazy and held by the fragment, so the same adapter and its items outlive view recreation.
     */
    private val adapter by lazy { AssetSearchAdapter() }
    /**
     * Built from presenterProvider, which must already be injected when this delegate is first
     * read; onAttach injects it before onViewCreated runs.
     */
    private val presenter: AssetSearchPresenter by moxyPresenter { presenterProvider.get() }
    private var snackbar: Snackbar? = null
    private lateinit var progressCircleAnimator: ProgressAnimator
    private var searchDisposable: Disposable? = null
    private var ratesDisposable: Disposable? = null
    /**
     * Released and replaced on each bindSearchListeners call; item clicks pass only while it
     * reports active.
     */
    private var disposables: SubscriptionGuard? = null
    /**
     * Offset for the next page request, equal to how many items the adapter held when the list
     * reached its end.
     */
    private var page = 0

    companion object {
        /**
         * Sets the argument before the fragment is attached, so it is present when onViewCreated
         * reads it.
         */
        fun newInstance(assetSearchType: AssetSearchType) = AssetSearchFragment().apply {
            this.assetSearchType = assetSearchType
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the presenter delegate can resolve in onViewCreated.
        App.getComponent(context).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These subscriptions update the binding, so they end together with the view.
        searchDisposable?.dispose()
        ratesDisposable?.dispose()
        disposables?.release()
        snackbar?.dismiss()
        // Cleared so a later showError does not pass a snackbar tied to the destroyed view.
        snackbar = null
    }

    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before any listener is bound, so every search runs with this category.
        presenter.category = assetSearchType
        binding?.toolbar?.setOnLeftClickListener { activity?.onBackPressed() }

        binding?.emptyStub?.apply {
            setupEmptyText(getString(R.string.search_hint))
            setTopMargin(148.dpToPx(requireContext()))
            setGravity(Gravity.CENTER_HORIZONTAL)
        }
        // showProgress and hideProgress use this lateinit, so they must not run before this line.
        progressCircleAnimator = ProgressAnimator(binding?.progressView)

        binding?.searchInput?.requestLayout()

        showSoftInput()

        binding?.resultsList?.layoutManager = LinearLayoutManager(context)
        binding?.resultsList?.adapter = adapter
        binding?.resultsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked only when scrolling stops, which avoids repeated requests during a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
                    // Request the next page once the list is scrolled to its last item
                    if (layoutManager != null && lastVisibleItemPosition != null
                        && lastVisibleItemPosition == (adapter.itemCount - 1)
                    ) {
                        // With 20 items and index 19 last visible, page becomes 20.
                        page = adapter.itemCount
                        if (!endReached) {
                            presenter.searchPaged(binding?.searchInput?.text.toString(), page)
                        }
                    }
                }
            }
        })

        binding?.clearButton?.setOnClickListener(::onClearClick)

        bindSearchListeners()
    }

    private fun showSoftInput() {
        context?.let {
            val imm: InputMethodManager = (it.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.showSoftInput(binding?.searchInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun showProgress() {
        binding?.emptyStub?.visibility = View.GONE
        progressCircleAnimator.show()
    }

    override fun hideProgress() {
        progressCircleAnimator.hide()
    }

    override fun showEmptyState() {
        binding?.emptyStub?.apply {
            setupEmptyText(R.string.bnds_not_found)
            visibility = View.VISIBLE
        }
    }

    override fun addAssets(assets: AssetsPage) {
        // Appends the page to the current items; setAssets below replaces them instead.
        endReached = assets.endReached ?: false
        adapter.addItems(context, assets.items ?: emptyList())
    }

    override fun setAssets(assets: AssetsPage) {
        endReached = assets.endReached ?: false
        adapter.setItems(context, assets.items ?: emptyList())
    }

    private fun onClearClick(view: View) {
        binding?.searchInput?.text?.clear()
        adapter.clear()
        binding?.emptyStub?.visibility = View.GONE
    }

    private fun bindSearchListeners() {
        // A second call drops the old guard first, so clicks from the earlier binding no longer
        // pass the filter.
        disposables?.release()
        disposables = SubscriptionGuard()

        // Disposed before resubscribing, so each tap on an item causes only one openAssets call.
        ratesDisposable?.dispose()
        ratesDisposable = adapter.itemClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { disposables?.isActive() ?: false }
            .subscribe {
                binding?.searchInput?.clearFocus()
                // The clicked pair is passed on with a fixed place tag, which later reaches
                // openAsset as place.
                presenter.openAssets(it.first, it.second, "RATE_SEARCH")
            }

        // Search starts after the input settles and holds more than two characters
        searchDisposable = binding?.searchInput.textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For example, "ab" shows the hint, hides the list and empties the adapter, while
                // "abc" starts a search.
                if (it?.length != null && it.length > 2) {
                    presenter.search(it.toString())
                    binding?.hintContainer?.visibility = View.GONE
                    binding?.resultsList?.visibility = View.VISIBLE
                } else {
                    binding?.hintContainer?.visibility = View.VISIBLE
                    binding?.resultsList?.visibility = View.GONE
                    adapter.clear()
                }
            }

        binding?.searchInput?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = binding?.searchInput?.text?.toString() ?: ""
                // Unlike the debounced path, this accepts queries of one or two characters;
                // returning true consumes the search action, and false leaves other actions to the
                // default handling.
                if (query.isNotEmpty()) {
                    presenter.search(query)
                    binding?.hintContainer?.visibility = View.GONE
                    binding?.resultsList?.visibility = View.VISIBLE
                    return@OnEditorActionListener true
                }
            }
            false
        })
    }

    private fun onRetryClick(v: View) {
        // Reruns the first-page search with the current input text.
        presenter.search(binding?.searchInput?.text.toString())
    }

    override fun showError(message: String) {
        // The previous snackbar is handed to the helper, and the one it returns is kept so
        // onDestroyView can dismiss it.
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message, ::onRetryClick)
    }

    override fun openAsset(data: AssetItem, type: AssetType, place: String) {
        // An item's own action comes before type-based routing; request errors are shown as a
        // retry snackbar, with an empty message when none is given.
        if (data.action != null) {
            findRouter().processAction(
                data.action,
                onRequestError = { showError(it.message ?: "") })
        } else when (type) {
            // A missing isin becomes an empty string; types with no branch here open nothing.
            AssetType.EQUITY, AssetType.BOND -> FragmentNavigator.navigate(
                this,
                AssetDetailsFragment.newInstance(data.isin ?: "", type, place)
            )

            AssetType.ATON_PIF -> FragmentNavigator.navigate(
                this,
                PifDetailsFragment.newInstance(data.isin ?: "", place)
            )

            else -> {}
        }
    }
}
