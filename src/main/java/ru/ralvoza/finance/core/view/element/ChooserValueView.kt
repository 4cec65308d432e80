/*
 * Shows a row of selectable chips, each a MaterialCardView wrapping one text, drawable or remotely
 * loaded image, with one chip highlighted as selected. Each set*Items method builds a per-index
 * view factory and a binder and passes them to addItems, which rebuilds all children and resets
 * the selection to 0. Writing selectedPosition, from a chip tap or from code, restyles every child
 * and then notifies onSelectListener. Items can also come from up to three text or image XML
 * attributes, read once during construction.
 */
package ru.ralvoza.finance.core.view.element

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import ru.ralvoza.finance.core.view.text.TextRegular14TextView
import unnamed.R
import com.bumptech.glide.Glide
import unnamed.dpToPx
import unnamed.setupCard

open class ChooserValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run in declaration order before the init block, so this is ready
     * there; init recycles it, so it must not be read afterwards.
     */
    private val styledAttributes = context.theme
        .obtainStyledAttributes(attrs, R.styleable.ChooserValueView, defStyleAttr, 0)

    /**
     * accentColor styles the selected chip's stroke, text and tint, and inactiveColor styles every
     * other chip.
     */
    private val accentColor = ContextCompat.getColor(context, R.color.accent_blue)
    private val inactiveColor = ContextCompat.getColor(context, R.color.primary_black_300)


    /**
     * -1 means nothing is chosen yet. The setter runs on every write, even of the same value, so
     * re-selecting restyles and notifies again. An index outside the child range highlights
     * nothing but still reaches the listener.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            updateSelectionStyles()
            onSelectListener?.invoke(value)
        }


    /**
     * Receives the new index after the styles are updated. Items built from XML in init are
     * selected before any listener can be attached, so that first selection is not reported.
     */
    var onSelectListener: ((Int) -> Unit)? = null

    init {
        // Text attributes take precedence: if text1 is set, image attributes are ignored.
        // listOfNotNull drops unset entries, so text1 and text3 without text2 yield two items at
        // indices 0 and 1. If neither text1 nor img1 is set, no items are built and
        // selectedPosition stays -1.
        when {
            styledAttributes.getString(R.styleable.ChooserValueView_text1) != null -> {
                val values = listOfNotNull(
                    styledAttributes.getString(R.styleable.ChooserValueView_text1),
                    styledAttributes.getString(R.styleable.ChooserValueView_text2),
                    styledAttributes.getString(R.styleable.ChooserValueView_text3)
                )
                setTextItems(values)
            }

            styledAttributes.getResourceId(R.styleable.ChooserValueView_img1, 0) != 0 -> {
                // A resource id of 0 means the attribute is unset; takeIf turns it into null so
                // that it is dropped.
                val values = listOfNotNull(
                    styledAttributes.getResourceId(R.styleable.ChooserValueView_img1, 0)
                        .takeIf { it != 0 },
                    styledAttributes.getResourceId(R.styleable.ChooserValueView_img2, 0)
                        .takeIf { it != 0 },
                    styledAttributes.getResourceId(R.styleable.ChooserValueView_img3, 0)
                        .takeIf { it != 0 }
                )
                setDrawableResItems(values)
            }
        }
        styledAttributes.recycle()
    }


    fun setTextItems(items: List<String>) {

        class TextItemFactory : (Int) -> TextRegular14TextView {
            override fun invoke(index: Int): TextRegular14TextView {
                val itemView = TextRegular14TextView(context)
                // The id depends only on the index, so the same ids recur after every rebuild and
                // across text and image lists.
                itemView.id = "textItem$index".hashCode()
                itemView.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Adds 8dp start and end padding and keeps whatever vertical padding the view
                // already has.
                itemView.setPaddingRelative(
                    8.dpToPx(itemView.context),
                    itemView.paddingTop,
                    8.dpToPx(itemView.context),
                    itemView.paddingBottom
                )
                itemView.gravity = Gravity.CENTER
                return itemView
            }
        }

        // Text items get no click listener of their own, so taps fall through to the wrapping
        // card's listener.
        addItems(items, TextItemFactory()) { view, item -> view.text = item }
    }

    fun setDrawableResItems(items: List<Int>) {

        class DrawableResItemFactory : (Int) -> ImageView {
            override fun invoke(index: Int): ImageView {
                val itemView = ImageView(context)
                itemView.id = "textItem$index".hashCode()
                itemView.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                itemView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The image gets the same index as its card, so a tap on the image selects just as
                // a tap on the card's edge does.
                itemView.setOnClickListener { selectedPosition = index }
                return itemView
            }
        }
        
        addItems(items, DrawableResItemFactory()) { view, item -> view.setImageResource(item) }
    }

    fun setDrawableItems(items: List<Drawable>) {

        class DrawableItemFactory : (Int) -> ImageView {
            override fun invoke(index: Int): ImageView {
                val itemView = ImageView(context)
                itemView.id = "textItem$index".hashCode()
                itemView.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                itemView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                itemView.setOnClickListener { selectedPosition = index }
                return itemView
            }
        }

        addItems(items, DrawableItemFactory()) { view, item -> view.setImageDrawable(item) }
    }

    fun setUrlItems(baseUrl: String, imageUrls: List<String>) {

        class UrlItemFactory : (Int) -> ImageView {
            override fun invoke(index: Int): ImageView {
                val itemView = ImageView(context)
                itemView.id = "textItem$index".hashCode()
                itemView.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                itemView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                itemView.setOnClickListener { selectedPosition = index }
                return itemView
            }
        }

        class UrlImageBinder : (ImageView, String) -> Unit {
            override fun invoke(view: ImageView, imageUrl: String) {
                // The two strings are joined with no separator added, for example "cdn/" + "a.png"
                // gives "cdn/a.png". Glide loads the image asynchronously, so it may appear after
                // the chip is styled.
                Glide.with(context).load(baseUrl + imageUrl).into(view)
            }
        }

        addItems(imageUrls, UrlItemFactory(), UrlImageBinder())
    }

    /**
     * Each card is added to this view before its inner view is created and bound, so a child's
     * position always equals its item index. updateSelectionStyles relies on that match.
     */
    fun <T, V : View> addItems(items: List<T>, createView: (Int) -> V, bindView: (V, T) -> Unit) {
        this.removeAllViews()

        items.forEachIndexed { index, item ->
            val cardView = MaterialCardView(context)
            val cardLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The fixed 30dp height replaces the WRAP_CONTENT height, while the width still wraps
            // the item.
            cardLayoutParams.height = 30.dpToPx(cardView.context)
            // Margins go only between cards, so three cards get start margins of 0, 8dp and 8dp.
            if (index > 0)
                cardLayoutParams.marginStart = 8.dpToPx(cardView.context)
            cardView.layoutParams = cardLayoutParams
            cardView.radius = 16f.dpToPx(cardView.context)
            cardView.cardElevation = 0f
            cardView.strokeWidth = 1.dpToPx(cardView.context)
            cardView.setCardBackgroundColor(Color.TRANSPARENT)
            setupCard(cardView)

            cardView.setOnClickListener { selectedPosition = index }

            this.addView(cardView)

            val itemView = createView.invoke(index)

            cardView.addView(itemView)

            bindView.invoke(itemView, item)

        }

        // This runs even for an empty list, leaving the selection at 0 with no children and still
        // notifying the listener.
        selectedPosition = 0
    }

    /**
     * Compares each child's position with selectedPosition. Children that are not cards get a
     * background drawable instead of a stroke colour.
     */
    private fun updateSelectionStyles() {
        (0 until this.childCount).forEach { index ->
            val childView = this.getChildAt(index)
            if (childView is MaterialCardView) {
                childView.strokeColor = if (selectedPosition == index) {
                    accentColor
                } else {
                    inactiveColor
                }
            } else {
                childView.setBackgroundResource(
                    if (selectedPosition == index)
                        R.drawable.bg_chooser_value_selected
                    else
                        R.drawable.bg_chooser_value
                )
            }

            // The item is the card's first child. SRC_ATOP paints every opaque pixel in the chosen
            // colour and keeps its alpha, so images render as flat single-colour shapes.
            val itemView = (childView as? ViewGroup)?.getChildAt(0)
            when (itemView) {
                is TextView -> {
                    itemView.setTextColor(if (selectedPosition == index) accentColor else inactiveColor)
                }

                is ImageView -> {
                    itemView.colorFilter = PorterDuffColorFilter(
                        if (selectedPosition == index) accentColor else inactiveColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

    }

    companion object
}
