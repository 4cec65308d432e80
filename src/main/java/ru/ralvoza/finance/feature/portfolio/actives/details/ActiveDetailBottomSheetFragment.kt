/*
 * A bottom sheet showing an asset's title and name, plus a type label with the code when both a
 * code and a type id above -1 are given. newInstance stores the four values in the arguments
 * bundle, reusing a fragment already registered under TAG. onCreate reads them back, and
 * onCreateDialog builds the sheet from them. onCreateDialog also keeps the BottomSheetBehavior of
 * the content's parent so the close control can hide the sheet.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment

import unnamed.AssetType

class ActiveDetailBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var title: String? = null
    private var name: String? = null
    private var code: String? = null
    /**
     * A value of -1 means no type and is also the default when the argument is missing; the type
     * rows are only made visible for values above -1.
     */
    private var sharesType = -1
    /**
     * Assigned in onCreateDialog, which must run before onCloseSheetClick reads it.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the fields keep their null and -1 defaults.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            name = it.getString(ARG_NAME)
            code = it.getString(ARG_CODE)
            sharesType = it.getInt(ARG_SHARES_TYPE, -1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog from the base class must be a BottomSheetDialog, or the cast throws.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).run {
            val rootView = View.inflate(this@ActiveDetailBottomSheetFragment.context, R.layout.layout_active_detail_sheet, null)

            val closeContainer = rootView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!
            closeContainer.setOnClickListener { onCloseSheetClick(it) }

            val itemName = rootView.findViewById<TextView>(R.id.sheetTitle)!!
            val itemDescription = rootView.findViewById<TextView>(R.id.tvActiveName)!!
            val sharesTypeTitle = rootView.findViewById<TextView>(R.id.tvActiveIsinTitle)!!
            val sharesTypeText = rootView.findViewById<TextView>(R.id.tvActiveIsin)!!

            itemName.text = title
            itemDescription.text = name
            code?.let {
                // Needs both a non-null code and a type id above -1. Bonds, equities and the two
                // fund types get their own labels, and any other type gets the empty_string
                // resource.
                if (sharesType > -1) {
                    val type = AssetType.getByID(sharesType)
                    sharesTypeTitle.text = when (type) {
                        AssetType.BOND -> getString(R.string.shares_type_fond)
                        AssetType.EQUITY -> getString(R.string.shares_type_stock)
                        AssetType.ATON_PIF, AssetType.PIF -> getString(R.string.shares_type_pay)
                        else -> getString(R.string.empty_string)
                    }
                    sharesTypeTitle.visibility = View.VISIBLE
                    sharesTypeText.visibility = View.VISIBLE
                    sharesTypeText.text = it
                }

            }

            setContentView(rootView)

            // After setContentView the content has a parent, the sheet container whose behavior
            // controls showing and hiding.
            val pa = rootView.parent as View
            this@ActiveDetailBottomSheetFragment.behavior = BottomSheetBehavior.from(pa)

            this
        }
    }

    private fun onCloseSheetClick(view: View) {
        // Hiding through the behavior animates the sheet out, and BottomSheetDialog closes itself
        // on the hidden state.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {

        val TAG: String = ActiveDetailBottomSheetFragment::class.java.simpleName
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_CODE = "ARG_CODE"
        private const val ARG_SHARES_TYPE = "ARG_SHARES_TYPE"

        fun newInstance(title: String?, name: String?, code: String?, sharesType: Int, manager: FragmentManager): ActiveDetailBottomSheetFragment {
            // A fragment already found under TAG is reused with its arguments replaced, so
            // repeated calls on one manager return that same instance.
            val instance = (manager.findFragmentByTag(TAG) as ActiveDetailBottomSheetFragment?) ?: ActiveDetailBottomSheetFragment()
            instance.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_NAME, name)
                putString(ARG_CODE, code)
                putInt(ARG_SHARES_TYPE, sharesType)
            }
            return instance
        }
    }
}
