/*
 * Builds a two-line toolbar from the view_toolbar_two_line layout: a back icon inside a clickable
 * container, a title and a subtitle. init binds the views and then reads three XML attributes. The
 * bound views are public, so callers can also change them directly. The setters ignore null,
 * keeping the current text, and never change visibility.
 */
package ru.ralvoza.finance.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.ralvoza.finance.R
import unnamed.StyleableAttrs

class ToolbarTwoLine : FrameLayout {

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

    lateinit var iconBackContainer: View
    lateinit var iconBack: ImageView
    lateinit var textViewTitle: TextView
    lateinit var textViewSubTitle: TextView


    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_toolbar_two_line, this)

        iconBackContainer = findViewById<View>(R.id.backContainer)!!
        iconBack = findViewById<ImageView>(R.id.toolbarIconBack)!!

        textViewTitle = findViewById<TextView>(R.id.textViewTitle)!!
        textViewSubTitle = findViewById<TextView>(R.id.textViewSubTitle)!!

        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    StyleableAttrs.ToolbarTwoLine,
                    0, 0
                )

            try {
                // Index 2 sets the title and index 1 the subtitle; null or empty values keep the
                // layout's text.
                typedArray.getString(2)
                    ?.let { if (it.isNotEmpty()) textViewTitle.text = it }

                typedArray.getString(1)
                    ?.let { if (it.isNotEmpty()) textViewSubTitle.text = it }

                // Falls back to the default back icon drawable
                val imageRes = typedArray.getResourceId(
                    0,
                    R.drawable.ic_arrow_back_black_24dp
                )

                // Whenever attributes are present, an image is always set here, so the default
                // arrow replaces whatever the layout showed when index 0 is missing.
                iconBack.setImageResource(imageRes)
            } catch (e: Throwable) {

            }

            typedArray.recycle()
        }

    }

    /**
     * The listener goes on the container, not the icon, so the whole container area responds to
     * clicks.
     */
    fun setOnBackClickListener(clickListener: () -> Unit) {
        iconBackContainer.setOnClickListener { clickListener() }
    }

    fun setTitle(title: String?) {
        if (title != null) textViewTitle.text = title
    }
    fun setSubTitle(title: String?) {
        if (title != null) textViewSubTitle.text = title
    }
}
