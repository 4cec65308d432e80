/*
 * Shows a list of PIFs to pick for a buy, retirement or exchange, chosen by the ACTION_PIF
 * argument. onCreate reads the arguments and sends analytics. onViewCreated builds the toolbar,
 * empty stub and list, subscribes to item clicks and asks SelectPif2Presenter to load the list for
 * the action. The presenter answers through the SelectPif2View methods here, which fill the
 * adapter or show progress, a dialog or a retry snackbar. A click goes to the presenter with the
 * same action, and onDestroyView cancels the click subscription and the guard.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.select

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.network.model.PifItemDTO
import unnamed.AccountAnalytics
import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.PifSelectAdapter
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.SelectPif2View
import unnamed.dismissSnackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable

class SelectPif2Fragment : AtonBaseFragment(), SelectPif2View {

    companion object {
        val TAG: String? = SelectPif2Fragment::class.simpleName
    }

    /**
     * Action key such as "BUY", "RETIREMENT" or "EXCHANGE". It picks the title, empty text and
     * loader, and is passed to the adapter and to the presenter on click.
     */
    private var actionPif: String? = null
    /**
     * Together with source, used only for analytics, where "-" stands for an absent value.
     */
    private var action: String? = null
    private var source: String? = null

    private lateinit var contentView: View

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: PifSelectAdapter

    @InjectPresenter
    lateinit var presenter: SelectPif2Presenter

    override fun attachChildFragment(fragment: Fragment) {
        FragmentNavigator.attach(this, fragment)
    }

    lateinit var progressAnimator: ProgressAnimator

    lateinit var emptyDataStubView: EmptyDataStubView

    private var alertDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    private var itemsSubscription: Disposable? = null
    private var disposables: SubscriptionGuard? = null

    override fun getLayoutId(): Int = R.layout.fragment_select_pif

    override fun showPifs(pifs: List<PifItemDTO>) {
        adapter.setItems(pifs, actionPif)
    }

    /**
     * Resource-id variant: shows a dialog with no title and an OK button that just closes it.
     */
    override fun showMessage(messageId: Int) {
        val message = getString(messageId)
        val titleButton = getString(R.string.ok)

        ErrorDisplayHelper.showDialog(activity, null, message, titleButton, null, DismissAlertListener())
    }

    override fun showPifsOrEmpty(pifs: List<PifItemDTO>) {
        // When the list is empty, only the stub is shown and the adapter is not given the new
        // items.
        if (DisposableUtils.isEmpty(pifs)) {
            emptyDataStubView.visibility = View.VISIBLE
        } else {
            emptyDataStubView.visibility = View.GONE
            adapter.setItems(pifs, actionPif)
        }
    }

    override fun showMessage(message: String) {
        val activity = activity

        // The previous dialog is handed to the helper, and the returned one is kept for the next
        // call.
        alertDialog = ErrorDisplayHelper.showAlertDialog(activity, alertDialog, message)
    }

    override fun hideDialog() {
        snackbar.dismissSnackbar()
        // Clearing the field means the next showSnackbar passes no earlier snackbar to the helper.
        snackbar = null
    }

    override fun showSnackbar(message: String) {
        // Retry reruns dispatchAction with the current actionPif, which reloads the same list.
        snackbar = ErrorDisplayHelper.showRetrySnackbar(contentView, snackbar, message) { onRetryClick(it) }
    }

    private fun onRetryClick(it: View) {
        dispatchAction(actionPif)
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments

        if (arguments != null) {
            actionPif = arguments.getString("ACTION_PIF")
            action = arguments.getString("ACTION", "-")
            source = arguments.getString("SOURCE", "-")
        }

        // With no arguments bundle, action and source fall back to "-" here. A null actionPif
        // becomes "-", whose title is the empty string.
        ProductAnalytics.trackSelect(action ?: "-", source ?: "-", getTitleForAction(actionPif?: "-"), "-", "-")

        if (source == "CREATE_ASSIGNMENT") {
            AccountAnalytics.trackEvent("ASSIGN_PIF")
        }

        AccountAnalytics.trackPifSelect(action ?: "-", source ?: "-", getTitleForAction(actionPif?: "-"), "-", "-")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (snackbar != null) {
            snackbar?.dismiss()
            snackbar = null
        }

        // Stops clicks from reaching selectPif once the view is gone. Both the click subscription
        // and the guard are rebuilt in onViewCreated.
        itemsSubscription?.dispose()
        disposables?.clear()

        progressAnimator.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView = view

        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress_bar))

        val toolbar = view.findViewById<ToolbarTwoIconView2>(R.id.selectToolbar)!!

        actionPif?.let {
            toolbar.setTitle(getTitleForAction(it))
        }

        toolbar.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        emptyDataStubView = view.findViewById(R.id.emptyDataStubView)!!

        // Only RETIREMENT and EXCHANGE set an empty text here. BUY leaves the stub as laid out.
        if (actionPif == "RETIREMENT") {
            emptyDataStubView.setupEmptyText(R.string.pif_empty_retirement)
        } else if (actionPif == "EXCHANGE") {
            emptyDataStubView.setupEmptyText(R.string.pif_empty_buy)
        }

        recyclerView = view.findViewById(R.id.selectPifRecyclerView)!!

        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = PifSelectAdapter()

        recyclerView.adapter = adapter

        // The old guard is cleared before it is replaced, since the click filter reads whichever
        // guard the field holds at click time.
        disposables?.clear()
        disposables = SubscriptionGuard()

        // clicks pass only while the current guard is active
        itemsSubscription?.dispose()
        itemsSubscription = adapter.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { disposables?.isActive() == true }
                .subscribe { selectPif(it) }

        // The first load starts only after the adapter is attached, so results always have a list
        // to fill.
        dispatchAction(actionPif)
    }

    private fun selectPif(pif: PifItemDTO) {
        presenter.openPifScreenIfConnected(actionPif, pif, context)
    }

    /**
     * Any other action, or null, loads nothing.
     */
    private fun dispatchAction(action: String?) {
        when (action) {
            "BUY" -> presenter.loadPurchasePifs()
            "RETIREMENT" -> presenter.loadRetirementPifs()
            "EXCHANGE" -> presenter.loadExchangePifs()
        }
    }

    /**
     * Unknown actions, including the "-" fallback from onCreate, get an empty title.
     */
    private fun getTitleForAction(action: String): String {
        return when (action) {
            "BUY" -> getString(R.string.select_buy_pif_title)
            "RETIREMENT" -> getString(R.string.select_retirement_pif_title)
            "EXCHANGE" -> getString(R.string.select_exchange_pif_title)
            else -> ""
        }
    }
}
