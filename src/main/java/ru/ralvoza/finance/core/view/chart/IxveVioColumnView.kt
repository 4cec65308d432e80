/*
 * Builds a column chart on a charting surface from a ChartColumnViewModel. The constructor
 * inflates the layout, binds the surface and creates the shared DisplayHelper instance if none
 * exists. setViewModel copies the model's column data and lines into FifoBuffer series and wraps
 * them in bar, column or line renderables. Inside one update suspension it then replaces the
 * surface's series, y axis, x axis and modifiers. setHeight resizes the surface separately from
 * any model.
 */
package ru.ralvoza.finance.core.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvevio.charting.visuals.IxveVioSurface
import unnamed.BarRenderableSeries
import unnamed.BaseLineColumnSeries
import unnamed.ChartAxisBase
import unnamed.ChartColumnViewModel
import unnamed.ChartHost
import unnamed.ChartViewBinding
import unnamed.ColoredLine
import unnamed.ColumnRenderableSeries
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.ralvoza.finance.R
import unnamed.DisplayHelper
import unnamed.FifoBuffer
import unnamed.FontStyle2
import unnamed.LineRenderableSeries
import unnamed.MapTickProvider
import unnamed.ModeHolder
import unnamed.NumericChartView
import unnamed.OneColumnSeries
import unnamed.RenderSeries
import unnamed.StrokeStyle
import unnamed.TwoColorData
import unnamed.UpdateSuspension
import unnamed.XAxisLabelProvider
import unnamed.YAxisLabelProvider
import unnamed.dpToPx
import unnamed.findChildViewById
import unnamed.resolveColor

class IxveVioColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    ChartHost {
    private val ixveVioBuilder: DisplayHelper by lazy { DisplayHelper.instance }
    /**
     * This is the last model applied. It is compared with ==, so a model equal to the current one
     * skips the whole rebuild.
     */
    private var viewModel: ChartColumnViewModel? = null
    val binding: ChartViewBinding

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_ixvevio_column, this, false)
        addView(root)
        val surfaceId = R.id.surface
        // Failing here means binding never holds a null surface, and the message names the
        // resource id that was not found.
        val surface = findChildViewById(surfaceId, root) as IxveVioSurface?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(surfaceId),
            )
        binding = ChartViewBinding(root as ConstraintLayout, surface, 1)
        // The lazy ixveVioBuilder reads this shared instance on first access, so it must exist
        // before setViewModel runs.
        if (DisplayHelper.instance == null) {
            DisplayHelper.instance = DisplayHelper(getContext())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setViewModel(chart: ChartColumnViewModel) {
        if (viewModel == chart) return
        viewModel = chart
        val surface = binding.surface as IxveVioSurface
        val ctx = surface.context

        val columnSeries: MutableList<RenderSeries> = ArrayList()
        val lineSeries: MutableList<LineRenderableSeries> = ArrayList()

        // The when-branches below index columnDataSet[0] and [1]. The buffer count must match the
        // series type: one buffer for a single or baseline series, two for TwoColorData. Any other
        // type, including null, gets no buffers.
        var columnSeriesCount = 0

        val series = chart.series

        if (series is OneColumnSeries || series is BaseLineColumnSeries) {
            columnSeriesCount = 1
        } else if (series is TwoColorData) {
            columnSeriesCount = 2
        }

        val columnDataSet = ArrayList<FifoBuffer>(columnSeriesCount)
        var i = 0
        while (i < columnSeriesCount) {
            val seriesName = "Column Series $i"
            // Buffers are named "Column Series 0", "Column Series 1", and so on. Observers are
            // notified with Int.MIN_VALUE only when the name actually changes.
            val dataSeries = FifoBuffer(Double::class.javaObjectType)
            if (dataSeries.seriesName != seriesName) {
                dataSeries.seriesName = seriesName
                dataSeries.notifyObservers(Int.MIN_VALUE)
            }
            columnDataSet.add(dataSeries)
            i++
        }

        val lineSets = chart.lines

        // There is one buffer per entry of lineSets, in the same order. The later loops depend on
        // that order to pair each buffer with its source line by index.
        val lineDataSet = ArrayList<FifoBuffer>(lineSets.size)
        var l = 0
        while (l < lineSets.size) {
            val seriesName = "Line Series $l"
            val dataSeries = FifoBuffer(Double::class.javaObjectType)
            if (dataSeries.seriesName != seriesName) {
                dataSeries.seriesName = seriesName
                dataSeries.notifyObservers(Int.MIN_VALUE)
            }
            lineDataSet.add(dataSeries)
            l++
        }

        var j = 0
        for (lineSource in lineDataSet) {
            // j walks lineSets in step with lineDataSet, so buffer k receives the points of line
            // k. x values are widened to Double for the buffer.
            val lineSet = lineSets[j++]
            for (data in lineSet.data) {
                lineSource.append(data.x.toDouble(), data.y)
            }
        }

        when (series) {
            is OneColumnSeries -> {
                val seriesSet = series
                for (data in seriesSet.data) {
                    columnDataSet[0].append(data.x.toDouble(), data.y)
                }
                // A single series draws bars of width 24 with no offset, so each bar is centered
                // on its x value.
                val columnSeries1 = createBarSeries(
                        columnDataSet[0],
                        seriesSet.color,
                        24,
                        0
                )
                columnSeries.add(columnSeries1)
            }
            is BaseLineColumnSeries -> {
                val seriesSet = series
                val points = seriesSet.points
                for (point in points) {
                    columnDataSet[0].append(point.x.toDouble(), point.y)
                }
                // The baseline column renderable gets both the raw points and the filled buffer.
                // Any of its four colors that fails to resolve falls back to blue.
                val columnSeries1 = ColumnRenderableSeries(
                        seriesSet.baseValue.toFloat(),
                        points
                )
                columnSeries1.setDataSeries(columnDataSet[0])
                columnSeries1.fillColor = context.resolveColor(seriesSet.fillColor) ?: Color.BLUE
                columnSeries1.topBorderColor =
                        context.resolveColor(seriesSet.topBorderColor) ?: Color.BLUE
                columnSeries1.bottomBorderColor =
                        context.resolveColor(seriesSet.bottomBorderColor) ?: Color.BLUE
                columnSeries1.highlightColor =
                        context.resolveColor(seriesSet.highlightColor) ?: Color.BLUE
                columnSeries.add(columnSeries1)
            }
            is TwoColorData -> {
                val seriesSet = series
                for (data in seriesSet.data1) {
                    columnDataSet[0].append(data.x.toDouble(), data.y)
                }
                for (data in seriesSet.data2) {
                    columnDataSet[1].append(data.x.toDouble(), data.y)
                }
                // Both series share the same x positions, so each bar is narrowed to 12 and
                // shifted by -7 and +7. For example, at x = 3 the first bar sits left of 3 and the
                // second sits right of it, instead of overlapping.
                columnSeries.add(createBarSeries(columnDataSet[0], seriesSet.color1, 12, -7))
                columnSeries.add(createBarSeries(columnDataSet[1], seriesSet.color2, 12, 7))
            }
            is ColoredLine -> { // нет обработки…
            }
            null -> {
            }
        }

        // i is reused to index lineSets, again in the same order as lineDataSet.
        i = 0
        for (dataSeries in lineDataSet) {
            val builder = ixveVioBuilder
            val lineSeries1 = LineRenderableSeries()
            lineSeries1.setDataSeries(dataSeries)
            val color = ctx.resolveColor(lineSets[i++].color) ?: Color.BLUE
            // Each line is 1dp thick, converted with the helper's display metrics. For example,
            // 1dp becomes 3px at density 3.0.
            val thickness = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    builder.displayMetrics
            )
            lineSeries1.setStrokeStyle(StrokeStyle(color, true, thickness, null))
            lineSeries.add(lineSeries1)
        }

        // The background falls back to the transparent color resource when the model gives no
        // color or the color does not resolve.
        val background = chart.style.backgroundColor?.let {
            ctx.resolveColor(it)
        } ?: ContextCompat.getColor(ctx, R.color.transparent)
        // The border around the series area is made transparent with zero thickness.
        surface.setRenderableSeriesAreaBorderStyle(
                StrokeStyle(ContextCompat.getColor(ctx, R.color.transparent), true, 0f, null)
        )

        val dataSets: MutableList<FifoBuffer> = ArrayList()
        dataSets.addAll(columnDataSet)
        dataSets.addAll(lineDataSet)

        val labelMap = chart.labelMap
        // All surface changes are batched in this block. Each collection is emptied with removeAll
        // { true } before refilling, so calling setViewModel again replaces series and axes
        // instead of adding to them. Column renderables are added before line renderables.
        UpdateSuspension.using(surface) {
            surface.setTheme(R.style.AtonIxveVio)
            surface.renderableSeries.removeAll { true }
            for (renderable in columnSeries) {
                surface.renderableSeries.add(renderable)
            }
            for (renderable in lineSeries) {
                surface.renderableSeries.add(renderable)
            }
            ((binding.layout as ConstraintLayout).parent as View).setBackgroundColor(background)
            (binding.surface as IxveVioSurface).setBackgroundColor(background)

            surface.yAxes.removeAll { true }
            val yAxes = surface.yAxes
            val dashes = floatArrayOf(20f, 20f)
            // The y axis is only limited to a range when the model supplies yRange. Otherwise the
            // builder's own range is kept.
            val yAxisBuilder = ixveVioBuilder.newNumericAxis()
            chart.yRange?.let {
                yAxisBuilder.withVisibleRange(it.first.toDouble(), it.second.toDouble())
            }
            // "hiden" switches the grid lines off, "broken" draws them dashed
            val gridLineType = chart.gridLineType
            val gridLinesVisible = chart.gridLinesVisible
            // Any grid type other than "hiden" leaves the decision to the model's gridLinesVisible
            // flag.
            val drawGridLines = if (gridLineType == "hiden") false else gridLinesVisible
            val yAxis = yAxisBuilder.axis as ChartAxisBase
            yAxis.majorGridLinesVisible.setValue(drawGridLines)
            yAxis.minorGridLinesVisible.setValue(false)
            val gridLineColor = ContextCompat.getColor(context, R.color.dark_black_300)
            // The grid line is half of dpToPx(1). For example, 3px becomes 1.5px.
            val gridLineThickness = context.dpToPx(1).toFloat() / 2
            val gridLineDashes = if (gridLineType != "broken") null else dashes
            yAxis.majorGridLineStyle.setValue(
                    StrokeStyle(gridLineColor, true, gridLineThickness, gridLineDashes)
            )
            yAxis.majorTicksVisible.setValue(false)
            yAxis.minorTicksVisible.setValue(false)
            yAxis.majorBandsVisible.setValue(false)
            val numericYAxis = yAxis as NumericChartView
            // Both the tick positions and their label text come from labelMap, so the y axis shows
            // ticks only where the map defines them. The label provider also receives
            // gridLinesVisible.
            numericYAxis.setTickProvider(MapTickProvider(labelMap, 1))
            numericYAxis.setLabelProvider(YAxisLabelProvider(labelMap, gridLinesVisible))
            yAxes.add(numericYAxis)

            surface.xAxes.removeAll { true }
            val xAxes = surface.xAxes
            val typeface = ResourcesCompat.getFont(context, R.font.gotham_ssm_book)
            val labelColor = ContextCompat.getColor(context, R.color.dark_black_300)
            val xLabels = chart.xLabelMap
            // the more labels there are, the smaller the text, down to 5sp
            val sizeReduction = Math.max(xLabels.keys.size - 6, 0) / 3
            val displayMetrics = context.resources.displayMetrics
            val defaultTypeface = Typeface.DEFAULT
            val textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    Math.max(8f - sizeReduction, 5f),
                    displayMetrics
            )
            // The label font is loaded from resources. defaultTypeface above is not passed to the
            // style.
            val labelStyle = FontStyle2(typeface, textSize, labelColor, true)
            val xAxisBuilder = ixveVioBuilder.newNumericAxis()
            val xAxis = xAxisBuilder.axis as ChartAxisBase
            xAxis.majorGridLinesVisible.setValue(false)
            xAxis.minorGridLinesVisible.setValue(false)
            (xAxis as ModeHolder).tickLabelStyle.setValue(labelStyle)
            val xRange = chart.xRange
            // Unlike yRange, xRange is not nullable, so the x axis always receives an explicit
            // visible range.
            xAxisBuilder.withVisibleRange(xRange.first.toDouble(), xRange.second.toDouble())
            xAxis.majorTicksVisible.setValue(false)
            xAxis.minorTicksVisible.setValue(false)
            xAxis.majorBandsVisible.setValue(false)
            val numericXAxis = xAxis as NumericChartView
            // Like the y axis, x ticks and labels are both driven by xLabelMap.
            numericXAxis.setTickProvider(MapTickProvider(xLabels, 0))
            numericXAxis.setLabelProvider(XAxisLabelProvider(xLabels))
            xAxes.add(numericXAxis)

            // Modifiers are cleared and none are added back.
            surface.chartModifiers.removeAll { true }
        }
    }

    /**
     * Subtracts the top layout height, already in pixels, from the requested height converted to
     * pixels, then truncates to Int. For example, 200dp at density 2 with a 40px dimension gives
     * 400 - 40 = 360px. The width stays MATCH_PARENT.
     */
    fun setHeight(dimensionDp: Int) {
        val surface = binding.surface as IxveVioSurface
        val height = context.dpToPx(dimensionDp) -
                context.resources.getDimension(R.dimen.sci_chart_top_layout_height)
        surface.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                height.toInt()
        )
    }

    /**
     * Wraps a buffer in a bar renderable with the given bar width and horizontal offset. A color
     * that does not resolve falls back to blue.
     */
    private fun createBarSeries(
        dataSet: FifoBuffer,
        color: String,
        dataPointWidth: Int,
        barWidthOffset: Int,
    ): BarRenderableSeries {
        val barSeries = BarRenderableSeries(dataPointWidth, barWidthOffset)
        barSeries.setDataSeries(dataSet)
        barSeries.fillColor = context.resolveColor(color) ?: Color.BLUE
        return barSeries
    }
}
