/*
 * A placeholder view for empty screens. It inflates its own layout containing a title, text, an
 * image and an action button, then fills them from XML attributes. Each constructor inflates and
 * binds the children first, so the public setters can be used right after construction. A missing
 * attribute hides the matching child: no title or no button text sets it to GONE, and no image
 * resource hides the image. Later setter calls overwrite whatever the attributes set.
 */
package ru.ralvoza.finance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.financeapp.R

import unnamed.ViewStyleables

class EmptyDataStubView : LinearLayout {
    private lateinit var textView: TextView
    private lateinit var titleView: TextView
    private lateinit var imageView: ImageView
    private lateinit var container: LinearLayout
    private lateinit var actionButton: ActionButtonView

    constructor(context: Context) : super(context) {

        bindViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        bindViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        bindViews(attrs)
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)

        // The LinearLayout constructor can call setGravity before bindViews has assigned
        // container, and this check prevents an uninitialized-property exception at that point.
        if (::container.isInitialized) container.gravity = gravity
    }

    private fun bindViews(attrs: AttributeSet?) {

        // The children are inflated directly into this view, so findViewById finds them. The !!
        // assertions fail at construction if the layout is missing one of these ids.
        inflate(context, R.layout.empty_data_stub, this)

        titleView = findViewById<TextView>(R.id.emptyTitle)!!
        container = findViewById<LinearLayout>(R.id.emptyContainer)!!
        textView = findViewById<TextView>(R.id.emptyTextVew)!!
        imageView = findViewById<ImageView>(R.id.emptyImageView)!!
        actionButton = findViewById<ActionButtonView>(R.id.emptyActionButton)!!

        // Attributes are applied only after every child is bound, because applyAttributes writes
        // to all of them.
        applyAttributes(attrs, R.attr.seekBarStyle)
    }

    private fun applyAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {

        // The indices used below are positions in this styleable array. As used here, 0 is the
        // button text, 1 the image, 2 the text and 3 the title.
        val typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleables.EmptyDataStubView, defStyleAttr, 0)

        try {
            val title = typedArray.getString(3)
            setTitle(title)

            // When the text attribute is absent, the empty_string resource is shown instead.
            val text = typedArray.getString(2)
                    ?: this.context.getString(R.string.empty_string)
            setupEmptyText(text)

            // -1 marks a missing image. setupEmptyImage hides the image for any value that is not
            // above zero.
            val image = typedArray.getResourceId(1, -1)
            setupEmptyImage(image)

            val buttonText = typedArray.getString(0)

            if (buttonText == null) {

                actionButton.visibility = View.GONE

            } else {

                actionButton.visibility = View.VISIBLE
                actionButton.setText(buttonText)
            }

        } finally {

            // Recycling in finally returns the TypedArray even if one of the setters throws.
            typedArray.recycle()
        }
    }

    fun setTopMargin(topMargin: Int) {
        // The cast fails if layoutParams is null or does not support margins, so call this only
        // after the view has margin-capable params. The left, right and bottom margins are reset
        // to 0.
        val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, topMargin, 0, 0)
        layoutParams = params
    }

    fun setTitle(integer: Int?) {

        // A null value hides the title rather than clearing its text.
        if (integer == null) {

            titleView.visibility = View.GONE

        } else {

            titleView.visibility = View.VISIBLE
            titleView.setText(integer)
        }
    }

    fun setTitle(string: String?) {

        if (string == null) {

            titleView.visibility = View.GONE

        } else {

            titleView.visibility = View.VISIBLE
            titleView.text = string
        }
    }

    fun setupEmptyText(text: Int) {

        textView.setText(text)
    }

    fun setupEmptyText(text: CharSequence) {
        textView.text = text
    }

    fun setupEmptyImage(image: Int) {

        // Valid resource ids are positive, so 0 or the -1 default hides the image.
        if (image > 0) {

            imageView.visibility = View.VISIBLE
            imageView.setImageResource(image)

        } else {

            imageView.visibility = View.GONE
        }
    }

    fun setActionButtonVisibility(newValue: Int) {
        actionButton.visibility = newValue
    }

    fun setActionButtonText(resString: Int) {
        // The string resource is resolved here because the button is given its text as a String.
        actionButton.setText(this.context.getString(resString))
    }

    fun setActionButtonText(actionText: String) {
        actionButton.setText(actionText)
    }

    fun setActionButtonCallback(action: () -> Unit) {

        // Each call replaces any previous listener, and the given action runs once per click.
        actionButton.setOnClickListener { action.invoke() }
    }
}
