/*
 * Shows the accounts that can be attached to a tariff, lets the user tick them, and moves on to
 * signing a tariff application with the ticked account ids. The tariff code, currency and name,
 * plus the candidate and preselected account ids, come in as fragment arguments. They are read
 * back in onViewCreated and handed to the presenter, which calls back through the
 * SelectAccountsView methods to switch between shimmer, list, stub and error dialogs. Row clicks
 * arrive as positions from the adapter, flip that item's selected flag and ask the presenter to
 * recompute whether Next is enabled.
 */
package ru.ralvoza.finance.feature.more.tariffs.accounts

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.Serializable
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.sign.doc.SignDocType
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment
import unnamed.Analytics2
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.SelectAccountsView
import unnamed.getLongNullable
import unnamed.putLongNullable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectAccountsFragment : AtonBaseFragment(), SelectAccountsView {

    companion object {
        private const val ARG_CPIDS = "ARG_CPIDS"
        private const val ARG_SELECTED_CPID = "ARG_SELECTED_CPID"
        private const val ARGS_TARIFF_CODE = "ARGS_TARIFF_CODE"
        private const val ARG_TARIFF_CURRENCY = "ARG_TARIFF_CURRENCY"
        private const val ARG_TARIFF_NAME = "ARG_TARIFF_NAME"

        val TAG = SelectAccountsFragment::class.simpleName

        /**
         * cpIds is stored only if the list is Serializable; otherwise the key holds null and the
         * load receives null ids. tariffCode is non-null here, but it is read back as nullable.
         */
        fun newInstance(
            cpIds: List<Long>?,
            selectedCpId: Long?,
            tariffCode: String,
            tariffName: String?,
            tariffCurrency: String?
        ): SelectAccountsFragment {
            val fragment = SelectAccountsFragment()
            val args = Bundle()
            args.putLongNullable(ARG_SELECTED_CPID, selectedCpId)
            args.putSerializable(ARG_CPIDS, (cpIds as? Serializable))
            args.putString(ARGS_TARIFF_CODE, tariffCode)
            args.putString(ARG_TARIFF_CURRENCY, tariffCurrency)
            args.putString(ARG_TARIFF_NAME, tariffName)
            fragment.arguments = args

            return fragment
        }
    }

    private val layoutId = R.layout.fragment_select_accounts

    /**
     * The adapter is created with the fragment rather than the view, so it outlives view
     * recreation; its click stream is resubscribed in each onViewCreated.
     */
    private val adapter = AccountsAdapter()
    /**
     * Subscription to adapter clicks, disposed in onDestroyView and before each resubscribe.
     */
    private var subscription: Disposable? = null

    private var cpIds: List<Long>? = null
    private var selectedCpId: Long? = null
    private var tariffCode: String? = null
    private var tariffCurrency: String? = null
    private var tariffName: String? = null
    /**
     * Only the SelectableAccount entries from the last showAccounts call. It stays null until the
     * first successful load, and while null both toggling and Next do nothing.
     */
    private var accounts: List<AccountItem.SelectableAccount>? = null
    /**
     * The last alert is kept so the next showAlert call can pass it back to ErrorDisplayHelper.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Assigned through the presenter binder; reading it before binding throws because it is
     * lateinit.
     */
    @InjectPresenter
    lateinit var presenter: SelectAccountsPresenter

    private lateinit var toolbar: ToolbarTwoIconView2
    private lateinit var recycler: RecyclerView
    private lateinit var nextButton: ActionButtonView
    private lateinit var container: ConstraintLayout
    private lateinit var shimmer: ShimmerFrameLayout
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var stubMessage: LinearLayout

    override fun getLayoutId() = layoutId

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments every field stays null, and loadAccounts then skips the request
        // because tariffCode is null.
        arguments?.let {
            cpIds = it.getSerializable(ARG_CPIDS) as? List<Long>
            selectedCpId = it.getLongNullable(ARG_SELECTED_CPID)
            tariffCode = it.getString(ARGS_TARIFF_CODE)
            tariffCurrency = it.getString(ARG_TARIFF_CURRENCY)
            tariffName = it.getString(ARG_TARIFF_NAME)
        }

        // Views must be bound first because the setup methods and the presenter callbacks touch
        // these lateinit fields.
        bindViews(view)
        setupRecycler()
        loadAccounts()
        setupListeners()
        subscribePositions()
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById<ToolbarTwoIconView2>(R.id.toolbar_select_accounts)!!
        recycler = view.findViewById<RecyclerView>(R.id.recycler_select_accounts)!!
        nextButton = view.findViewById<ActionButtonView>(R.id.buttonNext)!!
        shimmer = view.findViewById<ShimmerFrameLayout>(R.id.select_account_shimmer)!!
        container = view.findViewById<ConstraintLayout>(R.id.select_account_container)!!
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refresh_select_account)!!
        stubMessage = view.findViewById<LinearLayout>(R.id.select_account_stub)!!
    }

    private fun getPresenterOrFail(): SelectAccountsPresenter {
        return presenter
    }

    private fun loadAccounts() {
        // No request is made without a tariff code, so the screen keeps its layout's initial
        // state.
        tariffCode?.let {
            getPresenterOrFail().loadAccounts(it, cpIds, selectedCpId, tariffCurrency)
        }
    }

    private fun setupRecycler() {
        recycler.layoutManager = LinearLayoutManager(context)
        (recycler.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recycler.setHasFixedSize(true)
        recycler.adapter = adapter
    }

    private fun setupListeners() {
        toolbar.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // The list and stub are hidden and the shimmer shown before reloading. The presenter's
        // result handlers restore visibility and stop the spinner through hideRefresh.
        refreshLayout.setOnRefreshListener {
            setContainerVisible(false)
            setStubVisible(false)
            setLoading(true)
            loadAccounts()
        }
        // Touches are tracked even on a disabled button, recording whether Next was enabled at the
        // tap.
        nextButton.setTouchEvent {
            val analytics = Analytics2.instance
            analytics.trackNextEnabled(nextButton.isEnabled)
        }
        nextButton.setOnClickListener {
            // Example: items 10 (selected), 11 and 12 (selected) give [10, 12]. An empty selection
            // is still a non-null list, so blocking it depends on the button being disabled.
            val accountsToTariff = accounts?.filter { it.selected }?.map { it.cpId }
            tariffCode?.let { code ->
                accountsToTariff?.let {
                    val analytics = Analytics2.instance
                    analytics.trackNextClick()
                    FragmentNavigator.navigate(
                        this, SignDocumentFragment.newInstance(
                            SignDocType.TariffApplication(
                                it, code, tariffName, tariffCurrency
                            )
                        )
                    )
                }
            }
        }
    }

    private fun subscribePositions() {
        // Disposing first keeps repeated calls from delivering each click twice.
        subscription?.dispose()
        // Errors are only printed, and an error ends the stream, so clicks stop arriving until the
        // next subscribePositions.
        subscription = adapter.positionClicks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::toggleSelection,
                { it.printStackTrace() }
            )
    }

    /**
     * Flips selected in place on the stored item and redraws that row. The presenter then
     * recomputes Next from the selected flags of the items it stored.
     */
    private fun toggleSelection(i: Int) {
        accounts?.let {
            it[i].selected = !it[i].selected
            adapter.updateItem(i)

            getPresenterOrFail().updateNextButton()
        }
    }

    override fun hideRefresh() {
        refreshLayout.isRefreshing = false
    }

    override fun showAccounts(accounts: List<AccountItem>) {
        // Only selectable entries are kept for toggling and Next, while the adapter gets the full
        // list, including the header.
        this.accounts = accounts
            .filterIsInstance<AccountItem.SelectableAccount>()
        adapter.setItems(accounts)
    }

    override fun setNextEnabled(enabled: Boolean) {
        nextButton.isEnabled = enabled
    }

    override fun setStubVisible(visible: Boolean) {
        stubMessage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showAlert(message: String) {
        alertDialog = ErrorDisplayHelper.showAlertDialog(activity, alertDialog, message)
    }

    override fun showRetryError(message: String) {
        // Retry reruns loadAccounts with the same arguments.
        ErrorDisplayHelper.showErrorDialog(context, fragmentManager, message) {
            loadAccounts()
        }
    }

    override fun setContainerVisible(visible: Boolean) {
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shimmer and list are always shown one at a time, never together.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            shimmer.visibility = View.VISIBLE
            recycler.visibility = View.GONE
        } else {
            shimmer.visibility = View.GONE
            recycler.visibility = View.VISIBLE
        }
    }

    /**
     * The only button closes this screen, with no retry offered.
     */
    override fun showFatalError(message: String) {
        val okMessage = getString(R.string.ok)
        ErrorDisplayHelper.showDialog(
            activity, null, message,
            okMessage, null, { close() }, null
        )
    }
}
