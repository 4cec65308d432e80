/*
 * Runs an asset search screen: text typed in the search field is debounced and sent to the
 * presenter, which reports back through the SearchAssetsView methods to fill the list, show the
 * empty stub, toggle progress or show errors. Tapping a result packs the asset into arguments and
 * navigates to SharesDetailFragment. The views and subscriptions are set up in onViewCreated and
 * torn down in onDestroyView. The lateinit views are only bound in onViewCreated, so the view
 * callbacks rely on it having run first.
 */
package ru.ralvoza.finance.feature.quotations.search

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import java.util.concurrent.TimeUnit
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.quotations.detailShares.SharesDetailFragment
import unnamed.Asset
import unnamed.AssetType
import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.ProgressAnimator
import unnamed.SearchAdapter
import unnamed.SearchAssetsView
import unnamed.SnackbarUtils
import unnamed.dpToPx
import unnamed.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable

class Search2Fragment : MvpAppCompatFragment(), SearchAssetsView {

    /**
     * Filled by Moxy through Search2Fragment$$PresentersBinder, which creates a Search2Presenter
     * and assigns it here.
     */
    @InjectPresenter lateinit var presenter: Search2Presenter

    private lateinit var progressCircleAnimator: ProgressAnimator
    private lateinit var editTextSearch: EditText
    private lateinit var imageViewCross: ImageView
    private lateinit var listView: RecyclerView
    private lateinit var emptyStub: EmptyDataStubView
    /**
     * Kept so a later error can pass the shown instance to ErrorDisplayHelper, and so hideError
     * and onDestroyView can dismiss it.
     */
    private var snackbar: Snackbar? = null
    private var errorDialog: AlertDialog? = null

    /**
     * Owns the debounced text stream; disposed in onDestroyView.
     */
    private var searchSubscription: Disposable? = null
    /**
     * Owns the result-click stream; replaced on each onViewCreated and disposed in onDestroyView.
     */
    private var assetsSubscription: Disposable? = null
    private var assetFilter: SubscriptionGuard? = null

    private lateinit var searchAdapter: SearchAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quotations_search_v9, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the inflated layout lacks this id, which is the same for the other
        // lookups below.
        view.findViewById<ToolbarTwoIconView2>(R.id.searchToolbar)!!.apply {
            setOnLeftClickListener {
                activity?.onBackPressed()
            }
        }
        emptyStub = view.findViewById(R.id.searchEmptyView)!!
        with(emptyStub) {
            setupEmptyImage(R.drawable.ic_search_empty)
            setupEmptyText(getString(R.string.search_nothing_text))
            setTopMargin(64.dpToPx())
            setGravity(Gravity.CENTER_HORIZONTAL)
        }
        val progressView = view.findViewById<ProgressBar>(R.id.fragment_search2_progress_view)
        progressCircleAnimator = ProgressAnimator(progressView)

        editTextSearch = view.findViewById(R.id.editTextSearch)!!
        imageViewCross = view.findViewById(R.id.imageViewCross)!!
        listView = view.findViewById(R.id.listView)!!
        // Focus goes to the field before the implicit keyboard request, so the keyboard targets
        // it; the request is skipped when no context is attached.
        editTextSearch.requestFocus()
        context?.let { ctx ->
            val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editTextSearch, InputMethodManager.SHOW_IMPLICIT)
        }
        listView.layoutManager = LinearLayoutManager(context)
        searchAdapter = SearchAdapter()
        listView.adapter = searchAdapter

        // The old guard and click subscription are dropped before new ones are made, so a
        // recreated view does not keep an earlier stream delivering clicks.
        assetFilter?.clear()
        assetFilter = SubscriptionGuard()
        assetsSubscription?.dispose()
        assetsSubscription = searchAdapter.itemClicks()
                .observeOn(AndroidSchedulers.mainThread())
                // Item clicks pass only while the guard allows them
                .filter {
                    assetFilter?.isActive() == true
                }
                .subscribe { asset: Asset? ->
                    asset?.let {
                        openAssetDetail(it)
                    }
                }

        // Clears the field, the list and the stub at once; the emptied text also reaches the
        // debounced stream, which clears the list again without a request.
        imageViewCross.setOnClickListener {
            editTextSearch.text.clear()
            searchAdapter.setItems(null)
            emptyStub.visibility = View.GONE
        }

        // Only a pause of 300 ms sends a query: typing "a", "ab", "abc" quickly calls searchAssets
        // once, with "abc". Empty or null text clears the list and makes no request.
        searchSubscription = editTextSearch.textChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { q ->
                    if (q != null && q.isNotEmpty()) {
                        presenter.searchAssets(q.toString())
                    } else {
                        searchAdapter.setItems(null)
                    }
                }
    }

    /**
     * Stops both view streams and drops the snackbar so nothing touches the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        searchSubscription?.dispose()
        assetsSubscription?.dispose()
        assetFilter?.clear()

        snackbar?.dismiss()
        snackbar = null
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardHelper.hideKeyboard(this)
    }

    private fun openAssetDetail(asset: Asset) {
        // The match is exact and case-sensitive, so "Equity" or any other string maps to UNKNOWN.
        val assetType = when (asset.type) {
            "equity" -> AssetType.EQUITY
            "bond" -> AssetType.BOND
            "pif" -> AssetType.PIF
            else -> AssetType.UNKNOWN
        }
        val sharesDetailFragment = SharesDetailFragment()
        val bundle = Bundle()
        // The asset id, ticker, short name and mapped type id are handed to the detail screen as
        // its arguments.
        bundle.putLong("SHARES_PIF_ID", asset.id)
        bundle.putString("SHARES_TICKER", asset.ticker)
        bundle.putString("SHARES_NAME", asset.shortName)
        bundle.putInt("SHARES_ASSET_TYPE ", assetType.getID())
        sharesDetailFragment.arguments = bundle
        FragmentNavigator.navigateTo(this, sharesDetailFragment)
        // Hides the keyboard after the detail screen is opened.
        KeyboardHelper.hideKeyboard(this)
    }

    override fun showProgress() {
        progressCircleAnimator.show()
    }

    override fun hideProgress() {
        progressCircleAnimator.hide()
    }

    override fun showAssets(assets: List<Asset>) {
        when {
            // A response that arrives after the field was cleared is dropped: if the results for
            // "abc" land after the cross was tapped, the list stays empty and the stub stays
            // hidden.
            editTextSearch.text.isNullOrEmpty() -> {
                searchAdapter.setItems(null)
                emptyStub.visibility = View.GONE
            }
            // A search that returns nothing shows the stub in place of the list.
            DisposableUtils.isNullOrEmpty(assets) -> {
                emptyStub.visibility = View.VISIBLE
                searchAdapter.setItems(null)
            }
            else -> {
                emptyStub.visibility = View.GONE
                searchAdapter.setItems(assets)
            }
        }
    }

    override fun showAuthError(message: String) {
        // Auth failures use a dialog; the previous dialog is passed in and the returned one is
        // kept for the next call.
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    override fun showError(message: String) {
        // The snackbar's retry action runs the search again.
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, message) {
            searchAssets()
        }
    }

    override fun hideError() {
        SnackbarUtils.dismiss(snackbar)
        snackbar = null
    }

    private fun searchAssets() {
        // Reads the field when retry is tapped, so edits made since the failure are what get
        // searched.
        presenter.searchAssets(editTextSearch.text.toString())
    }

}
