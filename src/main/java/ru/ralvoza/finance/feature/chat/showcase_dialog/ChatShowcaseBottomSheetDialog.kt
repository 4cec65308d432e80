/*
 * Shows a bottom sheet that explains the chat showcase: a title plus one row for each
 * ChatShowcaseDescription entry, each row with a title, subtitle, icon and icon background.
 * findOrCreate reuses a fragment already registered under the class's simple name before creating
 * a new one. onCreateDialog builds the whole view and sets it as the dialog content. Only after
 * that does it capture the BottomSheetBehavior, which the close button later uses to hide the
 * sheet.
 */
package ru.ralvoza.finance.feature.chat.showcase_dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import unnamed.ChatShowcaseDescription
import unnamed.dpToPx

class ChatShowcaseBottomSheetDialog: BaseBottomSheetDialogFragment() {

    /**
     * Assigned at the end of onCreateDialog. The close listener reads it only on click, after that
     * assignment.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    companion object {

        private val TAG: String = ChatShowcaseBottomSheetDialog::class.java.simpleName

        fun findOrCreate(supportFragmentManager: FragmentManager): ChatShowcaseBottomSheetDialog {
            // Returns the instance already added under this tag, if there is one, so callers can
            // reuse it instead of adding another. The cast assumes the tag only ever holds this
            // class.
            return supportFragmentManager.findFragmentByTag(getTag()) as ChatShowcaseBottomSheetDialog?
                ?: ChatShowcaseBottomSheetDialog()
        }

        fun getTag(): String {
            return TAG
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val containerView = View.inflate(context, R.layout.bottom_sheet_chat_showcase_description, null)

        val llContainer: LinearLayout = containerView.findViewById(R.id.sheet_custom_container)
        val tvTitle: TextView = containerView.findViewById(R.id.sheet_custom_title)
        val flCancel: FrameLayout = containerView.findViewById(R.id.sheet_custom_close_button)

        flCancel.setOnClickListener {
            // Hiding through the behavior lets the BottomSheetDialog slide the sheet away and
            // cancel itself, rather than closing the dialog directly.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        //Adds some margins for sheet content
        (llContainer.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(16.dpToPx(), 0, 16.dpToPx(), 32.dpToPx())
        }.also {
            llContainer.layoutParams = it
        }

        tvTitle.text = getString(R.string.chat_showcase_bottom_sheet_description_title)

        for (i in ChatShowcaseDescription.values().indices) {
            val elementView =
                LayoutInflater.from(llContainer.context).inflate(R.layout.item_chat_showcase_description, llContainer, false)

            elementView.findViewById<TextView>(R.id.tv_title)?.text = getString(ChatShowcaseDescription.values()[i].titleRes)
            elementView.findViewById<TextView>(R.id.tv_description)?.text = getString(ChatShowcaseDescription.values()[i].subtitleRes)

            elementView.findViewById<FrameLayout>(R.id.fl_icon_background)
                ?.setBackgroundResource(ChatShowcaseDescription.values()[i].iconBackgroundRes)

            elementView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(ChatShowcaseDescription.values()[i].iconRes)

            // The divider is hidden only on the last row. For example, with three entries, rows 0
            // and 1 show it and row 2 (size-1) does not.
            elementView.findViewById<View>(R.id.v_divider)?.visibility = if (i == ChatShowcaseDescription.values().size-1) View.GONE else View.VISIBLE

            if (elementView.parent != null) {
                (elementView.parent as ViewGroup).removeView(elementView)
            }

            llContainer.addView(elementView)
        }


        dialog.setContentView(containerView)
        // The sheet's parent exists only once setContentView has wrapped the view, so this lookup
        // must come after it. BottomSheetBehavior.from needs that parent to carry the behavior.
        val parentView = containerView.parent as View
        behavior = BottomSheetBehavior.from(parentView)

        return dialog
    }
}
