/*
 * Builds a toolbar from the toolbar_start_text layout with a left title, an optional date line and
 * an optional right side made of an icon container and a text. init inflates the layout, binds the
 * five child views and then applies any XML attributes. The public setters later change the same
 * views. The date, right icon and right text are hidden with GONE when they have no value, while
 * the title keeps its layout text.
 */
package ru.ralvoza.finance.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import ru.ralvoza.finance.R
import unnamed.StyleableAttrs

class ToolbarStartTextView : FrameLayout {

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

    /**
     * Bound once in init, before any setter can run; every public method uses these fields.
     */
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var textViewDate: AppCompatTextView
    private lateinit var rightIconContainer: ViewGroup
    private lateinit var rightImageView: ImageView
    private lateinit var rightTextView: AppCompatTextView

    @SuppressLint("Recycle")
    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.toolbar_start_text, this)
        titleTextView = findViewById<AppCompatTextView>(R.id.textViewTitleLeft)!!
        rightImageView = findViewById<ImageView>(R.id.rightImageView)!!
        rightTextView = findViewById<AppCompatTextView>(R.id.textViewTitleRight)!!
        textViewDate = findViewById<AppCompatTextView>(R.id.textViewDate)!!
        rightIconContainer = findViewById<ViewGroup>(R.id.rightIconContainer)!!

        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    StyleableAttrs.ToolbarCustomView,
                    0, 0
                )

            try {
                // Index 4 supplies the title; a null or empty value is skipped, so the layout's
                // own text stays.
                typedArray.getString(4)
                    ?.let { if (it.isNotEmpty()) titleTextView.text = it }


                // A missing index-1 attribute returns -1, and the check below also rejects 0, so
                // both hide the whole icon container and not just the image.
                val imageRes =
                    typedArray.getResourceId(1, -1)
                if (imageRes > 0) {
                    rightIconContainer.visibility = View.VISIBLE
                    rightImageView.setImageResource(imageRes)
                } else {
                    rightIconContainer.visibility = View.GONE
                }

                // This uses plain let, not ?.let, so a null from index 3 still reaches the check
                // and hides the right text.
                typedArray.getString(3)
                    .let {
                        if (it.isNullOrEmpty()) {
                            rightTextView.visibility = View.GONE
                        } else {
                            rightTextView.visibility = View.VISIBLE
                            rightTextView.text = it
                        }
                    }

                // Index 0 goes through setDate, so the date gets the same null or empty hiding as
                // a later call would.
                typedArray.getString(0)
                    .let {
                        setDate(it)
                    }
            } catch (e: Throwable) {

            }

            // This runs after the try, so the array is recycled even when reading an attribute
            // throws and the catch drops the exception.
            typedArray.recycle()
        }
    }

    fun setDate(date: String?) {
        if (date.isNullOrEmpty()) textViewDate.visibility = View.GONE
        else {
            textViewDate.visibility = View.VISIBLE
            textViewDate.text = date
        }
    }


    fun setOnImageClickListener(callback: () -> Unit) {
        rightIconContainer.setOnClickListener { callback() }
    }

    fun setOnRightTextLongClick(listener: () -> Boolean) {
        rightTextView.setOnLongClickListener { listener() }
    }


    /**
     * Null hides the container and any non-null id shows it, whereas the attribute path also hides
     * ids of 0 or below.
     */
    fun setRightImage(image: Int?) {
        if (image == null) {
            rightIconContainer.visibility = View.GONE
        } else {
            rightIconContainer.visibility = View.VISIBLE
            rightImageView.setImageResource(image)
        }
    }

    /**
     * This always makes the right text visible, even for an empty string; only the XML attribute
     * path hides it.
     */
    fun setRightText(text: String) {
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = text
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }
}
