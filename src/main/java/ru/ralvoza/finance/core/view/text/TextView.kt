/*
 * A themed text view that reads a text colour resource and text from its styled attributes at
 * construction, reapplies appearance and colour on demand, and can paint its text with a
 * two-colour gradient. Each touch goes through both the base text view and a gesture detector
 * built over this view. When the movement method is ClickableLinkMovementMethod.INSTANCE, the
 * result of a touch comes from the touchHandled flag rather than from the base handling. While a
 * SpanColorAnimator is set through setupTouch, press and release events are reported to its
 * callback before normal dispatch.
 */
package ru.ralvoza.finance.core.view.text

import android.annotation.SuppressLint
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import android.content.Context
import unnamed.ClickableLinkMovementMethod
import unnamed.ColorResources
import unnamed.ParentContainerProvider
import unnamed.SpanColorAnimator
import unnamed.StyleableAttributes
import unnamed.TextGestureListener
import unnamed.TextStyleable
import unnamed.ViewPaddingUtils

/**
 * TextView, поддерживающая темы
 */
open class TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
 ) : AppCompatTextView(context, attrs, defStyleAttr), ParentContainerProvider, TextStyleable {

    private val gestureDetector: GestureDetector
    /**
     * Colour resource applied by applyTextStyle; set from the attributes only when a positive
     * resource id was given.
     */
    var textColorResId: Int? = null
    @JvmField
    var touchState: SpanColorAnimator? = null
    /**
     * Cleared at the start of every onTouchEvent and read after the gesture detector has run, so
     * only what sets it during that same event counts.
     */
    @JvmField var touchHandled = false

    /**
     * Only matters under ClickableLinkMovementMethod: when true, the base result is also accepted,
     * not just touchHandled.
     */
    var consumeOnMovement = false

    override val parentContainer: View
        get() = this

    /**
     * Subclasses return a style here to have applyTextStyle apply it; null skips the appearance
     * step.
     */
    open fun getTextAppearanceResId(): Int? {
        return null
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        touchHandled = false
        val touchConsumed = super.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        // Compared by identity with the shared instance, so any other movement method keeps the
        // plain base result.
        val handledExternally = movementMethod == ClickableLinkMovementMethod.INSTANCE

        // Для ClickableLinkMovementMethod учитывается результат обработки жеста
        return when {
            handledExternally.not() -> touchConsumed
            consumeOnMovement -> touchConsumed || touchHandled
            else -> touchHandled
        }
    }

    final override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        touchState?.also { spanColorAnimator: SpanColorAnimator ->
            val callback = spanColorAnimator.onTouchedCallback
            when {
                // Down reports true; up, cancel and outside report false, and any other action
                // such as a move reports nothing.
                event != null && event.actionMasked == MotionEvent.ACTION_DOWN -> callback.invoke(true)
                (event != null && event.actionMasked == MotionEvent.ACTION_UP) || (event != null && event.actionMasked == MotionEvent.ACTION_CANCEL) || (event != null && event.actionMasked == MotionEvent.ACTION_OUTSIDE) -> callback.invoke(false)

            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun applyTextStyle() {
        getTextAppearanceResId()?.also {
            setTextAppearance(it)
        }
        textColorResId?.also {
            setTextColor(ColorResources.getColor(context, it))
        }
    }

    init {
        with(context.theme.obtainStyledAttributes(attrs, StyleableAttributes.TextView, defStyleAttr, 0)) {
            // -1 stands for a missing attribute; the check below also rejects 0, so only a
            // positive id is stored.
            val textColorValue = getResourceId(StyleableAttributes.TextView_textColor, -1)
            if (textColorValue > 0) {
                textColorResId = textColorValue
            }
            getString(StyleableAttributes.TextView_text)?.also {
                setText(it)
            }
            recycle()
        }

        gestureDetector = GestureDetector(context, TextGestureListener(this))
    }

    fun setGradient(@ColorRes startColorRes: Int?, @ColorRes endColorRes: Int? = null) {
        // Both colours are needed, and endColorRes defaults to null, so a call with only a start
        // colour clears the gradient.
        if (startColorRes == null || endColorRes == null) {
            paint.shader = null
        } else {
            // The gradient runs from (0,0) to (text width, textSize), e.g. 120px wide text at size
            // 40 gives a diagonal to (120,40); null positions space the two colours evenly and
            // CLAMP holds the end colours beyond that. The width is measured now, so later text
            // changes keep the old span.
            @SuppressLint("DrawAllocation") val shader = LinearGradient(
                0f,
                0f,
                paint.measureText(text.toString()),
                textSize,
                intArrayOf(
                    ColorResources.getColor(context, startColorRes),
                    ColorResources.getColor(context, endColorRes)
                ),
                null,
                Shader.TileMode.CLAMP
            )
            paint.shader = shader
        }
    }

    open fun setupTouch(
        text: String?,
        startValue: Float?,
        endValue: Float?,
        defaultValue: Float?,
        startColorRes: Int?,
        colorIndex: Int?,
        onTouchedCallback: (Boolean) -> Unit
    ) {
        // The animator is rebuilt only when text, values or colour index differ; a new callback
        // alone keeps the existing animator and its old callback.
        touchState?.also { spanColorAnimator: SpanColorAnimator ->
            if (spanColorAnimator.text != text
                || spanColorAnimator.startValue != startValue
                || spanColorAnimator.endValue != endValue
                || spanColorAnimator.defaultValue != defaultValue
                || spanColorAnimator.colorIndex != colorIndex
            ) {
                touchState = SpanColorAnimator(this, text, startValue, endValue, defaultValue, colorIndex, onTouchedCallback)
            }
        } ?: run {
            touchState = SpanColorAnimator(this, text, startValue, endValue, defaultValue, colorIndex, onTouchedCallback)
        }
    }

    open fun setContainerPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        ViewPaddingUtils.setContainerPadding(this, left, top, right, bottom)
    }
}
