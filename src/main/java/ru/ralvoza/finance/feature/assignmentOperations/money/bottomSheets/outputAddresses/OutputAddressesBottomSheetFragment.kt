/*
 * Shows a bottom sheet listing output branches and passes the tapped branch to the parent fragment
 * or host context that implements BottomSheetOutputViewCallback. onAttach finds that listener,
 * onCreate reads the previous address and the branches from the arguments, and onCreateDialog
 * builds the list and stores the sheet's BottomSheetBehavior. Tapping an item or the close area
 * hides the sheet through that behavior, so both depend on onCreateDialog having run first.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.outputAddresses

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.model.OutputBranch
import ru.ralvoza.finance.network.model.OutputBranchesDataResponse
import unnamed.OutputAddressesAdapter

class OutputAddressesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays uninitialized when neither the parent fragment nor the context implements the
     * interface; itemClick then skips the notification.
     */
    private lateinit var bottomSheetOutputViewCallback: BottomSheetOutputViewCallback
    private lateinit var behavior: BottomSheetBehavior<*>
    private var branches: List<OutputBranch>? = null
    /**
     * Passed unchanged to the adapter as the current choice, and null when the argument is absent.
     */
    private var lastSelectedAddress: String? = null

    companion object {
        val TAG: String = OutputAddressesBottomSheetFragment::class.java.simpleName
    }

    interface BottomSheetOutputViewCallback {
        fun onBranchSelected(branch: OutputBranch)
    }

    override fun onAttach(context: Context) {
        // After the base attach, the parent fragment is checked before the context, so when both
        // implement the interface the parent fragment receives the choice.
        super.onAttach(context)
        (parentFragment as? BottomSheetOutputViewCallback ?: context as? BottomSheetOutputViewCallback)
            ?.let { bottomSheetOutputViewCallback = it }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            lastSelectedAddress = it.getString("LAST_SELECTED_ADDRESS")

            // Only outputBranches is kept from the parsed response; a missing parcel leaves
            // branches null, so no adapter is set.
            val outputAddressesDataResponse = it.getParcelable<OutputBranchesDataResponse>("OUTPUT_ADDRESSES")

            branches = outputAddressesDataResponse?.outputBranches
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.bottom_sheet_main, null)

        val lastSelected = lastSelectedAddress

        branches?.let {
            contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
                layoutManager = LinearLayoutManager(this@OutputAddressesBottomSheetFragment.context)
                setHasFixedSize(true)
                adapter = OutputAddressesAdapter(
                    lastSelected,
                    it,
                    ::itemClick
                )
            }
        }

        contentView.findViewById<TextView>(R.id.sheetTitle)!!.text = getString(R.string.choice_of_output_address)

        contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        dialog.setContentView(contentView)

        // The parent exists only after setContentView, which is why the behavior lookup follows
        // it.
        val parent = contentView.parent as View

        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }

    /**
     * Notifies the listener only if onAttach found one, then hides the sheet in either case.
     */
    private fun itemClick(branch: OutputBranch) {
        if (::bottomSheetOutputViewCallback.isInitialized) {
            bottomSheetOutputViewCallback.onBranchSelected(branch)
        }

        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
