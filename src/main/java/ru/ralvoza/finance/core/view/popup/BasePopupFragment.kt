/*
 * Builds a bottom sheet dialog whose content comes from a popup layout inflated in onCreateDialog.
 * That layout's nine child views are collected into PopupBinding and set as the dialog content.
 * The sheet container is made transparent and given 11dp side margins. Each element is then shown
 * or hidden, and filled, from private properties delegated to ExtProperty or NullableExtProperty.
 * Visibility and texts are read once, at dialog creation. Click lambdas are read at click time.
 * onDestroyView drops the binding.
 */
package ru.ralvoza.finance.core.view.popup
import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.ralvoza.finance.core.view.buttons.PrimaryButtonView
import ru.ralvoza.finance.core.view.buttons.Transparent2ButtonView
import ru.ralvoza.finance.core.view.text.H219TextView
import ru.ralvoza.finance.core.view.text.TextRegular14TextView
import unnamed.DimensionUtils
import unnamed.ExtProperty
import unnamed.NullableExtProperty
import unnamed.PopupBinding
import unnamed.PopupLayoutIds
import unnamed.ViewIds4

open class BasePopupFragment : BottomSheetDialogFragment() {

    /**
     * Non-null from onCreateDialog until onDestroyView.
     */
    private var binding: PopupBinding? = null

    /**
     * Each enable flag below sets one element's visibility. The nullable values beside them supply
     * content or click handling.
     */
    private var enableHandleIcon: Boolean by ExtProperty(23)
    private var enableCloseIcon: Boolean by ExtProperty(23)
    private var onCloseIconClick: (() -> Unit)? by NullableExtProperty(23)
    private var enableIcon: Boolean by ExtProperty(23)
    private var iconResId: Int? by NullableExtProperty(23)
    private var enableTitle: Boolean by ExtProperty(23)
    private var title: String? by NullableExtProperty(23)
    private var enableText: Boolean by ExtProperty(23)
    private var text: String? by NullableExtProperty(23)
    private var enablePrimaryButton: Boolean by ExtProperty(23)
    private var primaryButtonText: String? by NullableExtProperty(23)
    private var onPrimaryButtonClick: (() -> Unit)? by NullableExtProperty(23)
    private var enableSecondaryButton: Boolean by ExtProperty(23)
    private var secondaryButtonText: String? by NullableExtProperty(23)
    private var onSecondaryButtonClick: (() -> Unit)? by NullableExtProperty(23)
    private var enableRecyclerView: Boolean by ExtProperty(23)


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast relies on the base class returning a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val inflater = LayoutInflater.from(context)
        // Inflated with no root, so the view has no parent until setContentView places it in the
        // sheet container.
        val view = inflater.inflate(
            PopupLayoutIds.view_popup_popup,
            null,
            false
        )

        // Returns Nothing, so each elvis below gives a non-null view type. A missing id throws
        // with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val closeIconView = ViewBindings.findChildViewById<ImageView>(view, ViewIds4.closeIconView)
            ?: missingView(ViewIds4.closeIconView)
        // The layout root must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        val handleIconView = ViewBindings.findChildViewById<ImageView>(view, ViewIds4.handleIconView)
            ?: missingView(ViewIds4.handleIconView)
        val iconView = ViewBindings.findChildViewById<ImageView>(view, ViewIds4.iconView)
            ?: missingView(ViewIds4.iconView)
        val primaryButtonView = ViewBindings.findChildViewById<PrimaryButtonView>(view, ViewIds4.primaryButtonView)
            ?: missingView(ViewIds4.primaryButtonView)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, ViewIds4.recyclerView)
            ?: missingView(ViewIds4.recyclerView)
        val secondaryButtonView =
            ViewBindings.findChildViewById<Transparent2ButtonView>(view, ViewIds4.secondaryButtonView)
                ?: missingView(ViewIds4.secondaryButtonView)
        val textView = ViewBindings.findChildViewById<TextRegular14TextView>(view, ViewIds4.textView)
            ?: missingView(ViewIds4.textView)
        val titleView = ViewBindings.findChildViewById<H219TextView>(view, ViewIds4.titleView)
            ?: missingView(ViewIds4.titleView)

        binding = PopupBinding(
            layout,
            closeIconView,
            handleIconView,
            iconView,
            primaryButtonView,
            recyclerView,
            secondaryButtonView,
            textView,
            titleView
        )

        // After this call the root has a parent, which the code below relies on.
        dialog.setContentView(binding!!.root)

        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(binding!!.root.parent as View)

        (binding?.root?.parent as? View)?.let { parentView ->
            parentView.setBackgroundColor(Color.TRANSPARENT)
            val layoutParams = parentView.layoutParams
            // Reassigning layoutParams makes the new 11dp start and end margins take effect.
            parentView.layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                it.marginStart = DimensionUtils.dpToPx(requireContext(), 11)
                it.marginEnd = DimensionUtils.dpToPx(requireContext(), 11)
            }
        }

        // Each element's visibility comes from its enable flag. Content is set only when its value
        // is non-null; otherwise the layout's own content stays.
        binding?.handleIconView?.isVisible = enableHandleIcon

        binding?.closeIconView?.isVisible = enableCloseIcon
        // Only runs the stored lambda, and does nothing when it is null. This handler does not
        // dismiss the dialog itself.
        binding?.closeIconView?.setOnClickListener { onCloseIconClick?.invoke() }

        binding?.iconView?.isVisible = enableIcon
        iconResId?.let { binding?.iconView?.setImageResource(it) }

        binding?.titleView?.isVisible = enableTitle
        title?.let { binding?.titleView?.text = it }

        binding?.textView?.isVisible = enableText
        text?.let { binding?.textView?.text = it }

        binding?.primaryButtonView?.isVisible = enablePrimaryButton
        primaryButtonText?.let { binding?.primaryButtonView?.setText(it) }
        // The click handler is attached even when the button is hidden.
        binding?.primaryButtonView?.setOnClickListener { onPrimaryButtonClick?.invoke() }

        binding?.secondaryButtonView?.isVisible = enableSecondaryButton
        secondaryButtonText?.let { binding?.secondaryButtonView?.setText(it) }
        binding?.secondaryButtonView?.setOnClickListener { onSecondaryButtonClick?.invoke() }

        // Only visibility is set here. No adapter is given to the list in this class.
        binding?.recyclerView?.isVisible = enableRecyclerView

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding so the inflated views are not held after destruction.
        binding = null
    }
}
