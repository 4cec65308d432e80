package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The IxveVio line chart's touched-point tooltips (IxveVioView names it PointSelectionModifier with six arguments, a
 * name the tree's series hit tests hold): the point's row card, the value tooltip with its date format and currency,
 * the values by date, the rollover style, what runs when a point is pressed, and whether the value tooltip is hidden.
 * The chart's rollover hands it the touched point as the first commit's ChartTooltip took it: the callback gets the
 * point's date (null when the touch ends), the card its rows, the tooltip its date and value; the touch's end hides both.
 */
class PointTooltipModifier(
    val pointTooltip: FrameLayoutTooltipAdapter,
    val tooltipViews: TooltipViews,
    val valuesByKey: Map<Long, Double>,
    val rolloverStyle: RolloverStyle?,
    val onPointPressed: (Long?) -> Unit,
    val hideInfoTooltip: Boolean,
) : RolloverTooltip {

    override fun update(xValue: Comparable<*>?, point: PointF) {
        val key = xValue as? Long
        onPointPressed(key)
        val value = key?.let { valuesByKey[it] }
        val tooltip = tooltipViews.tooltip
        if (hideInfoTooltip || key == null || value == null) {
            tooltip.visibility = View.GONE
            pointTooltip.hide()
            return
        }
        pointTooltip.show(key.toString())
        val date = SimpleDateFormat(tooltipViews.dateFormat, Locale.getDefault()).format(Date(key))
        // The separators are fixed whatever the locale: 1234567.891 reads "1 234 567.89"; values within ±0.01 read 0.
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        val amount = DecimalFormat("###,###.##", symbols).format(if (value > 0.01 || value < -0.01) value else 0) +
            (tooltipViews.currency?.takeIf { it.isNotEmpty() }?.let { " $it" } ?: "")
        val text = SpannableStringBuilder()
        append(text, date, rolloverStyle?.tooltipDateColor, rolloverStyle?.tooltipDateFontSize, rolloverStyle?.tooltipDateFont)
        text.append('\n')
        append(text, amount, rolloverStyle?.tooltipAmountColor, rolloverStyle?.tooltipAmountFontSize, rolloverStyle?.tooltipAmountFont)
        tooltipViews.tooltipText.text = text
        tooltip.visibility = View.VISIBLE
    }

    override fun remove() {
        tooltipViews.tooltip.visibility = View.GONE
        pointTooltip.hide()
        onPointPressed(null)
    }

    /** The point's marker: a 4dp circle in the point's fill colour inside a 5dp one in its border colour. */
    override fun drawMarker(canvas: Canvas, point: PointF) {
        val context = tooltipViews.tooltip.context
        val density = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color(rolloverStyle?.pointBorderColor)
        canvas.drawCircle(point.x, point.y, 5 * density, paint)
        paint.color = color(rolloverStyle?.pointFillColor)
        canvas.drawCircle(point.x, point.y, 4 * density, paint)
    }

    /** A line of the tooltip in its style: colour, size in dp and font (when the app has it). */
    private fun append(text: SpannableStringBuilder, part: String, color: String?, size: Double?, font: String?) {
        val start = text.length
        text.append(part)
        text.setSpan(ForegroundColorSpan(color(color)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (size != null) {
            text.setSpan(AbsoluteSizeSpan(size.toInt(), true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val typeface = AppTypefaceStorage().loadTypefaceByName(tooltipViews.tooltip.context, font)
        if (typeface != null) {
            text.setSpan(CustomTypefaceSpan(typeface), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** A style colour; accent blue when it doesn't resolve. */
    private fun color(name: String?): Int {
        val context = tooltipViews.tooltip.context
        return name?.let { AppUtils2.resolveColor(context, it) } ?: ContextCompat.getColor(context, ColorResources2.accent_blue)
    }
}
