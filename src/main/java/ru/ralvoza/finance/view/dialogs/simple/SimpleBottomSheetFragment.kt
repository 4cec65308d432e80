/*
 * Shows a bottom sheet with a title, a message, an optional icon and a close button that hides it.
 * newInstance stores the three values in arguments, and onCreate copies them into fields.
 * onCreateDialog then reads those fields to fill the layout, so onCreate must run first. The sheet
 * behavior is captured at the end of onCreateDialog, and the close button uses it.
 */
package ru.ralvoza.finance.view.dialogs.simple

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment

class SimpleBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var title: String? = null
    private var message: String? = null
    /**
     * -1 means no icon; any value not above zero hides the icon view.
     */
    private var iconRes: Int = -1

    private lateinit var behavior: BottomSheetBehavior<*>

    companion object Factory {
        private val TAG = SimpleBottomSheetFragment::class.java.simpleName

        // Exposes the private TAG so callers can add or find the fragment under the same tag
        // newInstance searches.
        fun getFragmentTag() = TAG

        fun newInstance(
            supportFragmentManager: FragmentManager,
            title: String,
            message: String,
            iconRes: Int
        ): SimpleBottomSheetFragment {
            // Reuses an existing instance under this tag and replaces its arguments.
            val sheetFragmentInstance = supportFragmentManager.findFragmentByTag(getFragmentTag()) as SimpleBottomSheetFragment?
            val fragment = sheetFragmentInstance ?: SimpleBottomSheetFragment()
            val args = Bundle()
            args.putString("ARG_TITLE", title)
            args.putString("ARG_MESSAGE", message)
            args.putInt("ARG_ICON_RES", iconRes)
            fragment.arguments = args
            return fragment
        }
    }

    private fun collapseSheet() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            title = args.getString("ARG_TITLE")
            message = args.getString("ARG_MESSAGE")
            // A missing icon key falls back to -1, which later hides the icon.
            iconRes = args.getInt("ARG_ICON_RES",-1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.dialog_simple, null)
        val titleTextView = view.findViewById<TextView>(R.id.sheet_dialog_title)!!
        val messageTextView = view.findViewById<TextView>(R.id.sheet_dialog_message)!!
        val iconImageView = view.findViewById<ImageView>(R.id.sheet_dialog_icon)!!;
        view.findViewById<FrameLayout>(R.id.sheet_dialog_close_button)!!.setOnClickListener {
            collapseSheet()
        }
        // A missing title or message shows the unknown placeholder string instead of blank text.
        titleTextView.text = title ?: getString(R.string.tv_unknown)
        messageTextView.text = message ?: getString(R.string.tv_unknown)

        // An iconRes of 0 or -1 takes the GONE branch, so the icon view leaves no empty space.
        if (iconRes > 0) {
            iconImageView.setImageResource(iconRes)
            iconImageView.visibility = View.VISIBLE
        } else {
            iconImageView.visibility = View.GONE
        }

        dialog.setContentView(view)
        // The parent exists only after setContentView, so this line must follow it.
        behavior = BottomSheetBehavior.from(view.parent as View)
        return dialog
    }
}
