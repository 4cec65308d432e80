/*
 * Shows a PIN as a row of PinIndicatorDot children, one for each point, and holds the entered
 * characters in valueBuilder. The constructor first reads the XML attributes: keyboard id, dot
 * count and three dot drawable ids. It then builds the dots from them. When the view is attached,
 * it finds the keyboard by id in its parent and hooks up a PinKeyListener and a
 * PinBackspaceAction, both built with this view. It then resets. reset clears the characters, the
 * completed flag and every dot, and reports the now-empty value to onChangeListener.
 */
package ru.ralvoza.finance.core.view.pin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.ContentState
import unnamed.PinBackspaceAction
import unnamed.PinKeyListener
import unnamed.StyleableAttributes
import androidx.core.view.updatePadding

@Suppress("unused")
class PinIndicatorView : LinearLayout {

    @JvmField internal var onEnterCompleteListener: ((String) -> Unit)? = null
    @JvmField internal var onChangeListener: ((String) -> Unit)? = null

    /**
     * -1 means unset. onAttachedToWindow looks up a keyboard only when this id is positive.
     */
    var keyboardResId: Int = -1
    private var pointsCount: Int = 0
    var emptyDotResId: Int = -1
    var filledDotResId: Int = -1
    var errorDotResId: Int = -1
    @JvmField internal var completed: Boolean = false

    @JvmField internal val valueBuilder = StringBuilder()
    /**
     * Each read builds a new String from the builder.
     */
    val value: String get() = valueBuilder.toString()

    @JvmField internal val dots = ArrayList<PinIndicatorDot>()
    private var keyboardView: PinKeyboardView? = null

    private val keyClickListener = PinKeyListener(this)
    private val keyClickResetListener = PinBackspaceAction(this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet? = null) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : super(context, attr, defStyle) {
        // Attributes must be read first so the dots get the configured count and drawables. With
        // no attributes the count stays 0 and no dots are created.
        applyAttributes(attr)
        setPointsCount(pointsCount = pointsCount)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val theme = context.theme
        // With null attrs, every field keeps its default.
        attrs ?: return

        val typedArray = theme.obtainStyledAttributes(attrs, StyleableAttributes.PinIndicatorView, 0, 0)
        keyboardResId = typedArray.getResourceId(StyleableAttributes.PinIndicatorView_keyBoard, keyboardResId)
        pointsCount = typedArray.getInteger(StyleableAttributes.PinIndicatorView_pointsCount, pointsCount)
        emptyDotResId = typedArray.getResourceId(StyleableAttributes.PinIndicatorView_drawableDotEmpty, emptyDotResId)
        filledDotResId = typedArray.getResourceId(StyleableAttributes.PinIndicatorView_drawableDotFilled, filledDotResId)
        errorDotResId = typedArray.getResourceId(StyleableAttributes.PinIndicatorView_drawableDotError, errorDotResId)
        // The TypedArray is recycled only after all values have been copied out.
        typedArray.recycle()
    }

    fun reset() {
        completed = false
        valueBuilder.setLength(0)
        dots.forEach { it.setState(ContentState.EMPTY) }
        // Fires even if the value was already empty. setPointsCount and onAttachedToWindow both
        // reach this through reset.
        onChangeListener?.invoke(value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (keyboardResId > 0) {
            // The parent is cast to View, and only the parent's subtree is searched. If nothing
            // has the id, v is null: the old listeners are still removed and none are added.
            val v: PinKeyboardView? = (parent as View).findViewById(keyboardResId)
            // The listeners are removed from the previous keyboard before being added to the new
            // one, so re-attaching never registers them twice on the same keyboard.
            keyboardView?.keyListeners?.remove(keyClickListener)
            keyboardView?.buttonListeners?.remove(keyClickResetListener)
            keyboardView = v
            keyboardView?.keyListeners?.add(keyClickListener)
            keyboardView?.buttonListeners?.add(keyClickResetListener)
            reset()
        }
    }

    fun setOnChangeListener(onChangeListener: (String) -> Unit) {
        this.onChangeListener = onChangeListener
    }

    fun setOnEnterCompleteListener(onEnterCompleteListener: (String) -> Unit) {
        this.onEnterCompleteListener = onEnterCompleteListener
    }

    fun setDotTint(
        tintActive: Int?,
        tintInactive: Int?,
    ) {
        // Tints only the dots that exist now. Dots rebuilt later by setPointsCount do not get it.
        dots.forEach { it.setTint(tintActive, tintInactive) }
    }

    fun setPointsCount(pointsCount: Int) {
        // Removes every child of this layout, not only the dots.
        removeAllViews()
        dots.clear()

        // For zero or a negative count, the row is left empty and reset is skipped, so value and
        // completed keep their earlier contents.
        if (pointsCount <= 0) return

        for (i in 1..pointsCount) {
            val dot = PinIndicatorDot(context)
            // The padding is 18 raw pixels on each side, not dp.
            dot.updatePadding(left = 18, right = 18)
            dots.add(dot)
            // Uses the drawable ids as they are now. Ids still at -1 are passed through unchanged.
            dot.setDrawables(filledDotResId, emptyDotResId, errorDotResId)
            addView(dot)
        }

        // Newly built dots start empty, and the listener sees an empty value.
        reset()
    }
}
