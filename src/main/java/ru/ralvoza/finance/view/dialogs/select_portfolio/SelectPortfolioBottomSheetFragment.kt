/*
 * Shows a bottom sheet listing portfolios and reports the one the user taps through a callback.
 * newInstance reuses a fragment already registered under TAG or creates one, then packs the active
 * id, the portfolios as Gson JSON and the theme flag into arguments. onCreateDialog unpacks them,
 * picks the plain or alternate layout, builds the list and subscribes to the adapter's item
 * clicks. A click calls onPortfolioSelected and then hides the sheet, and any dismissal calls
 * onSheetDismissed. Subscriptions are released in onDestroyView.
 */
package ru.ralvoza.finance.view.dialogs.select_portfolio

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import unnamed.SelectPortfolioAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SelectPortfolioBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Taken from the content view's parent in onCreateDialog; both the close button and a
     * selection close the sheet by setting its state to hidden.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    /**
     * Assigned in setupRecyclerView; subscribeToPortfolios reads its click stream, so the list
     * must be set up first.
     */
    private lateinit var itemAdapter: SelectPortfolioAdapter

    private var subscription: Disposable? = null
    /**
     * Clicks pass the filter only while this guard is active; onDestroyView cancels it.
     */
    private var compositeDisposable: SubscriptionGuard? = null

    private lateinit var bottomSheetAccountsSelectedViewCallback: AccountSelectedCallback
    /**
     * Read with a default of -1, so when newInstance got a null id this becomes -1, not null.
     */
    private var selectedAccountId: Long? = null
    private var portfolios: List<PortfolioData>? = null

    private var blackTheme: Boolean = false

    companion object Factory {
        private val TAG: String = SelectPortfolioBottomSheetFragment::class.java.simpleName
        fun newInstance(
            activeAccountId: Long?,
            portfolios: List<PortfolioData>,
            bottomSheetAccountsSelectedViewCallback: AccountSelectedCallback,
            supportFragmentManager: FragmentManager,
            useBlackTheme: Boolean = false,
        ): SelectPortfolioBottomSheetFragment {
            // Reuses a fragment registered under TAG so its callback and arguments are replaced
            // instead of creating a second one.
            var bottomSheetDialogFragment: SelectPortfolioBottomSheetFragment? =
                supportFragmentManager.findFragmentByTag(TAG) as SelectPortfolioBottomSheetFragment?
            if (bottomSheetDialogFragment == null) {
                bottomSheetDialogFragment = SelectPortfolioBottomSheetFragment()
            }
            // The callback lives in a field, not in the arguments, so it is set here directly.
            bottomSheetDialogFragment.bottomSheetAccountsSelectedViewCallback = bottomSheetAccountsSelectedViewCallback
            val bundle = Bundle()
            // The key is left out for a null id, and reading it back yields -1.
            if (activeAccountId != null) {
                bundle.putLong("SELECTED_ACCOUNT_ID", activeAccountId)
            }
            // The list crosses the Bundle as a JSON string and is parsed back with
            // PortfolioListTypeToken.
            bundle.putString("ALL_CORRECT_ACCOUNTS", Gson().toJson(portfolios))
            bundle.putBoolean("ARG_BLACK_THEME", useBlackTheme)
            bottomSheetDialogFragment.arguments = bundle
            return bottomSheetDialogFragment
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        var view = View.inflate(context, R.layout.bottom_sheet_select_portfolio, null)

        // With no arguments, selectedAccountId and portfolios stay null, so setupRecyclerView
        // builds no list.
        arguments?.let {
            selectedAccountId = it.getLong("SELECTED_ACCOUNT_ID", -1)
            val portfolioJson = it.getString("ALL_CORRECT_ACCOUNTS")
            // The type token keeps the element type, so Gson builds PortfolioData items.
            val type = PortfolioListTypeToken().type
            portfolios = Gson().fromJson(
                portfolioJson,
                type
            ) as List<PortfolioData>?
            blackTheme = it.getBoolean("ARG_BLACK_THEME")

            // The alternate layout replaces the one inflated above, and blackTheme also switches
            // the adapter style and adds dividers.
            if (blackTheme) {
                view = View.inflate(
                    context,
                    R.layout.bottom_sheet_select_portfolio_barter,
                    null
                )
            }
        }
        // Local copies let the null checks in setupRecyclerView smart-cast.
        val selectedAccount = selectedAccountId
        val selectedPortfolios = portfolios
        view.setupTitle()
        view.setupRecyclerView(selectedAccount, selectedPortfolios)
        // Must follow setupRecyclerView, since it reads itemAdapter.
        subscribeToPortfolios()
        view.setupCloseButton()
        dialog.setContentView(view)
        // The view only has a parent after setContentView; that parent is the sheet container the
        // behavior is bound to.
        val parent = view.parent as View


        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
        compositeDisposable?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one that follows a selection.
        bottomSheetAccountsSelectedViewCallback.onSheetDismissed()
    }

    private fun View.setupCloseButton() {
        findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun View.setupRecyclerView(
        selectedAccount: Long?,
        selectedPortfolios: List<PortfolioData>?,
    ) {
        // Both must be non-null, or no adapter or list is set up.
        if (selectedAccount != null && selectedPortfolios != null) {
            val account = selectedAccount
            val portfolios1 = selectedPortfolios
            portfolios1.let {
                findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
                    layoutManager = LinearLayoutManager(this@SelectPortfolioBottomSheetFragment.context)
                    setHasFixedSize(true)
                    itemAdapter = SelectPortfolioAdapter(account, it, blackTheme)
                    adapter = itemAdapter
                    this@SelectPortfolioBottomSheetFragment.context?.let { ctx ->
                        if (blackTheme) {
                            // Dividers are added only in the black theme.
                            addItemDecoration(
                                DividerDecoration(
                                    ctx
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    private inner class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val divider = ContextCompat.getDrawable(context, R.drawable.divider)

        /**
         * For each visible child it draws a divider band under it. Example: child bottom 200,
         * bottomMargin 8, divider height 2 gives bounds top 208, bottom 210, spanning from the
         * left padding to width minus the right padding.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val dividerLeft = parent.paddingLeft
            val dividerRight: Int = parent.width - parent.paddingRight
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val dividerTop: Int = child.bottom + params.bottomMargin
                // If the drawable is missing, the height is 0 and nothing is drawn.
                val dividerBottom: Int = dividerTop + ((divider?.intrinsicHeight) ?: 0)
                divider?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider?.draw(canvas)
            }
        }
    }

    /**
     * Cancelling the old guard and disposing the old subscription first keeps repeat calls from
     * stacking click handlers.
     */
    private fun subscribeToPortfolios() {
        compositeDisposable?.cancel()
        compositeDisposable = SubscriptionGuard()
        subscription?.dispose()
        // Selections pass only while the current guard is active
        subscription = itemAdapter
            .itemClicks()
            .filter { compositeDisposable?.isActive() == true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { selectedItem ->
                    applySelection(selectedItem)
                },
                { it.printStackTrace() })
    }

    private fun View.setupTitle() {
        findViewById<TextView>(R.id.sheetTitle)!!
            .text = "Выберите счет"
    }

    /**
     * The callback runs before the sheet hides, and hiding dismisses the dialog, so
     * onSheetDismissed comes after onPortfolioSelected.
     */
    private fun applySelection(selectedItem: PortfolioData) {
        bottomSheetAccountsSelectedViewCallback.onPortfolioSelected(selectedItem)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Implemented by the caller of newInstance to receive the chosen portfolio and learn when the
     * sheet closes.
     */
    interface AccountSelectedCallback {
        fun onPortfolioSelected(selectedPortfolioData: PortfolioData)
        fun onSheetDismissed()
    }
}
