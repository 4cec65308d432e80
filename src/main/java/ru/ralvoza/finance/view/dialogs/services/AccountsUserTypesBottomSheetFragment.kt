/*
 * Shows a bottom sheet that lists accounts and reports the row position the user picks back to a
 * target fragment. newInstance and newInstanceFromPortfolio pack the selected id and the account
 * list into arguments. onCreateDialog unpacks them, builds the list with AccountsAdapter and
 * subscribes to its position stream. Each position goes through finishWithSelection, which
 * delivers it through onActivityResult and hides the sheet. onDestroyView disposes the
 * subscription and guard that onCreateDialog created.
 */
package ru.ralvoza.finance.view.dialogs.services

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.model.Account
import unnamed.AccountsAdapter

class AccountsUserTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Filled from arguments in onCreateDialog; if the bundle lacks the list it stays null and no
     * list is built.
     */
    private var accounts: List<Account>? = null
    /**
     * Replaced on every onCreateDialog run after the old one is disposed, and disposed again in
     * onDestroyView.
     */
    private var subscription: Disposable? = null
    private var disposables: SubscriptionGuard? = null
    /**
     * Becomes -1 rather than null when arguments exist without an id, because of the default
     * passed to getLong.
     */
    private var selectedAccountId: Long? = null

    /**
     * Assigned only after setContentView in onCreateDialog, so hiding the sheet earlier fails on
     * the unset lateinit.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    companion object Factory {
        @JvmField
        val TAG: String = AccountsUserTypesBottomSheetFragment::class.java.simpleName

        fun newInstance(
            selectedAccountId: Long?,
            accounts: List<Account>,
            fragmentManager: FragmentManager,
            target: Fragment,
            requestCode: Int
        ): AccountsUserTypesBottomSheetFragment {
            // Reuses a fragment already registered under TAG and overwrites its target and
            // arguments, so repeated calls can return the same instance.
            val sheetFragmentInstance = fragmentManager.findFragmentByTag(TAG) as AccountsUserTypesBottomSheetFragment?
            val fragment = sheetFragmentInstance ?: AccountsUserTypesBottomSheetFragment()
            fragment.setTargetFragment(target, requestCode)
            val args = Bundle()
            // A null id is left out of the bundle.
            selectedAccountId?.let {
                args.putLong("SELECTED_ACCOUNT_ID", it)
            }
            args.putParcelableArrayList("ALL_CORRECT_ACCOUNTS", ArrayList(accounts))
            fragment.arguments = args
            return fragment
        }

        fun newInstanceFromPortfolio(
            selectedAccountId: Long?,
            accounts: List<PortfolioData>,
            fragmentManager: FragmentManager,
            target: Fragment,
            requestCode: Int
        ): AccountsUserTypesBottomSheetFragment {
            // Converts each portfolio entry in order, so adapter positions match the caller's
            // original list.
            val accountsList = accounts.map { Account(it) }
            return newInstance(selectedAccountId, accountsList, fragmentManager, target, requestCode)
        }
    }

    private fun finishWithSelection(selectedPosition: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("ARG_SELECTED_POSITION", selectedPosition)
        // Sends the list position, not the account id; with no target set, the result is dropped
        // but the sheet still hides.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun collapseSheet() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.accounts_selection_bottom_sheet, null)
        arguments?.let { args ->
            selectedAccountId = args.getLong("SELECTED_ACCOUNT_ID", -1L)
            accounts = args.getParcelableArrayList<Account>("ALL_CORRECT_ACCOUNTS")
        }
        if (selectedAccountId != null && accounts != null) {

            view.findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
                layoutManager = LinearLayoutManager(this@AccountsUserTypesBottomSheetFragment.context)
                setHasFixedSize(true)
                val adapter = AccountsAdapter(selectedAccountId!!, accounts!!)
                this.adapter = adapter


                // Setup adapter listener
                disposables?.dispose()
                // Any earlier guard and subscription are disposed first, because the dialog can be
                // created again for the same fragment and the old stream would otherwise keep
                // delivering results.
                disposables = SubscriptionGuard()
                subscription?.dispose()
                // Positions are handled on the main thread and only while the guard reports
                // active; tapping row 2 sends 2 with RESULT_OK and hides the sheet.
                subscription = adapter.positionSelected()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { disposables?.isActive() == true }
                    .subscribe { finishWithSelection(it) }
            }

        }


        view.findViewById<TextView>(R.id.sheetTitle)!!.text = getString(R.string.your_accounts)
        view.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            collapseSheet()
        }

        dialog.setContentView(view)
        // The content view gets a parent only after setContentView, so this line must follow it.
        behavior = BottomSheetBehavior.from(view.parent as View)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
        disposables?.dispose()
    }

}
