/*
 * Builds a LinearLayout that inflates a period selector, a highlight box with a date and a value
 * label, a progress bar and a LineChart, and draws one filled line series in it. The constructors
 * read XML attributes into style and visibility flags, and setupChart then configures the axes,
 * fonts and offsets and installs the selection listener through updateHighlight. Callers supply
 * data through one of two setData overloads. Both store the new LineDataSet in dataSet, which the
 * selection listener and the colour and fill setters later change. A selection turns the curve
 * blue and shows the highlight box, and a release restores the stored curveColor and fillDrawable.
 */
package ru.ralvoza.finance.widgets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.LineDataSet
import java.text.DecimalFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import kotlin.math.abs
import ru.ralvoza.finance.R
import ru.ralvoza.finance.view.PeriodSelectorView
import unnamed.AccountAnalytics
import unnamed.ChartPoints.ChartPoint
import unnamed.DateFormatter
import unnamed.DimensionUtils
import unnamed.DecimalUtils
import unnamed.FilterController
import unnamed.FontProvider
import unnamed.AxisTime
import unnamed.PatternFormats
import unnamed.Period
import unnamed.PeriodType
import unnamed.PeriodTypes
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.Quote
import unnamed.Quote.QuoteSeries
import unnamed.QuoteWindow
import unnamed.StyleableAttrs
import unnamed.TimestampData

/**
 * Each of the three constructors ends in readAttributes, which calls setupChart, so every lateinit
 * child view is assigned before construction returns.
 */
class ChartView2 : LinearLayout {

    /**
     * Assigned in setupChart from the inflated chart_view layout. Accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var periodSelectorView: PeriodSelectorView
    private lateinit var highlightContainer: LinearLayout
    private lateinit var highlightDate: TextView
    private lateinit var highlightLabel: TextView
    private lateinit var progressAnimator: ProgressAnimator

    /**
     * Both setData overloads clear and refill this one list before they build a new LineDataSet
     * from it.
     */
    private var entries: ArrayList<Entry> = ArrayList()
    lateinit var chart: LineChart
    /**
     * True from the first selection until onNothingSelected. While it is true, setData paints the
     * new series in the blue selected look instead of its resting colour and fill.
     */
    private var highlightActivated = false

    /**
     * Style 0 picks the "selected" fill drawables and the green/white highlight text colours.
     * Style 2 changes only the fill in the ChartPoint overload. Any other value, including the
     * default 1, uses the grey text palette and plain fills.
     */
    private var style: Int = 1
    /**
     * When both this flag and needToShowHighlight are false, updateHighlight removes the selection
     * listener entirely.
     */
    private var needToShowSelector = true
    private var needToShowHighlight = true

    /**
     * Stays null until the first non-empty setData, so setCurveColor and setFillDrawable do
     * nothing before then because they go through the safe call.
     */
    private var dataSet: LineDataSet? = null
    /**
     * Read from XML only. setData assigns an x-axis value formatter only when this flag is set.
     */
    private var needToShowDateAxis = false
    /**
     * When set, the highlight box slides horizontally to stay centred over the touched point,
     * clamped to the chart edges.
     */
    private var needToFollowHighlight = false
    /**
     * Holds a resource id for the resting fill, not a resolved drawable, so onNothingSelected can
     * reload it. The ChartPoint overload may store a colour resource here when style is 2.
     */
    private var fillDrawable = R.drawable.chart_fill_blue
    /**
     * Holds a colour resource id for the resting curve. setData recomputes it and
     * onNothingSelected restores it.
     */
    private var curveColor = R.color.colorGraphBlue

    val periodSelector: PeriodSelectorView
        get() = periodSelectorView

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(attrs)
    }

    /**
     * Callers may flip this flag directly. Setting it to true makes the next onValueSelected skip
     * the block that recolours the curve and shows the box.
     */
    fun getIsHighlightActivated(): Boolean = highlightActivated

    fun setIsHighlightActivated(activated: Boolean) {
        highlightActivated = activated
    }

    /**
     * The layout must be inflated before any findViewById, and the chart lookups must finish
     * before updateHighlight runs, because that method touches periodSelectorView,
     * highlightContainer and chart.
     */
    private fun setupChart() {
        inflate(context, R.layout.chart_view, this)
        periodSelectorView = findViewById(R.id.periodSelectorView)!!
        highlightContainer = findViewById(R.id.highlightContainer)!!
        highlightDate = findViewById(R.id.account_chart_highlight_date)!!
        highlightLabel = findViewById(R.id.account_chart_highlight_label)!!
        progressAnimator = ProgressAnimator(findViewById<ProgressBar>(R.id.progressBar))
        chart = findViewById(R.id.chartView)!!

        val orientation = resources.configuration.orientation
        // Scaling is allowed only in landscape here, but both setData overloads later turn scaling
        // off regardless of orientation.
        chart.setScaleEnabled(orientation == Configuration.ORIENTATION_LANDSCAPE)

        when (style) {
            0 -> {
                highlightLabel.setTextColor(ContextCompat.getColor(context, R.color.colorGreenBlue))
                highlightDate.setTextColor(ContextCompat.getColor(context, R.color.colorGraphWhite))
            }
            else -> {
                highlightLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_20))
                highlightDate.setTextColor(ContextCompat.getColor(context, R.color.colorGrey50))
            }
        }

        // The info paint draws the chart's no-data text, so this sets the colour of the "data not
        // available" message.
        chart.getPaint(Chart.PAINT_INFO).color = ContextCompat.getColor(context, R.color.grey_30)

        chart.setNoDataText(resources.getString(R.string.data_not_available))

        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setDrawAxisLine(false)
        // The label count comes from the currently filtered period. Passing true forces exactly
        // that many evenly spaced labels.
        chart.xAxis.setLabelCount(FilterController.getInstance().period.labels, true)
        // Skipped in the layout editor, where the FontProvider singleton is not used.
        if (!isInEditMode) {
            chart.xAxis.typeface = FontProvider.getInstance().getTypeface(FontProvider.FontStyle.REGULAR_NORMAL)
        }

        when (style) {
            0 -> chart.xAxis.textColor = ContextCompat.getColor(context, R.color.grey_40)
            else -> chart.xAxis.textColor = ContextCompat.getColor(context, R.color.grey_20)
        }

        chart.xAxis.setDrawLabels(true)
        chart.setDoubleTapToZoomEnabled(false)

        // Both y axes are styled here but disabled a few lines below. setData enables the right
        // axis again, with labels and axis line hidden.
        chart.axisLeft.gridColor = ContextCompat.getColor(context, R.color.grey_90)
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.spaceTop = 0f
        chart.axisLeft.spaceBottom = 0f

        chart.axisRight.gridColor = ContextCompat.getColor(context, R.color.colorGraphGrid)
        chart.axisRight.axisMinimum = 0f
        chart.axisRight.spaceTop = 0f
        chart.axisRight.spaceBottom = 0f

        chart.axisLeft.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent))
        chart.axisRight.setAxisLineColor(ContextCompat.getColor(context, android.R.color.transparent))

        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.setDrawLabels(true)
        chart.axisRight.setLabelCount(3, true)

        if (!isInEditMode) {
            chart.axisRight.typeface = FontProvider.getInstance().getTypeface(FontProvider.FontStyle.LIGHT_NORMAL)
        }

        when (style) {
            0 -> chart.axisRight.textColor = ContextCompat.getColor(context, R.color.grey_40)
            else -> chart.axisRight.textColor = ContextCompat.getColor(context, R.color.grey_20)
        }

        chart.axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        // A negative offset of one third of the text size lifts the inside-chart labels above
        // their grid lines.
        chart.axisRight.yOffset = -chart.axisRight.textSize / 3


        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        // Removes the library's own padding and replaces it with small fixed dp margins. The top
        // margin leaves room for the curve's highest point.
        chart.setMinOffset(0f)
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.setExtraBottomOffset(DimensionUtils.dpToPx(4f, context))
        chart.setExtraRightOffset(DimensionUtils.dpToPx(1f, context))
        chart.setExtraTopOffset(DimensionUtils.dpToPx(8f, context))

        updateHighlight()

    }

    /**
     * Hides the progress indicator so it does not keep animating after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator.hide()
    }

    fun startProgressAnimation() {
        progressAnimator.show()
    }

    fun stopProgressAnimation() {
        progressAnimator.hide()
    }

    /**
     * With null attrs the defaults stay in place: style 1, selector and highlight shown, date axis
     * and highlight following off. In every case setupChart runs afterwards.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.ChartView2, 0, 0)
            try {
                // Style must be set before setupChart, which reads it to choose the text colours.
                setStyle(attributes.getInteger(4, 1))
                needToShowSelector = attributes.getBoolean(2, true)
                // Index 3 falls back to the selector flag read just above, so omitting it makes
                // the highlight follow the selector.
                needToShowHighlight = attributes.getBoolean(3, needToShowSelector) //По-умолчанию совпадает с needToShowSelector
            } finally {
                // These two flags are read in finally, so they are still assigned, and the typed
                // array still recycled, if the reads above throw.
                needToShowDateAxis = attributes.getBoolean(0, false)
                needToFollowHighlight = attributes.getBoolean(1, false)
                attributes.recycle()
            }
        }
        setupChart()
    }

    /**
     * Sets visibility from the two flags and installs a new selection listener. INVISIBLE keeps
     * the highlight box's space reserved, so the layout does not shift when a selection shows it.
     * Each call replaces any earlier listener, including one set through
     * setOnChartValueSelectedListener.
     */
    private fun updateHighlight() {
        val margin = DimensionUtils.dpToPx(4f, context)
        periodSelectorView.visibility = if (needToShowSelector) View.VISIBLE else View.GONE
        highlightContainer.visibility = when {
            needToShowHighlight -> View.INVISIBLE
            else -> View.GONE
        }

        if (!needToShowSelector && !needToShowHighlight) {
            chart.setOnChartValueSelectedListener(null)
            return
        }

        // Captured by the listener below. It is fixed on the first selection and cleared on
        // release, so the date pattern for Long and TimestampData entries stays the same while the
        // finger moves, even if the selector position changes.
        var tmpFormat: String? = null
        // One formatter is built per listener and reused for every selection. Grouping uses a
        // space and the fraction follows a comma, whatever the device locale.
        val formatter = DecimalFormat(PatternFormats.Pattern.FIVE_NO_ON_ZERO.format)
        val dfs = formatter.decimalFormatSymbols
        dfs.groupingSeparator = ' '
        dfs.decimalSeparator = ','
        formatter.decimalFormatSymbols = dfs
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Runs only on the first selection after a release. It shows the box and switches
                // to the blue curve and selected fill once; later moves only update the text and
                // position.
                if (!highlightActivated) {
                    highlightActivated = true
                    highlightContainer.visibility = View.VISIBLE
                    setCurveColor(R.color.colorGraphBlue)
                    dataSet?.fillDrawable = when (style) {
                        0 -> ContextCompat.getDrawable(context, R.drawable.chart_fill_blue_selected)
                        else -> ContextCompat.getDrawable(context, R.drawable.chart_fill_blue)
                    }
                }

                // xPx is the touched point's pixel position on screen. It is used only for the
                // follow-highlight placement.
                val px: Float? = h?.xPx
                val value = e?.y
                val entryData = e?.data

                // Only EntryData carries a unit. Entries from the ChartPoint overload or with Long
                // data get an empty unit.
                val priceMeasure = if (entryData is EntryData) entryData.priceMeasure else ""

                if (px != null && value != null) {
                    // Going through the Float's string avoids widening artefacts. For example,
                    // 0.1f becomes 0.1 instead of 0.10000000149011612 before formatting.
                    val value = formatter.format(value.toString().toDouble())
                    highlightLabel.text = java.lang.String.format("%s %s", value, priceMeasure)
                    if (needToFollowHighlight) {
                        // Centres the box on px and clamps it to a 4dp margin on both sides. With
                        // a 1000px chart, a 200px box and a margin of 10px: px=50 gives x=10,
                        // px=950 gives 1000-200-10=790, and px=500 gives 400.
                        highlightContainer.x = when {
                            px - highlightContainer.width / 2.0f < margin -> margin
                            px + highlightContainer.width / 2.0f >= chart.width - DimensionUtils.dpToPx(4f, context) -> chart.width - highlightContainer.width - DimensionUtils.dpToPx(4f, context)
                            else -> px - highlightContainer.width / 2.0f
                        }
                    }

                }

                if (tmpFormat == null) {
                    // Selector positions above 1 show the date only. Positions 0 and 1 add the
                    // time.
                    tmpFormat = if (periodSelectorView.currentViewPos > 1) "dd MMMM yyyy" else "dd MMMM yyyy в HH:mm"
                }

                // For EntryData the pattern is chosen on each call and does not use tmpFormat. Any
                // selector position above 0 drops the time here.
                if (entryData is EntryData) {
                    highlightDate.text = DateFormatter.formatSeconds(entryData.date,
                            if (periodSelectorView.currentViewPos > 0) "dd MMMM yyyy" else "dd MMMM yyyy в HH:mm"
                    )
                } else if (entryData != null && entryData is Long) {
                    highlightDate.text = DateFormatter.formatSeconds(entryData, tmpFormat!!)
                } else if (entryData != null && entryData is TimestampData) {
                    highlightDate.text = DateFormatter.formatSeconds(e!!.x.toLong(), tmpFormat!!)
                }
            }

            // Records the release in both analytics trackers, then reloads the resting colour and
            // fill from the stored resource ids. Resetting tmpFormat makes the next selection
            // choose its pattern again.
            override fun onNothingSelected() {
                AccountAnalytics.instance.trackEvent("chart_selection_released")
                ProductAnalytics.trackEvent("chart_selection_released")
                highlightActivated = false
                setCurveColor(curveColor)
                setFillDrawable(fillDrawable)
                highlightContainer.visibility = View.INVISIBLE
                tmpFormat = null
            }
        })

    }

    /**
     * Clears the current data so the no-data text shows, then styles it. An empty message falls
     * back to the generic "data not available" string.
     */
    fun setChartErrorText(message: String) {
        chart.clear()
        chart.setNoDataTextSize(DimensionUtils.spToPx(14f, resources))
        chart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.roboto_light))
        chart.setNoDataTextColor(ContextCompat.getColor(context, R.color.grey_30))
        chart.setNoDataText(message.ifEmpty { resources.getString(R.string.data_not_available) })
    }

    fun setCurrentCurveColor() {
        setCurveColor(curveColor)
    }

    fun setCurrentFillDrawable() {
        setFillDrawable(fillDrawable)
    }

    /**
     * Takes a colour resource id, not a colour int, and applies it to both the line and the point
     * circles. It does nothing until a data set exists.
     */
    fun setCurveColor(@ColorRes color: Int) {
        dataSet?.color = ContextCompat.getColor(context, color)
        dataSet?.setCircleColor(ContextCompat.getColor(context, color))
    }

    /**
     * Null or empty input clears the chart and returns, leaving entries and dataSet as they were.
     * A valueType of 0 plots price and any other value plots percent. Each ChartPoint becomes its
     * entry's data object, which the selection listener inspects by type.
     */
    fun setData(valueType: Int, points: ArrayList<ChartPoint>?, period: PeriodType?) {
        if (points == null || points.size == 0) {
            chart.clear()
            return
        }
        entries.clear()
        points.forEach {
            entries.add(Entry(it.x, (if (valueType == 0) it.price else it.percent).toFloat(), it))
        }
        // The right axis is turned back on but stays without labels, border or axis line.
        chart.axisRight.isEnabled = true
        chart.axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        chart.axisRight.setDrawLabels(false)
        chart.setDrawBorders(false)
        chart.axisRight.setDrawAxisLine(false)

        // create a dataset
        val dataSet = LineDataSet(entries, resources.getString(R.string.chart_data_label)) // add entries to dataset
        this.dataSet = dataSet
        // Price values get whole-number labels. Percent values get a pattern sized to the spread
        // between the set's minimum and maximum.
        chart.axisRight.valueFormatter = when (valueType) {
            0 -> CountAxisFormatter(true)
            else -> RangeAxisFormatter(dataSet.yMin, dataSet.yMax)
        }

        // This overload resets the resting colour to blue, so the selected and unselected branches
        // below give the same curve colour.
        curveColor = R.color.colorGraphBlue
        when {
            highlightActivated -> {
                dataSet.color = ContextCompat.getColor(context, R.color.colorGraphBlue)
            }
            else -> dataSet.color = ContextCompat.getColor(context, curveColor)
        }

        dataSet.lineWidth = resources.getDimension(R.dimen._1dp)
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(true)
        chart.setDrawMarkers(false)

        // The fill reaches down to the set's own minimum instead of zero. A series from 95 to 100
        // therefore fills only the 95–100 band and does not stretch a slab from zero.
        dataSet.fillFormatter = IFillFormatter { set, _ -> set.yMin }

        // The alpha is on a 0–255 scale, so 100 is about 40% opacity.
        dataSet.fillAlpha = 100
        dataSet.highLightColor = ContextCompat.getColor(context, R.color.colorTouchedDate)
        dataSet.setDrawFilled(true)
        dataSet.setDrawValues(false)

        // Stores the resting fill for later restores. With style 2 a colour resource is stored
        // instead of a drawable.
        fillDrawable = when (style) {
            0 -> R.drawable.chart_fill_blue_selected
            2 -> R.color.colorGraphBlue
            else -> R.drawable.chart_fill_blue
        }

        when {
            highlightActivated -> {
                // Keeps a new series in the same selected fill that onValueSelected applies, so
                // reloading data mid-selection does not flash the resting fill.
                dataSet.fillDrawable = ContextCompat.getDrawable(context, if (style == 0) R.drawable.chart_fill_blue_selected else R.drawable.chart_fill_blue)
            }
            else -> dataSet.fillDrawable = ContextCompat.getDrawable(context, fillDrawable)
        }

        // Dragging and zoom are off, but touch stays on so taps and swipes still produce
        // highlights. This also overrides the landscape scaling set in setupChart.
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.isTouchEnabled = true
        chart.isLetDrawBeyondContent = true
        chart.chartTouchListener.isEnabled = true

        // Only a vertical line marks the touched x. The horizontal crosshair and icons are off.
        dataSet.run {
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(true)
            setDrawIcons(false)
        }

        // create a data object with the data sets
        val data = LineData(dataSet)

        chart.data = data
        chart.xAxis.isEnabled = false

        // The period formatter is assigned only when the date axis flag is set and a period was
        // given.
        if (needToShowDateAxis && period != null) {
            chart.xAxis.valueFormatter = PeriodAxisFormatter(period)
        }

        chart.invalidate() // refresh

    }

    /**
     * Formats an axis value as a date for the given period type. Negative values give an empty
     * label. Hourly and daily periods keep the first six characters of the formatted date,
     * lowercased, before localisation through the two time-measure arrays.
     */
    private inner class PeriodAxisFormatter(private val period: PeriodType) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            if (value < 0) {
                return ""
            }

            return try {
                val p = period.period
                if (period == PeriodTypes.instance.hourly || period == PeriodTypes.instance.daily) {
                    // only the first six characters of the label are kept
                    DateFormatter.localize(
                            DateFormatter.formatSeconds(AxisTime.toSeconds(value), p.graphDateFormat).substring(0, 6).lowercase(Locale.getDefault()),
                            resources.getStringArray(R.array.dpc_time_measures_lower_case_five_letters),
                            resources.getStringArray(R.array.dpc_time_measures_upper_case)
                    )
                } else {
                    DateFormatter.localize(
                            DateFormatter.formatSeconds(AxisTime.toSeconds(value), p.graphDateFormat),
                            resources.getStringArray(R.array.dpc_time_measures_lower_case_five_letters),
                            resources.getStringArray(R.array.dpc_time_measures_upper_case)
                    )
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
                Log.e(TAG, "AIOOB $value")
                "AIOOB $value"
            }

        }

    }

    /**
     * Formats y-axis values with spaces as grouping separators. In whole-number mode the value is
     * truncated toward zero first, so 3.9f becomes 3 and -2.7f becomes -2.
     */
    private inner class CountAxisFormatter(private val wholeNumbers: Boolean) : IAxisValueFormatter {
        private val formatter: DecimalFormat = when {
            wholeNumbers -> DecimalFormat(PatternFormats.Pattern.TWO_NO_ON_ZERO.format)
            else -> DecimalFormat(PatternFormats.Pattern.TWO_OR_MORE.format)
        }

        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // The grouping separator is set again on every call, before formatting.
            val dfs = formatter.decimalFormatSymbols
            dfs.groupingSeparator = ' '
            formatter.decimalFormatSymbols = dfs
            return formatter.format(if (wholeNumbers) value.toInt() else value)

        }

    }

    /**
     * Chooses the decimal pattern once, from how many decimals DecimalUtils reports for the
     * absolute spread between min and max, so swapped arguments give the same result. A count of
     * -1 or 0 maps to ZERO, 1 to 4 map to their matching patterns, and 5 or more map to
     * FIVE_NO_ON_ZERO.
     */
    private inner class RangeAxisFormatter(min: Float, max: Float) : IAxisValueFormatter {
        private val range: Float = abs(max - min)
        private val decimals = DecimalUtils.decimalCount(range)
        private val pattern: String = when (decimals) {
            -1 -> PatternFormats.Pattern.ZERO.format
            0 -> PatternFormats.Pattern.ZERO.format
            1 -> PatternFormats.Pattern.ONE.format
            2 -> PatternFormats.Pattern.TWO.format
            3 -> PatternFormats.Pattern.THREE_NO_ON_ZERO.format
            4 -> PatternFormats.Pattern.FOUR_NO_ON_ZERO.format
            else -> PatternFormats.Pattern.FIVE_NO_ON_ZERO.format
        }

        private val formatter = DecimalFormat(pattern)

        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            val dfs = formatter.decimalFormatSymbols
            dfs.groupingSeparator = ' '
            formatter.decimalFormatSymbols = dfs
            return formatter.format(value)
        }

    }

    /**
     * Takes a drawable resource id and does nothing before the first setData.
     */
    fun setFillDrawable(@DrawableRes resId: Int) {
        dataSet?.fillDrawable = ContextCompat.getDrawable(context, resId)
    }

    /**
     * Runs updateHighlight, which installs a new listener with a fresh cached pattern and
     * formatter.
     */
    fun setNeedToShowHighlight(needToShowHighlight: Boolean) {
        this.needToShowHighlight = needToShowHighlight
        updateHighlight()
    }

    /**
     * Also forces the highlight flag to match. To make them differ, call setNeedToShowHighlight
     * afterwards.
     */
    fun setNeedToShowSelector(needToShowSelector: Boolean) {
        this.needToShowSelector = needToShowSelector
        needToShowHighlight = needToShowSelector
        updateHighlight()
    }

    /**
     * Replaces the listener from updateHighlight, so the built-in highlight box stops updating
     * until updateHighlight runs again.
     */
    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener) {
        chart.setOnChartValueSelectedListener(listener)
    }

    /**
     * Only stores the value. Text colours set in setupChart keep their construction-time style,
     * while fills chosen in later setData calls and selections read the new value.
     */
    fun setStyle(style: Int) {
        this.style = style
    }

    /**
     * The date is in epoch seconds, because callers divide milliseconds by 1000. The measure is
     * appended after the formatted value in the highlight label.
     */
    data class EntryData(val date: Long, val priceMeasure: String)

    /**
     * Null or empty quotes clear the chart and show the generic error text. A negative change
     * colours the series red, a positive one green and zero blue. The today and month flags choose
     * the date parsing and the y-label formatter, and each quote is placed on every second x
     * position.
     */
    fun setData(data: QuoteSeries?, change: Double, single: Boolean, today: Boolean = false, month: Boolean = false) {
        if (data == null || data.quotes == null || data.quotes.size == 0) {
            chart.clear()
            setChartErrorText(resources.getString(R.string.data_not_available))
            return
        }

        entries.clear()

        var i = 0

        /*KLUDGE*/
        if (single && data.quotes.size == 1) {
            val firstQ = Quote()
            val calendar = Calendar.getInstance()
            // Quote dates must use the "yyyy-MM-dd HH:mm:ss" format to be parsed here.
            val ds = DateFormatter.parseDate(data.quotes[0].date, "yyyy-MM-dd HH:mm:ss")
            calendar.time = ds

            calendar.set(Calendar.HOUR_OF_DAY, 6)
            calendar.set(Calendar.MINUTE, 0)
            firstQ.date = DateFormatter.formatDate(calendar.time, "yyyy-MM-dd HH:mm:ss")
            firstQ.value = data.quotes[0].value
            data.quotes.add(firstQ)

            calendar.set(Calendar.HOUR_OF_DAY, 12)
            calendar.set(Calendar.MINUTE, 0)

            val secondQ = Quote()
            secondQ.date = DateFormatter.formatDate(calendar.time, "yyyy-MM-dd HH:mm:ss")
            secondQ.value = data.quotes[0].value
            data.quotes.add(secondQ)

            calendar.set(Calendar.HOUR_OF_DAY, 18)
            calendar.set(Calendar.MINUTE, 0)

            val thirdQ = Quote()
            thirdQ.date = DateFormatter.formatDate(calendar.time, "yyyy-MM-dd HH:mm:ss")
            thirdQ.value = data.quotes[0].value
            data.quotes.add(thirdQ)

            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)

            val forthQ = Quote()
            forthQ.date = DateFormatter.formatDate(calendar.time, "yyyy-MM-dd HH:mm:ss")
            forthQ.value = data.quotes[0].value
            data.quotes.add(forthQ)

            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)

            val fifthQ = Quote()
            fifthQ.date = DateFormatter.formatDate(calendar.time, "yyyy-MM-dd HH:mm:ss")
            fifthQ.value = data.quotes[0].value
            data.quotes.add(fifthQ)
        }
        /*END KLUDGE*/

        val uniquePoints = HashSet<Double>()
        for (q in data.quotes) {
            uniquePoints.add(q.value)
            when {
                // Today entries carry zoned seconds and the quote's label as the unit. Month
                // entries carry UTC seconds and no unit. Other entries carry plain local seconds
                // as a Long, which the listener formats through tmpFormat.
                today -> {
                    val entryData = EntryData(DateFormatter.parseZoned(q.date, true).time / 1000, q.label ?: "")
                    // Together with the i++ below, this places quotes at x = 0, 2, 4 and so on.
                    // QuoteAxisFormatter halves x to find the quote again.
                    entries.add(Entry(i++.toFloat(), q.value.toFloat(), entryData))
                }
                month -> {
                    val entryData = EntryData(DateFormatter.parseUtc(q.date, true).time / 1000, "")
                    entries.add(Entry(i++.toFloat(), q.value.toFloat(), entryData))
                }
                else -> entries.add(Entry(i++.toFloat(), q.value.toFloat(), DateFormatter.parseLocal(q.date, true).time / 1000))
            }
            // entries are placed on every second x position
            i++
        }
        chart.axisRight.isEnabled = true
        chart.axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        chart.axisRight.setDrawLabels(false)
        chart.setDrawBorders(false)
        chart.axisRight.setDrawAxisLine(false)

        // create a dataset
        val dataSet = LineDataSet(entries, resources.getString(R.string.chart_data_label)) // add entries to dataset
        this.dataSet = dataSet
        /**
         * Today and month series get labels sized to their value range. Other series use the
         * fractional count formatter.
         */
        chart.axisRight.valueFormatter = when {
            today || month -> RangeAxisFormatter(dataSet.yMin, dataSet.yMax)
            else -> CountAxisFormatter(false)
        }

        /**
         * The sign of change picks the colour: -0.5 gives red, 1.2 gives green, and exactly 0
         * gives blue.
         */
        curveColor = when {
            change < 0 -> R.color.colorGraphRed
            change > 0 -> R.color.colorGraphGreen
            else -> R.color.colorGraphBlue
        }
        when {
            highlightActivated -> {
                dataSet.color = ContextCompat.getColor(context, R.color.colorGraphBlue)

            }
            else -> dataSet.color = ContextCompat.getColor(context, curveColor)
        }

        /**
         * After the one-quote padding every value is the same, so such a chart gets a 2dp line
         * instead of 1dp.
         */
        if (single && uniquePoints.size == 1) {
            dataSet.lineWidth = resources.getDimension(R.dimen._2dp)
        } else {
            dataSet.lineWidth = resources.getDimension(R.dimen._1dp)
        }

        dataSet.setDrawCircleHole(true)
        chart.setDrawMarkers(false)
        dataSet.fillFormatter = IFillFormatter { set, _ -> set.yMin }

        dataSet.fillAlpha = 100
        dataSet.highLightColor = ContextCompat.getColor(context, R.color.colorTouchedDate)
        dataSet.setDrawFilled(true)
        dataSet.setDrawValues(false)

        /**
         * Style 0 uses the "selected" red, green or blue fills, and other styles use the plain
         * ones, both chosen by the sign of change. During an active selection the blue variant of
         * the current style is shown instead.
         */
        if (style == 0) {

            fillDrawable = when {
                change < 0 -> R.drawable.chart_fill_red_selected
                change > 0 -> R.drawable.chart_fill_green_selected
                else -> R.drawable.chart_fill_blue_selected
            }

            when {
                highlightActivated -> {
                    dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_fill_blue_selected)
                }
                else -> dataSet.fillDrawable = ContextCompat.getDrawable(context, fillDrawable)
            }

        } else {
            fillDrawable = when {
                change < 0 -> R.drawable.chart_fill_red
                change > 0 -> R.drawable.chart_fill_green
                else -> R.drawable.chart_fill_blue
            }

            when {
                highlightActivated -> {
                    dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_fill_blue)
                }
                else -> dataSet.fillDrawable = ContextCompat.getDrawable(context, fillDrawable)
            }
        }

        /**
         * Circles are drawn only for a one-entry series. A padded single-mode series has six
         * entries and gets none, while a lone quote with single off keeps its dot.
         */
        dataSet.setDrawCircles(entries.size == 1)
        dataSet.setDrawIcons(false)

        /**
         * Uses the same sign mapping as above, so reassigning curveColor leaves it unchanged.
         */
        val circleColor = when {
            change < 0 -> R.color.colorGraphRed
            change > 0 -> R.color.colorGraphGreen
            else -> R.color.colorGraphBlue
        }
        curveColor = circleColor
        when {
            highlightActivated -> {
                dataSet.setCircleColor(ContextCompat.getColor(context, R.color.colorGraphBlue))
            }
            else -> dataSet.setCircleColor(ContextCompat.getColor(context, curveColor))
        }

        dataSet.circleRadius = resources.getDimension(R.dimen.quote_circle_chart_width)

        /**
         * The marker gets the first quote's label and is tied to the chart through chartView.
         */
        val markerView: MarkerView = CubicMarkerView(context, R.layout.cubic_marker_view, Color.WHITE, data.quotes[0]?.label)
        markerView.chartView = chart
        chart.marker = markerView


        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.isTouchEnabled = true
        chart.isLetDrawBeyondContent = true
        chart.chartTouchListener.isEnabled = true

        dataSet.run {
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(true)
            setDrawIcons(false)
        }

        // create a data object with the data sets
        val dataSets = arrayOf<ILineDataSet>(dataSet)
        val lineData = LineData(*dataSets)

        chart.data = lineData
        chart.xAxis.isEnabled = false

        if (needToShowDateAxis) {
            // The window is built from the globally filtered period and these quotes. Two or more
            // quotes get per-index labels. A lone quote gets the sparse formatter, which repeats
            // its date.
            val window = QuoteWindow(FilterController.getInstance().period, data.quotes)
            if (data.quotes.size > 1) {
                chart.xAxis.valueFormatter = QuoteAxisFormatter(data.quotes, window)
            } else chart.xAxis.valueFormatter = SparseQuoteAxisFormatter(data.quotes, window)

        }

        chart.invalidate() // refresh

    }

    /**
     * Gives every label the first quote's date, whatever the axis value. The counter keeps state
     * across calls, so only the 9th call and every 11th after it (20th, 31st and so on) return
     * text.
     */
    private inner class SparseQuoteAxisFormatter(private val quotes: List<Quote>, window: QuoteWindow) : IAxisValueFormatter {

        private var labelCounter = 0

        private val period: Period = window.period;

        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // a label is produced only on every 11th call
            labelCounter = (labelCounter + 1) % 11
            // Every other call returns an empty label, which keeps a one-point axis from repeating
            // the same date at each tick.
            if (labelCounter != 9) return ""

            return if (!quotes.isEmpty()) {
                val date = DateFormatter.parseDate(quotes.get(0).date, "yyyy-MM-dd HH:mm:ss")
                try {
                    var formatString = DateFormatter.formatSeconds(date.time / 1000, period.graphDateFormat)
                    // Week and month periods keep only the first six characters of the date,
                    // lowercased, before localisation.
                    if (period == Period.WEEK || period == Period.MONTH) {
                        // only the first six characters of the label are kept
                        formatString = formatString.substring(0, 6).lowercase(Locale.getDefault())
                    }
                    formatString = DateFormatter.localize(
                            formatString,
                            resources.getStringArray(R.array.dpc_time_measures_lower_case_five_letters),
                            resources.getStringArray(R.array.dpc_time_measures_upper_case)
                    )
                    formatString
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                    Log.e(TAG, e.message.orEmpty())
                    ""
                }


            } else {
                // An empty list is logged with its size and gives an empty label.
                Log.e(TAG, "Size of quotes is " + quotes.size)
                ""
            }
        }

    }

    /**
     * Maps each axis value back to a quote by halving it, which matches the even x positions that
     * setData assigns.
     */
    private inner class QuoteAxisFormatter(private val quotes: List<Quote>, window: QuoteWindow) : IAxisValueFormatter {

        private val period: Period = window.period;

        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            // Halving and truncating turns x=4 into index 2 and x=3 into index 1. Values at or
            // past twice the list size give an empty label.
            val v = (value / 2f)
            if (v < 0) return ""
            val i = v.toInt()
            return if (i < quotes.size) {
                val date = DateFormatter.parseDate(quotes.get(i).date, "yyyy-MM-dd HH:mm:ss")
                try {
                    var formatString = DateFormatter.formatSeconds(date.time / 1000, period.graphDateFormat)
                    // Week and month periods keep only the first six characters of the date,
                    // lowercased, before localisation.
                    if (period == Period.WEEK || period == Period.MONTH) {
                        // only the first six characters of the label are kept
                        formatString = formatString.substring(0, 6).lowercase(Locale.getDefault())
                    }
                    formatString = DateFormatter.localize(
                            formatString,
                            resources.getStringArray(R.array.dpc_time_measures_lower_case_five_letters),
                            resources.getStringArray(R.array.dpc_time_measures_upper_case)
                    )
                    formatString
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                    Log.e(TAG, "AIOOB $v")
                    "AIOOB $v"
                }
            } else {
                ""
            }
        }

    }

    companion object {
        /**
         * Class.toString includes the "class " prefix, so log lines use "class
         * ru.ralvoza.finance.widgets.ChartView2" as their tag.
         */
        private val TAG = ChartView2::class.java.toString()
    }

}
