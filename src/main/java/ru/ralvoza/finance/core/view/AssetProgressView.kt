/*
 * Displays a supply/demand bar with a caption, a ratio label and a value label. Every setter hides
 * its child with GONE when given null, or an empty string for text, and otherwise shows the child
 * and sets its content. A view reused with partial data therefore collapses the missing parts.
 */
package ru.ralvoza.finance.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.TextFormatter
import ru.ralvoza.finance.core.view.databinding.ViewElementAssetProgressBinding

class AssetProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated children are added directly under this
     * ConstraintLayout.
     */
    private val binding = ViewElementAssetProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBarsColors(@ColorInt supply: Int, @ColorInt demand: Int) {
        binding.bar.setSupplyBarColor(supply)
        binding.bar.setDemandBarColor(demand)
    }

    fun setCaption(caption: String?) {
        if (caption.isNullOrEmpty()) {
            binding.caption.visibility = View.GONE
        } else {
            binding.caption.visibility = View.VISIBLE
            binding.caption.text = caption
        }
    }

    /**
     * A ratio of 0f is still shown, since only null hides the bar.
     */
    fun setRatio(ratio: Float?) {
        if (ratio == null) {
            binding.bar.visibility = GONE
        } else {
            binding.bar.visibility = VISIBLE
            binding.bar.setSupplyDemandRatio(ratio)
        }
    }

    fun setRatioText(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.ratio.visibility = View.GONE
        } else {
            binding.ratio.visibility = View.VISIBLE
            // Ratio and value text pass through TextFormatter with this view's context, while the
            // caption is set exactly as given.
            binding.ratio.text = TextFormatter.format(context, text)
        }
    }

    fun setValue(value: String?) {
        if (value.isNullOrEmpty()) {
            binding.value.visibility = View.GONE
        } else {
            binding.value.visibility = View.VISIBLE
            binding.value.text = TextFormatter.format(context, value)
        }
    }
}
