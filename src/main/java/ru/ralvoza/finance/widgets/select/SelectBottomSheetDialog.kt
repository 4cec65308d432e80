/*
 * Shows a bottom sheet listing a SelectView.Adapter's items and reports the tapped position to the
 * target fragment. newInstance stores the title and the Parcelable adapter in the fragment
 * arguments, and onCreate reads them back. onCreateDialog then inflates the sheet, binds the views
 * and captures the sheet's BottomSheetBehavior. A tap goes from SelectRecyclerAdapter's listener
 * through dispatchSelection to returnResult. returnResult calls the target fragment's
 * onActivityResult with the position under ARG_SELECTED_POSITION and then hides the sheet.
 */
package ru.ralvoza.finance.widgets.select

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import android.widget.TextView

private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_ADAPTER = "ARG_ADAPTER"
/**
 * Internal so that SelectView can read the position from the result Intent under the same key.
 */
internal const val ARG_SELECTED_POSITION = "ARG_SELECTED_POSITION"

class SelectBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private var title: String? = null
    private var adapter: SelectView.Adapter<Parcelable>? = null

    /**
     * Assigned at the end of onCreateDialog, so close and returnResult throw if they are called
     * before the dialog exists.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    companion object {

        fun <ItemType : Parcelable> newInstance(
                title: String?,
                adapter: SelectView.Adapter<ItemType>
        ) = SelectBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putParcelable(ARG_ADAPTER, adapter)
            }
        }
    }

    fun close() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun bindViews(contentView: View) {
        val titleView = contentView.findViewById<TextView>(R.id.sheetTitle)!!
        val closeView = contentView.findViewById<View>(R.id.closeSheetContainer)!!
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!

        titleView.text = title
        closeView.setOnClickListener(::onCloseClicked)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setHasFixedSize(true)
        // Without an adapter the list stays empty, and no selection can reach returnResult.
        adapter?.let {
            val recyclerAdapter = SelectRecyclerAdapter<Parcelable>(it).also {
                recyclerView.adapter = it
            }
            recyclerAdapter.setItemSelectionListener(::dispatchSelection)
        }
    }

    private fun dispatchSelection(position: Int) = returnResult(position)

    fun returnResult(position: Int) {
        // If no target fragment is set, the position is dropped, but the sheet still closes.
        targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(ARG_SELECTED_POSITION, position)
                }
        )
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle? = getArguments()
        arguments?.let {
            title = it.getString(ARG_TITLE)
            adapter = it.getParcelable(ARG_ADAPTER)
        }
    }

    private fun onCloseClicked(view: View) = close()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.sheet_select, null)
        bindViews(contentView)

        dialog.setContentView(contentView)

        behavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }
}
