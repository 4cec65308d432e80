/*
 * Builds a toolbar from an inflated layout with a title, a left icon, a right icon that a text
 * button can replace, and an optional additional right icon. Each constructor inflates the layout
 * and looks up the child views in initViews, then applies any XML attributes through the same
 * public setters that callers use later. Two flags record whether the text button and the
 * additional icon are shown. setRightTextButton reads both flags to size a left spacer, and
 * setOnRightClickListener reads the text flag to pick its target, so text and icons should be set
 * before listeners.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import ru.ralvoza.financeapp.R

import unnamed.DimensionUtils

class ToolbarTwoIconView : FrameLayout {
    lateinit var leftImageView: ImageView
    lateinit var rightImageView: ImageView
    lateinit var rightAdditionalImageView: ImageView
    lateinit var titleTextView: AppCompatTextView
    lateinit var leftIconContainer: FrameLayout
    lateinit var rightIconContainer: FrameLayout
    lateinit var rightAdditionalIconContainer: FrameLayout
    lateinit var rightTextButton: TextView
    lateinit var leftExtraSpace: Space

    /**
     * Set only by setRightTextButton. It decides whether setOnRightClickListener attaches to the
     * text button or to the right icon container.
     */
    private var textButtonShown: Boolean = false
    /**
     * Once true, it stays true: no code path here clears it. While it is true, setRightTextButton
     * does not show the text, and clearing the text does not hide the spacer.
     */
    private var additionalIconShown: Boolean = false
    private val logTag: String = ToolbarTwoIconView::class.java.simpleName

    /**
     * With no AttributeSet, initViews skips the attribute block entirely. The views keep whatever
     * the layout defines.
     */
    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(attrs)
    }

    fun setOnLeftClickListener(clickListener: () -> Unit) {
        this.leftIconContainer.setOnClickListener { clickListener() }
    }

    /**
     * The target is chosen when this is called, not when the click happens. If the text button is
     * shown or hidden afterwards, the listener stays on the view it was first attached to.
     */
    fun setOnRightClickListener(clickListener: () -> Unit) {
        if (textButtonShown) {
            rightTextButton.setOnClickListener { clickListener() }
        } else {
            rightIconContainer.setOnClickListener { clickListener() }
        }
    }

    fun setOnAdditionalButtonClickListener(clickListener: () -> Unit) {
        this.rightAdditionalIconContainer.setOnClickListener { clickListener() }
    }

    /**
     * A null icon changes nothing, so the previous drawable and enabled state remain.
     */
    fun setRightIcon(icon: Drawable?, needToSetClicked: Boolean) {
        if (icon != null) {
            rightImageView.setImageDrawable(icon)
            rightIconContainer.setEnabled(true)
            setRightIconClicked(needToSetClicked)
        }
    }

    fun setLeftIcon(icon: Drawable?) {
        if (icon != null) {
            leftImageView.setImageDrawable(icon)
            leftIconContainer.setEnabled(true)
        }
    }

    /**
     * There are three cases. Empty or null text restores the icon. Text set while the additional
     * icon is shown is not displayed at all; only the spacer is set to 42dp. Any other text
     * replaces the icon, and the spacer absorbs the text's width beyond 42dp.
     */
    fun setRightTextButton(textButton: String?) {
        if (textButton.isNullOrEmpty()) {
            textButtonShown = false
            rightIconContainer.setVisibility(View.VISIBLE)
            rightTextButton.setVisibility(View.GONE)
            // The spacer is kept while the additional icon is shown, because that icon relies on
            // the same 42dp spacer.
            if (!additionalIconShown) leftExtraSpace.setVisibility(View.GONE)
        } else if (additionalIconShown) {
            leftExtraSpace.setLayoutParams((leftExtraSpace.layoutParams as LinearLayout.LayoutParams).apply {
                width = DimensionUtils.dpToPx(context, 42)
            })
            leftExtraSpace.setVisibility(View.VISIBLE)
        } else {
            textButtonShown = true
            rightIconContainer.setVisibility(View.GONE)
            rightTextButton.setVisibility(View.VISIBLE)
            rightTextButton.text = textButton

            // MeasureSpec value 0 means UNSPECIFIED with size 0. The measured width is therefore
            // the text's natural width, before the view is laid out.
            rightTextButton.measure(0, 0)
            val viewWidth = rightTextButton.measuredWidth

            val standardWidth = DimensionUtils.dpToPx(context, 42)
            // For example, if the text measures 150px and 42dp converts to 84px, the spacer gets
            // 66px. If the text measures 80px, the spacer is hidden.
            if (viewWidth > standardWidth) {
                val extraWidth = viewWidth - standardWidth
                leftExtraSpace.setLayoutParams((leftExtraSpace.layoutParams as LinearLayout.LayoutParams).apply {
                    width = extraWidth
                })
                leftExtraSpace.setVisibility(View.VISIBLE)
            } else {
                leftExtraSpace.setVisibility(View.GONE)
            }
        }
    }

    /**
     * A null icon only hides the container. additionalIconShown and the spacer keep their current
     * values.
     */
    fun setAdditionalRightIcon(icon: Drawable?) {
        if (icon != null) {
            rightAdditionalIconContainer.visibility = View.VISIBLE
            additionalIconShown = true
            rightAdditionalImageView.setImageDrawable(icon)
            rightAdditionalIconContainer.setEnabled(true)
            leftExtraSpace.setLayoutParams((leftExtraSpace.layoutParams as LinearLayout.LayoutParams).apply {
                width = DimensionUtils.dpToPx(context, 42)
            })
            leftExtraSpace.setVisibility(View.VISIBLE)
        } else {
            rightAdditionalIconContainer.visibility = View.GONE
        }
    }

    // The clicked state is exposed through the content description of the right icon.
    fun setRightIconClicked(needToSetClicked: Boolean) {
        rightImageView.contentDescription = needToSetClicked.toString()
    }

    fun setTitleColor(color: Int) {
        titleTextView.setTextColor(color)
    }

    /**
     * A null title is ignored, but an empty string clears the text.
     */
    fun setTitle(text: String?) {
        if (text != null) {
            titleTextView.text = text
        }
    }

    /**
     * This must run before any setter, because every lateinit view is assigned here. Each `!!`
     * throws if the layout lacks that id.
     */
    private fun initViews(attrs: AttributeSet?) {
        inflate(context, R.layout.toolbar_two_icon, this)
        titleTextView = findViewById<AppCompatTextView>(R.id.textViewTitle)!!
        leftImageView = findViewById<ImageView>(R.id.leftImageView)!!
        rightImageView = findViewById<ImageView>(R.id.rightSecondImageView)!!
        rightAdditionalImageView = findViewById<View>(R.id.rightFirstImageView) as ImageView
        rightIconContainer = findViewById<FrameLayout>(R.id.rightSecondIconContainer)!!
        rightAdditionalIconContainer = findViewById<FrameLayout>(R.id.rightFirstIconContainer)!!
        leftIconContainer = findViewById<FrameLayout>(R.id.leftIconContainer)!!
        rightTextButton = findViewById<TextView>(R.id.toolbar_right_text_button)!!
        leftExtraSpace = findViewById<Space>(R.id.toolbar_left_space)!!
        // Attributes are applied through the public setters. The additional icon is read before
        // the text button, so setRightTextButton sees additionalIconShown already set.
        if (attrs != null) {
            val attributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarOneLineView, 0, 0)
            try {
                val title = attributes.getString(9)
                if (!title.isNullOrEmpty()) {
                    titleTextView.text = title
                }
                // getResourceId returns -1 when the attribute is absent. The check for a value
                // greater than 0 also treats 0 as no resource.
                val idRightIcon = attributes.getResourceId(2, -1)
                if (idRightIcon > 0) {
                    setRightIcon(ResourcesCompat.getDrawable(resources, idRightIcon, null), false)
                    rightIconContainer.isEnabled = true
                } else {
                    rightIconContainer.isEnabled = false
                }
                val idRightAdditionalIcon =
                    attributes.getResourceId(3, -1)
                if (idRightAdditionalIcon > 0) {
                    additionalIconShown = true
                    setAdditionalRightIcon(
                        ResourcesCompat.getDrawable(
                            resources,
                            idRightAdditionalIcon,
                            null
                        )
                    )
                    rightAdditionalIconContainer.isEnabled = true
                } else {
                    rightAdditionalIconContainer.isEnabled = false
                }
                val idLeftIcon = attributes.getResourceId(1, -1)
                if (idLeftIcon > 0) {
                    setLeftIcon(ResourcesCompat.getDrawable(resources, idLeftIcon, null))
                    leftIconContainer.isEnabled = true
                } else {
                    leftIconContainer.isEnabled = false
                }
                // The resource id is resolved to a color int here, because setTitleColor expects a
                // color value, not an id. When no color is given, primary_black_950 is used.
                val idTitleColorIcon = attributes.getResourceId(8, -1)
                if (idTitleColorIcon > 0) {
                    setTitleColor(ContextCompat.getColor(context, idTitleColorIcon))
                } else {
                    setTitleColor(ContextCompat.getColor(context, R.color.primary_black_950))
                }
                val textButton =
                    attributes.getString(4)
                setRightTextButton(textButton)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                attributes.recycle()
            }
        }
    }

    /**
     * Returns the same title view instance, typed as a plain TextView.
     */
    fun titleTextAsTextView(): TextView = titleTextView
}
