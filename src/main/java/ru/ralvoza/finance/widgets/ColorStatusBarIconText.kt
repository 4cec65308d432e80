/*
 * A status bar that inflates a layout holding a container, an icon and a text, then styles it from
 * custom XML attributes. Every constructor calls initView, which binds the children and then
 * applies each attribute through the public setters. Code can call those setters later too. All
 * setters touch the lateinit children, so they work only after initView. Background colour and
 * drawable go to the inner container, not to this layout.
 */
package ru.ralvoza.finance.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import android.graphics.drawable.Drawable
import ru.ralvoza.financeapp.R

class ColorStatusBarIconText : LinearLayout {
    private val tag = ColorStatusBarIconText::class.simpleName

    private lateinit var statusMessageContainer: LinearLayout
    private lateinit var statusMessageIcon: ImageView
    private lateinit var statusMessageText: TextView


    /**
     * Without attrs, only the layout's own defaults apply.
     */
    @SuppressLint("CustomViewStyleable")
    constructor (context: Context?) : super(context) {
        initView(null)
    }

    @SuppressLint("CustomViewStyleable")

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs)
    }

    private fun setDrawable(drawable: Drawable?) {
        drawable?.let {
            statusMessageContainer.background = it
        }
    }

    /**
     * Inflates the layout into this view and binds the three children before any attribute is
     * applied.
     */
    fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.view_status_message_bar_light, this)

        statusMessageContainer = findViewById<LinearLayout>(R.id.status_message_container)!!
        statusMessageIcon = findViewById<ImageView>(R.id.status_message_icon)!!
        statusMessageText = findViewById<TextView>(R.id.status_message_text)!!
        attrs?.let {
            // Load attributes
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ColorStatusBarIconText,
                0, 0
            )

            try {
                // A missing title sets empty text.
                val title = a.getString(R.styleable.ColorStatusBarIconText_title) ?: ""
                setTitle(title)

                // Read as a resource id, defaulting to grey_secondary_dark, then resolved to a
                // colour.
                val textColor = a.getResourceId(
                    R.styleable.ColorStatusBarIconText_titleColor,
                    R.color.grey_secondary_dark
                )
                setTextColor(ContextCompat.getColor(context, textColor))

                val titleSize = a.getDimensionPixelSize(
                    R.styleable.ColorStatusBarIconText_titleSize,
                    0
                )
                // A size of 0 or an absent size keeps the layout's text size.
                if (titleSize > 0) {
                    setTitleSize(titleSize)
                }

                // This is -1 when absent; setIcon ignores ids ≤ 0, so the layout's icon stays.
                val icon = a.getResourceId(R.styleable.ColorStatusBarIconText_icon, -1)
                setIcon(icon)

                val backgroundColor =
                    a.getResourceId(
                        R.styleable.ColorStatusBarIconText_backgroundColor,
                        R.color.grey_secondary_dark
                    )
                // The colour is applied only when the attribute is present, so the default id is
                // otherwise unused.
                if (a.hasValue(R.styleable.ColorStatusBarIconText_backgroundColor)) setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

                // This is applied after the colour, so when both are given the drawable replaces
                // the colour on the container. A null drawable changes nothing.
                val background = a.getDrawable(R.styleable.ColorStatusBarIconText_background)
                setDrawable(background)

                // 0, the default, shows the icon; any other value hides it with GONE.
                val iconVisibility = a.getInteger(R.styleable.ColorStatusBarIconText_iconVisibility, 0)
                setVisibilityIcon(iconVisibility)

                val padding = a.getDimension(R.styleable.ColorStatusBarIconText_padding, 0f)
                // A non-zero dimension is truncated to whole pixels.
                if (padding != 0f) {
                    setPadding(padding.toInt())
                }

            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                a.recycle()
            }
        }
    }

    /**
     * Colours the inner container; this LinearLayout's own background is untouched.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        statusMessageContainer.setBackgroundColor(color)
    }

    fun setIcon(iconRes: Int) {
        if (iconRes > 0) {
            statusMessageIcon.setImageResource(iconRes)
        }
    }

    /**
     * The icon is padded on all sides, the text only top and bottom.
     */
    fun setPadding(padding: Int) {
        statusMessageIcon.setPadding(padding, padding, padding, padding)
        statusMessageText.setPadding(
            0,
            padding, 0, padding
        )
    }

    fun setTextColor(color: Int) {
        statusMessageText.setTextColor(color)
    }

    fun setTitle(s: String) {
        statusMessageText.text = s
    }

    /**
     * The value is used as pixels; initView passes getDimensionPixelSize output.
     */
    fun setTitleSize(@DimenRes size: Int) {
        statusMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    /**
     * 0 means visible; anything else means GONE, not INVISIBLE.
     */
    fun setVisibilityIcon(visibility: Int) {
        statusMessageIcon.visibility = if (visibility == 0) View.VISIBLE else View.GONE
    }
}
