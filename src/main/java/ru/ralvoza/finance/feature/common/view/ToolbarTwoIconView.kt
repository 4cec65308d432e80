/*
 * A toolbar made of a title, a left icon, a right icon that a text button can replace, an optional
 * extra right icon, and a word under the right icon. Each constructor inflates the layout and runs
 * initView, which binds the child views and applies the styled attributes through the same setters
 * that screens call later. Two flags, rightTextShown and hasAdditionalIcon, connect the setters.
 * setRightTextButton reads hasAdditionalIcon and sets rightTextShown, and setOnRightClickListener
 * reads rightTextShown, so the click listener should be set after the right text. leftExtraSpace
 * is widened to match how far the right side extends beyond one icon width.
 */
package ru.ralvoza.finance.feature.common.view

import ru.ralvoza.finance.widgets.IconWord
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import unnamed.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt
import unnamed.LayoutResources
import unnamed.StyleResources
import unnamed.ViewIds3

class ToolbarTwoIconView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Every view field is bound in initView right after inflation, and each binding uses !!, so a
     * missing id throws during construction.
     */
    lateinit var titleTextView: AppCompatTextView
    lateinit var rightImageView: ImageView
    lateinit var rightIconContainer: FrameLayout
    lateinit var leftImageView: ImageView
    lateinit var rightTextButton: TextView
    lateinit var leftExtraSpace: Space
    lateinit var leftIconContainer: FrameLayout
    lateinit var rightAdditionalImageView: ImageView
    lateinit var rightAdditionalIconContainer: FrameLayout
    /** The word under the right icon, shown once a screen gives one (setRightIconWord). */
    lateinit var rightWord: TextView

    /**
     * Used as the tag of the error logged when styled attributes fail.
     */
    private val logTag = ToolbarTwoIconView::class.simpleName

    /**
     * True only while a non-empty right text has replaced the right icon; it decides which view
     * setOnRightClickListener wires.
     */
    var rightTextShown = false
    /**
     * Set to true by the additional-icon attribute or by setAdditionalRightIcon; nothing shown
     * here sets it back to false.
     */
    var hasAdditionalIcon = false

    private fun initView(attrs: AttributeSet?) {
        // Attaches toolbar_two_icon into this view, so the findViewById calls below search its
        // children.
        inflate(getContext(), LayoutResources.toolbar_two_icon, this)

        titleTextView = findViewById<AppCompatTextView>(ViewIds3.textViewTitle)!!
        leftImageView = findViewById<ImageView>(ViewIds3.leftImageView)!!
        rightAdditionalImageView = findViewById<ImageView>(ViewIds3.rightFirstImageView)!!
        rightAdditionalIconContainer = findViewById<FrameLayout>(ViewIds3.rightFirstIconContainer)!!
        rightImageView = findViewById<ImageView>(ViewIds3.rightSecondImageView)!!
        rightIconContainer = findViewById<FrameLayout>(ViewIds3.rightSecondIconContainer)!!
        leftIconContainer = findViewById<FrameLayout>(ViewIds3.leftIconContainer)!!
        rightTextButton = findViewById<TextView>(ViewIds3.toolbar_right_text_button)!!
        leftExtraSpace = findViewById<Space>(ViewIds3.toolbar_left_space)!!
        rightWord = findViewById<TextView>(ru.ralvoza.finance.R.id.rightSecondWord)!!
        // attrs is null with the one-argument constructor; then no attribute is applied and the
        // views keep their layout defaults.
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, StyleResources.ToolbarOneLineView, 0, 0).apply {
                try {
                    // An empty title is ignored and the title from the layout stays.
                    getString(StyleResources.ToolbarOneLineView_titleTextOneLine)?.let { title ->
                        if (title.isNotEmpty()) {
                            titleTextView.text = title
                        }
                    }

                    // getResourceId returns -1 when the attribute is unset, and only ids above
                    // DEFAULT_STATE (0) count as given.
                    val rightIconId = getResourceId(StyleResources.ToolbarOneLineView_iconSecond, -1)
                    if (rightIconId > DEFAULT_STATE) {
                        setRightIcon(ResourcesCompat.getDrawable(resources, rightIconId, null), false)
                        rightIconContainer.isEnabled = true
                    } else {
                        rightIconContainer.isEnabled = false
                    }

                    val addRightIconId = getResourceId(StyleResources.ToolbarOneLineView_rightAdditionalIcon, -1)
                    if (addRightIconId > DEFAULT_STATE) {
                        // Set here before setRightTextButton runs at the end of this block, so a
                        // right text from the attributes takes the extra-space branch rather than
                        // replacing the icon.
                        hasAdditionalIcon = true
                        setAdditionalRightIcon(ResourcesCompat.getDrawable(resources, addRightIconId, null))
                        rightAdditionalIconContainer.isEnabled = true
                    } else {
                        rightAdditionalIconContainer.isEnabled = false
                    }

                    val leftIconId = getResourceId(StyleResources.ToolbarOneLineView_iconFirst, -1)
                    if (leftIconId > DEFAULT_STATE) {
                        setLeftIcon(ResourcesCompat.getDrawable(resources, leftIconId, null))
                        leftIconContainer.isEnabled = true
                    } else {
                        leftIconContainer.isEnabled = false
                    }

                    val titleColorId = getResourceId(StyleResources.ToolbarOneLineView_titleColor, -1)

                    val titleColor =
                        if (titleColorId > DEFAULT_STATE) {
                            ContextCompat.getColor(context, titleColorId)
                        } else {
                            // Used when no title color is given.
                            ContextCompat.getColor(context, ColorRes.primary_black_950)
                        }
                    setTitleColor(titleColor)

                    val rightText = getString(StyleResources.ToolbarOneLineView_rightTextButton)
                    // A missing attribute passes null, which takes the reset branch: the right
                    // icon is visible and the text button is gone.
                    setRightTextButton(rightText)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    Log.e(logTag, "Can't draw toolbar")
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Returns the same view as the titleTextView property.
     */
    fun getTitleTextView(): TextView {
        return titleTextView
    }

    /**
     * Установка иконки справа.
     */
    fun setRightIcon(drawable: Drawable?, clicked: Boolean) {
        // A null drawable changes nothing: the previous icon and the enabled state remain.
        drawable?.let {
            rightImageView.setImageDrawable(drawable)
            rightIconContainer.isEnabled = true
            setRightIconClicked(clicked)
        }
    }

    /**
     * Установка дополнительной иконки справа
     */
    fun setAdditionalRightIcon(drawable: Drawable?) {
        // A non-null drawable shows the extra icon and sets leftExtraSpace to one default icon
        // width, for example 84px at density 2.0.
        drawable?.let {
            rightAdditionalIconContainer.visibility = View.VISIBLE
            hasAdditionalIcon = true
            rightAdditionalImageView.setImageDrawable(drawable)
            rightAdditionalIconContainer.isEnabled = true

            (leftExtraSpace.layoutParams as LinearLayout.LayoutParams).apply {
                width = context.getDefaultIconWidth()
                leftExtraSpace.layoutParams = this
            }
            leftExtraSpace.visibility = View.VISIBLE
        } ?: run {
            // Null only hides the container; hasAdditionalIcon and leftExtraSpace keep their
            // values.
            rightAdditionalIconContainer.visibility = View.GONE
        }
    }

    fun setRightIconClicked(clicked: Boolean) {
        // Writes the flag as the string "true" or "false" into the image's content description;
        // setRightIconWord sets the description on the container instead.
        rightImageView.contentDescription = clicked.toString()
    }

    /**
     * Puts the word text (a string resource id) under the right icon and makes it its container's content description:
     * a placeholder icon alone does not say what it does. The icon moves up to leave the word room.
     */
    fun setRightIconWord(text: Int) = IconWord.show(rightImageView, rightWord, text, rightIconContainer)

    fun setRightIconVisible(visible: Boolean) {
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        rightIconContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setOnRightClickListener(clickListener: () -> Unit) {
        // The target is chosen at call time; if the right text changes afterwards, the listener
        // stays on the view that was chosen earlier.
        if (rightTextShown) {
            rightTextButton.setOnClickListener {
                clickListener.invoke()
            }
        } else {
            rightIconContainer.setOnClickListener { clickListener.invoke() }
        }
    }

    /**
     * Установка иконки слева.
     */
    fun setLeftIcon(drawable: Drawable?) {
        drawable?.let {
            leftImageView.setImageDrawable(drawable)
            leftIconContainer.isEnabled = true
        } ?: run {
            // A null drawable clears the image and disables the container.
            leftImageView.setImageDrawable(null)
            leftIconContainer.isEnabled = false
        }
    }

    fun setOnAdditionalButtonClickListener(clickListener: () -> Unit) {
        rightAdditionalIconContainer.setOnClickListener {
            clickListener.invoke()
        }
    }

    fun setOnLeftClickListener(clickListener: () -> Unit) {
        leftIconContainer.setOnClickListener { clickListener.invoke() }
    }

    fun setLeftIconVisibility(visible: Boolean) {
        // INVISIBLE keeps the layout width, so the title does not shift.
        leftIconContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setTitle(title: String?) {
        // A null title leaves the current text.
        title?.let {
            titleTextView.text = title
        }
    }

    fun setTitleColor(color: Int) {
        titleTextView.setTextColor(color)
    }

    fun setRightTextButton(text: String?) {
        text?.takeIf {
            it.isNotEmpty()
        }?.let {
            // With an additional icon, the text is never shown; only leftExtraSpace gets one icon
            // width, and rightTextShown stays false.
            if (hasAdditionalIcon) {
                (leftExtraSpace.layoutParams as LinearLayout.LayoutParams).apply {
                    width = context.getDefaultIconWidth()
                    leftExtraSpace.layoutParams = this
                }
                leftExtraSpace.visibility = View.VISIBLE
            } else {
                rightTextShown = true
                rightIconContainer.visibility = View.GONE
                rightTextButton.visibility = View.VISIBLE
                rightTextButton.text = text

                // A spec of 0 is UNSPECIFIED, so the button measures its full text width. For
                // example, 120px against a default of 84px makes leftExtraSpace 36px wide.
                rightTextButton.measure(0, 0)
                val buttonWidth = rightTextButton.measuredWidth
                val defaultWidth = context.getDefaultIconWidth()
                if (buttonWidth > defaultWidth) {
                    (leftExtraSpace.layoutParams as LinearLayout.LayoutParams).apply {
                        width = buttonWidth - defaultWidth
                        leftExtraSpace.layoutParams = this
                    }
                    leftExtraSpace.visibility = View.VISIBLE
                } else {
                    leftExtraSpace.visibility = View.GONE
                }
            }
        } ?: run {
            // Null or empty text restores the right icon; leftExtraSpace stays when an additional
            // icon needs it.
            rightTextShown = false
            rightIconContainer.visibility = View.VISIBLE
            rightTextButton.visibility = View.GONE
            if (!hasAdditionalIcon) {
                leftExtraSpace.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Lower bound for valid resource ids; unset attributes yield -1.
         */
        const val DEFAULT_STATE = 0
        fun Context.getDefaultIconWidth(): Int {
            // Converts 42dp to pixels and rounds; at density 2.75 this gives 115.5, which rounds
            // to 116.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42f, resources.displayMetrics).roundToInt()
        }
    }
}
