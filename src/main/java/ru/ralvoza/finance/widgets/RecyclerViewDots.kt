/*
 * Draws a row of position dots, capped at arrowIndex + 1, with the last one drawn as an arrow.
 * Each dot's background is a TransitionDrawable. The selected dot has run its transition, and
 * setCurrentPosition moves the selection by reversing one transition and starting another.
 * Changing numberOfDots fades the row out, clears it, resets the position to 0, and rebuilds it
 * only for more than one dot. Changing either drawable rebuilds the row at once.
 */
package ru.ralvoza.finance.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.ralvoza.finance.R
import unnamed.StyleableAttrs
import unnamed.ViewAnimations
import unnamed.dpToPx

class RecyclerViewDots : LinearLayout {

    var numberOfDots = 0
        set(value) {
            if (value == field) return
            field = value
            // A value of 1 hides the row too, since isVisible is true only above one dot.
            hideThenShow(this, INVISIBLE, 400, startDelay = 0, isVisible = value > 1)
        }

    /**
     * This is the slot that gets the arrow drawable, and also the highest index that can hold a
     * child.
     */
    private var arrowIndex: Int = 10
    private var transitionDuration: Int = 200
    @setparam:DrawableRes
    var dotDrawable = R.drawable.shape_dots_dot
        set(value) {
            field = value
            setDotsAndShowWithAnimation(this)
        }
    @setparam:DrawableRes
    var arrowDrawable = R.drawable.shape_dots_arrow
        set(value) {
            field = value
            setDotsAndShowWithAnimation(this)
        }

    private var currentPosition = 0
    /**
     * True once the selection sits on the arrow, so repeated calls for that slot do not reverse
     * and restart its transition.
     */
    private var isAtEnd = false

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    private fun setDotsAndShowWithAnimation(view: View) {
        removeAllViews()
        // At most arrowIndex + 1 dots are shown, the one at arrowIndex uses the arrow drawable
        val length: Int =
            if (numberOfDots < arrowIndex + 1)
                numberOfDots - 1
            else arrowIndex
        // For example, 5 dots gives length 4 and children 0 to 4. 20 dots gives length 10, so 11
        // children with the arrow at 10. 0 dots gives -1 and no children.
        if (length >= 0) {
            for (i: Int in 0..length) {
                val dot = createDot(6)
                val circleDrawable: TransitionDrawable = when (i) {
                    // This branch is checked first, so when currentPosition equals arrowIndex,
                    // that slot gets the dot drawable rather than the arrow.
                    currentPosition -> {
                        (ContextCompat.getDrawable(context, dotDrawable) as TransitionDrawable).apply {
                            // A zero-length transition puts the selected dot straight into its
                            // second layer.
                            startTransition(0)
                        }
                    }
                    arrowIndex -> {
                        ContextCompat.getDrawable(context, arrowDrawable) as TransitionDrawable
                    }
                    else -> {
                        ContextCompat.getDrawable(context, dotDrawable) as TransitionDrawable
                    }
                }
                dot.background = circleDrawable
                if (dot.parent != null) {
                    (dot.parent as ViewGroup).removeView(dot)
                }
                addView(dot)
            }
        }
        ViewAnimations.fadeIn(view, 400L)
    }


    fun createDot(size: Int): View {
        val view = View(context)

        // With size 6, each dot is 6 dp square plus 2 dp on every side, 10 dp in all.
        val px = size.dpToPx()
        val params = LayoutParams(px, px)
        val margin = 2.dpToPx()
        params.setMargins(margin, margin, margin, margin)
        view.layoutParams = params

        return view
    }

    private fun readAttributes(attrs: AttributeSet?) {
        gravity = Gravity.CENTER
        if (attrs == null) return
        // Assigning through the setters below rebuilds or animates the row. The drawables are set
        // before numberOfDots so the later rebuild uses them.
        context.theme.obtainStyledAttributes(attrs, StyleableAttrs.RecyclerViewDots, 0, 0).run {
            try {
                dotDrawable =
                    getResourceId(
                        2,
                        R.drawable.shape_dots_dot
                    )
                arrowDrawable =
                    getResourceId(
                        1,
                        R.drawable.shape_dots_arrow
                    )
                numberOfDots =
                    getInteger(
                        0,
                        0
                    )
            } catch (e: Throwable) {
                // A failure is only printed. Values set before it stay, and the array is still
                // recycled.
                e.printStackTrace()
            } finally {
                recycle()
            }
        }
    }

    fun hideThenShow(view: View, visibility: Int, duration: Long, startDelay: Long, isVisible: Boolean) {
        // A visible row fades to zero alpha and is rebuilt in the end listener. A row that is not
        // visible is rebuilt at once, but only when isVisible is true.
        if (view.visibility == VISIBLE) {
            view
                .animate()
                .alpha(0.0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.visibility = visibility
                        this@RecyclerViewDots.removeAllViews()
                        this@RecyclerViewDots.currentPosition = 0
                        if (isVisible) setDotsAndShowWithAnimation(view)
                    }
                })
                .setStartDelay(startDelay)
                .setDuration(duration)
        } else if (isVisible) {
            this@RecyclerViewDots.removeAllViews()
            this@RecyclerViewDots.currentPosition = 0
            setDotsAndShowWithAnimation(view)
        }
    }

    fun setCurrentPosition(position: Int) {
        // getChildAt returns null outside the child range, so a position with no dot changes
        // nothing.
        val currentCircleView: View? = getChildAt(currentPosition)
        val newCircleView: View? = getChildAt(position)
        if (currentCircleView != null && newCircleView != null) {
            val currentCircleDrawable: TransitionDrawable =
                currentCircleView.background as TransitionDrawable
            val newCircleDrawable: TransitionDrawable =
                newCircleView.background as TransitionDrawable
            when {
                position < arrowIndex -> {
                    currentPosition = position
                    isAtEnd = false
                    currentCircleDrawable.reverseTransition(transitionDuration)
                    newCircleDrawable.startTransition(transitionDuration)
                }
                // With at most arrowIndex + 1 children, these last two branches are reached only
                // when position equals arrowIndex.
                !isAtEnd -> {
                    currentPosition = arrowIndex
                    currentCircleDrawable.reverseTransition(transitionDuration)
                    newCircleDrawable.startTransition(transitionDuration)
                    isAtEnd = true
                }
                else -> {
                    currentPosition = arrowIndex
                }
            }
        }
    }
}
