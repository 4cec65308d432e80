/*
 * Shows a search screen for platform items, where typed text is sent to an injected presenter and
 * the presenter pushes results back through showResults and navigation through openFragment.
 * Injection in onAttach must come before the presenter is first used, and that first use happens
 * in onViewCreated. onViewCreated styles the views, wires the list, starts the debounced text
 * subscription and asks for an empty-query search. onDestroyView disposes the subscriptions,
 * dismisses any snackbar and releases the platform selection component, so a later view must
 * inject again.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.componentManager
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import unnamed.Analytics2
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import unnamed.FragmentNavigator
import ru.ralvoza.finance.databinding.FragmentPlatformSearchBinding
import unnamed.KeyboardHelper
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.AdapterProvider
import unnamed.PlatformSearchView
import unnamed.ProgressAnimator
import javax.inject.Provider
import unnamed.PlatformItem
import unnamed.SpacingItemDecoration
import unnamed.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.argument
import unnamed.dpToPx

class MoneyOperationPlatformSearchFragment : BaseBindingFragment<FragmentPlatformSearchBinding>(), PlatformSearchView {
    companion object {
        /**
         * Sets source through its argument delegate before the fragment is attached; source is
         * later read in the item-click callback.
         */
        fun newInstance(source: String) = MoneyOperationPlatformSearchFragment().apply {
            this.source = source
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<BaseSearchPresenter<*>>

    /**
     * Built lazily by moxy from the injected provider, so the provider must already be injected
     * when the presenter is first accessed.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val adapter by lazy {
        AdapterProvider {
            // A null source is passed on as an empty string, so the presenter always receives a
            // non-null value.
            presenter.onItemSelected(it, source ?: "")
        }
    }

    private var snackbar: Snackbar? = null
    private var searchWatcher: ProgressAnimator? = null
    private var searchSubscription: Disposable? = null
    private var pendingSubscription: Disposable? = null
    private var disposables: SubscriptionGuard? = null

    private var source: String? by argument()

    override val viewBinder: (LayoutInflater) -> FragmentPlatformSearchBinding = { FragmentPlatformSearchBinding.inflate(it) }

    override fun openFragment(fragment: Fragment) {
        FragmentNavigator.navigateTo(this, fragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if no current component exists; this must run before anything touches
        // presenterProvider.
        App.componentManager().current!!.inject(this)
    }

    override fun onStop() {
        super.onStop()
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchSubscription?.dispose()
        pendingSubscription?.dispose()
        disposables?.clear()
        snackbar?.dismiss()
        snackbar = null
        // The component is released with the view, tying injected objects to the view lifetime
        // rather than the fragment's.
        App.componentManager().releasePlatformSelectionComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = ContextCompat.getColor(requireContext(), R.color.gray_ffffff)
        binding?.container?.setBackgroundColor(color)
        binding?.searchToolbar?.setOnLeftClickListener {
            val previousFragment = FragmentNavigator.previousFragmentClass(this)
            // The analytics event is tracked only when the screen below is the platform selection
            // list; back navigation happens either way.
            if (previousFragment == PlatformSelectionFragment::class.java) {
                Analytics2.trackEvent("MARKET_LIST_SEARCH")
            }
            activity?.onBackPressed()
        }
        binding?.searchEmptyView?.apply {
            setupEmptyImage(R.drawable.ic_favorite)
            setupEmptyText(getString(R.string.search_nothing_text))
            setTopMargin(64.dpToPx())
            setGravity(Gravity.CENTER_HORIZONTAL)
        }
        searchWatcher = ProgressAnimator(binding?.searchProgress)
        binding?.searchEditText?.setHint(getString(R.string.swap_assets_hint))
        binding?.searchEditText?.requestLayout()
        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding?.searchEditText, InputMethodManager.SHOW_IMPLICIT)
        }
        // Unlike the surrounding safe calls, this throws if binding is null.
        binding!!.listView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(context))
            adapter = this@MoneyOperationPlatformSearchFragment.adapter
        }
        binding?.crossImage?.setOnClickListener { onClearClicked(it) }
        bindSearchInput()
        // Requests results for an empty query so the list is filled before anything is typed.
        presenter.search("")
    }

    // Runs the search for the typed text once input has been idle for 300 ms
    private fun bindSearchInput() {
        // Replaces the guard so a repeated bind starts from an empty set.
        disposables?.clear()
        disposables = SubscriptionGuard()

        // Disposing the previous subscription keeps a repeated bind from running each search
        // twice.
        searchSubscription?.dispose()
        searchSubscription = binding?.searchEditText.textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                binding?.searchEmptyView?.setVisibility(View.GONE)
                // Hiding the empty view before every search lets showResults decide again whether
                // it should appear.
                binding?.searchProgress?.setVisibility(View.GONE)
                binding?.listView?.setVisibility(View.VISIBLE)
                // Both branches call search with the typed text, so an empty field ends up as
                // search("") just as a non-empty one passes its text.
                if (text.toString().isNotEmpty()) {
                    presenter.search(text.toString())
                } else {
                    presenter.search("")
                }
            }
    }

    override fun showResults(data: List<PlatformItem>) {
        // Clears and refills the list, so each result set fully replaces the previous one.
        adapter.clear()
        adapter.addItems(data)
        // The empty view is only ever shown here; hiding it is left to the text handler and the
        // clear button.
        if (data.isEmpty()) {
            binding?.searchEmptyView?.setVisibility(View.VISIBLE)
        }
    }

    private fun onClearClicked(view: View) {
        binding?.searchEditText?.text?.clear()
        // Searches immediately with an empty query instead of waiting for the 300 ms debounce.
        presenter.search("")
        binding?.searchEmptyView?.setVisibility(View.GONE)
    }
}
