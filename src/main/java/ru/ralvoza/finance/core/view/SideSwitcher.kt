/*
 * A two-position switch that holds one inflated ConstraintLayout and moves it between left and
 * right layout states. A click advances to the next Side. changePosition applies that side's
 * ConstraintSet and ColorSet, optionally animated with ChangeBounds, then notifies listeners.
 * Per-side tints live in the ColorSets and show at once only for the current side. The init block
 * inflates the left layout before any constructor body runs, and XML attributes may then
 * re-inflate another side.
 */
package ru.ralvoza.finance.core.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import unnamed.ColorSet
import unnamed.PopupLayoutIds
import unnamed.Side
import unnamed.StyleableAttributes
import unnamed.TransitionManagerCompat

class SideSwitcher: FrameLayout {
    val leftLayoutRes = PopupLayoutIds.view_side_switcher_left
    val rightLayoutRes = PopupLayoutIds.view_side_switcher_right

    private var position: Side = Side.LEFT
    /**
     * Loaded once from the two layouts and used only as target constraints for applyTo.
     */
    private val leftConstraintSet = ConstraintSet().apply { load(context, leftLayoutRes) }
    private val rightConstraintSet = ConstraintSet().apply { load(context, rightLayoutRes) }
    private val leftColorSet = ColorSet(29)
    private val rightColorSet = ColorSet(29)


    init {
        position = Side.LEFT
        inflateSide(position)
        // Cycles by ordinal: RIGHT (1) gives (1 + 1) % 2 = 0, LEFT. Clicks call changePosition
        // with animateFirst false, so they animate.
        setOnClickListener{changePosition(Side.values()[(position.ordinal+1)%Side.values().size])}
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { sideSwitcherAttributes(attrs)}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { sideSwitcherAttributes(attrs)}

    private lateinit var constraintLayout: ConstraintLayout

    fun inflateSide(side: Side) {
        val sideLayoutRes = when (side) {
            Side.LEFT -> leftLayoutRes
            Side.RIGHT -> rightLayoutRes
        }
        // Only one child is kept. The new layout shows just what its XML defines, since no
        // ColorSet is applied here.
        removeAllViews()
        constraintLayout = LayoutInflater.from(context).inflate(sideLayoutRes, this, false) as ConstraintLayout
        addView(constraintLayout)
    }

    fun sideSwitcherAttributes(attrs: AttributeSet?) {
        val theme = context.theme
        if (attrs == null) return
        val ta: TypedArray = theme.obtainStyledAttributes(attrs, StyleableAttributes.SideSwitcher, 0, 0)
        // Defaults to the current side; an out-of-range value such as 5 falls back to LEFT.
        val positionValue = ta.getInteger(StyleableAttributes.SideSwitcher_position, position.ordinal)
        position =  if (positionValue in 0 until Side.values().size) Side.values()[positionValue] else Side.LEFT
        inflateSide(position)

        // NULL_COLOR marks an unset attribute. The shared color goes to both sides first, so the
        // side-specific attributes read next override it.
        val positionColor = ta.getColor(StyleableAttributes.SideSwitcher_positionColor, NULL_COLOR)
        if (positionColor != NULL_COLOR) {
            setBackgroundTintColorLeft(positionColor)
            setBackgroundTintColorRight(positionColor)
        }
        val positionColorLeft = ta.getColor(StyleableAttributes.SideSwitcher_positionColorLeft, NULL_COLOR)
        if (positionColorLeft != NULL_COLOR) setBackgroundTintColorLeft(positionColorLeft)
        val positionColorRight = ta.getColor(StyleableAttributes.SideSwitcher_positionColorRight, NULL_COLOR)
        if (positionColorRight != NULL_COLOR) setBackgroundTintColorRight(positionColorRight)
        ta.recycle()

    }

    /**
     * With animateFirst false, a ChangeBounds transition starts before the sets are applied so it
     * can capture the change, and the after-animation listener fires when it ends. With true, the
     * change is instant and that listener is skipped. The plain listener fires every call, even
     * when the side is unchanged.
     */
    fun changePosition(target: Side, animateFirst:Boolean=false) {
        position = target
        if (!animateFirst) {
            val transition: Transition = ChangeBounds()
            transition.addListener(object: Transition.TransitionListener{
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {onSwitchChangedAfterAnimationListener?.invoke(target)}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
            TransitionManagerCompat.beginDelayedTransition(constraintLayout, transition)
        }
        when (position) {
            Side.LEFT -> {
                leftConstraintSet.applyTo(constraintLayout)
                leftColorSet.applyTo(constraintLayout)
            }
            Side.RIGHT -> {
                rightConstraintSet.applyTo(constraintLayout)
                rightColorSet.applyTo(constraintLayout)
            }
        }
        onSwitchChangedListener?.invoke(position)
    }


    fun getPosition(): Side = position

    /**
     * Unlike changePosition, does nothing when the side is already current, so no listener fires.
     */
    fun setPosition(position: Side, animateFirst:Boolean=false) {
        if (this.position != position) {
            changePosition(position, animateFirst)
        }
    }

    /**
     * The color is always stored but drawn now only if LEFT is shown; otherwise it appears on the
     * next change to LEFT. constraintLayout must already be inflated.
     */
    fun setBackgroundTintColorLeft(color:Int) {
        leftColorSet.apply{
            setBackgroundTint(color)
            if (position == Side.LEFT)
                    applyTo(constraintLayout)}
    }
    fun setBackgroundTintColorRight(color:Int) {
        rightColorSet.apply{
            setBackgroundTint(color)
            if (position == Side.RIGHT)
                applyTo(constraintLayout)}
    }

    /**
     * Each holds a single listener; setting a new one replaces the old.
     */
    private var onSwitchChangedListener: ((side: Side)->Unit)? = null
    private var onSwitchChangedAfterAnimationListener: ((side: Side)->Unit)? = null

    fun setOnSwitchChangedListener(listener: (side: Side)->Unit) {
        onSwitchChangedListener = listener
    }

    fun setOnSwitchChangedAfterAnimationListener(listener: (side: Side)->Unit) {
        onSwitchChangedAfterAnimationListener = listener
    }

    companion object {
        private const val NULL_COLOR = Int.MIN_VALUE
        private const val DEFAULT_INDEX = 0
    }
}
