/*
 * Shows the user's portfolio accounts in a list with a delayed search filter, and drives a Moxy
 * presenter built from an injected provider. onAttach injects the provider before the presenter is
 * first needed. onViewCreated binds the views, wires the toolbar and every event stream, attaches
 * the adapter, and only then asks the presenter for cached accounts. The presenter answers through
 * the AllAccountsView callbacks, which submit lists, toggle progress, show errors or start
 * account-opening flows. The event subscriptions share one CompositeDisposable and a
 * SubscriptionGuard, and onDestroyView tears both down.
 */
package ru.ralvoza.finance.feature.portfolio.all_accounts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.feature.open.ib.IbOpener
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsFragment
import unnamed.AllAccountsView
import unnamed.Analytics2
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import javax.inject.Provider
import unnamed.AllAccountsAdapter
import unnamed.PortfolioHolder
import unnamed.ProgressAnimator
import unnamed.SnackbarHelper
import unnamed.AccountOpener
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.KeyboardHelper
import unnamed.textChanges

class AllPortfoliosFragment : MvpAppCompatFragment(), AllAccountsView {

    /**
     * The presenter comes from presenterProvider, so it must not be touched before onAttach has
     * run the injection.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<AllAccountsPresenter>

    private lateinit var accountsRecyclerView: RecyclerView
    private lateinit var toolbar: ToolbarTwoIconView2
    private lateinit var searchBar: View
    private lateinit var searchEditText: EditText
    private lateinit var progressAnimator: ProgressAnimator

    private var disposable: Disposable? = null
    private var disposables: CompositeDisposable? = null

    private var errorDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null
    /**
     * Adapter click and scroll streams pass events only while this guard reports active.
     * bindStreams replaces it on each call.
     */
    private var guard: SubscriptionGuard? = null

    private val tag = AllPortfoliosFragment::class.simpleName

    private val adapter = AllAccountsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_all_accounts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupToolbar()
        bindStreams()
        setupRecycler()

        // This runs after the recycler and streams are set up, so results arriving from the cache
        // land in an attached adapter.
        loadCachedAccounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        snackbar?.dismiss()
        snackbar = null

        disposable?.dispose()
        // Hides any progress left visible by a showProgress call that had no matching hideProgress
        // before the view went away.
        progressAnimator.hide()

        // Disposing the composite ends the search, adapter and PortfolioHolder subscriptions. The
        // guard is released alongside them.
        disposables?.dispose()
        guard?.release()
    }

    override fun showPortfolios(portfolios: List<PortfolioData>) {
        adapter.submitList(portfolios, true)
        // A search that matches no account says so.
        view?.findViewById<View>(R.id.all_portfolios_empty)?.visibility =
            if (portfolios.isEmpty() && searchEditText.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun showProgress() = progressAnimator.show()

    override fun hideProgress() = progressAnimator.hide()

    override fun showError(message: String) {
        // The previous dialog is handed to the helper and the returned one is kept, so each error
        // works from the last dialog shown.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun showErrorSnackbar(message: String) {
        // The snackbar's action retries by asking the presenter to reload the accounts.
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) { presenter.loadAccounts() }
    }

    override fun showOpenIb(login: String, pass: String) {
        // The completion callback runs hideStub, which opens the account flow with false.
        IbOpener.openIb(this, login, pass) { hideStub() }
    }

    override fun hideStub() {
        AccountOpener.open(this, false)
    }

    override fun hideSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    private fun openAccountDetails(portfolio: PortfolioData) {
        val accountType = portfolio._accountType
        val cpId = portfolio.cpId
        val currency = portfolio.currency

        // Navigation needs both the account type and the currency. A portfolio missing either one
        // is ignored without feedback.
        if (accountType != null && currency != null) {
            FragmentNavigator.navigateTo(
                this,
                AccountDetailsFragment.newInstance(accountType, false, cpId, currency)
            )
        }
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.all_portfolios_toolbar)!!
        searchBar = view.findViewById(R.id.all_portfolios_search_bar)!!
        searchEditText = searchBar.findViewById(R.id.search_edit_text)!!
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.legacy_progress_bar))
        accountsRecyclerView = view.findViewById(R.id.all_portfolios_recycler_view)!!
    }

    private fun setupToolbar() {
        // The keyboard is hidden first so it does not stay open over the previous screen after
        // going back.
        toolbar.setOnRightClickListener {
            KeyboardHelper.hideKeyboard(this)
            activity?.onBackPressed()
        }
    }

    private fun loadCachedAccounts() = presenter.loadCachedAccounts()

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        accountsRecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@AllPortfoliosFragment.adapter
            setHasFixedSize(true)
        }
    }

    private fun bindStreams() {
        // Releasing the old guard and disposing the old composite first keeps a repeated call from
        // leaving duplicate subscriptions.
        guard?.release()
        guard = SubscriptionGuard()

        disposables?.dispose()
        // Search text is debounced by 300 ms. For example, typing "abc" quickly sends only "abc"
        // to the presenter, once 300 ms pass with no further change.
        disposables = CompositeDisposable().also { composite ->
            composite.add(searchEditText.textChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.filterAccounts(it) })

            // Adapter events are handled only while the guard is active
            composite.add(adapter.itemClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { guard?.isActive() == true }
                .subscribe { data -> openAccountDetails(data.second) })

            // A position click opens the IIS account flow with false, and only while the guard is
            // active.
            composite.add(adapter.positionClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { guard?.isActive() == true }
                .subscribe { AccountOpener.openIis(this@AllPortfoliosFragment, false) })

            // A scroll event requests the open-IB status from the presenter and records an
            // analytics click. The presenter's answer may come back through showOpenIb.
            composite.add(adapter.scrollEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { guard?.isActive() == true }
                .subscribe {
                    presenter.loadOpenIbStatus()
                    Analytics2.trackOpenIbClick()
                })

            // Any change published by PortfolioHolder triggers a full account reload. This stream
            // is not filtered by the guard.
            composite.add(PortfolioHolder.changes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ presenter.loadAccounts() }, { tag }))
        }
    }
}
