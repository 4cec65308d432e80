/*
 * Shows a bottom sheet that lists places with one marked as selected, and reports the tapped place
 * and an input flag to a callback. newInstance reuses any sheet already registered under TAG. It
 * gives that sheet the callback directly and packs the flag, id and list into arguments.
 * onCreateDialog unpacks the arguments, builds the list and captures the sheet behavior that both
 * the item click and the close button use to hide the sheet.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.places

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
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
import ru.ralvoza.finance.network.model.Place
import unnamed.PlacesTypesAdapter
import ru.ralvoza.finance.view.dialogs.callerInManager

class PlacesTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * newInstance finds an existing sheet only if that sheet was added to the manager under
         * this tag.
         */
        val TAG: String = PlacesTypesBottomSheetFragment::class.java.simpleName

        fun newInstance(
            inData: Boolean,
            placeId: Long?,
            places: List<Place>,
            bottomSheetPlacesSelectedViewCallback: PlacesSelectedViewCallback,
            supportFragmentManager: FragmentManager
        ): PlacesTypesBottomSheetFragment {
            var fragment =
                supportFragmentManager.findFragmentByTag(TAG) as PlacesTypesBottomSheetFragment?
            if (fragment == null) {
                fragment = PlacesTypesBottomSheetFragment()
            }
            // The callback lives only in this instance, so a sheet recreated by the system starts
            // with this field uninitialized, and itemClick checks for that.
            fragment.bottomSheetPlacesSelectedViewCallback = bottomSheetPlacesSelectedViewCallback

            val bundle = Bundle()
            bundle.putBoolean("IS_INPUT", inData)
            // The id is left out when null, so onCreateDialog later reads the default -1 instead.
            placeId?.let { bundle.putLong("SELECTED_PLACE_ID", it) }
            bundle.putParcelableArrayList(
                "ALL_CORRECT_PLACES",
                places as ArrayList<out Parcelable>?
            )

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Assigned at the end of onCreateDialog; itemClick and the close listener depend on it, which
     * works because taps can only arrive after the dialog is built.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    private var isInput: Boolean = true
    private var selectedPlaceId: Long? = null
    private var allCorrectPlaces: List<Place>? = null

    interface PlacesSelectedViewCallback {
        fun onPlaceSelected(templateContainer: Place, isInput: Boolean)
    }

    private lateinit var bottomSheetPlacesSelectedViewCallback: PlacesSelectedViewCallback

    /**
     * Forwards the tapped place with the current input flag, then hides the sheet whether or not a
     * callback was found.
     */
    private fun itemClick(place: Place) {
        val callback = if (::bottomSheetPlacesSelectedViewCallback.isInitialized) {
            bottomSheetPlacesSelectedViewCallback
        } else {
            // Fallback when the direct reference was lost; if this yields null, the place is not
            // reported but the sheet still hides.
            callerInManager<PlacesSelectedViewCallback>()
        }
        callback?.onPlaceSelected(place, isInput)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.fragment_items_bottom_sheet, null)

        val bundle = this.arguments

        bundle?.let {
            isInput = it.getBoolean("IS_INPUT")
            // getLong never yields null, so selectedPlaceId is non-null whenever arguments exist;
            // for example, placeId = null leaves the key absent and the adapter receives -1.
            selectedPlaceId = it.getLong("SELECTED_PLACE_ID", -1)
            allCorrectPlaces = it.getParcelableArrayList("ALL_CORRECT_PLACES")
        }

        // The list is built only when the arguments supplied places; otherwise the sheet shows
        // just the title and the close button.
        if (selectedPlaceId != null && allCorrectPlaces != null) {
            val itemsRV = view.findViewById<RecyclerView>(R.id.recyclerViewItem)!!
            val layoutManager = LinearLayoutManager(context)
            itemsRV.layoutManager = layoutManager
            itemsRV.setHasFixedSize(true)

            val adapter =
                PlacesTypesAdapter(selectedPlaceId!!, allCorrectPlaces!!, ::itemClick)
            itemsRV.adapter = adapter
        }

        val title = view.findViewById<TextView>(R.id.sheetTitle)!!
        title.text = getString(R.string.places_title)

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
