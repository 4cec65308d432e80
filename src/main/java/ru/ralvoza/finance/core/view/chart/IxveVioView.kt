/*
 * Turns a view model into a fully configured date-by-value chart drawn on a surface view, together
 * with its button row, resize button and tooltip views. The init blocks inflate the layout, bind
 * every required child, and make sure the shared DisplayHelper instance exists before any chart
 * object is built. setViewModel is the main path: it builds text styles through createTextStyle,
 * date tick and point annotations through createTickAnnotations, and the line stroke through
 * createSeriesFill; it then fills a data series, derives both axes, builds the gesture modifiers
 * and swaps all of these into the surface in one suspended update. The last model passed in is
 * kept in viewModel, so onAttachedToWindow can rebuild the date annotations later and setHeight
 * can resize the surface on its own.
 */
package ru.ralvoza.finance.core.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ixvevio.charting.visuals.IxveVioSurface
import com.ixvevio.charting.visuals.annotations.CustomAnnotation
import com.ixvevio.charting.visuals.annotations.LineAnnotation
import com.ixvevio.charting.visuals.annotations.TextAnnotation
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.Objects
import unnamed.AnnotationCoordinates
import unnamed.AppUtils2
import unnamed.AnnotationHost
import unnamed.AxisBuilder
import unnamed.AxisLayoutController
import unnamed.AxisTicksProvider
import unnamed.ChartAxisBase
import unnamed.ChartDateAxis
import unnamed.ChartAxisFontState
import unnamed.ChartHost
import unnamed.CompositeNode
import unnamed.ListenerCollection
import unnamed.NumericChartView
import unnamed.ChartObjectPool
import unnamed.ChartRolloverModifier
import unnamed.ChartTextStyle
import unnamed.ChartTouchListener
import unnamed.ClipBehavior
import unnamed.ClipTarget
import unnamed.ColorResources2
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import unnamed.DashedStrokeStyle
import unnamed.DataRangeProvider
import unnamed.DateAxisBuilder
import unnamed.DateFormatLabelProvider
import unnamed.DateIntervals
import unnamed.DefaultSeriesExtension
import unnamed.DimenIds
import unnamed.DimensionUtils
import unnamed.DisplayHelper
import unnamed.DoubleRange
import unnamed.DrawableIds
import unnamed.FifoBuffer
import unnamed.FontIds
import unnamed.AppTypefaceStorage
import unnamed.FontStyle2
import unnamed.FrameLayoutTooltipAdapter
import unnamed.GradientStroke
import unnamed.HorizontalAnchorPoint
import unnamed.LayoutIds
import unnamed.LinearGradientDrawable
import unnamed.ModeHolder
import unnamed.MountainAreaRenderer
import unnamed.PinchZoomChartModifier
import unnamed.Placement
import unnamed.PointSelectionController
import unnamed.PointTooltipModifier
import unnamed.RenderSeries
import unnamed.ScaledValueLabelProvider
import unnamed.IxveVioViewBinding
import unnamed.IxveVioViewModel
import unnamed.ScrollDirection
import unnamed.Side
import unnamed.SplineBuffer
import unnamed.SplineInterpolator
import unnamed.SplinePools
import unnamed.SplineLineSeries
import unnamed.SplineSegment
import unnamed.SplineSeriesFactory
import unnamed.StrokeStyle
import unnamed.TooltipRowAdapter
import unnamed.TooltipViews
import unnamed.TypeChecks
import unnamed.TypefaceStorage
import unnamed.UpdateSuspension
import unnamed.VerticalAlignment
import unnamed.ViewIds
import unnamed.ZoomPanChartModifier

class IxveVioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), ChartHost {

    /**
     * Last model applied by setViewModel; onAttachedToWindow reads it and does nothing while it is
     * still null.
     */
    @JvmField
    var viewModel: IxveVioViewModel? = null

    @JvmField
    var pendingWidth: Float? = null

    /**
     * Source of named typefaces for createTextStyle; while it is null, every text style falls back
     * to the bundled book font.
     */
    var typefaceStorage: TypefaceStorage? = null

    /**
     * Holds every child view that the init block found; it is assigned exactly once, during
     * construction.
     */
    @JvmField
    val binding: IxveVioViewBinding

    init {
        // The layout is inflated without attaching it and then added by hand, so its root becomes
        // the only child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_ixvevio, this, false)
        addView(view)
        // Each required child is looked up by id, and a missing one fails construction with a
        // NullPointerException that names the resource, so a layout without a required view can
        // never produce a half-bound view.
        val pointTooltipCard = ViewBindings.findChildViewById<CardView>(view, ViewIds.pointTooltipCard)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pointTooltipCard))
        val pointTooltipList = ViewBindings.findChildViewById<RecyclerView>(view, ViewIds.pointTooltipList)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.pointTooltipList))
        val resizeButton = ViewBindings.findChildViewById<CardView>(view, ViewIds.resizeButton)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.resizeButton))
        val root = view as ConstraintLayout
        val surface = ViewBindings.findChildViewById<IxveVioSurface>(view, ViewIds.surface)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.surface))
        val tooltip = ViewBindings.findChildViewById<FrameLayout>(view, ViewIds.tooltip)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tooltip))
        val tooltipText = ViewBindings.findChildViewById<AppCompatTextView>(view, ViewIds.tooltipText)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tooltipText))
        val topButtons = ViewBindings.findChildViewById<LinearLayout>(view, ViewIds.topButtons)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.topButtons))
        binding = IxveVioViewBinding(
            root,
            pointTooltipCard,
            pointTooltipList,
            resizeButton,
            surface,
            tooltip,
            tooltipText,
            topButtons,
        )
    }

    /**
     * The lazy delegate reads DisplayHelper.instance only on first use, which is after the init
     * block below has created the instance, so builder code in the methods sees a non-null helper;
     * the first value read is cached from then on.
     */
    private val ixveVioBuilder: DisplayHelper by lazy { DisplayHelper.instance }

    init {
        // The helper is created only when none exists yet, so every view in the process shares the
        // first helper and the context it was built with.
        if (DisplayHelper.instance == null) {
            DisplayHelper.instance = DisplayHelper(context)
        }
    }

    /** Builds the x-axis tick labels and the marker annotations of the chart points. */
    fun createTickAnnotations(
        context: Context,
        typeface: Typeface?,
        textColor: Int,
        textSize: Int,
        viewModel: IxveVioViewModel,
    ): ArrayList<Any> {
        // Result order is fixed: date tick labels come first, then, for each chart point, its
        // vertical line followed by its round marker.
        val annotations = ArrayList<Any>()
        val builder = ixveVioBuilder
        val xAxisDateFormat = viewModel.xAxisDateFormat
        val xAxisTicks = viewModel.xAxisTicks
        val displayMetrics = context.resources.displayMetrics
        // textSize is taken as sp and turned into pixels with the current display metrics, e.g. 8
        // sp at scaled density 2 gives 16 px.
        val fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), displayMetrics)
        val fontStyle = FontStyle2(typeface, fontSize, textColor, true)
        val dateFormat: DateFormat = SimpleDateFormat(xAxisDateFormat, Locale.getDefault())
        // Because the end index is the list size, this view covers every tick.
        val ticks = xAxisTicks.subList(0, Math.max(xAxisTicks.size, 0))
        // Each tick is read as epoch milliseconds; its label is the formatted date with a leading
        // space, placed at the tick's x in data coordinates and at 0.99 of the height in relative
        // y.
        val tickAnnotations = ticks.map { tick ->
            val x = tick.toLong()
            val text = " " + dateFormat.format(Date(x))
            val annotation = TextAnnotation(builder.context)
            annotation.setText(text)
            annotation.setX1(x)
            annotation.setY1(0.99)
            annotation.setCoordinateMode(AnnotationCoordinates.RelativeY)
            annotation.setFontStyle(fontStyle)
            annotation.setVerticalAnchorPoint(VerticalAlignment.Bottom)
            annotation
        }
        annotations.addAll(tickAnnotations)

        // Despite its name, this is the smallest series value (0.0 when there is no value), and it
        // becomes the lower end of every point line.
        val xAxisCellTicks = viewModel.chartDataValues.minOrNull() ?: 0.0
        // Markers use the same scale as the series values
        val dataSpread = (viewModel.chartDataValues.maxOrNull() ?: 0.0) - xAxisCellTicks
        // Same thresholds as the series scaling in setViewModel, so markers land on the scaled
        // curve: values from 2.000 to 2.005 spread 0.005, get scale 100, and a point at 2.004 is
        // drawn at 200.4.
        val pointScale = if (dataSpread < .01) 100 else if (dataSpread < .1) 10 else 1
        val pointAnnotations = ArrayList<Any>()
        for (chartPoint in viewModel.chartDataPoints) {
            // A point colour that cannot be resolved falls back to the blue accent colour, and the
            // same colour is used for both the line and the marker ring.
            val color = AppUtils2.resolveColor(context, chartPoint.color)
                ?: ContextCompat.getColor(context, ColorResources2.accent_blue)
            val annotationStroke = StrokeStyle(color, true, 1.0F, null)

            // Vertical line from the point down to the lowest value
            val line = LineAnnotation(context)
            line.setStroke(annotationStroke)
            val lineX = chartPoint.x
            line.setX1(lineX)
            val lineHeight = chartPoint.y * pointScale
            line.setY1(lineHeight)
            line.setX2(lineX)
            line.setY2(xAxisCellTicks * pointScale)
            pointAnnotations.add(line)

            // Round marker with a plus or minus icon on the point
            val marker = CustomAnnotation(context)
            val circle = View(context)
            val icon = ImageView(context)
            val container: ViewGroup = FrameLayout(context)
            // The 12 dp circle with a 6 dp corner radius is a full disc; the icon is centred on it
            // by the gravity set further down.
            circle.layoutParams = FrameLayout.LayoutParams(
                DimensionUtils.dpToPx(context, 12),
                DimensionUtils.dpToPx(context, 12),
            )
            val background = GradientDrawable()
            background.cornerRadius = DimensionUtils.dpToPx(context, 6).toFloat()
            // The stroke width is 3px.
            background.setColor(Color.WHITE)
            background.setStroke(3, color)
            circle.background = background
            icon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    if (chartPoint.isPositive) DrawableIds.ic_plus else DrawableIds.ic_minus,
                )
            )
            icon.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // The params are read back and assigned again after the gravity change so that the
            // icon's layout takes the new gravity.
            val iconParams = icon.layoutParams as FrameLayout.LayoutParams
            iconParams.gravity = Gravity.CENTER
            icon.layoutParams = iconParams
            container.addView(circle)
            container.addView(icon)
            marker.setContentView(container)
            marker.setX1(lineX)
            marker.setY1(lineHeight)
            // Markers use absolute coordinates and are centred on both axes, so the disc's centre
            // sits exactly on the scaled point that the line starts from.
            marker.setCoordinateMode(AnnotationCoordinates.Absolute)
            marker.setVerticalAnchorPoint(VerticalAlignment.Center)
            marker.setHorizontalAnchorPoint(HorizontalAnchorPoint.Center)
            pointAnnotations.add(marker)
        }
        annotations.addAll(pointAnnotations)
        return annotations
    }

    /**
     * Builds the style used for axis labels and tick annotations; each part falls back on its own:
     * typeface to the bundled book font, text colour to the dark grey resource, size to 8, while
     * the line colour is always the light grey resource.
     */
    fun createTextStyle(font: ChartAxisFontState?): ChartTextStyle {
        val storage = typefaceStorage
        val typeface: Typeface?
        if (storage != null) {
            val fontName = font?.name
            // A name that cannot be loaded, including a null name, ends in the bundled font as
            // well.
            typeface = (storage as AppTypefaceStorage).loadTypefaceByName(context, fontName)
                ?: ResourcesCompat.getFont(context, FontIds.gotham_ssm_book)
        } else {
            typeface = ResourcesCompat.getFont(context, FontIds.gotham_ssm_book)
        }
        val lineColor = ContextCompat.getColor(context, ColorResources2.primary_black_150)
        val fontColor = font?.color
        val textColor = if (fontColor != null) {
            AppUtils2.resolveColor(context, fontColor)
                ?: ContextCompat.getColor(context, ColorResources2.dark_black_300)
        } else {
            ContextCompat.getColor(context, ColorResources2.dark_black_300)
        }
        val textSize = font?.size ?: 8
        val textStyle = ChartTextStyle()
        textStyle.typeface = typeface
        textStyle.textColor = textColor
        textStyle.lineColor = lineColor
        textStyle.textSize = textSize
        return textStyle
    }

    /**
     * Returns the stroke for the series line. A two-colour stroke is made only when both range
     * values and the model's after-line colour are present; otherwise the stroke is the plain
     * chart colour. setViewModel calls this with two nulls, so there it always takes the plain
     * branch.
     */
    fun createSeriesFill(
        viewModel: IxveVioViewModel,
        chartMinRange: Float?,
        chartMaxRange: Float?,
    ): DashedStrokeStyle {
        val stroke: DashedStrokeStyle
        if (chartMinRange != null && chartMaxRange != null && viewModel.chartAfterLineColor != null) {
            // Colours that cannot be resolved become 0 in this branch, which Android reads as
            // fully transparent.
            val color = AppUtils2.resolveColor(context, viewModel.chartColor) ?: 0
            val chartAfterLineColor = viewModel.chartAfterLineColor
            val color2 = if (chartAfterLineColor != null) {
                AppUtils2.resolveColor(context, chartAfterLineColor) ?: 0
            } else {
                0
            }
            // The line changes its colour at the relative x position of the range start
            val minCoordinate = chartMinRange / width
            val brush = LinearGradientDrawable(
                1.0F,
                1.0F,
                intArrayOf(color, color2),
                floatArrayOf(minCoordinate, minCoordinate),
            )
            // The line width is chartLineSize taken as dp and turned into pixels, the same
            // conversion the other branch performs with TypedValue.
            val chartIcon = DimensionUtils.dpToPx(viewModel.chartLineSize, context)
            stroke = GradientStroke(brush, chartIcon)
        } else {
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                viewModel.chartLineSize,
                ixveVioBuilder.displayMetrics,
            )
            val color = AppUtils2.resolveColor(context, viewModel.chartColor) ?: -16776961
            stroke = StrokeStyle(color, true, width, null)
        }
        return stroke
    }

    /**
     * Everything below runs only for a model that is new or differs, and it rebuilds the series,
     * axes, annotations and modifiers from scratch before handing them to the surface in one batch
     * at the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setViewModel(viewModel: IxveVioViewModel) {
        // Passing the same or an equal model again does nothing (equals compares every field); a
        // model that differs in any field rebuilds the whole chart.
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel

        val surface = binding.surface
        val context = surface.context
        val topButtons = binding.topButtons
        topButtons.visibility = View.VISIBLE
        val pointTooltipList = binding.pointTooltipList
        pointTooltipList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val pointTooltipAdapter = TooltipRowAdapter()
        pointTooltipList.adapter = pointTooltipAdapter
        val resizeButton = binding.resizeButton
        resizeButton.visibility = if (viewModel.isResizeButtonVisible) View.VISIBLE else View.GONE
        // The click runs the second part of the model's resize action only when it is a
        // no-argument function; in every other case the click does nothing.
        resizeButton.setOnClickListener { (viewModel.resizeButtonAction?.second as? Function0<*>)?.invoke() }

        // Old buttons are removed first, so calling this again leaves exactly one button per chart
        // button and never a duplicate row.
        topButtons.removeAllViews()
        for (chartButton in viewModel.chartButtons) {
            val button = IxveVioRoundButton(context)
            button.setViewModel(viewModel.ixveVioRoundButtonStates, chartButton)
            topButtons.addView(button)
        }

        val textStyle = createTextStyle(viewModel.xAxisFont)
        DimensionUtils.dpToPx(viewModel.axisThickness, context)
        val lineColor = textStyle.lineColor
        // Border of the series area, drawn in the text style's light grey line colour.
        surface.setRenderableSeriesAreaBorderStyle(StrokeStyle(lineColor, true, 0.0F, null))

        val range = viewModel.visibleRange
        val rangeStart = range?.start?.toDouble()
        val rangeEnd = range?.end?.toDouble()
        // A visible range is used only when both ends are present; a range with one end missing is
        // ignored in the same way as no range at all.
        val visibleRange = if (rangeStart != null && rangeEnd != null) {
            DoubleRange(rangeStart, rangeEnd)
        } else {
            null
        }

        // X axis
        val builder = ixveVioBuilder
        val xAxisTicks = viewModel.xAxisTicks
        val xAxisDateFormat = viewModel.xAxisDateFormat
        val borderStrokeStyle = StrokeStyle(lineColor, false, 2.0F, null)
        val fontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textStyle.textSize.toFloat(),
            context.resources.displayMetrics,
        )
        val typeface = textStyle.typeface as Typeface?
        val textColor = textStyle.textColor
        val xAxisFontStyle = FontStyle2(typeface, fontSize, textColor, true)
        val builderContext = builder.context
        val dateAxis = ChartDateAxis(builderContext)
        val xAxisBuilder: AxisBuilder = DateAxisBuilder(dateAxis, builderContext.resources.displayMetrics)
        // The minimal zoom is stored only when the reference differs and must be a Long, otherwise
        // requireInstance rejects it; the axis is invalidated after each change.
        val minimalZoomConstrain = DateIntervals.multiply(1000, 1.0)
        if (dateAxis.minimalZoomConstrain !== minimalZoomConstrain) {
            dateAxis.minimalZoomConstrain = TypeChecks.requireInstance(
                minimalZoomConstrain,
                Long::class.javaObjectType,
                "Expected an instance of the %s type as MinimalZoomConstrain.",
            ) as Comparable<*>
            dateAxis.invalidate(true)
        }
        val drawDatesUnderChart = viewModel.drawDatesUnderChart
        dateAxis.drawDatesProperty.setValue(drawDatesUnderChart)
        // The builder is only used to set the axis colour; the rest of the styling is written
        // straight onto the date axis it wraps.
        val xAxisBase = (xAxisBuilder.withAxisColor(lineColor) as DateAxisBuilder).axis as ChartAxisBase
        xAxisBase.majorGridLineStyle.setValue(borderStrokeStyle)
        (xAxisBase as ModeHolder).tickLabelStyle.setValue(xAxisFontStyle)
        xAxisBase.majorBandsVisible.setValue(false)
        xAxisBase.minorGridLinesVisible.setValue(false)
        xAxisBase.majorGridLinesVisible.setValue(false)
        val xAxis = xAxisBase as ChartDateAxis
        xAxis.setLabelProvider(DateFormatLabelProvider(xAxisDateFormat))
        // Ticks come from the model's list, so the axis shows ticks only at those times, matching
        // the annotation labels that createTickAnnotations builds.
        xAxis.setTickProvider(AxisTicksProvider(xAxisTicks))
        if (visibleRange != null) {
            // With a duration of 0 the axis jumps straight to the model's range.
            xAxis.transitionTo(visibleRange, 0L)
        }

        val showXAxis = viewModel.showXAxis
        // Date labels are drawn as annotations only when the axis itself does not draw them under
        // the chart and the x axis is shown, so the dates never appear twice.
        val tickAnnotations: Collection<Any> = if (!drawDatesUnderChart && showXAxis) {
            createTickAnnotations(context, textStyle.typeface as Typeface?, textStyle.textColor, textStyle.textSize, viewModel)
        } else {
            emptyList()
        }
        // Made mutable because the optional top line may still be appended further down.
        val annotations = tickAnnotations.toMutableList()

        // Series renderer
        val renderableSeriesProvider: RenderSeries
        // A smooth chart uses the spline line renderer with its object pools; any other chart uses
        // the mountain area renderer, which requires tooltipData to be a LinkedHashMap and throws
        // at the cast otherwise.
        if (viewModel.smooth) {
            val splineBuffer = SplineBuffer()
            val interpolator = SplineInterpolator(splineBuffer)
            val interpolatorPool = ChartObjectPool(5, SplineInterpolator::class.java)
            PointF()
            PointF()
            PointF()
            PointF()
            PointF()
            PointF()
            val pointPool = ChartObjectPool(3)
            val segmentPool = ChartObjectPool(4, SplineSegment::class.java)
            PointF()
            PointF()
            PointF()
            PointF()
            PointF()
            PointF()
            val pools = SplinePools(interpolatorPool, pointPool, segmentPool)
            val seriesFactory = SplineSeriesFactory(1)
            renderableSeriesProvider = SplineLineSeries(interpolator, pools, seriesFactory)
            renderableSeriesProvider.addSeriesExtension(DefaultSeriesExtension(1))
        } else {
            renderableSeriesProvider = MountainAreaRenderer(viewModel.tooltipData as LinkedHashMap<*, *>)
        }

        val gradientColors = viewModel.chartAreaGradientColor
        // Both gradient strings go through Color.parseColor, which throws IllegalArgumentException
        // for a string it cannot parse.
        val startColor = Color.parseColor(gradientColors.startColor)
        val endColor = Color.parseColor(gradientColors.endColor)
        renderableSeriesProvider.areaStyle.setValue(LinearGradientDrawable(0.0F, startColor, endColor))

        // Data series
        val dataSeries = FifoBuffer(Long::class.javaObjectType)
        // The name is set and observers are notified only when it differs from the required name.
        if (!Objects.equals(dataSeries.seriesName, "Line Series")) {
            dataSeries.seriesName = "Line Series"
            dataSeries.notifyObservers(Int.MIN_VALUE)
        }
        val chartDataValues = viewModel.chartDataValues
        val chartDataValuesMin = chartDataValues.minOrNull() ?: 0.0
        val chartDataValuesMax = chartDataValues.maxOrNull() ?: 0.0
        val minMaxDiff = chartDataValuesMax - chartDataValuesMin
        // Small value spreads are scaled up so that the axis labels stay readable
        val signValue = if (minMaxDiff < .01) 100 else if (minMaxDiff < .1) 10 else 1
        val chartDataKeys = viewModel.chartDataKeys
        val scaledValues = chartDataValues.map { it * signValue }
        @Suppress("UNCHECKED_CAST")
        val xValues = dataSeries.values as MutableList<Any?>
        val lock = dataSeries.updateLock
        // Keys and values are appended under the series' write lock, and the unlock sits in
        // finally, so an exception in the copy or in validateSortedData still releases the lock.
        lock.lockWrite()
        try {
            xValues.size
            xValues.addAll(chartDataKeys)
            @Suppress("UNCHECKED_CAST")
            (dataSeries.doubleValues as MutableList<Any?>).addAll(scaledValues)
            dataSeries.notifyObservers(1)
            dataSeries.options.validateSortedData(dataSeries.values)
        } finally {
            lock.unlockWrite()
        }
        renderableSeriesProvider.setDataSeries(dataSeries)

        val lineStroke = createSeriesFill(viewModel, null, null)
        // Tooltip rows are looked up by the point's x as a string; when two points share an x, the
        // later one wins.
        val tooltipRows = viewModel.chartDataPoints.associate { chartPoint ->
            chartPoint.x.toString() to chartPoint.tooltipRows
        }
        // Maps each key to its unscaled value for the tooltip; there must be at least as many
        // values as keys, or the lookup by index throws, and a repeated key keeps the last value.
        val valuesByKey = LinkedHashMap<Long, Double>()
        chartDataKeys.forEachIndexed { index, key ->
            valuesByKey[key.toLong()] = chartDataValues[index]
        }

        // Tooltips
        val tooltipCallback: (Long?) -> Unit = { x ->
            @Suppress("UNCHECKED_CAST")
            (viewModel.rolloverPressedListener?.second as? Function1<Any?, Any?>)?.invoke(x)
        }
        val pointTooltipController = FrameLayoutTooltipAdapter(binding.pointTooltipCard, pointTooltipAdapter, tooltipRows)
        val tooltip = binding.tooltip
        val tooltipText = binding.tooltipText
        val tooltipCurrency = viewModel.tooltipCurrency
        val tooltipDateFormat = viewModel.tooltipDateFormat
        val tooltipViews = TooltipViews()
        tooltipViews.tooltip = tooltip
        tooltipViews.tooltipText = tooltipText
        tooltipViews.dateFormat = tooltipDateFormat
        tooltipViews.currency = tooltipCurrency
        renderableSeriesProvider.addSeriesExtension(
            PointTooltipModifier(
                pointTooltipController,
                tooltipViews,
                valuesByKey,
                viewModel.rolloverStyleContext,
                tooltipCallback,
                viewModel.hideInfoTooltip,
            )
        )
        renderableSeriesProvider.setStrokeStyle(lineStroke)

        // Y axis: the range grows so that 67px of the chart height stay free around the series
        val padding = viewModel.padding
        val topPadding = padding?.top ?: 0
        val bottomPadding = padding?.bottom ?: 0
        val chartHeight = viewModel.height - (topPadding + bottomPadding)
        val yMax = dataSeries.getDoubleMinMax().getMax() as Double?
        val yMin = dataSeries.getDoubleMinMax().getMin() as Double?
        val yRangeSize = if (yMax == yMin) {
            1.0
        } else {
            (dataSeries.getDoubleMinMax().getMax() as Number).toDouble() -
                (dataSeries.getDoubleMinMax().getMin() as Number).toDouble()
        }
        val heightValue = chartHeight.toDouble()
        // The range size cancels, leaving 67 / (height - 67); for a chart height of 267 px the
        // ratio is 67 / 200 = 0.335.
        val growRatio = heightValue / yRangeSize / ((heightValue - 67.0) / yRangeSize) - 1
        // The two factors add up to 1, so the growth is split between the top and the bottom: with
        // 0.335, top growth is about 0.21 and bottom about 0.125.
        val growMax = 0.6268656716417911 * growRatio
        val growMin = growRatio * 0.373134328358209
        val growBy = growMin to growMax
        val yAxisBuilderSource = ixveVioBuilder
        val growByMin = growBy.first
        val growByMax = growBy.second
        val yAxisAlignment = viewModel.yAxisAlignment
        val yGridStroke = StrokeStyle(lineColor, false, 1.0F, null)
        // The two model sides map one to one onto the axis placements, and the when covers both of
        // them.
        val side = when (yAxisAlignment) {
            Side.LEFT -> Placement.Left
            Side.RIGHT -> Placement.Right
        }
        val yAxisBuilder: AxisBuilder = yAxisBuilderSource.newNumericAxis().withAxisColor(lineColor) as PointSelectionController
        val growByRange = DoubleRange(growByMin, growByMax)
        val yAxisBase = yAxisBuilder.axis as ModeHolder
        // The grow range is written and the axis invalidated only when the reference differs.
        if (yAxisBase.growBy !== growByRange) {
            yAxisBase.growBy = growByRange
            yAxisBase.invalidate(true)
        }
        yAxisBase.majorGridLineStyle.setValue(yGridStroke)
        val labeledYAxis = yAxisBase as ModeHolder
        val oldAlignment = labeledYAxis.axisAlignment
        // The placement is changed, and the axis moved between layout groups, only when the new
        // side differs from the current one.
        if (oldAlignment != side) {
            labeledYAxis.axisAlignment = side
            val parentSurface = labeledYAxis.parentSurface
            if (parentSurface != null) {
                val axisLayoutManager = parentSurface.getLayoutManager()
                if (axisLayoutManager != null) {
                    val layoutController = axisLayoutManager as AxisLayoutController
                    // Moves the axis from the group of its old side to the group of the new one
                    try {
                        // The axis's updates are suspended during the move; the inner catch
                        // disposes the suspension before rethrowing, adding any dispose failure as
                        // suppressed, so it is disposed exactly once on either path.
                        val suspension = UpdateSuspension(labeledYAxis)
                        try {
                            val isPrimaryAxis = labeledYAxis.isPrimaryAxis
                            val oldGroup = layoutController.getAxisGroup(oldAlignment, false, isPrimaryAxis)
                            if (oldGroup != null) {
                                @Suppress("UNCHECKED_CAST")
                                (oldGroup.axes as ArrayList<Any?>).remove(labeledYAxis)
                            }
                            val newGroup = layoutController.getAxisGroup(side, false, isPrimaryAxis)
                            newGroup?.add(labeledYAxis)
                            val surfaceAnnotations = layoutController.surface.getAnnotations()
                            for (index in 0 until surfaceAnnotations.size) {
                                val annotation = surfaceAnnotations.get(index) as AnnotationHost
                                val axisId = labeledYAxis.axisId
                                if (!Objects.equals(axisId, annotation.getXAxisId())) {
                                    Objects.equals(axisId, annotation.getYAxisId())
                                }
                            }
                        } catch (throwable: Throwable) {
                            try {
                                suspension.dispose()
                            } catch (disposeError: Throwable) {
                                throwable.addSuppressed(disposeError)
                            }
                            throw throwable
                        }
                        suspension.dispose()
                    } catch (e: Exception) {
                        Log.e("Exception", null, e)
                    }
                    labeledYAxis.requestAxisLayout()
                }
            }
            labeledYAxis.onAxisAlignmentChanged()
            labeledYAxis.invalidate(true)
        }
        yAxisBase.majorBandsVisible.setValue(false)
        yAxisBase.minorGridLinesVisible.setValue(false)
        yAxisBase.majorGridLinesVisible.setValue(viewModel.drawMajorGridLinesY)
        val yAxis = yAxisBase as NumericChartView
        val yFontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            10.0F,
            context.resources.displayMetrics,
        )
        val yAxisFontStyle = FontStyle2(typeface, yFontSize, textColor, true)
        // Gets the same factor that scaled the series values.
        val labelProvider = ScaledValueLabelProvider(signValue)
        yAxis.tickLabelStyle.setValue(yAxisFontStyle)
        yAxis.setLabelProvider(labelProvider)
        // The range is read from the renderer's buffer each time it is asked for, so the y range
        // follows the data currently in the series.
        yAxis.rangeProvider = DataRangeProvider { renderableSeriesProvider.fifoBuffer?.getDoubleMinMax() }
        xAxis.setVisibility(if (showXAxis) View.VISIBLE else View.GONE)
        yAxis.setVisibility(if (viewModel.showYAxis) View.VISIBLE else View.GONE)

        // Rollover
        val rolloverModifier = ChartRolloverModifier(viewModel.rolloverStyleContext)
        rolloverModifier.useInterpolationProperty.setValue(true)
        // When the rollover is already attached, its axis labels are hidden at once; otherwise
        // only the flag is cleared.
        if (rolloverModifier.showAxisLabels) {
            rolloverModifier.showAxisLabels = false
            if (rolloverModifier.state.isAttached) {
                rolloverModifier.axisLabels.setVisible(false)
            }
        }
        if (!rolloverModifier.receiveHandledEvents) {
            rolloverModifier.receiveHandledEvents = true
        }

        // Pan and zoom directions
        val canMoveY = viewModel.canMoveY
        val canMoveX = viewModel.canMoveX
        // Both allowed or both forbidden gives both directions; only one allowed gives just that
        // one. With neither allowed, the isMoveEnabled flag below turns the pan modifier off.
        val moveDirection = if (!canMoveX || !canMoveY) {
            if (canMoveX) {
                ScrollDirection.XDirection
            } else if (canMoveY) {
                ScrollDirection.YDirection
            } else {
                ScrollDirection.XyDirection
            }
        } else {
            ScrollDirection.XyDirection
        }
        val canZoomY = viewModel.canZoomY
        val canZoomX = viewModel.canZoomX
        // Same choice as for panning, driven by the zoom flags and turned off by isZoomEnabled
        // when neither is set.
        val zoomDirection = if (!canZoomX || !canZoomY) {
            if (canZoomX) {
                ScrollDirection.XDirection
            } else if (canZoomY) {
                ScrollDirection.YDirection
            } else {
                ScrollDirection.XyDirection
            }
        } else {
            ScrollDirection.XyDirection
        }
        val isMoveEnabled = canMoveX || canMoveY
        val isZoomEnabled = canZoomX || canZoomY

        val modifierGroup = CompositeNode()
        modifierGroup.modifierName = ""
        val childModifiers = ListenerCollection()
        val currentModifiers = modifierGroup.children
        // The old child collection is detached before it is replaced, and the new one is attached
        // at once only when the group is attached already.
        if (currentModifiers !== childModifiers) {
            currentModifiers?.detach()
            modifierGroup.children = childModifiers
            if (modifierGroup.state.isAttached) {
                childModifiers.attachTo(modifierGroup.surface, false)
            }
        }
        val zoomPanModifier = ZoomPanChartModifier()
        // The direction set here is overwritten a few lines down by the model-driven
        // moveDirection.
        zoomPanModifier.direction = ScrollDirection.XyDirection
        zoomPanModifier.clipModeX = ClipBehavior.None
        zoomPanModifier.clipModeY = zoomPanModifier.clipModeX
        zoomPanModifier.clipTargetX = ClipTarget.MaximumRange
        zoomPanModifier.clipTargetY = zoomPanModifier.clipTargetX
        zoomPanModifier.direction = moveDirection
        zoomPanModifier.receiveHandledEvents = true
        zoomPanModifier.setIsEnabled(isMoveEnabled)
        modifierGroup.children.add(zoomPanModifier)
        val pinchZoomModifier = PinchZoomChartModifier()
        pinchZoomModifier.direction = zoomDirection
        pinchZoomModifier.setIsEnabled(isZoomEnabled)
        modifierGroup.children.add(pinchZoomModifier)

        // The touch listener is given the same range, x axis, renderer and line stroke that were
        // just built for this model.
        surface.setOnTouchListener(
            ChartTouchListener(viewModel, visibleRange, xAxis, this, renderableSeriesProvider, lineStroke)
        )

        val backgroundColorName = viewModel.baseData.backgroundColor
        // A missing or unresolvable background colour leaves the surface transparent.
        val backgroundColor = backgroundColorName?.let { AppUtils2.resolveColor(context, it) }
            ?: ContextCompat.getColor(context, ColorResources2.transparent)

        // Optional line along the top edge of the chart
        val topLineColor = viewModel.xAxisLineColor
        // The top line is added only when the model names a colour that can be resolved; an
        // unresolvable name adds nothing.
        if (topLineColor != null) {
            val topLineAnnotations: Collection<Any>
            val lineAnnotations = ArrayList<Any>()
            val color = AppUtils2.resolveColor(this.context, topLineColor)
            if (color != null) {
                val topLineStroke = StrokeStyle(color, true, 4.0F, null)
                val topLine = LineAnnotation(ixveVioBuilder.context)
                // In relative coordinates this spans the full width at relative y 1, drawn with a
                // 4 px stroke.
                topLine.setX1(0)
                topLine.setX2(1)
                topLine.setY1(1)
                topLine.setY2(1)
                topLine.setCoordinateMode(AnnotationCoordinates.Relative)
                topLine.setStroke(topLineStroke)
                lineAnnotations.add(topLine)
                topLineAnnotations = lineAnnotations
            } else {
                topLineAnnotations = emptyList()
            }
            annotations.addAll(topLineAnnotations)
        }

        // Every collection is cleared before it is filled, so applying a new model replaces the
        // old series, axes, annotations and modifiers instead of adding to them, and the surface
        // redraws once at the end.
        UpdateSuspension.using(
            surface,
            Runnable {
                surface.renderableSeries.clear()
                surface.renderableSeries.add(renderableSeriesProvider)
                surface.setBackgroundColor(backgroundColor)
                surface.annotations.clear()
                surface.annotations.addAll(annotations)
                surface.yAxes.clear()
                surface.yAxes.add(yAxis)
                surface.xAxes.clear()
                surface.xAxes.add(xAxis)
                surface.chartModifiers.clear()
                surface.chartModifiers.add(rolloverModifier)
                surface.chartModifiers.add(modifierGroup)
            },
        )
    }

    /**
     * Rebuilds the date annotations on attach, so the labels and markers are made again each time
     * the view joins a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val surface = binding.surface
        val context = surface.context
        val textStyle = createTextStyle(viewModel?.xAxisFont)
        // The text style is built before this check, but without a model nothing else happens.
        val data = viewModel ?: return
        if (!data.drawDatesUnderChart && data.showXAxis) {
            val annotations = createTickAnnotations(
                context,
                textStyle.typeface as Typeface?,
                textStyle.textColor,
                textStyle.textSize,
                data,
            )
            // The date annotations (tick labels, point lines and markers) replace those already there, not add to them.
            UpdateSuspension.using(surface) {
                // Relative line annotations are kept, so the optional top line from setViewModel
                // survives while the tick labels and point markers are replaced.
                surface.annotations.removeAll { it is TextAnnotation || it is CustomAnnotation ||
                    (it is LineAnnotation && it.coordinateMode != AnnotationCoordinates.Relative) }
                surface.annotations.addAll(annotations)
            }
        }
    }

    /**
     * height is in dp. When the hood flag is set, the top layout's height, already in pixels from
     * getDimension, is taken away: 200 dp at density 2 is 400 px, minus a 48 px hood, gives 352
     * px, and the fraction is truncated.
     */
    fun setHeight(height: Int, isConstrainedLayoutHood: Boolean) {
        val layoutHeight = height

        val hoodHeight = if (isConstrainedLayoutHood)
            context.resources.getDimension(DimenIds.sci_chart_top_layout_height) else 0.0f

        val surface: View = binding.surface
        surface.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            (DimensionUtils.dpToPx(context, layoutHeight) - hoodHeight).toInt()
        )
    }
}
