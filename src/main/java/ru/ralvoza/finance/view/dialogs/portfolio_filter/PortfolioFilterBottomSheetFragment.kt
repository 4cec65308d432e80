/*
 * Shows a bottom sheet listing PortfolioFilterType values and passes the tapped value to a
 * PortfolioFilterSheetCallback before hiding the sheet. newInstance reuses a fragment registered
 * under TAG or creates one, sets the callback field and stores the current selection, title and
 * item list as serializable arguments. onCreate reads those arguments back, and onCreateDialog
 * builds the list, title and close button and captures the sheet behavior. Unlike the plain list
 * sheet, it carries no sheet type and does not report dismissal.
 */
package ru.ralvoza.finance.view.dialogs.portfolio_filter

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
import unnamed.PortfolioFilterAdapter
import unnamed.PortfolioFilterType
import ru.ralvoza.finance.view.dialogs.callerInManager

class PortfolioFilterBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var bottomSheetFilterViewCallback: PortfolioFilterSheetCallback
    private lateinit var behavior: BottomSheetBehavior<*>
    private var items: ArrayList<PortfolioFilterType>? = null
    private var selectedType: PortfolioFilterType? = null
    private var titleFilter: String? = null

    private fun itemClick(item: PortfolioFilterType) {
        // When the callback field was never set on this instance, the callback comes from
        // callerInManager instead, and no notification is sent if that yields null.
        val callback = if (::bottomSheetFilterViewCallback.isInitialized) {
            bottomSheetFilterViewCallback
        } else {
            callerInManager<PortfolioFilterSheetCallback>()
        }
        callback?.onTypeSelected(item)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // putSerializable stores the key even for a null selectedType, so the key can be
            // present with a null value, which the nullable cast turns into null.
            if (it.containsKey("LAST_SELECTED_TYPE")) {
                selectedType = it.getSerializable("LAST_SELECTED_TYPE") as PortfolioFilterType?
            }
            titleFilter = it.getString("TITLE_FILTER", "")
            // ITEMS_TYPES must be present: a missing entry gives null, and the cast to a non-null
            // ArrayList then fails.
            @Suppress("UNCHECKED_CAST")
            items = it.getSerializable("ITEMS_TYPES") as ArrayList<PortfolioFilterType>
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
                // selectedType may be null, meaning no entry is marked as selected.
                adapter = PortfolioFilterAdapter(selectedType, it, ::itemClick)
            }
        }
        val sheetTitle: TextView = contentView.findViewById(R.id.sheetTitle)!!
        sheetTitle.apply {
            text = titleFilter
        }

        val closeSheetContainer: FrameLayout = contentView.findViewById(R.id.closeSheetContainer)!!
        closeSheetContainer.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }

        dialog.setContentView(contentView)
        // The behavior lookup needs the parent that setContentView attaches, so it has to follow
        // that call.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        return dialog
    }

    companion object {
        val TAG: String = PortfolioFilterBottomSheetFragment::class.java.simpleName

        fun newInstance(selectedType: PortfolioFilterType?, titleFilter: String, itemsTypesObject: ArrayList<PortfolioFilterType>, bottomSheetFilterViewCallback: PortfolioFilterSheetCallback, supportFragmentManager: FragmentManager): PortfolioFilterBottomSheetFragment {
            // Reuses the instance found under TAG; the new arguments replace whatever it held
            // before.
            val listBottomSheetFragment = supportFragmentManager
                .findFragmentByTag(TAG) as PortfolioFilterBottomSheetFragment? ?: PortfolioFilterBottomSheetFragment()

            listBottomSheetFragment.apply {
                this.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback

                val bundle = Bundle()
                bundle.putSerializable("LAST_SELECTED_TYPE", selectedType)
                bundle.putString("TITLE_FILTER", titleFilter)
                bundle.putSerializable("ITEMS_TYPES", itemsTypesObject)

                arguments = bundle
            }

            return listBottomSheetFragment
        }
    }

    /**
     * Only selection is reported; closing the sheet without picking a value sends nothing.
     */
    interface PortfolioFilterSheetCallback {
        fun onTypeSelected(type: PortfolioFilterType)
    }
}
