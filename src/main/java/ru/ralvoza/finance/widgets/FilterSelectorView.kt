/*
 * Selector row that shows either a hint or a chosen value, with a trailing action button whose
 * icon, tint and click listener change with the mode. hintMode holds the current mode: setText
 * switches to value mode, resetToHint switches back, and both go through the private
 * setActionIcon(Boolean) to swap the icon and the listener. Colors and listeners are kept in
 * fields, so a setter called in the other mode takes effect at the next switch. init inflates the
 * layout and applies the styled XML attributes through the same public setters.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import unnamed.StyleableAttrs

class FilterSelectorView : LinearLayout {

    /**
     * Child views are bound in init, which every constructor calls, so they are assigned before
     * any other member runs.
     */
    lateinit var selectorContainer: LinearLayout
    lateinit var textView: TextView
    lateinit var labelView: TextView
    lateinit var actionIconView: ImageView
    lateinit var actionButton: FrameLayout
    lateinit var rightHintView: TextView

    private val tag = FilterSelectorView::class.simpleName

    /**
     * Icon shown in hint mode; it can be replaced by the XML attribute or by setActionIcon(Int),
     * and it is reapplied each time hint mode is entered.
     */
    @DrawableRes
    private var actionIcon = R.drawable.material_ic_calendar_black_24dp
    /**
     * Tint for the hint-mode icon; while it is null, entering hint mode applies no color filter.
     */
    private var actionIconColor: Int? = null

    /**
     * Starts true; decides which listener actionButton gets and whether the hint color or the text
     * color setter applies immediately.
     */
    var hintMode: Boolean = true

    @ColorRes
    private var textColor: Int = R.color.primary_black_text

    @ColorRes
    private var hintColor: Int = R.color.primary_black_text

    /**
     * Icon and tint used on the action button while a value is shown.
     */
    @DrawableRes
    var defaultActionIcon: Int = R.drawable.mtrl_switch_thumb_checked_pressed

    @ColorRes
    var defaultActionIconColor: Int = R.color.accent_blue

    /**
     * The action listener serves hint mode and the cancel listener serves value mode; only the one
     * matching hintMode is installed on actionButton.
     */
    var actionClickListener: OnClickListener? = null
    var cancelClickListener: OnClickListener? = null

    private var rightHint: String? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_filter_selector, this)

        labelView = findViewById(R.id.filter_selector_label)!!
        textView = findViewById(R.id.filter_selector_text)!!
        rightHintView = findViewById(R.id.filter_right_hint_text)!!
        actionIconView = findViewById(R.id.filter_selector_action_icon)!!
        selectorContainer = findViewById(R.id.filter_selector_container)!!

        actionButton = findViewById(R.id.filter_selector_action_button)!!

        if (attrs != null) {
            // The numeric arguments to the ta getters are positional indices into
            // StyleableAttrs.FilterSelectorView.
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttrs.FilterSelectorView, 0, 0
            )
            try {
                // The hint is set first so that labelView already holds it; resetToHint later
                // copies it back into textView.
                setHint(ta.getString(2) ?: "")

                // Kept in a field so resetToHint can restore it after setText has cleared the
                // right hint view.
                rightHint = ta.getString(6)

                // устанавливаем текст для подсказки
                if (rightHint != null) {
                    setRightHint(rightHint!!)
                } else {
                    setRightHint("")
                }

                // устанавливаем иконку экшена
                setActionIcon(
                    ta.getResourceId(
                        0,
                        R.drawable.material_ic_keyboard_arrow_next_black_24dp
                    )
                )

                // устанавливаем цвет иконки экшена
                ta.getResourceId(1, -1)
                    .takeIf { it > 0 }
                    ?.let { setActionIconColor(it) }

                // устанавливаем цвет для подсказки
                setHintColor(ta.getResourceId(3, R.color.hintColor))
                setTextColor(ta.getResourceId(7, R.color.black_text_color))
                setLabelColor(
                    ta.getResourceId(
                        4,
                        R.color.hintColor
                    )
                )

                // getDimension returns pixels; dividing by density and truncating gives the number
                // setTextSize treats as sp, e.g. 43 px at density 3.0 gives 14.33, which becomes
                // 14 sp.
                setTextSize(
                    (ta.getDimension(
                        8,
                        resources.getDimension(R.dimen.common_text_size)
                    ) / resources.displayMetrics.density).toInt()
                )

                // The label gets the same conversion, because the textSize property setter also
                // takes sp.
                setLabelTextSize(
                    (ta.getDimension(
                        5,
                        resources.getDimension(R.dimen.common_text_size_small)
                    ) / resources.displayMetrics.density).toInt()
                )


            } catch (e: Throwable) {
                // A failure stops the remaining attributes from being applied and is only printed,
                // so the view keeps whatever was set before it.
                e.printStackTrace()
            } finally {
                // The typed array is recycled whether or not reading succeeded.
                ta.recycle()
            }
        }
    }

    /**
     * Back to hint mode: the hint held in labelView becomes the text again in hint color, the
     * label is hidden, and the hint-mode icon, listener and right hint are restored.
     */
    fun resetToHint() {
        textView.text = labelView.text ?: context.getString(R.string.placeholder_dash)
        textView.setTextColor(ContextCompat.getColor(context, hintColor))
        labelView.visibility = View.GONE
        hintMode = true
        setActionIcon(true)
        if (rightHint != null) {
            setRightHint(rightHint!!)
        } else {
            setRightHint("")
        }
    }

    /**
     * In value mode the listener is only stored, and it is installed at the next switch to hint
     * mode.
     */
    fun setActionButtonOnClickListener(listener: OnClickListener) {
        actionClickListener = listener
        if (hintMode) {
            actionButton.setOnClickListener(listener)
        }
    }

    /**
     * Applies right away in either mode and is remembered for later switches to hint mode.
     */
    fun setActionIcon(@DrawableRes iconResId: Int) {
        actionIcon = iconResId
        actionIconView.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
    }

    fun setActionIconColor(@ColorRes colorId: Int) {
        actionIconColor = colorId
        actionIconView.setColorFilter(ContextCompat.getColor(context, colorId))
    }

    /**
     * Counterpart of setActionButtonOnClickListener for value mode.
     */
    fun setCancelButtonOnClickListener(listener: OnClickListener) {
        cancelClickListener = listener
        if (!hintMode) {
            actionButton.setOnClickListener(listener)
        }
    }

    /**
     * labelView always receives the hint, textView only in hint mode; setActionIcon(hintMode) also
     * reinstalls the listener for the current mode.
     */
    fun setHint(hint: String) {
        labelView.text = hint
        if (hintMode) {
            textView.text = hint
            textView.setTextColor(ContextCompat.getColor(context, hintColor))
        }
        setActionIcon(hintMode)
    }

    /**
     * The color is always stored but applied only in hint mode; setTextColor does the same for
     * value mode.
     */
    fun setHintColor(@ColorRes color: Int) {
        hintColor = color
        if (hintMode) {
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun setLabelColor(@ColorRes color: Int) {
        labelView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setLabelTextSize(size: Int) {
        labelView.textSize = size.toFloat()
    }

    /**
     * A listener for the whole view is attached to selectorContainer rather than to this view
     * itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        selectorContainer.setOnClickListener(listener)
    }

    fun setRightHint(rightHint: String) {
        rightHintView.text = rightHint
    }

    /**
     * Enters value mode: the label is shown only if it holds a hint, and the right hint view is
     * cleared while its text stays in rightHint.
     */
    fun setText(text: String) {
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        if (!labelView.text.isNullOrEmpty()) {
            labelView.visibility = View.VISIBLE
        }
        hintMode = false
        setActionIcon(false)
        setRightHint("")
    }

    fun setTextColor(@ColorRes color: Int) {
        textColor = color
        if (!hintMode) {
            textView.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    fun setTextSize(size: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    /**
     * true means hint mode, as callers pass hintMode or a literal. A null listener for the target
     * mode leaves the previously installed one on actionButton. The value-mode icon is always
     * tinted, the hint-mode icon only when actionIconColor is set.
     */
    private fun setActionIcon(editMode: Boolean) {
        if (editMode) {
            if (actionClickListener != null) {
                actionButton.setOnClickListener(actionClickListener)
            }
            actionIconView.setImageResource(actionIcon)
            if (actionIconColor != null) {
                actionIconView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        actionIconColor!!
                    )
                )
            }
        } else {
            if (cancelClickListener != null) {
                actionButton.setOnClickListener(cancelClickListener)
            }
            actionIconView.setImageResource(defaultActionIcon)
            actionIconView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    defaultActionIconColor
                )
            )
        }
    }

}
