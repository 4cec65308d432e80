/*
 * Builds a bottom sheet dialog with a title, a close button that dismisses it, and one row for
 * each ShowcaseType value. onCreateDialog inflates the custom sheet layout, sets margins on the
 * row container, and fills each inflated row with that type's title, subtitle, icon and icon
 * background. It then sets the finished view as the dialog content and keeps the sheet's
 * BottomSheetBehavior in behavior.
 */
package ru.ralvoza.finance.feature.chatwebim.view.showcasedialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment

import unnamed.BottomSheetLayoutRes
import unnamed.DimensionUtils
import unnamed.ResourceIds2
import unnamed.ShowcaseType
import unnamed.StringResources3

class ChatShowcaseBottomSheetDialog : BaseBottomSheetDialogFragment(false) {

    /**
     * Assigned only at the end of onCreateDialog, so reading it before the dialog is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        val view = View.inflate(context, BottomSheetLayoutRes.sheet_fragment_custom_layout, null)
        val buttonHolder: LinearLayout = view.findViewById(ResourceIds2.sheet_custom_container)!!
        val titleView: TextView = view.findViewById(ResourceIds2.sheet_custom_title)!!
        view.findViewById<FrameLayout>(ResourceIds2.sheet_custom_close_button)!!.setOnClickListener { dismiss() }

        (buttonHolder.layoutParams as FrameLayout.LayoutParams).let { params ->
            params.setMargins(DimensionUtils.dpToPx(requireContext(), 16), 0, DimensionUtils.dpToPx(requireContext(), 16), DimensionUtils.dpToPx(requireContext(), 32))
            // Reassigning the changed params asks for a new layout with 16dp side margins and a
            // 32dp bottom margin, each converted to pixels.
            buttonHolder.layoutParams = params
        }

        titleView.text = getString(StringResources3.chat_showcase_title)

        for (i in ShowcaseType.values().indices) {
            val inflatedView = LayoutInflater.from(buttonHolder.context).inflate(BottomSheetLayoutRes.view_chat_showcase_item, buttonHolder, false)
            inflatedView.findViewById<TextView>(ResourceIds2.chat_showcase_title)?.text = getString(ShowcaseType.values()[i].titleRes)
            inflatedView.findViewById<TextView>(ResourceIds2.chat_showcase_subtitle)?.text = getString(ShowcaseType.values()[i].subtitleRes)
            inflatedView.findViewById<FrameLayout>(ResourceIds2.chat_showcase_icon_container)?.setBackgroundResource(ShowcaseType.values()[i].iconBackgroundRes)
            inflatedView.findViewById<ImageView>(ResourceIds2.chat_showcase_icon)?.setImageResource(ShowcaseType.values()[i].iconRes)
            // Only the last row hides its divider; with three types, the row at i = 2 gets GONE
            // and the others stay VISIBLE.
            inflatedView.findViewById<View>(ResourceIds2.chat_showcase_divider)?.visibility = if (i == ShowcaseType.values().size - 1) View.GONE else View.VISIBLE

            // The row is inflated with attachToRoot false, so its parent is normally null; this
            // check keeps addView from throwing if the row already has a parent.
            if (inflatedView.parent != null) {
                (inflatedView.parent as ViewGroup).removeView(inflatedView)
            }
            buttonHolder.addView(inflatedView)
        }
        bottomSheetDialog.setContentView(view)
        (view.parent as View).let {
            // The content view has a parent only after setContentView, so this must come after it;
            // BottomSheetBehavior.from throws if that parent's layout params carry no
            // BottomSheetBehavior.
            behavior = BottomSheetBehavior.from(it)
        }
        return bottomSheetDialog
    }
}
