/*
 * Bottom sheet that lists portfolios and reports the one the user picks. onCreateDialog reads the
 * selected account id, a JSON list of PortfolioData and a theme flag from the arguments, inflates
 * a light or dark layout, and builds a PortfolioAdapter only when both the id and the list are
 * present. The adapter's selection stream is observed on the main thread; a pick is passed to
 * bottomSheetAccountsSelectedViewCallback and the sheet is dismissed. That callback must be
 * assigned before any pick or dismissal. Subscriptions are disposed when the dialog is rebuilt and
 * in onDestroyView.
 */
package ru.ralvoza.finance.feature.chatwebim.view.selectportfolio

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import unnamed.TypeToken
import io.reactivex.rxjava3.disposables.Disposable
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import unnamed.BottomSheetAccountsSelectedViewCallback
import unnamed.ChatState
import unnamed.DarkItemDecoration
import unnamed.PortfolioAdapter
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SelectPortfolioBottomSheetFragment : BaseBottomSheetDialogFragment(false) {

    companion object {
        private val LIGHT_LAYOUT = R.layout.sheet_fragment_items_list_light
        private val DARK_LAYOUT = R.layout.sheet_fragment_items_list_dark
    }

    private var selectedAccountId: Long? = null
    /**
     * Parsed by Gson into a star-projected list, so element types are not checked here.
     */
    private var accounts: List<*>? = null
    private var blackTheme: Boolean = false
    private var loadDisposable: Disposable? = null
    private lateinit var itemAdapter: PortfolioAdapter
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Replaced on every onCreateDialog, after the previous holder is marked cleared and its
     * disposables are disposed.
     */
    private var subscriptionHolder: ChatState? = null
    lateinit var bottomSheetAccountsSelectedViewCallback: BottomSheetAccountsSelectedViewCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        var view = View.inflate(context, LIGHT_LAYOUT, null)
        arguments?.let {
            // Defaults to -1 when missing, so whenever arguments exist the id is non-null and only
            // the list can stop the adapter from being built.
            selectedAccountId = it.getLong("SELECTED_ACCOUNT_ID", -1L)
            // Gson returns null for a missing argument string, which later skips the list setup.
            accounts = Gson().fromJson(
                it.getString("ALL_CORRECT_ACCOUNTS"),
                object : TypeToken<List<PortfolioData>>() {}.type
            )
            blackTheme = it.getBoolean("ARG_BLACK_THEME")
            if (blackTheme) {
                view = View.inflate(context, DARK_LAYOUT, null)
            }
        }

        val accountId = selectedAccountId
        val accountList = accounts
        view.apply {
            findViewById<TextView>(R.id.sheetTitle)!!.text = "Выберите счет"

            // Both values are required: itemAdapter is only created past this point and is read
            // below only when it was created.
            if (accountId == null || accountList == null) {
                return@apply
            }
            findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
                layoutManager = LinearLayoutManager(this@SelectPortfolioBottomSheetFragment.context)
                setHasFixedSize(true)

                itemAdapter = PortfolioAdapter(
                    accountId,
                    accountList,
                    blackTheme
                )
                adapter = itemAdapter
                val sheetContext = this@SelectPortfolioBottomSheetFragment.context

                // The dark divider decoration is added only in the dark theme and only when a
                // context is available.
                if (blackTheme && sheetContext != null) {
                    addItemDecoration(DarkItemDecoration(sheetContext))
                }
            }
        }

        // Releases an earlier dialog's subscriptions before a new holder replaces them.
        subscriptionHolder?.let {
            it.isCleared = true
            it.disposables.dispose()
        }
        subscriptionHolder = ChatState()
        // Ends any earlier selection subscription so that only one delivers picks.
        loadDisposable?.dispose()
        // Clicks arriving after the fragment is detached are dropped, and any accepted click hands
        // the account to the selection callback and closes the sheet.
        loadDisposable = if (!::itemAdapter.isInitialized) null else itemAdapter.selectionHelper
            .filter { isAdded }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accountOrInstrument ->
                bottomSheetAccountsSelectedViewCallback.onPortfolioSelected(accountOrInstrument)
                dismiss()
            }, { throwable ->
                throwable.printStackTrace()
            })

        view.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            dismiss()
        }
        dialog.setContentView(view)
        // The view's parent exists only after setContentView, so the behaviour can be looked up
        // only here.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending the selection subscription with the view means no pick reaches the callback after
        // this point.
        loadDisposable?.dispose()
        subscriptionHolder?.let {
            it.isCleared = true
            it.disposables.dispose()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fails if no selection callback was set
        bottomSheetAccountsSelectedViewCallback
    }
}
