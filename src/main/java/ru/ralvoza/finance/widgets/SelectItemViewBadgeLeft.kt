/*
 * A card-styled row, at least 55 dp tall, whose title comes from a styled XML attribute or from
 * setText, with an optional counter badge on its left. setCounter draws the badge as a bitmap when
 * the count is positive and collapses it otherwise.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.databinding.SelectItemsInputViewBadgeLeftBinding
import unnamed.MarkerBitmapHelper
import unnamed.StyleableAttrs
import unnamed.dpToPx
import unnamed.show

class SelectItemViewBadgeLeft @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children directly to this ConstraintLayout.
     */
    private val binding = SelectItemsInputViewBadgeLeftBinding.inflate(LayoutInflater.from(context), this)

    private val badgeSize = 32

    init {
        // The typed array is recycled right after the title is read, so no attribute may be read
        // after that point.
        val ta = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.SelectItemViewBadgeLeft, defStyleAttr, 0)
        minHeight = 55.dpToPx()
        setBackgroundResource(R.drawable.item_selector_card)

        // A missing itemText attribute gives an empty title rather than null.
        binding.titleView.text = ta.getString(R.styleable.SelectItemViewBadgeLeft_itemText).orEmpty()
        ta.recycle()

    }


    fun setText(text: String) {
        binding.titleView.text = text
    }

    fun setCounter(count: Int) {
        // A new bitmap is built on each positive call, for example count 3 gives a visible badge.
        // A count of 0 or less sets GONE, so the badge frees its space instead of leaving a gap.
        if (count > 0) {
            val bitmap = MarkerBitmapHelper.createCounterMarkerBitmapKeyHint(
                context,
                R.drawable.bottom_button_marker,
                MarkerBitmapHelper.countWithText(count),
                badgeSize,
                "fonts/GothamPro-MediumA.ttf",
                14
            )
            binding.badgeView.apply {
                setImageBitmap(bitmap)
                show()
            }

        } else binding.badgeView.visibility = View.GONE
    }

}
