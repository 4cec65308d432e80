/*
 * Shows a numeric keypad with a delete button and two extra buttons, and passes each click to the
 * listeners registered for that kind of click. Digit keys pass the first character of the key's
 * text, while delete and the extra buttons pass a bare call. Only digit and delete clicks give
 * haptic feedback. XML attributes are read before initViews, so an attribute text or drawable is
 * applied there. Delete and the right button share one place: making either visible hides the
 * other.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.LinkedList
import ru.ralvoza.finance.databinding.ViewPinKeyboardBinding
import unnamed.StyleableAttrs

class PinKeyboardView :
    FrameLayout {

    /**
     * This is initialised before any constructor body runs, so initViews can reach the inflated
     * buttons.
     */
    private val binding = ViewPinKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listeners run in the order they were added. Remove drops only the first equal entry, so a
     * function added twice must be removed twice.
     */
    private val keyListeners = LinkedList<(Char) -> Unit>()
    private val deleteListeners = LinkedList<() -> Unit>()
    private val leftButtonListeners = LinkedList<() -> Unit>()
    private val rightButtonListeners = LinkedList<() -> Unit>()

    /**
     * All ten digit keys share this listener, and clicks on views that are not a TextView are
     * ignored.
     */
    val keyClickListener = View.OnClickListener {
        dispatchKeyClick(it)
    }

    private var rightButtonDrawable: Int = -1
    private var leftButtonText: String? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
        initViews()
    }

    // Each key button passes the first character of its text
    private fun dispatchKeyClick(view: View) {
        if (view !is TextView) return
        performHaptic()
        // A key reading "7" sends '7' to every key listener.
        for (listener in keyListeners) {
            listener.invoke(view.text[0])
        }
    }

    private fun dispatchDeleteClick() {
        performHaptic()
        for (listener in deleteListeners) {
            listener.invoke()
        }
    }

    private fun dispatchLeftClick() {
        for (listener in leftButtonListeners) {
            listener.invoke()
        }
    }

    private fun dispatchRightClick() {
        for (listener in rightButtonListeners) {
            listener.invoke()
        }
    }

    fun addDeleteListener(onKeyClickListener: () -> Unit) {
        deleteListeners.add(onKeyClickListener)
    }

    fun removeDeleteListener(onKeyClickListener: () -> Unit) {
        deleteListeners.remove(onKeyClickListener)
    }

    fun addKeyListener(onKeyClickListener: (Char) -> Unit) {
        keyListeners.add(onKeyClickListener)
    }

    fun removeKeyListener(onKeyClickListener: (Char) -> Unit) {
        keyListeners.remove(onKeyClickListener)
    }

    fun addLeftButtonListener(onKeyClickListener: () -> Unit) {
        leftButtonListeners.add(onKeyClickListener)
    }

    fun addRightButtonListener(onKeyClickListener: () -> Unit) {
        rightButtonListeners.add(onKeyClickListener)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.theme.run {
            if (attrs == null) return
            val typedArray = obtainStyledAttributes(
                attrs,
                StyleableAttrs.PinKeyboardView, 0, 0
            )
            // This stays null when the attribute is absent, and initViews then sets that null as
            // the left button text.
            leftButtonText =
                typedArray.getString(2)
            // This stays -1 without the attribute, and the > 0 check in initViews then skips it.
            rightButtonDrawable =
                typedArray.getResourceId(
                    1,
                    rightButtonDrawable
                )
            typedArray.recycle()
        }
    }

    private fun initViews() {
        binding.run {
            key1.setOnClickListener(keyClickListener)
            key2.setOnClickListener(keyClickListener)
            key3.setOnClickListener(keyClickListener)
            key4.setOnClickListener(keyClickListener)
            key5.setOnClickListener(keyClickListener)
            key6.setOnClickListener(keyClickListener)
            key7.setOnClickListener(keyClickListener)
            key8.setOnClickListener(keyClickListener)
            key9.setOnClickListener(keyClickListener)
            key0.setOnClickListener(keyClickListener)
            buttonDelete.setOnClickListener { dispatchDeleteClick() }
            buttonAdditionalLeft.setOnClickListener { dispatchLeftClick() }
            buttonAdditionalRight.setOnClickListener { dispatchRightClick() }
        }
        setButtonLeftText(leftButtonText)
        if (rightButtonDrawable > 0) setButtonRightDrawable(rightButtonDrawable)
        // In the layout editor the right button is shown, which hides the delete button.
        if (isInEditMode) setRightButtonVisibility(true)
    }

    private fun performHaptic() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    fun setButtonLeftText(string: String?) {
        binding.buttonAdditionalLeft.text = string
    }

    fun setButtonLeftText(@StringRes stringRes: Int) {
        binding.buttonAdditionalLeft.setText(stringRes)
    }

    fun setButtonRightDrawable(@DrawableRes drawableRes: Int) {
        binding.buttonAdditionalRight.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
    }

    /**
     * Hiding delete does not bring the right button back, so both can end up gone.
     */
    fun setDeleteButtonVisibility(visible: Boolean) {
        binding.buttonDelete.visibility = if (visible) VISIBLE else GONE
        if (visible) binding.buttonAdditionalRight.visibility = GONE
    }

    fun setRightButtonVisibility(visible: Boolean) {
        binding.buttonAdditionalRight.visibility = if (visible) VISIBLE else GONE
        if (visible) binding.buttonDelete.visibility = GONE
    }
}
