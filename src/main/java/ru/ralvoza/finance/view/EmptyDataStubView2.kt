/*
 * Empty-state panel that inflates a fixed layout, takes its title, text, image and action button
 * from child views, and fills them from XML attributes at construction. init must finish before
 * any public setter is used, because all child references are lateinit and assigned there. Each
 * setter changes one child, and the nullable or id-based ones also toggle visibility, so a missing
 * value hides its view instead of leaving it blank.
 */
package ru.ralvoza.finance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import ru.ralvoza.finance.R
import unnamed.StyleableAttrs

class EmptyDataStubView2 : LinearLayout {

    private  lateinit var emptyActionButton: AppCompatTextView
    private  lateinit var emptyTextView: TextView
    private  lateinit var emptyTitle: TextView
    private  lateinit var emptyImageView: ImageView
    private  lateinit var emptyContainer: LinearLayout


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
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below can see them.
        View.inflate(context, R.layout.view_empty_data_stub2, this)

        // The !! makes construction fail right away if the layout lacks any of these ids.
        emptyTitle = findViewById<TextView>(R.id.emptyTitle2)!!
        emptyContainer = findViewById<LinearLayout>(R.id.emptyContainer2)!!
        emptyTextView = findViewById<TextView>(R.id.emptyTextView2)!!
        emptyImageView = findViewById<ImageView>(R.id.emptyImageView2)!!
        emptyActionButton = findViewById<AppCompatTextView>(R.id.emptyActionButton2)!!

        // Unset attributes fall back to whatever style the theme assigns to R.attr.seekBarStyle.
        applyAttributes(attrs, R.attr.seekBarStyle)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // attrs is null for the code-only constructor, and then every read below returns its
        // default.
        val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.EmptyDataStubView2,
                defStyleAttr,
                0
        )
        try {
            // Indices follow the order of StyleableAttrs.EmptyDataStubView2: 3 title, 2 text, 1
            // image, 0 action text. A missing title gives null, which hides the title view.
            setTitle(typedArray.getString(3))
            val textResource = typedArray.getString(2)
                    ?: context.getString(R.string.empty_string)
            setupEmptyText(textResource)
            val imageResource =
                typedArray.getResourceId(1, -1)
            setupEmptyImage(imageResource)
            // With no action text, the button starts hidden, and setActionButtonText alone won't
            // show it again.
            val actionText = typedArray.getString(0)
            if (actionText == null) {
                emptyActionButton.visibility = View.GONE
            } else {
                emptyActionButton.visibility = View.VISIBLE
                emptyActionButton.text = actionText
            }
        } finally {
            // Recycled in finally so the array is returned even if one of the setters throws.
            typedArray.recycle()
        }
    }

    fun setupEmptyImage(imageResource: Int) {
        // Only positive ids count as images; 0 or the -1 default both hide the view.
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
        emptyActionButton.text = context.getString(text)
    }

    fun setActionButtonText(actionText: String) {
        emptyActionButton.text = actionText
    }

    /**
     * Passing null hides the title, and a later non-null call shows it again.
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
        // The cast expects the image view's layout parameters to come from a LinearLayout parent;
        // reassigning them requests a new layout with the top margin.
        val lp = emptyImageView.layoutParams as LinearLayout.LayoutParams
        lp.setMargins(0, margin, 0, 0)
        emptyImageView.layoutParams = lp
    }

    /**
     * Replaces any earlier click listener on the button.
     */
    fun setActionButtonCallback(action: () -> Unit) {
        emptyActionButton.setOnClickListener {
            action.invoke()
        }
    }

    fun setActionButtonVisibility(visibility: Int) {
        emptyActionButton.visibility = visibility
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        // LinearLayout's constructor can call setGravity before init has assigned emptyContainer,
        // so the container is only updated once it exists.
        if (::emptyContainer.isInitialized) emptyContainer.gravity = gravity
    }
}
