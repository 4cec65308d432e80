/*
 * Inflates the slider layout into this view, finds its pager and page indicator, and wraps them in
 * a SliderBinding. A page-change callback on the pager stores the selected page and passes it to
 * the indicator. It also passes the page to onPageSelectedListener, except while suppressCallback
 * is true. setCurrentPosition sets that flag only for the length of one jump without animation, so
 * code can move the slider without triggering the listener. getValue reports the last page the
 * pager said was selected.
 */
package ru.ralvoza.finance.core.view.element.sliderView
import androidx.viewbinding.ViewBindings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView
import unnamed.DimensionUtils
import unnamed.PopupLayoutIds
import unnamed.SliderBinding
import unnamed.ValueView
import unnamed.ViewIds4

class SliderView : ConstraintLayout, ValueView {

    val binding: SliderBinding

    /**
     * Written only by the page-change callback, so it stays 0 until the pager reports a selection.
     */
    private var currentPosition = 0
    /**
     * True only while setCurrentPosition runs, so it silences only the callbacks delivered during
     * that setCurrentItem call.
     */
    private var suppressCallback: Boolean = false
    var onPageSelectedListener: ((position: Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context).inflate(PopupLayoutIds.view_slider, this, true)

        // Lookups that fail throw at construction, with the missing resource name in the message,
        // rather than leaving a half-built slider.
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(this, ViewIds4.slider)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(ViewIds4.slider)
            )
        val indicatorView = ViewBindings.findChildViewById<IndicatorView>(this, ViewIds4.sliderIndicator)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(ViewIds4.sliderIndicator)
            )
        binding = SliderBinding(this, viewPager, indicatorView)

        // The indicator gets every selection, suppressed or not, so the dots always match the
        // visible page.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                binding.indicator.onPageSelected(position)
                if (!suppressCallback) {
                    onPageSelectedListener?.invoke(position)
                }
            }
        })
    }

    /**
     * Example: setCurrentPosition(2, true) jumps to page 2 without animation. currentPosition
     * becomes 2 and the indicator moves, but the listener is not called. The flag is then put back
     * to false, whatever the argument was.
     */
    fun setCurrentPosition(position: Int, suppressCallback: Boolean = false) {
        this.suppressCallback = suppressCallback

        binding.viewPager.setCurrentItem(position, false)

        this.suppressCallback = false
    }

    /**
     * Returns the position boxed as Any to satisfy ValueView.
     */
    override fun getValue(): Any = currentPosition
}
