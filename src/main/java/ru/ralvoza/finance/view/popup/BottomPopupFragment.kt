/*
 * Lays out the sheet in code as a vertical column: the close icon, an optional header, the message
 * views, then the caller's buttons. newInstance fills the fields and onCreateView reads them.
 * onStart configures the dialog from the settings and installs a sheet callback. That callback
 * sets the swiped flag, which onCancel later reads to pick the callback to report.
 */
package ru.ralvoza.finance.view.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.ralvoza.finance.R

/**
 * A bottom sheet with a close icon, a message ([PopupContent]) and buttons ([PopupActions]).
 * [onClose] runs when the close icon is tapped, [onCancel] when the sheet is cancelled (back, a
 * tap outside; [onSwipe] instead when it was swiped away), [onButtonTap] before a button's own click,
 * [onDismiss] whenever it goes away. The content and callbacks live in the
 * instance: a popup recreated by the system without them closes itself.
 */
class BottomPopupFragment : BottomSheetDialogFragment() {

    private var header: String? = null
    private var settings: PopupSettings? = null
    private var content: PopupContent? = null
    private var actions: PopupActions? = null
    private var onDismiss: () -> Unit = {}
    private var onCancel: () -> Unit = {}
    private var onClose: () -> Unit = {}
    private var onButtonTap: () -> Unit = {}
    private var onSwipe: () -> Unit = {}
    /**
     * Set once the sheet reaches STATE_HIDDEN and never set back to false, so it stays true for
     * the rest of this instance.
     */
    private var swiped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only content is checked: a popup made by newInstance always has it, since that parameter
        // is non-null.
        if (content == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val close = ImageView(context).apply {
            id = R.id.closeIconView
            setImageResource(R.drawable.ic_24_close)
            // onClose runs before dismiss, so the caller hears of the close before onDismiss
            // fires. A dismiss is not a cancel, so onCancel does not run for the icon.
            setOnClickListener {
                onClose()
                dismiss()
            }
        }
        root.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        header?.let { root.addView(TextView(context).apply { text = it }) }
        // Only Message content adds views. Its icon, title and text are each added only when
        // non-null, and textAlignment applies to the title and text, not to the icon.
        when (val c = content) {
            is PopupContent.Message -> {
                c.iconRes?.let { res -> root.addView(ImageView(context).apply { id = R.id.iconView; setImageResource(res) }) }
                c.title?.let { root.addView(TextView(context).apply { id = R.id.titleView; text = it; c.textAlignment?.let { a -> textAlignment = a } }) }
                c.message?.let { root.addView(TextView(context).apply { id = R.id.textView; text = it; c.textAlignment?.let { a -> textAlignment = a } }) }
            }
            null -> {}
        }
        when (val a = actions) {
            is PopupActions.Buttons -> a.buttons.forEach { (button, onClick) ->
                (button.parent as? ViewGroup)?.removeView(button)
                // Replaces any listener already set on the view. onButtonTap runs first, then the
                // button's action gets this fragment so it can dismiss it.
                button.setOnClickListener { onButtonTap(); onClick(this) }
                root.addView(button)
            }
            null -> {}
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // When settings is null, as after recreation, the dialog keeps its defaults and no swipe
        // is ever recorded.
        val options = settings as? PopupSettings.Options ?: return
        (dialog as? BottomSheetDialog)?.let {
            it.setCanceledOnTouchOutside(options.dismissedAtTouchOutside)
            it.behavior.isDraggable = options.swipeable
            // onStart runs each time the fragment starts, so each run adds one more callback; all
            // of them only set the same flag.
            it.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(sheet: View, state: Int) {
                    if (state == BottomSheetBehavior.STATE_HIDDEN) swiped = true
                }

                override fun onSlide(sheet: View, offset: Float) {}
            })
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // BottomSheetDialog cancels itself when the sheet is hidden, so the flag decides whether
        // this cancel came from a swipe.
        if (swiped) onSwipe() else onCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            header: String?,
            settings: PopupSettings,
            content: PopupContent,
            actions: PopupActions? = null,
            onDismiss: () -> Unit = {},
            onCancel: () -> Unit = {},
            onClose: () -> Unit = {},
            onButtonTap: () -> Unit = {},
            onSwipe: () -> Unit = {}
        ): BottomPopupFragment = BottomPopupFragment().also {
            it.header = header
            it.settings = settings
            it.content = content
            it.actions = actions
            it.onDismiss = onDismiss
            it.onCancel = onCancel
            it.onClose = onClose
            it.onButtonTap = onButtonTap
            it.onSwipe = onSwipe
        }
    }
}
