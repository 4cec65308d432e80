package unnamed

import com.ixvevio.charting.visuals.renderableSeries.data.ColumnRenderPassData

/**
 * Columns of a fixed width ([dataPointWidth] dp), shifted sideways by [barWidthOffset] dp (two series side by
 * side use -7 and +7), filled with [fillColor], each from the zero line to its value.
 */
class BarRenderableSeries(val dataPointWidth: Int, val barWidthOffset: Int) : RenderSeries() {
    var fillColor: Int = 0
    private val fillBrush = ColorBrushHolder(17, false)

    override fun internalDraw(canvas: CanvasOperations?, chart: ChartCache?, renderPassData: RenderPassData?) {
        val passData = renderPassData as ColumnRenderPassData
        ColumnRenderableSeries.applyColorBrush(chart, fillBrush, fillColor)
        val brush = fillBrush.brush ?: return
        val half = context.dpToPx(dataPointWidth) / 2f
        val offset = context.dpToPx(barWidthOffset)
        for (i in 0 until passData.xCoords.size()) {
            val x = passData.xCoords[i] + offset
            canvas?.drawRect(x - half, passData.yCoords[i], x + half, passData.zeroLineY, brush)
        }
    }
}
