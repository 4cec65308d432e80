/*
 * Builds a single-title toolbar with a back container from the toolbar_two_line_as_signle layout.
 * The title comes from index 9 of the ToolbarOneLineView attribute array when that value is
 * present and not empty. The back action and the title can be changed later through the setters,
 * which work on the views bound in init.
 */
package ru.ralvoza.finance.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.ralvoza.finance.R
import unnamed.StyleableAttrs

class ToolbarTwoLineAsSingle : FrameLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    lateinit var viewBack: View
    lateinit var textViewTitle: TextView

    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.toolbar_two_line_as_signle, this)

        viewBack = findViewById<View>(R.id.backContainer)!!

        textViewTitle = findViewById<TextView>(R.id.textViewTitle)!!

        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    StyleableAttrs.ToolbarOneLineView,
                    0, 0
                )

            // Any exception while reading the title is swallowed, so the layout's default text
            // remains and the array is still recycled.
            try {
                typedArray.getString(9)
                    ?.let { if (it.isNotEmpty()) textViewTitle.text = it }
            } catch (e: Throwable) {

            }

            typedArray.recycle()
        }
    }

    fun setOnBackClickListener(clickListener: () -> Unit) {
        viewBack.setOnClickListener { clickListener() }
    }

    /**
     * Null is ignored rather than clearing the title.
     */
    fun setTitle(title: String?) {
        if (title != null) textViewTitle.text = title
    }
}
