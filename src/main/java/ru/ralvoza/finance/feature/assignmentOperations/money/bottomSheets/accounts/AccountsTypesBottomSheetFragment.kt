/*
 * Shows a bottom sheet that lists accounts with one of them preselected. It reports the tapped
 * account to a callback, together with whether the choice is for the crediting side or the
 * write-off side. newInstance packs the choice into arguments, onCreateDialog unpacks them to
 * build the list and the title, and itemClick delivers the result and hides the sheet. The
 * callback is kept in a field set by newInstance; when that field was never set on this instance,
 * itemClick falls back to callerInManager.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.accounts

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.model.AccountAssignment

import unnamed.AccountsListAdapter
import ru.ralvoza.finance.view.dialogs.callerInManager

class AccountsTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var behavior: BottomSheetBehavior<*>
    private var accounts: MutableList<AccountAssignment>? = null
    private var selectedAccountId: Long? = null
    /**
     * Defaults to true until onCreateDialog reads it from the arguments. It chooses the title and
     * is passed unchanged to the callback.
     */
    private var isInput: Boolean = true

    private lateinit var bottomSheetAccountsSelectedViewCallback: AccountSelectionCallback

    interface AccountSelectionCallback {
        fun onAccountSelected(account: AccountAssignment, isInput: Boolean)
    }

    companion object {

        val TAG: String = AccountsTypesBottomSheetFragment::class.java.simpleName

        fun newInstance(
            isInput: Boolean,
            accountId: Long?,
            accounts: MutableList<AccountAssignment>,
            bottomSheetAccountsSelectedViewCallback: AccountSelectionCallback,
            supportFragmentManager: FragmentManager
        ): AccountsTypesBottomSheetFragment {

            // A fragment already registered under TAG is reused, so calling this again
            // reconfigures that instance instead of creating a second one. Both its callback and
            // its arguments are replaced.
            var fragment = supportFragmentManager.findFragmentByTag(TAG) as AccountsTypesBottomSheetFragment?
            if (fragment == null) {
                fragment = AccountsTypesBottomSheetFragment()
            }

            fragment.bottomSheetAccountsSelectedViewCallback = bottomSheetAccountsSelectedViewCallback
            val bundle = Bundle()
            bundle.putBoolean("IS_INPUT", isInput)
            // The key is left out when accountId is null, and onCreateDialog then reads the
            // default of -1.
            if (accountId != null) {
                bundle.putLong("SELECTED_ACCOUNT_ID", accountId)
            }
            bundle.putParcelableArrayList("ALL_CORRECT_ACCOUNTS", accounts as ArrayList<AccountAssignment>)
            fragment.arguments = bundle

            return fragment
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        @SuppressLint("InflateParams")
        val contentView = View.inflate(context, R.layout.bottom_sheet_accounts_types, null)

        if (arguments != null) {
            isInput = arguments!!.getBoolean("IS_INPUT")
            // getLong returns -1 when the key is absent. With arguments present, selectedAccountId
            // is therefore -1 rather than null, and the adapter receives -1 as the selected id.
            selectedAccountId = arguments!!.getLong("SELECTED_ACCOUNT_ID", -1)
            accounts = arguments!!.getParcelableArrayList("ALL_CORRECT_ACCOUNTS")
        }

        if (selectedAccountId != null && accounts != null) {
            val rvIntervals = contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!
            val mLayoutManager = LinearLayoutManager(context)
            rvIntervals.layoutManager = mLayoutManager
            rvIntervals.setHasFixedSize(true)

            val adapter = AccountsListAdapter(selectedAccountId!!, accounts!!, this::itemClick)
            rvIntervals.adapter = adapter
        }

        val title = contentView.findViewById<TextView>(R.id.sheetTitle)!!
        title.text = getString(if (isInput) R.string.crediting_account else R.string.select_write_off_account)

        val btnClose: FrameLayout = contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!
        btnClose.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }

        // setContentView has to run first, because the inflated view gets its parent container
        // only once it is placed in the dialog. BottomSheetBehavior.from reads that parent.
        dialog.setContentView(contentView)
        // Set up the BottomSheetBehavior
        val mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        // behavior is lateinit, so both the close button and itemClick depend on onCreateDialog
        // having run before they are clicked.
        behavior = mBehavior

        return dialog
    }

    private fun itemClick(account: AccountAssignment) {
        // The isInitialized check avoids the exception that reading an unset lateinit field would
        // throw when this instance was not configured through newInstance.
        val callback = if (::bottomSheetAccountsSelectedViewCallback.isInitialized) {
            bottomSheetAccountsSelectedViewCallback
        } else {
            callerInManager<AccountSelectionCallback>()
        }
        callback?.onAccountSelected(account, this.isInput)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
