/*
 * Shows a bottom-sheet dialog with a confirm button and a decline button. Confirming calls the
 * caller's ActionCallback, and both buttons hide the sheet. onCreateDialog inflates the layout and
 * wires the buttons, then captures the sheet's BottomSheetBehavior, which the click handlers read
 * when a button is pressed.
 */
package ru.ralvoza.finance.feature.chat.trading.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment

/**
 * newInstance only looks up or creates the instance and sets the callback; it does not display the sheet.
 */
class ChatDialogBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {

        @JvmField
        val TAG: String = ChatDialogBottomSheetFragment::class.java.simpleName

        /**
         * If a fragment is already registered under TAG, that instance is returned and its
         * callback is replaced by the new one.
         */
        fun newInstance(
            supportFragmentManager: FragmentManager,
            actionCallback: ActionCallback
        ): ChatDialogBottomSheetFragment =
            (supportFragmentManager.findFragmentByTag(TAG) as ChatDialogBottomSheetFragment?
                ?: ChatDialogBottomSheetFragment()).apply {

                this.actionCallback = actionCallback
            }
    }

    private var actionCallback: ActionCallback? = null
    /**
     * Assigned at the end of onCreateDialog; the click listeners read it only when a button is
     * clicked, by which time it is set.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val view = View.inflate(context, R.layout.layout_chat_dialog_bottom_sheet, null)

        val actionButton = view.findViewById<FrameLayout>(R.id.active_action_button)!!
        val declineButton = view.findViewById<FrameLayout>(R.id.decline_action_button)!!

        actionButton.setOnClickListener {
            // With no callback set, the null-safe call does nothing and the click only hides the
            // sheet.
            actionCallback?.onAction()
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        declineButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // view.parent exists only after this call places the view in the dialog's sheet container;
        // the next step takes the BottomSheetBehavior from that parent.
        dialog.setContentView(view)

        // init behaviour
        behavior = BottomSheetBehavior.from((view.parent as View))

        return dialog
    }

    /**
     * Implemented by the caller; onAction runs on confirm, just before the sheet is hidden.
     */
    interface ActionCallback {

        fun onAction()

    }

}
