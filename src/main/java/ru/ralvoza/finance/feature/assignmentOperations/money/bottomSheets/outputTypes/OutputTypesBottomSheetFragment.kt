/*
 * Shows a bottom sheet of output types, held as a map of string pairs, and passes the tapped entry
 * to a listener. onAttach takes that listener from the parent fragment, or else from the context.
 * onCreate reads the last chosen type and the map from the arguments, and onCreateDialog builds
 * the list and stores the sheet's BottomSheetBehavior, which itemClick and the close area use to
 * hide the sheet. Each map entry reaches the listener whole, so it receives both the key and the
 * value.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.outputTypes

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
import ru.ralvoza.finance.network.model.BottomSheetOutputTypesItems
import unnamed.OutputTypesAdapter
import java.util.HashMap

class OutputTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var bottomSheetOutputViewCallback: BottomSheetOutputViewCallback
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Taken as is from the parsed arguments; a HashMap keeps no fixed entry order.
     */
    private var types: HashMap<String, String>? = null
    private var lastSelectedType: String? = null

    companion object {
        val TAG: String = OutputTypesBottomSheetFragment::class.java.simpleName
    }

    interface BottomSheetOutputViewCallback {
        fun onTypeSelected(entry: MutableMap.MutableEntry<String, String>)
    }


    /**
     * The parent fragment is checked first, then the host context; if neither implements the
     * interface, the field stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((parentFragment as? BottomSheetOutputViewCallback)
            ?: (context as? BottomSheetOutputViewCallback))?.let {
            bottomSheetOutputViewCallback = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // When arguments exist, this is never null: a missing key and a stored null both give
            // the supplied default. Without arguments, the field stays null.
            lastSelectedType = it.getString("LAST_SELECTED_TYPE", "")

            val outputAddressesDataResponse = it.getParcelable<BottomSheetOutputTypesItems>(
                "OUTPUT_TYPES"
            )

            // Only outputTypes is kept; a missing parcel leaves types null, and then no adapter is
            // set.
            types = outputAddressesDataResponse?.outputTypes
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.bottom_sheet_main, null)

        // Read into a local so the adapter receives a fixed value rather than the mutable field.
        val lastSelected = lastSelectedType

        types?.let {
            contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
                layoutManager = LinearLayoutManager(this@OutputTypesBottomSheetFragment.context)
                setHasFixedSize(true)
                adapter = OutputTypesAdapter(
                    lastSelected,
                    it,
                    ::itemClick
                )
            }
        }

        contentView.findViewById<TextView>(R.id.sheetTitle)!!.text = getString(R.string.output_type_selection)

        contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        dialog.setContentView(contentView)

        val parent = contentView.parent as View

        // Must follow setContentView, because only then does the content view have the parent the
        // behavior is taken from.
        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }

    /**
     * The listener receives the map's entry itself. It is skipped when onAttach found no listener,
     * but the sheet hides regardless.
     */
    private fun itemClick(entry: MutableMap.MutableEntry<String, String>) {
        if (::bottomSheetOutputViewCallback.isInitialized) {
            bottomSheetOutputViewCallback.onTypeSelected(entry)
        }

        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
