/*
 * Shows the user's tariff accounts, with TariffsPresenter driving it through the TariffsView
 * callbacks. The presenter answers a load with hideLoading and then either showTariffs plus
 * showContent, or showTariffsState with a code. Each state method switches visibility between the
 * shimmer, the body with its recycler, and the stub message. The last received account list is
 * kept, so the tariff list screen and the outdated-tariff sheet both get every non-null tariff id.
 * Selecting an outdated account opens a bottom sheet; any other selection opens the tariff list
 * focused on that account's tariff.
 */
package ru.ralvoza.finance.feature.more.tariffs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.more.tariffs.dialog.TariffDialogBottomSheetFragment
import ru.ralvoza.finance.feature.more.tariffs.tariff_list.TariffListFragment

import unnamed.Analytics
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.ListItemDecoration
import unnamed.RecyclerAnimator
import unnamed.TariffAccount
import unnamed.TariffsAdapter
import unnamed.TariffsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TariffsFragment : AtonBaseFragment(), TariffsView {

    companion object

    private val layoutRes = R.layout.fragment_tariffs

    /**
     * Subscription to the adapter's selections; it is disposed when the view is destroyed and
     * before each resubscribe.
     */
    private var subscription: Disposable? = null
    /**
     * The previous dialog is handed back to the helper, and the helper's return value is kept for
     * the next message.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Set only by showTariffs; an empty result (state 0) leaves the previous list in place.
     */
    private var tariffsAccounts: List<TariffAccount>? = null

    @InjectPresenter
    lateinit var presenter: TariffsPresenter

    private lateinit var toolbarTariffs: ToolbarTwoIconView2
    private lateinit var tariffsBodyContainer: LinearLayout
    private lateinit var recyclerTariffs: RecyclerView
    private lateinit var refreshTariffs: SwipeRefreshLayout
    private lateinit var btnAllTariffs: ActionButtonView
    private lateinit var tariffsShimmer: ShimmerFrameLayout
    private lateinit var tariffStubMessageMain: LinearLayout
    private lateinit var tariffsStubImage: ImageView
    private lateinit var tariffsStubMessage: TextView
    private lateinit var tariffsStubAction: ActionButtonView

    /**
     * Lives as long as the fragment, not the view, so setupRecycler attaches this same adapter
     * again each time a view is created.
     */
    private val adapter = TariffsAdapter()

    override fun getLayoutId() = layoutRes

    /**
     * Stops the swipe spinner so the shimmer is the only loading indicator while the body and stub
     * are hidden.
     */
    override fun showLoadingState() {
        refreshTariffs.isRefreshing = false
        tariffsShimmer.visibility = View.VISIBLE
        tariffsBodyContainer.visibility = View.GONE
        tariffStubMessageMain.visibility = View.GONE
        RecyclerAnimator.animate(recyclerTariffs)
    }

    /**
     * Makes the recycler visible again because states 0 and 1 hide it after calling this method.
     */
    override fun showContent() {
        refreshTariffs.isRefreshing = false
        recyclerTariffs.visibility = View.VISIBLE
        tariffsShimmer.visibility = View.GONE
        tariffsBodyContainer.visibility = View.VISIBLE
        tariffStubMessageMain.visibility = View.GONE
        RecyclerAnimator.animate(recyclerTariffs)
    }

    override fun showMessage(message: String) {
        errorDialog = ErrorDisplayHelper.showAlertDialog(activity, errorDialog, message)
    }

    /**
     * The selection callbacks touch this fragment's views and fragment manager, so the stream is
     * cut here and rebuilt in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    /**
     * bindViews must run first, since every later step and every view callback reads the lateinit
     * view fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupRecycler()
        loadTariffs()
        subscribeTariffs()
        setupListeners()
    }

    private fun bindViews(view: View) {
        toolbarTariffs = view.findViewById<ToolbarTwoIconView2>(R.id.toolbar_tariffs)!!
        tariffsBodyContainer = view.findViewById<LinearLayout>(R.id.tariffs_body_container)!!
        recyclerTariffs = view.findViewById<RecyclerView>(R.id.recycler_tariffs)!!
        btnAllTariffs = view.findViewById<ActionButtonView>(R.id.btn_all_tariffs)!!
        tariffsShimmer = view.findViewById<ShimmerFrameLayout>(R.id.tariffs_shimmer)!!
        tariffStubMessageMain = view.findViewById<LinearLayout>(R.id.tariff_stub_message)!!
        tariffsStubImage = view.findViewById<ImageView>(R.id.tariffs_stub_image)!!
        tariffsStubMessage = view.findViewById<TextView>(R.id.tariffs_stub_message)!!
        tariffsStubAction = view.findViewById<ActionButtonView>(R.id.tariffs_stub_action)!!
        refreshTariffs = view.findViewById<SwipeRefreshLayout>(R.id.refresh_tariffs)!!
    }

    private fun setupListeners() {
        toolbarTariffs.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        btnAllTariffs.setOnClickListener(this::onAllTariffsClick)
        tariffsStubAction.setOnClickListener(this::onStubActionClick)
        // A swipe reloads without the shimmer; the spinner stays until hideLoading or a state
        // method clears it.
        refreshTariffs.setOnRefreshListener { loadTariffs() }
    }

    override fun hideLoading() {
        refreshTariffs.isRefreshing = false
    }

    override fun showTariffs(tariffsAccounts: List<TariffAccount>) {
        this.tariffsAccounts = tariffsAccounts
        adapter.setItems(tariffsAccounts)
    }

    /**
     * Both handled codes start from the content layout and then hide the recycler; any other code
     * changes nothing.
     */
    override fun showTariffsState(code: Int) {
        when (code) {
            // No tariffs
            0 -> {
                showContent()
                recyclerTariffs.visibility = View.GONE
                tariffStubMessageMain.visibility = View.VISIBLE
                tariffsStubImage.setImageResource(R.drawable.ic_tariff_stub)
                tariffsStubMessage.text = getString(R.string.tariff_stub_message)
                // An empty list offers no stub action button.
                tariffsStubAction.visibility = View.GONE
            }

            // Loading failed
            1 -> {
                showContent()
                recyclerTariffs.visibility = View.GONE
                val message = getString(R.string.error_server_connection)
                // The dialog's retry goes to onRetryClick, which picks its loading indicator by
                // whether items are already shown.
                ErrorDisplayHelper.showErrorDialog(
                    context, fragmentManager, message, this::onRetryClick
                )
            }
        }
    }

    private fun setupRecycler() = with(recyclerTariffs) {
        layoutManager = LinearLayoutManager(this@TariffsFragment.context)
        // The decoration is added only when a context is available; without one the list is shown
        // without it.
        setHasFixedSize(true)
        adapter = this@TariffsFragment.adapter
        this@TariffsFragment.context?.let {
            addItemDecoration(
                ListItemDecoration(it)
            )
        }
    }

    /**
     * Results are delivered on the main thread because both branches touch views and the fragment
     * manager. An error is only printed, and after it the stream has ended, so later selections go
     * unobserved until the view is recreated.
     */
    private fun subscribeTariffs() {
        subscription?.dispose()
        subscription = adapter
            .selections
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isOutdated) {
                    showOutdatedDialog(it)
                } else {
                    openTariffList(it.tariffId)
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Nothing is shown without a fragment manager or a tariff id on the account. For accounts with
     * tariff ids 5, null and 7, the sheet receives [5, 7] together with the selected account's id.
     */
    private fun showOutdatedDialog(account: TariffAccount) {
        fragmentManager?.let { fm ->
            account.tariffId?.let { accountId ->
                val tariffList = mutableListOf<Long>()
                tariffsAccounts?.forEach {
                    it.tariffId?.let { tariff ->
                        tariffList.add(tariff)
                    }
                }
                Analytics
                    .trackOutdatedDialogShown()
                TariffDialogBottomSheetFragment
                    .newInstance(
                        fm,
                        getString(R.string.tariffs_sheet_outdated_title),
                        getString(R.string.tariffs_sheet_outdated_description),
                        tariffList,
                        accountId
                    )
                    .show(fm, TariffDialogBottomSheetFragment.TAG)
            }
        }
    }

    /**
     * A null tariff id means no navigation takes place.
     */
    private fun openTariffList(currentTariffId: Long?) {
        currentTariffId?.let {
            val tariffList = mutableListOf<Long>()
            tariffsAccounts?.forEach {
                it.tariffId?.let { tariff ->
                    tariffList.add(tariff)
                }
            }
            FragmentNavigator.navigateTo(this,
                TariffListFragment.newInstance(
                    ArrayList(tariffList),
                    it
                )
            )
        }
    }

    private fun loadTariffs() {
        presenter.loadTariffs()
    }

    /**
     * Shows the shimmer first, because a stub action implies the list is empty.
     */
    private fun onStubActionClick(view: View) {
        showLoadingState()
        loadTariffs()
    }

    /**
     * With items already listed (say three), the swipe spinner is used so the list stays visible;
     * with none, the full shimmer state is shown.
     */
    private fun onRetryClick(view: View) {
        if (adapter.itemCount > 0) {
            refreshTariffs.isRefreshing = true
        } else {
            showLoadingState()
        }
        loadTariffs()
    }

    private fun onAllTariffsClick(view: View) {
        Analytics.trackAllTariffsClick()
        val tariffList = mutableListOf<Long>()
        tariffsAccounts?.forEach {
            it.tariffId?.let { tariff ->
                tariffList.add(tariff)
            }
        }
        // Passes null as the current tariff, so the list opens with no account preselected.
        FragmentNavigator.navigateTo(this, TariffListFragment.newInstance(ArrayList(tariffList), null))
    }
}
