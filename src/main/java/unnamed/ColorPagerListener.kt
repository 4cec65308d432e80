package unnamed

import android.animation.ArgbEvaluator
import androidx.viewpager.widget.ViewPager

/**
 * Blends the pages' colours while the pager scrolls: between page [position] and the next one by the scroll offset,
 * and hands the colour of the current scroll position to [onColor] (the tariff details screen's background).
 */
class ColorPagerListener(
    private val colors: IntArray,
    private val onColor: (Int) -> Unit
) : ViewPager.SimpleOnPageChangeListener() {

    private val evaluator = ArgbEvaluator()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (colors.isEmpty()) return
        val from = colors[position.coerceIn(0, colors.lastIndex)]
        val to = colors[(position + 1).coerceIn(0, colors.lastIndex)]
        onColor(evaluator.evaluate(positionOffset, from, to) as Int)
    }
}
