/*
 * Shows a bottom sheet of document templates with an optional selected one, and forwards select,
 * delete and update taps to three separate callbacks. newInstance reuses a sheet already
 * registered under TAG and stores the callbacks directly on it. It passes the templates to the
 * sheet as a Gson JSON string in the arguments, and onCreateDialog parses that string back into
 * the adapter's list. Each click handler uses the parent fragment when its stored callback was
 * never set. Only a selection hides the sheet; deletes and updates leave it open.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.templates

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
import com.google.gson.Gson
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.model.DocumentTemplateResponse
import unnamed.TemplateItemsAdapter
import com.google.gson.reflect.TypeToken

class TemplateItemsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * newInstance reuses an existing sheet only if that sheet was added to the manager under
         * this tag.
         */
        val TAG: String = TemplateItemsBottomSheetFragment::class.java.simpleName

        fun newInstance(
            templateId: String?,
            templates: List<DocumentTemplateResponse>,
            bottomSheetTemplateSelectedViewCallback: TemplateSelectedViewCallback,
            bottomSheetTemplateDeletedViewCallback: TemplateDeletedViewCallback,
            bottomSheetTemplateUpdateItemViewCallback: TemplateUpdateItemViewCallback,
            supportFragmentManager: FragmentManager
        ): TemplateItemsBottomSheetFragment {
            var fragment =
                supportFragmentManager.findFragmentByTag(TAG) as TemplateItemsBottomSheetFragment?
            if (fragment == null) {
                fragment = TemplateItemsBottomSheetFragment()
            }
            // These references are held only by this instance; a recreated sheet starts with them
            // uninitialized, which each click handler detects with isInitialized.
            fragment.bottomSheetTemplateSelectedViewCallback = bottomSheetTemplateSelectedViewCallback
            fragment.bottomSheetTemplateDeletedViewCallback = bottomSheetTemplateDeletedViewCallback
            fragment.bottomSheetTemplateUpdateItemViewCallback = bottomSheetTemplateUpdateItemViewCallback

            val bundle = Bundle()
            // Left out when null; getString then returns null and the adapter receives a null
            // selection.
            templateId?.let { bundle.putString("SELECTED_TEMPLATE_ID", it) }
            val gson = Gson()
            // The list travels as JSON text rather than as parcelables, and onCreateDialog turns
            // it back into objects with a TypeToken.
            val json = gson.toJson(templates)
            bundle.putString("ALL_TEMPLATES", json)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Set at the end of onCreateDialog and used by itemSelectClick and the close button to hide
     * the sheet.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    private var selectedTemplateId: String? = null
    /**
     * Filled from the JSON argument; stays null when the fragment has no arguments, and then no
     * list is shown.
     */
    private var items: ArrayList<DocumentTemplateResponse>? = null

    interface TemplateSelectedViewCallback {
        fun onTemplateSelected(templateContainer: DocumentTemplateResponse)
    }

    interface TemplateDeletedViewCallback {
        fun onTemplateDeleted(templateContainer: DocumentTemplateResponse)
    }

    interface TemplateUpdateItemViewCallback {
        fun onTemplateUpdated(templateContainer: DocumentTemplateResponse)
    }

    private lateinit var bottomSheetTemplateSelectedViewCallback: TemplateSelectedViewCallback
    private lateinit var bottomSheetTemplateDeletedViewCallback: TemplateDeletedViewCallback
    private lateinit var bottomSheetTemplateUpdateItemViewCallback: TemplateUpdateItemViewCallback

    /**
     * Reports the chosen template, then hides the sheet; if no callback is found the template goes
     * unreported but the sheet still hides.
     */
    private fun itemSelectClick(template: DocumentTemplateResponse) {
        val callback = if (::bottomSheetTemplateSelectedViewCallback.isInitialized) {
            bottomSheetTemplateSelectedViewCallback
        } else {
            // After recreation, the screen that showed this sheet in its own manager is the parent.
            parentFragment as? TemplateSelectedViewCallback
        }
        callback?.onTemplateSelected(template)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Unlike selection, a delete does not hide the sheet, so the list stays on screen after the
     * callback runs.
     */
    private fun itemDeleteClick(template: DocumentTemplateResponse) {
        val callback = if (::bottomSheetTemplateDeletedViewCallback.isInitialized) {
            bottomSheetTemplateDeletedViewCallback
        } else {
            // After recreation, the screen that showed this sheet in its own manager is the parent.
            parentFragment as? TemplateDeletedViewCallback
        }
        callback?.onTemplateDeleted(template)
    }

    /**
     * Like delete, an update reports the template and leaves the sheet open.
     */
    private fun itemUpdateClick(template: DocumentTemplateResponse) {
        val callback = if (::bottomSheetTemplateUpdateItemViewCallback.isInitialized) {
            bottomSheetTemplateUpdateItemViewCallback
        } else {
            // After recreation, the screen that showed this sheet in its own manager is the parent.
            parentFragment as? TemplateUpdateItemViewCallback
        }
        callback?.onTemplateUpdated(template)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.fragment_items_bottom_sheet, null)

        val bundle = this.arguments

        bundle?.let {
            selectedTemplateId = it.getString("SELECTED_TEMPLATE_ID")
            val json = it.getString("ALL_TEMPLATES")
            // The TypeToken keeps the generic element type so Gson builds DocumentTemplateResponse
            // objects instead of maps. For a List target Gson creates an ArrayList, which the cast
            // below relies on. A missing ALL_TEMPLATES string makes fromJson return null, leaving
            // items null.
            val container = object : TypeToken<List<DocumentTemplateResponse>>() {}.type
            val gson = Gson()
            items = gson.fromJson(json, container) as ArrayList<DocumentTemplateResponse>?
        }

        if (items != null) {
            val itemsRV = view.findViewById<RecyclerView>(R.id.recyclerViewItem)!!
            val layoutManager = LinearLayoutManager(context)
            itemsRV.layoutManager = layoutManager
            itemsRV.setHasFixedSize(true)

            // The selected id may be null here, for example when newInstance got templateId =
            // null, and the adapter is given that null as is.
            val adapter = TemplateItemsAdapter(
                selectedTemplateId,
                items!!,
                ::itemSelectClick,
                ::itemDeleteClick,
                ::itemUpdateClick
            )
            itemsRV.adapter = adapter
        }

        val title = view.findViewById<TextView>(R.id.sheetTitle)!!
        title.text = getString(R.string.template_title)

        // The close button only hides the sheet and reports nothing to any callback.
        val closeButton = view.findViewById<FrameLayout>(R.id.closeSheetContainer)!!
        closeButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        dialog.setContentView(view)

        // The content view has a parent only after setContentView, so the behavior must be taken
        // after that call.
        val parent: View = view.parent as View
        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }
}
