/*
 * A reusable empty-state block that inflates its own layout into this LinearLayout, then fills a
 * title, body text, image and action button from XML attributes. init runs from every constructor,
 * so the child views are bound before any setter can be used. The public setters change the same
 * parts in code afterwards. A part with no content is hidden with GONE rather than left blank.
 */
package ru.ralvoza.finance.feature.chat.common.view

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

import unnamed.AttrResources2
import unnamed.LayoutResources
import unnamed.StringResources2
import unnamed.StyleableResources
import unnamed.ViewIds2

class EmptyDataStubView : LinearLayout {
    lateinit var container: LinearLayout
    lateinit var emptyTextView: TextView
    lateinit var emptyTitle: TextView
    lateinit var emptyImageView: ImageView
    lateinit var emptyActionButton: ActionButtonView

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * Run from all three constructors. Inflating with this as root adds the layout's children to
     * this view. Each !! makes a layout that lacks one of these ids fail here rather than at first
     * use.
     */
    fun init(attrs: AttributeSet?) {
        View.inflate(context, LayoutResources.empty_data_stub, this)

        emptyTitle = findViewById<TextView>(ViewIds2.emptyTitle)!!
        container = findViewById<LinearLayout>(ViewIds2.emptyContainer)!!
        emptyTextView = findViewById<TextView>(ViewIds2.emptyTextVew)!!
        emptyImageView = findViewById<ImageView>(ViewIds2.emptyImageView)!!
        emptyActionButton = findViewById<ActionButtonView>(ViewIds2.emptyActionButton)!!

        // With a null attrs every lookup returns its default: no title, the empty_string text, no
        // image and a hidden button.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableResources.EmptyDataStubView,
            AttrResources2.seekBarStyle,
            0
        )

        try {
            setTitle(typedArray.getString(StyleableResources.EmptyDataStubView_stub_title))
            setupEmptyText(typedArray.getString(StyleableResources.EmptyDataStubView_stub_text) ?: context.getString(StringResources2.empty_string))
            // The -1 default fails the resId > 0 test in setupEmptyImage, so an absent stub_image
            // hides the image.
            setupEmptyImage(typedArray.getResourceId(StyleableResources.EmptyDataStubView_stub_image, -1))
            val actionButtonText = typedArray.getString(StyleableResources.EmptyDataStubView_stub_button_text)
            if (actionButtonText == null) {
                emptyActionButton.visibility = View.GONE
            } else {
                emptyActionButton.visibility = View.VISIBLE
                emptyActionButton.setText(actionButtonText)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * setGravity can run before init assigns container, for instance from the superclass
     * constructor, so the inner container follows the gravity only once it exists.
     */
    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        if (::container.isInitialized) {
            container.gravity = gravity
        }
    }

    /**
     * Null hides the title; any non-null value shows it again.
     */
    fun setTitle(@StringRes title: Int?) {
        if (title == null) {
            emptyTitle.visibility = View.GONE
        } else {
            emptyTitle.visibility = View.VISIBLE
            emptyTitle.setText(title)
        }
    }

    fun setTitle(title: String?) {
        if (title == null) {
            emptyTitle.visibility = View.GONE
        } else {
            emptyTitle.visibility = View.VISIBLE
            emptyTitle.text = title
        }
    }

    /**
     * Only positive ids count, so 0 or -1 collapse the image.
     */
    fun setupEmptyImage(@DrawableRes resId: Int) {
        if (resId > 0) {
            emptyImageView.visibility = View.VISIBLE
            emptyImageView.setImageResource(resId)
        } else {
            emptyImageView.visibility = View.GONE
        }
    }

    fun setupEmptyText(@StringRes resId: Int) {
        emptyTextView.setText(resId)
    }

    fun setupEmptyText(text: CharSequence) {
        emptyTextView.text = text
    }

    fun setActionButtonText(@StringRes resId: Int) {
        emptyActionButton.setText(context.getString(resId))
    }

    fun setActionButtonText(text: String) {
        emptyActionButton.setText(text)
    }

    fun setActionButtonVisibility(visibility: Int) {
        emptyActionButton.visibility = visibility
    }

    /**
     * Each call replaces the previous listener, so only the latest action runs.
     */
    fun setActionButtonCallback(action: () -> Unit) {
        emptyActionButton.setOnClickListener { action() }
    }

    /**
     * Requires layoutParams already to be MarginLayoutParams, as set by a parent, or the cast
     * fails. Left, right and bottom margins are reset to 0.
     */
    fun setTopMargin(margin: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, margin, 0, 0)
        layoutParams = params
    }

    companion object {
        const val EMPTY_FLAG = 0
    }

}
