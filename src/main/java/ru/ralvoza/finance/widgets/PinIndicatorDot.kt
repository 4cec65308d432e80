/*
 * Shows one slot of a PIN indicator as an image picked by an EMPTY, FILLED or ERROR state. A
 * caller hands in the three drawables with setDrawables and then drives the dot with setState. The
 * first state is set directly, and each later change shrinks the view to zero width, swaps the
 * image and grows it back.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import ru.ralvoza.finance.R

class PinIndicatorDot : ImageView {

    enum class DotState {
        EMPTY,
        FILLED,
        ERROR
    }

    @DrawableRes
    private var emptyRes: Int? = null

    @DrawableRes
    private var filledRes: Int? = null

    @DrawableRes
    private var errorRes: Int? = null

    /**
     * Null until the first setState, and that null is what makes setState skip the animation.
     */
    private var currentState: DotState? = null

    constructor(context: Context) : super(context) {
        if (isInEditMode) {
            setImageResource(R.drawable.pin_dot_empty)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            setImageResource(R.drawable.pin_dot_empty)
        }
    }

    fun setDrawables(
        @DrawableRes emptyRes: Int,
        @DrawableRes filledRes: Int,
        @DrawableRes errorRes: Int
    ) {
        this.emptyRes = emptyRes
        this.filledRes = filledRes
        this.errorRes = errorRes
    }

    fun setState(state: DotState) {
        // Asking for the current state again returns early, so the animation does not replay.
        if (currentState == state) return
        // The empty-dot drawable is the fallback while setDrawables has not run and the matching
        // field is still null.
        val res = when (state) {
            DotState.EMPTY -> emptyRes
            DotState.FILLED -> filledRes
            DotState.ERROR -> errorRes
        } ?: R.drawable.pin_dot_empty
        // The first state is applied without animation
        if (currentState == null) {
            setImageResource(res)
        } else {
            setImageResourceAnimated(res)
        }
        currentState = state
    }

    private fun setImageResourceAnimated(@DrawableRes res: Int) {
        val duration = 100L
        animate().scaleX(0f)
            .setDuration(duration / 2)
            .withEndAction(showImageResource(res, duration))
    }

    /**
     * Returns a lambda instead of running it, so the image swap and the 50 ms grow-back run only
     * when the 50 ms shrink ends.
     */
    private fun showImageResource(res: Int, duration: Long) = {
        setImageResource(res)
        animate().scaleX(1f).setDuration(duration / 2).start()
    }
}
