/*
 * Provides a shared position indicator made of a caption and a percent value inside a background
 * container. The constructor inflates the element layout and builds a binding from its three
 * required children. setPosType picks the caption, while setGradientTextColor and setDarkMode each
 * restyle the text and replace the container background, so whichever of them runs last decides
 * the background. setValue writes the formatted percent.
 */
package ru.ralvoza.finance.core.view.element

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import ru.ralvoza.finance.core.view.text.TextMedium9TextView
import unnamed.ColorResources2
import androidx.core.content.ContextCompat
import unnamed.DrawableIds
import unnamed.IndicatorColor
import unnamed.PopupLayoutIds
import unnamed.PosType
import unnamed.StringIds
import unnamed.ViewIds4
import ru.ralvoza.finance.core.view.databinding.ViewElementPosBinding
import unnamed.findChildViewById
import unnamed.ActionType.formatPercent

/**
 * Abstract, so it is only used through subclasses, and PortfolioView uses LongPosView and
 * ShortPosView in this role.
 */
abstract class PosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewElementPosBinding

    init {
        val view = LayoutInflater.from(context).inflate(PopupLayoutIds.view_element_pos, this, false)
        addView(view)

        // Finds a required child of the inflated layout and fails with its resource name when it is absent
        fun requireView(id: Int): View = findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val textView = requireView(ViewIds4.textView) as TextMedium9TextView
        val valueContainer = requireView(ViewIds4.valueContainer) as FrameLayout
        val valueView = requireView(ViewIds4.valueView) as TextMedium9TextView
        binding = ViewElementPosBinding(view as LinearLayout, textView, valueContainer, valueView)
    }

    /**
     * The when covers both PosType values and replaces the caption with the matching string
     * resource.
     */
    fun setPosType(posType: PosType) {
        when (posType) {
            PosType.SHORT -> (binding.textView as TextMedium9TextView).text = context.getString(StringIds.pos_short)
            PosType.LONG -> (binding.textView as TextMedium9TextView).text = context.getString(StringIds.pos_long)
        }
    }

    /**
     * Green selects the green gradient pair and Red selects the pink pair. darkMode true picks
     * bg_pos_green or bg_pos_red, and false picks bg_pos_long or bg_pos_short. The caption and
     * value share the same gradient.
     */
    fun setGradientTextColor(color: IndicatorColor, darkMode: Boolean = true) {
        val gradientStart = when (color) {
            IndicatorColor.Green -> ColorResources2.gradient_green_start
            IndicatorColor.Red -> ColorResources2.gradient_pink_start
        }

        val gradientEnd = when (color) {
            IndicatorColor.Green -> ColorResources2.gradient_green_end
            IndicatorColor.Red -> ColorResources2.gradient_pink_end
        }

        val bg = when (color) {
            IndicatorColor.Green -> if (darkMode) DrawableIds.bg_pos_green else DrawableIds.bg_pos_long
            IndicatorColor.Red -> if (darkMode) DrawableIds.bg_pos_red else DrawableIds.bg_pos_short
        }

        binding.apply {
            (textView as TextMedium9TextView).setGradient(gradientStart, gradientEnd)
            (valueView as TextMedium9TextView).setGradient(gradientStart, gradientEnd)
            (valueContainer as FrameLayout).background = ContextCompat.getDrawable(context, bg)
        }
    }

    /**
     * Sets a plain text colour instead of a gradient and swaps the container background for
     * bg_pos_dark or bg_pos_light, which replaces any background set by setGradientTextColor.
     */
    fun setDarkMode(darkMode: Boolean) {
        val textColor: Int
        val bg: Int

        if (darkMode) {
            textColor = ContextCompat.getColor(context, ColorResources2.primary_black_150)
            bg = DrawableIds.bg_pos_dark
        } else {
            textColor = ContextCompat.getColor(context, ColorResources2.primary_black_500)
            bg = DrawableIds.bg_pos_light
        }

        binding.apply {
            (textView as TextMedium9TextView).setTextColor(textColor)
            (valueView as TextMedium9TextView).setTextColor(textColor)
            (valueContainer as FrameLayout).background = ContextCompat.getDrawable(context, bg)
        }
    }

    /**
     * Passes false as formatPercent's second argument, whereas PortfolioView.setPercent passes
     * true for its percent.
     */
    fun setValue(percent: Double) {
        (binding.valueView as TextMedium9TextView).text = formatPercent(percent, false)
    }
}
