/*
 * Shows a bottom sheet dialog about a tariff with a title, a description and three buttons: close,
 * go to the tariff list, or open the support chat. newInstance looks for an instance already
 * registered under TAG in the given FragmentManager, or makes a new one, and puts the texts, the
 * cpIds list and the selected id into its arguments. onCreateDialog reads those arguments back,
 * inflates and binds the layout, wires the click handlers and only then takes the
 * BottomSheetBehavior from the sheet's parent. Each click handler hides the sheet through that
 * behavior before doing anything else.
 */
package ru.ralvoza.finance.feature.more.tariffs.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.feature.more.tariffs.tariff_list.TariffListFragment
import unnamed.Analytics2
import unnamed.FragmentNavigator

class TariffDialogBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var title: String? = null
    private var description: String? = null
    /**
     * Null when there were no arguments or the stored value was not a List; onActionClick then
     * only hides the sheet.
     */
    private var cpIds: List<Long>? = null
    /**
     * Bundle.getLong yields 0 for a missing key, so this is non-null whenever arguments exist.
     */
    private var selectedCpId: Long? = null

    //нужно для управления BottomSheet
    private lateinit var behavior: BottomSheetBehavior<*>

    @LayoutRes
    private val layoutResId = R.layout.fragment_tariff_dialog_bottom_sheet

    // region views

    private lateinit var tariffSheetClose: FrameLayout
    private lateinit var tariffSheetTitle: TextView
    private lateinit var tariffSheetDescription: TextView
    private lateinit var tariffSheetAction: ActionButtonView
    private lateinit var tariffOpenSupportChat: ActionButtonView

    // endregion

    // region onClickListeners

    private fun onCloseClick(view: View) {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onActionClick(view: View) {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Local copies let the mutable properties be smart-cast to non-null; navigation to the
        // tariff list happens only when both are present.
        val selectedCpId = selectedCpId
        val cpIds = cpIds
        if (selectedCpId != null && cpIds != null) {
            Analytics2.onSavingsAttractionMoveToTariffList()
            Analytics2.onMoveToTariffListOnOutdatedTariff()
            // TariffListFragment gets a new ArrayList built from the stored list.
            FragmentNavigator.navigateTo(
                this,
                TariffListFragment.newInstance(
                    cpIds = ArrayList(cpIds),
                    selectedCpId = selectedCpId
                )
            )
        }
    }

    private fun onOpenSupportChatClick(view: View) {
        Analytics2.onOpenSupportChat("TARIFF_IS_OLD")
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // popBack with 1 is called before navigateTo, so the pop comes first and the support chat
        // is opened after it.
        FragmentNavigator.popBack(this, 1)
        FragmentNavigator.navigateTo(this, SupportChatFragment())
    }

    // endregion


    private fun bindTexts() {
        tariffSheetTitle.text = title
        tariffSheetDescription.text = description
    }

    // region listeners

    private fun setListeners() {
        tariffSheetClose.setOnClickListener(::onCloseClick)
        tariffSheetAction.setOnClickListener(::onActionClick)
        tariffOpenSupportChat.setOnClickListener(::onOpenSupportChatClick)
    }

    // endregion

    //Привязываем views
    private fun bindViews(view: View) = view.run {
        // The !! makes a missing view id fail here with a NullPointerException, not later at first
        // use.
        tariffSheetClose = findViewById(R.id.tariff_sheet_close)!!
        tariffSheetTitle = findViewById(R.id.tariff_sheet_title)!!
        tariffSheetDescription = findViewById(R.id.tariff_sheet_description)!!
        tariffSheetAction = findViewById(R.id.tariff_sheet_action)!!
        tariffOpenSupportChat = findViewById(R.id.tariff_open_support_chat)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns a dialog of another type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val bottomSheetView: View = View.inflate(context, layoutResId, null)
        // Arguments are read before bindTexts, so the title and description are already set when
        // the views get their text.
        arguments?.let { args ->
            title = args.getString(ARGS_TITLE)
            description = args.getString(ARGS_DESCRIPTION)
            selectedCpId = args.getLong(ARG_SELECTED_CP_ID)
            // Only the List type is checked at runtime; element types are erased, so elements that
            // are not Long are not caught here.
            cpIds = args.getSerializable(ARGS_CP_ID) as? List<Long>
        }
        bindViews(bottomSheetView)
        bindTexts()
        setListeners()
        dialog.setContentView(bottomSheetView)

        // The parent exists only after setContentView, which places the view inside the dialog's
        // sheet container; BottomSheetBehavior.from throws IllegalArgumentException if that view
        // has no BottomSheetBehavior in its layout params.
        val parent: View = bottomSheetView.parent as View
        behavior = BottomSheetBehavior.from(parent)
        return dialog

    }

    companion object {

        val TAG: String = TariffDialogBottomSheetFragment::class.java.simpleName

        fun newInstance(
            supportFragmentManager: FragmentManager,
            title: String,
            description: String,
            cpIds: List<Long>,
            selectedCpId: Long
        ): TariffDialogBottomSheetFragment {
            // Reuses the fragment already registered under TAG so the same instance receives the
            // new arguments; otherwise a new one is created.
            val tariffsInfoBottomSheetDialogFragment =
                supportFragmentManager.findFragmentByTag(TAG) as TariffDialogBottomSheetFragment?
                    ?: TariffDialogBottomSheetFragment()
            val args = Bundle()
            args.putString(ARGS_TITLE, title)
            args.putString(ARGS_DESCRIPTION, description)
            // If the list is not Serializable, null is stored and the dialog later reads cpIds as
            // null.
            args.putSerializable(ARGS_CP_ID, cpIds as? Serializable)
            args.putLong(ARG_SELECTED_CP_ID, selectedCpId)
            tariffsInfoBottomSheetDialogFragment.arguments = args
            return tariffsInfoBottomSheetDialogFragment
        }

        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_DESCRIPTION = "ARGS_DESCRIPTION"
        private const val ARGS_CP_ID = "ARGS_CP_ID"
        private const val ARG_SELECTED_CP_ID = "ARG_SELECTED_CP_ID"
    }
}
