/*
 * A card view that inflates its tariff layout into itself and exposes setters the caller uses to
 * fill a caption, a markdown subtitle, an optional archive badge, margins of the card background
 * and a right-side icon given as a string. The only state is the binding, so the setters are
 * independent and can be called in any order or repeated.
 */
package ru.ralvoza.finance.core.view.dynamic.portfolioTariff

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible

import ru.ralvoza.finance.core.view.dynamic.databinding.ItemPortfolioTariffBinding

import unnamed.Colors
import unnamed.loadImageWithDefaultPlaceholder
import unnamed.setMargin
import unnamed.setMarkdownText

class PortfolioTariffView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    private val binding = ItemPortfolioTariffBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callback passed to the image loader, which hands it the resulting drawable, possibly null.
     */
    private fun setRightIcon(mappedIcon: Drawable?) {
        binding.image.setImageDrawable(mappedIcon)
    }

    fun setupTitle(title: String?) {
        binding.caption.text = title
    }

    fun setupArchiveText(text: String?) {
        // A null text hides the badge; any non-null text, even an empty one, shows it.
        if (text != null) {
            binding.archiveText.isVisible = true
            // The background is wrapped so a tint can be set on it, and the wrapped drawable is
            // assigned back so the view draws the tinted version.
            val drawable = DrawableCompat.wrap(binding.archiveText.background)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, Colors.dark_black_350))
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_OVER)
            binding.archiveText.background = drawable
            binding.archiveText.text = text
        } else {
            binding.archiveText.isVisible = false
        }
    }

    /**
     * Margins go to the inner background view, not to this view; sides the caller omits are passed
     * as 0.
     */
    fun setupCardMargins(top: Float = 0f, bottom: Float = 0f, left: Float = 0f, right: Float = 0f) {
        binding.tariffBg.setMargin(top, bottom, left, right)
    }

    fun setupRightIcon(icon: String?) {
        // A null icon returns early and leaves any previously set image in place.
        if (icon == null) return
        loadImageWithDefaultPlaceholder(::setRightIcon, icon)
    }

    fun setupSubtitle(text: String?) {
        binding.subTitle.setMarkdownText(text)
    }

}
