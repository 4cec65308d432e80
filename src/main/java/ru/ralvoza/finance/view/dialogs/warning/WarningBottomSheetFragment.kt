/*
 * Shows a bottom-sheet warning dialog with a title, a message, an action button and a close
 * button. The companion's newInstance either reuses the fragment already registered under this
 * class's tag or creates a new one, then stores the three texts in the arguments Bundle and the
 * click listener in a field. onCreate copies those arguments into fields, and onCreateDialog
 * builds the content view from them. Both buttons hide the sheet through the BottomSheetBehavior
 * taken from the content view's parent, and the action button first calls the listener.
 */
package ru.ralvoza.finance.view.dialogs.warning

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment

class WarningBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned only at the end of onCreateDialog; the button click handlers read it, and they can
     * only fire once the dialog is shown, after it has been set.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    private var title: String? = null
    private var message: String? = null
    private var actionText: String? = null

    /**
     * Kept only in this field and never written to the arguments Bundle, so a fragment the system
     * rebuilds from its arguments has this set to null and its action button just hides the sheet.
     */
    private var actionListener: View.OnClickListener? = null

    companion object {

        private val TAG = WarningBottomSheetFragment::class.java.simpleName

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_ACTION_TEXT = "ARG_ACTION_TEXT"

        fun getTag(): String {
            return TAG
        }

        fun newInstance(
            supportFragmentManager: FragmentManager,
            title: String,
            message: String,
            actionText: String,
            action: View.OnClickListener
        ): WarningBottomSheetFragment {
            // Looking up the tag first means repeated calls return the same instance, with its
            // arguments and listener replaced by this call's values.
            var fragment = supportFragmentManager
                .findFragmentByTag(getTag()) as WarningBottomSheetFragment?
            if (fragment == null) {
                fragment = WarningBottomSheetFragment()
            }

            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putString(ARG_ACTION_TEXT, actionText)
            fragment.arguments = args

            fragment.actionListener = action

            return fragment
        }
    }

    /**
     * Keys missing from the arguments leave their fields null, and onCreateDialog then shows the
     * default text for the title and message.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString(ARG_TITLE)
            message = it.getString(ARG_MESSAGE)
            actionText = it.getString(ARG_ACTION_TEXT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val contentView = View.inflate(context, R.layout.bottom_sheet_warning, null)

        val titleTV: TextView = contentView.findViewById(R.id.sheet_action_title)!!
        val messageTV: TextView = contentView.findViewById(R.id.sheet_action_text)!!

        val actionButton: ActionButtonView = contentView.findViewById(R.id.sheet_action_button)!!
        val closeButton: ActionButtonView = contentView.findViewById(R.id.sheet_action_close_button)!!

        // The listener runs before the sheet is hidden, so it still sees the dialog open.
        actionButton.setOnClickListener {
            actionListener?.onClick(it)
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        actionButton.setText(actionText)

        closeButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        titleTV.text = title ?: getString(R.string.default_text)
        messageTV.text = message ?: getString(R.string.default_text)


        dialog.setContentView(contentView)
        val parent = contentView.parent as View
        // The sheet's container exists only after setContentView, so this lookup has to come after
        // it.
        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }

}
