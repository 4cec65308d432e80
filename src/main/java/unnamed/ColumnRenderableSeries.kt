/*
 * Draws a column series by converting each point's top and bottom values, plus the shared base
 * value, into pixel coordinates in four float buffers, then drawing each buffer with its own
 * brush. The companion helper keeps each brush in step with its colour field and fetches a new
 * brush from the chart only when the colour changes. The buffers are resized and rewritten on
 * every draw and released in disposeCachedData.
 */
package unnamed

import com.ixvevio.charting.visuals.renderableSeries.data.ColumnRenderPassData
import com.ixvevio.core.model.FloatValues
import ru.ralvoza.finance.R

class ColumnRenderableSeries(
    val baseValue: Float,
    val dataPoints: List<BaseLineColumnPoint?>?
) : RenderSeries() {
    /**
     * Width in dp, converted to pixels on each draw; at density 2 it gives 24 px, so half is 12,
     * and with offset 0 a column at x = 100 spans 88 to 112.
     */
    private val widthRes = 12
    private val offsetDp = 0
    private val strokeWidthDp = 4.0f

    private val fillBrush = ColorBrushHolder(17, false)
    private val bottomBorderBrush = ColorBrushHolder(17, false)
    private val topBorderBrush = ColorBrushHolder(17, false)
    private val highlightBrush = ColorBrushHolder(17, false)

    /**
     * Each colour is compared against its brush holder's stored colour on every draw, so a change
     * takes effect on the next draw.
     */
    var fillColor = R.color.blue_primary_light
    var bottomBorderColor = R.color.blue_primary_light
    var topBorderColor = R.color.blue_primary_light
    var highlightColor = R.color.blue_primary_light


    /**
     * Coordinate buffers with four floats per column, kept across draws and resized on each one.
     */
    private val fillValues = FloatValues()
    private val topBorderValues = FloatValues()
    private val bottomBorderValues = FloatValues()
    private val highlightValues = FloatValues()

    init {
        setDataPointWidth(0.5)
    }

    companion object {
        @JvmStatic
        fun applyColorBrush(
            chart: ChartCache?,
            holder: ColorBrushHolder?,
            newColor: Int
        ) {
            // A null holder is ignored and an unchanged colour keeps the existing brush. A null
            // chart stores a null brush, which later makes internalDraw return before that layer.
            when {
                holder == null -> return
                holder.color != newColor -> {
                    val keyedTarget = chart?.getEffect(
                        SolidColorDecoration(newColor),
                        EffectKey.PerPrimitive,
                        1f
                    )

                    holder.brush = keyedTarget
                    holder.color = newColor
                }
            }
        }
    }

    /**
     * The buffers are refilled on the next draw because internalDraw resizes them before writing.
     */
    override fun disposeCachedData() {
        super.disposeCachedData()
        fillValues.disposeItems()
        topBorderValues.disposeItems()
        bottomBorderValues.disposeItems()
        highlightValues.disposeItems()
    }

    override fun internalDraw(canvas: CanvasOperations?, chart: ChartCache?, renderPassData: RenderPassData?) {
        applyColorBrush(chart, fillBrush, fillColor)
        applyColorBrush(chart, topBorderBrush, topBorderColor)
        applyColorBrush(chart, bottomBorderBrush, bottomBorderColor)
        applyColorBrush(chart, highlightBrush, highlightColor)
        val columnPassData = renderPassData as ColumnRenderPassData

        val w = context.dpToPx(widthRes).toFloat()
        strokeWidthDp.dpToPx(context)
        val offset = context.dpToPx(offsetDp)
        val half = w / 2
        // Bottom border and highlight are bands 4 px tall, reaching 2 px either side of their
        // edge.
        val borderHalf = 2f

        // Buffers must be sized before the indexed writes in the loop below.
        val size = columnPassData.xCoords.size() * 4

        fillValues.setSize(size)
        topBorderValues.setSize(size)
        bottomBorderValues.setSize(size)
        highlightValues.setSize(size)

        val mYAxis = columnPassData.yCalculator

        // Four floats per column: x1, y1, x2, y2
        for (i in 0 until columnPassData.xCoords.size()) {
            val x = columnPassData.xCoords[i]
            val point: BaseLineColumnPoint? = dataPoints?.getOrNull(i)
            // A missing list or index yields 0.0, so such a column is placed at the pixel for
            // value zero.
            val topVal = (if (dataPoints != null && point != null) point.topValue else 0.0).toFloat()
            val point1: BaseLineColumnPoint? = dataPoints?.getOrNull(i)
            val bottomVal = (if (dataPoints == null || point1 == null) 0.0 else point1.bottomValue).toFloat()
            // Without a y calculator every vertical coordinate is 0.
            val topPix = if (mYAxis != null) mYAxis!!.toPixel(topVal) else 0f
            val bottomPix = if (mYAxis != null) mYAxis!!.toPixel(bottomVal) else 0f
            val basePix = if (mYAxis != null) mYAxis!!.toPixel(baseValue) else 0f
            var k = i * 4
            // The fill runs from the bottom value to the base line.
            fillValues[k++] = (x - half + offset)
            fillValues[k++] = (bottomPix)
            fillValues[k++] = (x + half + offset)
            fillValues[k++] = (basePix)

            // The top border runs from the top value to the base line, reusing the same four slots
            // as the fill.
            topBorderValues[k - 4] = (x - half + offset)
            topBorderValues[k - 3] = (topPix)
            topBorderValues[k - 2] = (x + half + offset)
            topBorderValues[k - 1] = (basePix)

            bottomBorderValues[k - 4] = (x - half + offset)
            bottomBorderValues[k - 3] = (bottomPix - borderHalf)
            bottomBorderValues[k - 2] = (x + half + offset)
            bottomBorderValues[k - 1] = (bottomPix + borderHalf)

            highlightValues[k - 4] = (x - half + offset)
            highlightValues[k - 3] = (topPix - borderHalf)
            highlightValues[k - 2] = (x + half + offset)
            highlightValues[k - 1] = (topPix + borderHalf)
        }
        // Layers are drawn as fill, top border, highlight, bottom border; a missing brush returns
        // early and also skips every later layer.
        val fillBrush = this.fillBrush.brush ?: return
        canvas?.drawLines(fillValues.itemsArray, 0, fillValues.size(), fillBrush)
        val topAreaBrush = topBorderBrush.brush ?: return
        canvas?.drawLines(topBorderValues.itemsArray, 0, topBorderValues.size(), topAreaBrush)
        val highlightBrush = this.highlightBrush.brush ?: return
        canvas?.drawLines(highlightValues.itemsArray, 0, highlightValues.size(), highlightBrush)
        val bottomAreaBrush = bottomBorderBrush.brush ?: return
        canvas?.drawLines(bottomBorderValues.itemsArray, 0, bottomBorderValues.size(), bottomAreaBrush)
    }
}
