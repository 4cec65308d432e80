/*
 * Shows a bottom sheet listing strings, reports the tapped string together with the sheet type to
 * a callback, then hides itself. newInstance reuses any fragment already registered under TAG or
 * creates one, sets the callback directly and packs the selection, title, items and sheet type
 * into arguments. onCreate unpacks those arguments, and onCreateDialog builds the list, title and
 * close button from them. The item click and the close button both hide the sheet through
 * behavior, which is assigned only in onCreateDialog. Every dismissal is reported through
 * onSheetDismissed.
 */
package ru.ralvoza.finance.view.dialogs.list

import android.app.Dialog
import android.content.DialogInterface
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
import ru.ralvoza.finance.network.model.BottomSheetItems
import unnamed.ListAdapter

class ListBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var bottomSheetFilterViewCallback: ItemSelectionCallback
    private lateinit var behavior: BottomSheetBehavior<*>
    private var items: List<String>? = null
    private var lastSelectedType: String? = null
    private var titleFilter: String? = null
    /**
     * Stays -1 when no SHEET_TYPE argument was given; the value is passed back unchanged so the
     * caller can tell which sheet produced a selection.
     */
    private var sheetType = -1

    private fun itemClick(item: String) {
        // The selection is reported before the sheet is hidden.
        bottomSheetFilterViewCallback.onItemSelected(item, sheetType)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default also returns the default when the stored value is null, so
            // a null lastSelectedType from newInstance arrives here as "".
            lastSelectedType = it.getString("LAST_SELECTED_TYPE", "")
            titleFilter = it.getString("TITLE_FILTER", "")
            sheetType = it.getInt("SHEET_TYPE", -1)
            val itemsObject = it.getParcelable<BottomSheetItems>("ITEMS_TYPES")
            // Left null when ITEMS_TYPES is absent, in which case onCreateDialog skips the list
            // setup.
            items = itemsObject?.itemsList
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Pass null as the parent view because it is attached later by setContentView
        val contentView = View.inflate(context, R.layout.dialog_filter_list_bottom_sheet, null)

        items?.let {
            val recyclerView: RecyclerView = contentView.findViewById(R.id.recyclerViewItem)!!
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // The adapter gets the last selected value and a reference to itemClick for tap
                // handling.
                adapter = ListAdapter(lastSelectedType, it, ::itemClick)
            }
        }
        val sheetTitle: TextView = contentView.findViewById(R.id.sheetTitle)!!
        sheetTitle.apply {
            text = titleFilter
        }

        val closeSheetContainer: FrameLayout = contentView.findViewById(R.id.closeSheetContainer)!!
        closeSheetContainer.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }

        dialog.setContentView(contentView)
        // The content view has a parent only after setContentView, so the behavior must be looked
        // up here and not before.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called for every dismissal, including the one that follows a selection.
        bottomSheetFilterViewCallback.onSheetDismissed()
    }

    companion object {
        val TAG: String = ListBottomSheetFragment::class.java.simpleName

        fun newInstance(lastSelectedType: String?, titleFilter: String, itemsTypesObject: BottomSheetItems, bottomSheetFilterViewCallback: ItemSelectionCallback, supportFragmentManager: FragmentManager, sheetType: Int): ListBottomSheetFragment {
            // A fragment already registered under TAG is reused, and its arguments and callback
            // are replaced by the new ones.
            val listBottomSheetFragment = supportFragmentManager
                .findFragmentByTag(TAG) as ListBottomSheetFragment? ?: ListBottomSheetFragment()

            listBottomSheetFragment.apply {
                // The callback is kept only in this field, not in the arguments bundle.
                this.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback

                val bundle = Bundle()
                bundle.putString("LAST_SELECTED_TYPE", lastSelectedType)
                bundle.putString("TITLE_FILTER", titleFilter)
                bundle.putParcelable("ITEMS_TYPES", itemsTypesObject)
                bundle.putInt("SHEET_TYPE", sheetType)

                arguments = bundle
            }

            return listBottomSheetFragment
        }
    }

    interface ItemSelectionCallback {
        fun onItemSelected(item: String, sheetType: Int)
        fun onSheetDismissed()
    }
}
