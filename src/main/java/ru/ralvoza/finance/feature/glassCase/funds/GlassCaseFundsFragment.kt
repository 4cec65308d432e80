/*
 * Shows the list of funds in a vertical RecyclerView and acts as the Moxy view for
 * GlassCaseFundsPresenter. onViewCreated binds the views and subscribes to adapter clicks, then
 * calls presenter.loadFunds. The presenter calls back through showProgress, hideProgress,
 * showFunds, setStubVisible, showError and dismissDialog. A click sends analytics when the fund
 * has a name and opens the details screen when it has an id. The status bar is shown while the
 * fragment is resumed and switched back in onStop.
 */
package ru.ralvoza.finance.feature.glassCase.funds

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.glassCase.funds.details.v2.GlassCaseFundsDetailsFragmentV2
import unnamed.AccountAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ContentViewHelper
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.GlassCaseFund
import unnamed.GlassCaseFunds
import unnamed.GlassCaseFundsAdapter
import unnamed.GlassCaseFundsView
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.RecyclerAnimations
import unnamed.ViewUtils

class GlassCaseFundsFragment :
    AtonBaseFragment(),
    GlassCaseFundsView {

    override fun layoutId(): Int = R.layout.fragment_glass_case_funds

    private lateinit var toolbar: ToolbarTwoIconView2

    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: GlassCaseFundsAdapter
    private lateinit var stub: EmptyDataStubView
    private lateinit var progressAnimator: ProgressAnimator
    private var alertDialog: AlertDialog? = null
    private var disposable: Disposable? = null
    /**
     * Clicks reach openDetails only while this guard reports isEnabled; a fresh guard is made in
     * every onViewCreated and disposed in onDestroyView.
     */
    private var subscriptionGuard: SubscriptionGuard? = null

    @InjectPresenter
    lateinit var presenter: GlassCaseFundsPresenter

    /**
     * Both are disposed with the view, so the click stream of an adapter from a destroyed view
     * cannot trigger navigation.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        disposable?.dispose()
        subscriptionGuard?.dispose()
    }

    /**
     * The status bar is shown with the secondary background colour only while resumed; onStop
     * hides it with the primary colour.
     */
    override fun onResume() {
        super.onResume()

        ViewUtils.setStatusBar(
            activity = activity,
            show = true,
            lightStatusBarColor = R.color.aton_bg_sec
        )
    }

    override fun onStop() {
        super.onStop()

        ViewUtils.setStatusBar(
            activity = activity,
            show = false,
            lightStatusBarColor = R.color.aton_bg_pr
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        ContentViewHelper.setup(view.findViewById(R.id.content))

        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress_bar))

        stub = view.findViewById(R.id.glass_case_funds_stub)
        stub.setupEmptyImage(R.drawable.illustr_6)

        toolbar = view.findViewById(R.id.glass_case_funds_toolbar)
        toolbar.setOnLeftClickListener {
            activity?.onBackPressed()
        }

        recyclerView = view.findViewById(R.id.glass_case_funds_recycler_view)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        adapter = GlassCaseFundsAdapter()
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // onViewCreated can run again for the same fragment instance when its view is recreated,
        // so the previous guard and subscription are released first and a repeat does not leave
        // two listeners.
        subscriptionGuard?.dispose()
        subscriptionGuard = SubscriptionGuard()

        disposable?.dispose()
        // Each click emits a pair of fund and position, which is destructured here; observeOn
        // moves handling to the main thread because navigation touches the fragment manager.
        disposable = adapter
            .clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { subscriptionGuard?.isEnabled() == true }
            .subscribe { (fundDetails, position) ->
                openDetails(fundDetails, position)
            }

        // This runs on every view creation, so the list is reloaded when the view is rebuilt.
        presenter.loadFunds()
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun dismissDialog() {
        ViewUtils.dismissSafely(alertDialog)
    }

    override fun showError(message: String) {
        ErrorDisplayHelper.showAlert(
            activity,
            title = null,
            message = message,
            positiveText = getString(R.string.ok),
            negativeText = null,
            callback = object : ErrorDisplayHelper.DialogCallback {
                // Confirming the error leaves this screen through a back press, then closes the
                // dialog.
                override fun onPositiveClick(dialog: AlertDialog) {
                    activity?.onBackPressed()
                    dialog.dismiss()
                }
            }
        )
    }

    override fun setStubVisible(visible: Boolean) {
        stub.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The adapter's contents are replaced, then the rows are animated over 400 ms.
     */
    override fun showFunds(data: GlassCaseFunds) {
        adapter.setData(data)

        RecyclerAnimations.animateItems(
            recyclerView = recyclerView,
            duration = 400
        )
    }

    /**
     * Analytics are sent only when the fund has a name, and navigation happens only when it has an
     * id; a fund with an id but no name opens details with a null name and no tracking.
     */
    private fun openDetails(product: GlassCaseFund, progress: Int) {
        product.name?.let { progressKey ->
            ProductAnalytics.trackFundClick(progressKey)
            AccountAnalytics.trackFundClick(progressKey)
        }

        val progressKey = product.name
        product.id?.let { fund ->

            FragmentNavigator.navigate(
                target = this,
                fragment = GlassCaseFundsDetailsFragmentV2.newInstance(
                    fund,
                    progressKey
                )
            )
        }
    }

}
