/*
 * Marker shown for a highlighted chart point. refreshContent fills a value line, plus a date line
 * for points carrying ChartValue data. The chart then calls draw, which centres the view
 * horizontally on the point at a fixed height. Numbers use a space as the grouping separator:
 * 1234567.5 becomes "1 234 567.50", with the locale's decimal separator.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.DecimalFormat
import ru.ralvoza.finance.R
import unnamed.ChartValue
import unnamed.PatternFormats

class CubicMarkerView(context: Context, layoutResource: Int, var valueType: Int,
                      var currencySymbol: String?) : MarkerView(context, layoutResource) {

    /**
     * The inflated layout must contain tvContent and tvDate, or construction throws.
     */
    private var contentText: TextView = findViewById(R.id.tvContent)!!
    private var dateText: TextView = findViewById(R.id.tvDate)!!

    /**
     * Centres the marker on the point and lifts it by its full height.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)

        val save = canvas.save()

        // Only the horizontal offset is applied, and the top always sits 40 px below the canvas
        // top whatever posY is.
        canvas.translate(posX + offset.x, 40f)
        draw(canvas)

        canvas.restoreToCount(save)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val data = e.data
            if (data is ChartValue) {
                val format = DecimalFormat("###,##0.00")
                val symbols = format.decimalFormatSymbols
                with(symbols) {
                    groupingSeparator = ' '
                }
                format.decimalFormatSymbols = symbols
                // valueType 0 shows the amount with the currency symbol. Any other value shows the
                // percent, and a null percent leaves only " %".
                if (valueType == 0) {
                    contentText.text = String.format("%s %s", format.format(data.value), currencySymbol)
                } else {
                    contentText.text = String.format("%s %%", formatMoney(data.percent))
                }

                dateText.text = data.date
                dateText.visibility = View.VISIBLE
            } else {
                // Entries without ChartValue data keep up to five fraction digits and hide the
                // date line.
                val format = DecimalFormat("###,##0.00###")
                val symbols = format.decimalFormatSymbols
                with(symbols) {
                    groupingSeparator = ' '
                }
                format.decimalFormatSymbols = symbols
                contentText.text = format.format(e.y)

                dateText.visibility = View.GONE
            }
        }
        super.refreshContent(e, highlight)
    }

    fun formatMoney(value: Double?): String {
        return if (value != null) DecimalFormat(PatternFormats.Pattern.TWO_NO_ON_ZERO.format).format(value) else ""
    }

}
