/*
 * Wraps an inflated button layout: each constructor calls init, which inflates it, binds the inner
 * button and label, and applies XML text. Background, label and clicks forward to those inner
 * views, so init must run first.
 */
package ru.ralvoza.finance.widgets.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ru.ralvoza.financeapp.R

import unnamed.Styleable

class ActionButtonWidget : FrameLayout {

    private lateinit var chatWidgetSignButton: LinearLayout
    private lateinit var actionButtonText: TextView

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

    fun init(set: AttributeSet?) {
        inflate(context, R.layout.item_widget_button_trading, this)
        // Both lookups must come before setText below, which writes into actionButtonText.
        chatWidgetSignButton = findViewById(R.id.chat_widget_sign_button)!!
        actionButtonText = findViewById(R.id.chat_widget_sign_button_text)!!
        if (set != null) {
            // Index 0 is the first attribute of Styleable.ActionButtonWidget; if it is unset,
            // getString returns null, which setText handles.
            val array = context.theme.obtainStyledAttributes(set, Styleable.ActionButtonWidget, 0, 0)
            try {
                setText(array.getString(0))
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Recycling in finally returns the array even when reading it throws.
                array.recycle()
            }
        }
    }


    fun setBackground(@DrawableRes resId: Int) {
        chatWidgetSignButton.background = ContextCompat.getDrawable(context, resId)
    }

    /**
     * Clicks register only on the inner button, not on the surrounding frame.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        chatWidgetSignButton.setOnClickListener(l)
    }


    fun setText(text: String?) {
        // Null text falls back to the R.string.empty_string resource.
        actionButtonText.text = text ?: context.getString(R.string.empty_string)
    }


    companion object {
        private val TAG: String? = ActionButtonWidget::class.simpleName
    }
}
