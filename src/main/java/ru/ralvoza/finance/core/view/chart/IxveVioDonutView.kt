/*
 * Shows a donut chart from a DonutChartState on a pie chart surface. The constructor inflates the
 * layout and binds the surface. setViewModel is skipped when an equal state is passed again.
 * Otherwise it paints the background, sets a hole radius in pixels, builds one segment per state
 * segment, and swaps the surface's series inside an update suspension. Exceptions raised during
 * that swap are logged instead of rethrown.
 */
package ru.ralvoza.finance.core.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvevio.charting.visuals.SciPieChartSurface
import unnamed.ChartHost
import unnamed.DonutRenderableSeries
import unnamed.ChartViewBinding
import unnamed.Controller
import unnamed.DisplayHelper
import unnamed.DonutChartState
import unnamed.SizingMode
import unnamed.R
import unnamed.SolidColorDecoration
import unnamed.StrokeStyle
import unnamed.UpdateSuspension
import unnamed.dpToPx
import unnamed.findChildViewById
import unnamed.resolveColor

class IxveVioDonutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    ChartHost {
    private var viewModel: DonutChartState? = null
    val binding: ChartViewBinding

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_ixvevio_donut, this, false)
        addView(root)
        val surfaceId = R.id.surface
        val surface = findChildViewById(surfaceId, root) as SciPieChartSurface?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(surfaceId),
            )
        binding = ChartViewBinding(root as ConstraintLayout, surface, 2)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setViewModel(chart: DonutChartState) {
        if (viewModel == chart) return
        viewModel = chart

        // DisplayHelper.instance is created here if absent, rather than in the constructor.
        if (DisplayHelper.instance == null) {
            DisplayHelper.instance = DisplayHelper(context)
        }

        // A missing or unresolved background becomes 0, which as an ARGB color int is fully
        // transparent.
        val background = chart.style.backgroundColor?.let {
            context.resolveColor(it)
        } ?: 0

        ((binding.layout as ConstraintLayout).parent as View).setBackgroundColor(background)

        val surface = binding.surface as SciPieChartSurface
        surface.setBackgroundColor(background)

        // The hole radius is given in dp and converted to pixels, with 0 when absent. The sizing
        // mode is then set to Absolute.
        val holeRadius = chart.holeRadius?.dpToPx(context) ?: 0f
        surface.setHoleRadius(holeRadius)
        surface.setHoleRadiusSizingMode(SizingMode.Absolute)

        val series = DonutRenderableSeries()
        val slices = series.segments

        for (slice in chart.segments) {
            val value = slice.value
            // A segment color that does not resolve becomes 0. The same color is used for the fill
            // and for a 1px stroke.
            val color = this@IxveVioDonutView.context.resolveColor(slice.color) ?: 0
            val segment = Controller()
            segment.value.setNumericValue(value)
            segment.fill.setValue(SolidColorDecoration(color))
            segment.stroke.setValue(StrokeStyle(color, true, 1f, null))
            slices.add(segment)
        }

        series.animated.setValue(false)
        series.startAngle.setNumericValue(-90f)
        series.rotation.setNumericValue(
            chart.rotation?.dpToPx(this@IxveVioDonutView.context) ?: 0f
        )

        // If clearing or adding fails, the suspension is still disposed. Any error from dispose is
        // attached to the original as suppressed, and the original is rethrown to the outer catch,
        // which logs it when it is an Exception.
        try {
            val suspension = UpdateSuspension(surface)
            try {
                surface.renderableSeries.clear()
                surface.renderableSeries.add(series)
            } catch (e: Throwable) {
                try {
                    suspension.dispose()
                } catch (disposeError: Throwable) {
                    e.addSuppressed(disposeError)
                }
                throw e
            }
            // On success the suspension is disposed only here. The failure path disposes it in the
            // catch above, so it is never disposed twice.
            suspension.dispose()
        } catch (e: Exception) {
            Log.e("Exception", null, e)
        }
    }
}
