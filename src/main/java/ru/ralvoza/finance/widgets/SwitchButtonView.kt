/*
 * A two-option toggle where a roller view slides between a left and a right position inside a
 * ConstraintLayout while the two button labels crossfade their text colors. The selection is held
 * in currentPosition, 0 for left and 1 for right. Button clicks and setCurrentPosition act only
 * when that value actually changes: they animate, mark each button's contentDescription and then
 * notify the listener. The constraints are snapshotted once after inflation into two
 * ConstraintSets, and switching applies one of them under a 200 ms AutoTransition.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import unnamed.AnimUtils
import unnamed.StyleableAttrs

class SwitchButtonView : FrameLayout {

    /**
     * Kotlin runs the property initializers below before this body, so the colors and
     * ConstraintSets already exist when init is called.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private lateinit var switchRoot: ConstraintLayout
    private lateinit var roller: View

    lateinit var leftButton: TextView
        private set
    lateinit var rightButton: TextView
        private set

    /**
     * Starts at 0, matching applyColors, which paints the left label as selected.
     */
    private var currentPosition: Int = 0
    /**
     * Both sets are cloned from the inflated layout. Only rightLayout is altered, getting a roller
     * bias of 1.0, while leftLayout keeps the inflated constraints.
     */
    private val rightLayout = ConstraintSet()
    private val leftLayout = ConstraintSet()
    private val transition = AutoTransition()

    /**
     * This is read only by applyColors, which runs only from init when attributes are present, so
     * assigning it later does not repaint the view.
     */
    @DrawableRes
    var backgroundRes: Int = R.drawable.switch_left_background

    @DrawableRes
    var rollerRes: Int = R.drawable.switch_roller_background

    var unselectedTextColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)

    var selectedTextColor: Int = ContextCompat.getColor(context, R.color.white)

    var listener: OnSwitchListener? = null

    /**
     * With a null AttributeSet no attributes are read: the button texts and colors stay as the
     * layout file defines them, and applyColors is not called. The !! lookups throw if the layout
     * lacks any of the four ids.
     */
    private fun init(attrs: AttributeSet?) {
        View.inflate(context, R.layout.switch_button, this)

        switchRoot = findViewById<ConstraintLayout>(R.id.switch_root)!!
        roller = findViewById<View>(R.id.switch_roller)!!
        leftButton = findViewById<TextView>(R.id.switch_left_button)!!
        rightButton = findViewById<TextView>(R.id.switch_right_button)!!

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, StyleableAttrs.SwitchButtonView, 0, 0)

            // If any read fails, the exception is printed and swallowed. Later assignments in the
            // block are skipped, but the typed array is still recycled.
            try {
                backgroundRes = typedArray.getResourceId(R.styleable.SwitchButtonView_background, R.drawable.switch_left_background)
                rollerRes = typedArray.getResourceId(R.styleable.SwitchButtonView_roller, R.drawable.switch_roller_background)
                unselectedTextColor = typedArray.getColor(R.styleable.SwitchButtonView_unselectedTextColor, ContextCompat.getColor(context, R.color.colorPrimary))
                selectedTextColor = typedArray.getColor(R.styleable.SwitchButtonView_selectedTextColor, ContextCompat.getColor(context, R.color.white))
                // A missing text attribute yields null, which the setter replaces with the na
                // string.
                setLeftButtonText(typedArray.getString(R.styleable.SwitchButtonView_leftButtonText))
                setRightButtonText(typedArray.getString(R.styleable.SwitchButtonView_rightButtonText))
                applyColors()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }

        bindClickListeners()
        // This must run after inflation so the cloned ConstraintSets capture the real constraints
        // of switchRoot.
        cacheLayouts()
    }

    private fun bindClickListeners() {
        // Tapping the side that is already selected does nothing and does not notify the listener.
        leftButton.setOnClickListener {
            if (currentPosition == 1) {
                currentPosition = 0
                selectLeft()
                updateContentDescriptions(leftButton)
                listener?.onLeftSelected()
            }
        }

        rightButton.setOnClickListener {
            if (currentPosition == 0) {
                currentPosition = 1
                selectRight()
                updateContentDescriptions(rightButton)
                listener?.onRightSelected()
            }
        }
    }

    private fun cacheLayouts() {
        // Matches the 200 ms used for the text color animations, so the slide and the crossfade
        // end together.
        transition.duration = 200L
        rightLayout.clone(switchRoot)
        leftLayout.clone(switchRoot)
    }

    private fun selectRight() {
        TransitionManager.beginDelayedTransition(switchRoot, transition)
        // Move the roller to the right edge
        rightLayout.setHorizontalBias(R.id.switch_roller, 1.0f)
        rightLayout.applyTo(switchRoot)
        // Each animation starts from the currently displayed color, so a switch made mid-animation
        // continues from the visible shade.
        AnimUtils.animateTextColor(leftButton, leftButton.currentTextColor, unselectedTextColor, 200L)
        AnimUtils.animateTextColor(rightButton, rightButton.currentTextColor, selectedTextColor, 200L)
    }

    private fun selectLeft() {
        TransitionManager.beginDelayedTransition(switchRoot, transition)
        // Restores the inflated constraints, so the roller returns to whatever bias the layout
        // file declares.
        leftLayout.applyTo(switchRoot)
        AnimUtils.animateTextColor(leftButton, leftButton.currentTextColor, selectedTextColor, 200L)
        AnimUtils.animateTextColor(rightButton, rightButton.currentTextColor, unselectedTextColor, 200L)
    }

    private fun applyColors() {
        switchRoot.setBackgroundResource(backgroundRes)
        roller.setBackgroundResource(rollerRes)
        leftButton.setTextColor(selectedTextColor)
        rightButton.setTextColor(unselectedTextColor)
    }

    fun setOnClickSwitchButtonListener(listener: OnSwitchListener?) {
        this.listener = listener
    }

    /**
     * Each button's contentDescription is set to the string true or false according to whether it
     * is selected.
     */
    private fun updateContentDescriptions(selected: TextView) {
        leftButton.contentDescription = (selected == leftButton).toString()
        rightButton.contentDescription = (selected == rightButton).toString()
    }

    fun setRightButtonText(text: String?) {
        rightButton.text = text ?: context.getString(R.string.na)
    }

    fun setLeftButtonText(text: String?) {
        leftButton.text = text ?: context.getString(R.string.na)
    }

    /**
     * Values other than 0 and 1 are ignored, as is a position that is already current. A real
     * change fires the same listener callback as a tap.
     */
    fun setCurrentPosition(position: Int) {
        when (position) {
            0     -> {
                if (currentPosition == 1) {
                    currentPosition = 0
                    selectLeft()
                    updateContentDescriptions(leftButton)
                    listener?.onLeftSelected()
                }
            }
            1     -> {
                if (currentPosition == 0) {
                    currentPosition = 1
                    selectRight()
                    updateContentDescriptions(rightButton)
                    listener?.onRightSelected()
                }
            }
        }
    }

    /**
     * Each callback is invoked only after currentPosition has changed and the switch animation has
     * begun.
     */
    interface OnSwitchListener {
        fun onLeftSelected()
        fun onRightSelected()
    }

    companion object
}
