/*
 * Empty-state panel on a ConstraintLayout that inflates its own layout, binds title, text, image
 * and an ActionButtonView, then fills them from XML attributes. Construction runs init before any
 * public method can be reached, and every setter depends on the lateinit children it assigns.
 * Nullable or id-based setters also switch visibility, so absent content is hidden rather than
 * shown empty.
 */
package ru.ralvoza.finance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import unnamed.StyleableAttrs

class EmptyDataStubView3 : ConstraintLayout {

    private  lateinit var emptyTextView: TextView
    private  lateinit var emptyTitle: TextView
    private  lateinit var emptyImageView: ImageView
    private  lateinit var emptyContainer: ConstraintLayout
    private  lateinit var emptyActionButton: ActionButtonView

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

    private fun init(attrs: AttributeSet?) {
        // The layout is attached as this view's children, which must happen before the lookups
        // below.
        View.inflate(context, R.layout.view_empty_data_stub3, this)

        // !! throws during construction if an expected id is missing from the layout.
        emptyTitle = findViewById<TextView>(R.id.emptyTitle3)!!
        emptyContainer = findViewById<ConstraintLayout>(R.id.emptyContainer3)!!
        emptyTextView = findViewById<TextView>(R.id.emptyTextView3)!!
        emptyImageView = findViewById<ImageView>(R.id.emptyImageView3)!!
        emptyActionButton = findViewById<ActionButtonView>(R.id.emptyActionButton3)!!

        // Unset attributes are taken from the style the theme assigns to R.attr.seekBarStyle.
        applyAttributes(attrs, R.attr.seekBarStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // With the code-only constructor attrs is null, so only defaults apply.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.EmptyDataStubView3,
            defStyleAttr,
            0
        )
        try {
            // Attribute indices: 3 title, 2 text, 1 image, 0 action text, in
            // StyleableAttrs.EmptyDataStubView3 order; a null title hides it.
            setTitle(typedArray.getString(3))
            val textResource = typedArray.getString(2)
                ?: context.getString(R.string.empty_string)
            setupEmptyText(textResource)
            val imageResource =
                typedArray.getResourceId(1, -1)
            setupEmptyImage(imageResource)
            val actionText = typedArray.getString(0)
            if (actionText == null) {
                emptyActionButton.visibility = View.GONE
            } else {
                emptyActionButton.visibility = View.VISIBLE
                // ActionButtonView takes its label through setText.
                emptyActionButton.setText(actionText)
            }
        } finally {
            // finally ensures the array is recycled even when a setter throws.
            typedArray.recycle()
        }
    }

    fun setupEmptyImage(imageResource: Int) {
        // Positive ids show the image; 0 or the -1 default hide it.
        if (imageResource > 0) {
            emptyImageView.visibility = View.VISIBLE
            emptyImageView.setImageResource(imageResource)
        } else {
            emptyImageView.visibility = View.GONE
        }
    }

    fun setupEmptyText(text: Int) {
        emptyTextView.setText(text)
    }

    fun setupEmptyText(text: CharSequence) {
        emptyTextView.text = text
    }

    fun setActionButtonText(text: Int) {
        emptyActionButton.setText(context.getString(text))
    }

    fun setActionButtonText(actionText: String) {
        emptyActionButton.setText(actionText)
    }

    /**
     * null hides the title, and a later non-null call makes it visible again.
     */
    fun setTitle(title: String?) {
        if (title == null) {
            emptyTitle.visibility = View.GONE
        } else {
            emptyTitle.visibility = View.VISIBLE
            emptyTitle.text = title
        }
    }

    fun setTitle(title: Int?) {
        if (title == null) {
            emptyTitle.visibility = View.GONE
        } else {
            emptyTitle.visibility = View.VISIBLE
            emptyTitle.setText(title)
        }
    }

    fun setTopMargin(margin: Int) {
        // Inside a ConstraintLayout subclass LayoutParams means ConstraintLayout.LayoutParams, and
        // reassigning it requests a relayout with the new top margin.
        val lp = emptyImageView.layoutParams as LayoutParams
        lp.setMargins(0, margin, 0, 0)
        emptyImageView.layoutParams = lp
    }

    /**
     * Each call replaces the button's previous listener.
     */
    fun setActionButtonCallback(action: () -> Unit) {
        emptyActionButton.setOnClickListener {
            action.invoke()
        }
    }

    fun setActionButtonVisibility(visibility: Int) {
        emptyActionButton.visibility = visibility
    }
}
