/*
 * Wraps a single chip from a binding. The constructor adds 16dp of start padding, keeps the other
 * three sides, and applies the optional ChipView_text attribute from XML. Click listeners go to
 * the chip's close icon rather than to this frame.
 */
package ru.ralvoza.finance.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.DimensionUtils
import ru.ralvoza.finance.core.view.databinding.ViewChipBinding

class ChipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewChipBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPaddingRelative(DimensionUtils.dpToPx(16, context), paddingTop, paddingEnd, paddingBottom)

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ChipView, defStyleAttr, 0)
        typedArray.getString(R.styleable.ChipView_text)?.let { setText(it) }
        // Recycled after its one read so the pooled array can be reused.
        typedArray.recycle()
    }

    // Clicks are forwarded to the chip's close icon
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.chip.setOnCloseIconClickListener(listener)
    }

    fun setText(text: String) {
        binding.chip.text = text
    }
}
