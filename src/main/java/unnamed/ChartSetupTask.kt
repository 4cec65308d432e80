/*
 * Runnable that fills a chart surface on one pass: it sets the theme first, then, for the series,
 * annotation, y-axis, x-axis and modifier collections in turn, calls configure with a predicate
 * object and then adds the items held in the constructor fields. The series goes to the chart
 * view's bound surface, and that surface and its container's parent both get the given background
 * colour.
 */
package unnamed

import android.view.View
import com.ixvevio.charting.visuals.IxveVioSurface
import java.util.Collections
import ru.ralvoza.finance.core.view.chart.IxveVioView

class ChartSetupTask(
    val surface: IxveVioSurface,
    val chartView: IxveVioView,
    val rSeries: BaseScreenPresenter,
    val backgroundColor: Int,
    val annotations: ArrayList<Annotation>,
    val yAxis: AttachedView,
    val xAxis: AttachedView,
    val rolloverModifier: DashedBorderDrawable,
    val moveModifier: AnnotationRenderListener,
) :
    Runnable {
    override fun run() {
        IxveVioView.DEFAULT_FLAGS
        surface.setTheme(R.style.AtonIxveVio)

        surface.renderableSeries.apply {
            configure(AlwaysTruePredicate2)

            chartView.binding.surface.renderableSeries.add(rSeries)
            (chartView.binding.container.parent as View).setBackgroundColor(backgroundColor)
            chartView.binding.surface.setBackgroundColor(backgroundColor)
        }

        surface.annotations.apply {
            configure(AnnotationPredicate)

            surface.annotations.addAll(annotations)
        }

        surface.yAxes.apply {
            configure(YAxisPredicate)

            surface.yAxes.add(yAxis)
        }

        surface.xAxes.apply {
            configure(AlwaysTruePredicate)

            surface.xAxes.add(xAxis)
        }

        surface.chartModifiers.apply {
            configure(ChartModifierPredicate)

            // Collections.addAll appends in argument order, so the rollover modifier comes before
            // the move modifier.
            Collections.addAll(
                surface.chartModifiers,
                rolloverModifier,
                moveModifier
            )
        }
    }
}
