/*
 * Shows a placeholder for empty content: an optional image, an optional title, a text line and an
 * optional action button, inflated from one layout into this LinearLayout. Each constructor
 * inflates the children and then applies the XML attributes, which set the first content and what
 * is visible. The public setters later change those same children.
 */
package ru.ralvoza.finance.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView

import unnamed.R

class EmptyDataStubView : LinearLayout {

    constructor(context: Context) : super(context) {
        initViews(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    private lateinit var emptyImageView: ImageView
    private lateinit var emptyTitle: TextView
    private lateinit var emptyTextView: TextView
    private lateinit var emptyActionButton: ActionButtonView
    private lateinit var container: LinearLayout

    /**
     * LinearLayout's own constructor can call setGravity while it reads its attributes, before
     * initViews has assigned container, so the check skips the forward then. Afterwards each
     * gravity is copied onto the inner container.
     */
    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        if (::container.isInitialized) container.gravity = gravity
    }

    /**
     * Inflates with this view as root, then finds the five children, which must all exist or the
     * !! throws. Attributes are read only after that, because their setters use the children.
     */
    private fun initViews(attrs: AttributeSet?) {
        inflate(context, R.layout.empty_data_stub, this)
        emptyTitle = findViewById<TextView>(R.id.emptyTitle)!!
        container = findViewById<LinearLayout>(R.id.emptyContainer)!!
        emptyTextView = findViewById<TextView>(R.id.emptyTextVew)!!
        emptyImageView = findViewById<ImageView>(R.id.emptyImageView)!!
        emptyActionButton = findViewById<ActionButtonView>(R.id.emptyActionButton)!!

        readAttributes(attrs, androidx.appcompat.R.attr.seekBarStyle)
    }

    /**
     * Replaces all four margins, so left, right and bottom become 0. The view must already hold
     * MarginLayoutParams from a parent, or the cast throws.
     */
    fun setTopMargin(marginTop: Int) {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, marginTop, 0, 0)
        setLayoutParams(layoutParams)
    }

    fun setupEmptyText(@StringRes textResId: Int) {
        emptyTextView.setText(textResId)
    }

    /**
     * Every attribute has a fallback. A missing title hides the title, a missing text uses
     * R.string.empty_string, a missing image gives -1 and hides the image, and missing button text
     * hides the button. The TypedArray is recycled in finally, even when a setter throws.
     */
    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyDataStubView, defStyle, 0)
        try {
            typedArray.apply {
                setTitle(getString(R.styleable.EmptyDataStubView_stub_title))
                setupEmptyText(
                    getString(R.styleable.EmptyDataStubView_stub_text) ?: context.getString(R.string.empty_string)
                )

                setupEmptyImage(getResourceId(R.styleable.EmptyDataStubView_stub_image, -1))

                getString(R.styleable.EmptyDataStubView_stub_button_text)?.let {
                    setActionButtonVisibility(View.VISIBLE)
                    setActionButtonText(it)
                } ?: setActionButtonVisibility(View.GONE)
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun setupEmptyImage(@DrawableRes imageResId: Int) {
        // Only a positive id shows the image; 0, or the -1 that readAttributes passes for a
        // missing attribute, hides it.
        if (imageResId > 0) {
            emptyImageView.visibility = View.VISIBLE
            emptyImageView.setImageResource(imageResId)
        } else {
            emptyImageView.visibility = View.GONE
        }
    }

    fun setupEmptyText(text: CharSequence) {
        emptyTextView.text = text
    }

    fun setActionButtonCallback(action: () -> Unit) {
        emptyActionButton.setOnClickListener {
            action.invoke()
        }
    }
    fun setActionButtonText(actionText: String) {
        emptyActionButton.setText(actionText)
    }
    fun setActionButtonText(@StringRes actionText: Int) {
        emptyActionButton.setText(context.getString(actionText))
    }
    fun setActionButtonVisibility(view: Int) {
        emptyActionButton.visibility = view
    }


    /**
     * null hides the title, and any id shows it. The String overload below does the same for text.
     */
    fun setTitle(title: Int?) {
        title?.let {
            emptyTitle.visibility = View.VISIBLE
            emptyTitle.setText(it)
        } ?: kotlin.run {
            emptyTitle.visibility = View.GONE
        }
    }

    fun setTitle(title: String?) {
        title?.let {
            emptyTitle.visibility = View.VISIBLE
            emptyTitle.text = it
        } ?: kotlin.run {
            emptyTitle.visibility = View.GONE
        }
    }

}
