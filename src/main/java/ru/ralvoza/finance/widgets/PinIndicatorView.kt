/*
 * Turns key presses from a PinKeyboardView into a fixed-length PIN string, with one
 * PinIndicatorDot per character slot. setPointsCount builds the dots from the current drawable
 * fields. The keyboard is wired by setKeyboard, or on attach when XML gave a keyboard id. Typed
 * characters fill dots left to right and call the change listener, and the complete listener fires
 * when every slot is filled. showError marks all dots until the next key or delete resets the
 * entry.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import ru.ralvoza.finance.R
import unnamed.StyleableAttrs

class PinIndicatorView : LinearLayout {
    /**
     * These three are copied into each dot only when setPointsCount builds it, so a later change
     * needs another setPointsCount call.
     */
    var emptyDotRes: Int = -1
    var filledDotRes: Int = -1
    var errorDotRes: Int = -1

    private var showingError: Boolean = false
    val value: String
        get() = valueBuilder.toString()

    private var onEnterCompleteListener: ((String) -> Unit)? = null
    private var onChangeListener: ((String) -> Unit)? = null

    var keyboardId = -1

    private var pointsCount = 0

    private val valueBuilder = StringBuilder()
    private val dots = ArrayList<PinIndicatorDot>()

    private var keyboard: PinKeyboardView? = null

    /**
     * Kept as fields so that setKeyboard removes, from the old keyboard, the very function objects
     * it added.
     */
    private val keyCallback: (Char) -> Unit = this::appendChar
    private val deleteCallback: () -> Unit = this::deleteChar

    constructor(context: Context) : super(context) {
        refreshDots()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
        refreshDots()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
        refreshDots()
    }

    fun setKeyboard(keyboard: PinKeyboardView?) {
        this.keyboard?.removeKeyListener(keyCallback)
        this.keyboard?.removeDeleteListener(deleteCallback)
        this.keyboard = keyboard
        this.keyboard?.addKeyListener(keyCallback)
        this.keyboard?.addDeleteListener(deleteCallback)
        reset()
    }

    fun showError() {
        dots.forEach { it.setState(PinIndicatorDot.DotState.ERROR) }
        showingError = true
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.theme.run {
            // This returns from readAttributes itself and leaves the defaults. The attributes are
            // read before refreshDots so the dots are built with them.
            if (attrs == null) return
            val typedArray =
                obtainStyledAttributes(attrs, StyleableAttrs.PinIndicatorView, 0, 0)
            keyboardId = typedArray.getResourceId(3, keyboardId)
            pointsCount = typedArray.getInteger(4, pointsCount)
            emptyDotRes = typedArray.getResourceId(0, emptyDotRes)
            filledDotRes = typedArray.getResourceId(2, filledDotRes)
            errorDotRes = typedArray.getResourceId(1, errorDotRes)
            typedArray.recycle()
        }
    }

    private fun refreshDots() {
        setPointsCount(pointsCount)
    }

    private fun appendChar(c: Char) {
        // After an error, the first key clears the entry and then becomes its first character.
        if (showingError) reset()
        if (dots.isEmpty()) return
        // With pointsCount 4 and value "12", dot 2 is filled and the value becomes "123". A fifth
        // key on "1234" is ignored, so the complete listener fires once per entry.
        if (valueBuilder.length >= pointsCount) return
        dots[valueBuilder.length].setState(PinIndicatorDot.DotState.FILLED)
        valueBuilder.append(c)
        onChangeListener?.invoke(value)
        if (valueBuilder.length >= pointsCount) {
            onEnterCompleteListener?.invoke(value)
        }
    }

    private fun deleteChar() {
        if (showingError) {
            reset()
            return
        }
        if (valueBuilder.isNotEmpty()) {
            dots[valueBuilder.length - 1].setState(PinIndicatorDot.DotState.EMPTY)
            valueBuilder.setLength(valueBuilder.length - 1)
        }
        // This is called even when the value was already empty.
        onChangeListener?.invoke(value)
    }

    fun reset() {
        showingError = false
        valueBuilder.clear()
        dots.forEach { it.setState(PinIndicatorDot.DotState.EMPTY) }
        onChangeListener?.invoke(value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The keyboard is looked up among the siblings of this view
        if (keyboardId > 0) {
            setKeyboard((parent as View).findViewById(keyboardId))
        }
    }

    fun setOnChangeListener(onChangeListener: (String) -> Unit) {
        this.onChangeListener = onChangeListener
    }

    fun setOnEnterCompleteListener(onEnterCompleteListener: (String) -> Unit) {
        this.onEnterCompleteListener = onEnterCompleteListener
    }

    fun setPointsCount(count: Int) {
        removeAllViews()
        dots.clear()
        // A count of zero or less leaves no dots, and appendChar then ignores every key.
        if (count <= 0) return
        val inflater = LayoutInflater.from(context)
        for (i in 1..count) {
            val dot = inflater.inflate(
                R.layout.view_pin_indicator_dot,
                this,
                false
            ) as PinIndicatorDot
            dots += dot
            dot.setDrawables(emptyDotRes, filledDotRes, errorDotRes)
            addView(dot)
        }
        // New dots have no state yet, so this reset sets them to EMPTY without animation.
        reset()
    }
}
