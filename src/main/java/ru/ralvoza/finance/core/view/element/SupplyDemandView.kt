/*
 * Displays a supply/demand bar together with a caption, supply and demand labels and a clickable
 * queue text, all inflated from one binding. Each setter hides its view on null or empty input and
 * shows it otherwise, so a caller clears a part by passing null.
 */
package ru.ralvoza.finance.core.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import ru.ralvoza.finance.core.view.databinding.ViewElementSupplyDemandBinding
import unnamed.TextFormatter

class SupplyDemandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewElementSupplyDemandBinding

    init {
        // Because attachToParent is true, the layout's views become children of this
        // ConstraintLayout itself.
        binding = ViewElementSupplyDemandBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setBarsColors(
        @ColorInt supply: Int,
        @ColorInt demand: Int
    ) {
        binding.bar.setSupplyBarColor(supply)
        binding.bar.setDemandBarColor(demand)
    }

    /**
     * The caption is shown verbatim, while the supply, demand and queue texts pass through
     * TextFormatter.format first. An empty string is treated like null and sets the view to GONE.
     */
    fun setCaption(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.caption.visibility = GONE
        } else {
            binding.caption.visibility = VISIBLE
            binding.caption.text = text
        }
    }

    fun setDemandLabel(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.demandLabel.visibility = GONE
        } else {
            binding.demandLabel.visibility = VISIBLE
            binding.demandLabel.text = TextFormatter.format(context, text)
        }
    }

    fun setOnQueueClickListener(
        listener: (View) -> Unit
    ) {
        // Each call replaces the previous listener. A GONE queue receives no taps.
        binding.queue.setOnClickListener { view -> listener.invoke(view) }
    }

    fun setQueue(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.queue.visibility = GONE
        } else {
            binding.queue.visibility = VISIBLE
            binding.queue.text = TextFormatter.format(context, text)
        }
    }

    /**
     * Only null hides the bar; any float, including 0 or a negative value, is passed to the bar
     * unchecked here.
     */
    fun setSupplyDemandRatio(ratio: Float?) {
        if (ratio == null) {
            binding.bar.visibility = GONE
        } else {
            binding.bar.visibility = VISIBLE
            binding.bar.setSupplyDemandRatio(ratio)
        }
    }

    fun setSupplyLabel(text: String?) {
        if (text.isNullOrEmpty()) {
            binding.supplyLabel.visibility = GONE
        } else {
            binding.supplyLabel.visibility = VISIBLE
            binding.supplyLabel.text = TextFormatter.format(context, text)
        }
    }
}
