package ru.ralvoza.finance.core.view.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import com.ixvevio.charting.visuals.IxveVioSurface;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import ru.ralvoza.financeapp.R;
import unnamed.Alignment3;
import unnamed.BarRenderableSeries;
import unnamed.BaseData;
import unnamed.ChartColumnViewModel;
import unnamed.ChartPoint;
import unnamed.ColoredLine;
import unnamed.HorizontalGravity;
import unnamed.LineRenderableSeries;
import unnamed.ModeHolder;
import unnamed.OneColumnSeries;

/** G1 (form column chart): the element's columns, its line and its axis labels reach the chart surface. */
@RunWith(RobolectricTestRunner.class)
public class FormColumnChartTest {
    @Test
    public void columnsLineAndAxisLabelsAreShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IxveVioColumnView view = new IxveVioColumnView(new ContextThemeWrapper(activity, R.style.AppTheme));
        activity.setContentView(view);
        Map<Double, String> months = new LinkedHashMap<>();
        months.put(0.0, "Jan");
        months.put(1.0, "Feb");
        months.put(2.0, "Mar");
        Map<Double, String> values = new LinkedHashMap<>();
        values.put(0.0, "0");
        values.put(50.0, "50 000");
        values.put(100.0, "100 000");
        OneColumnSeries income = new OneColumnSeries("#1E5AA8",
                List.of(new ChartPoint(0, 40.0), new ChartPoint(1, 75.0), new ChartPoint(2, 20.0)));
        ColoredLine plan = new ColoredLine("#FF0000", List.of(new ChartPoint(0, 50.0), new ChartPoint(2, 60.0)));
        BaseData base = new BaseData("IxveVioColumnView", "income", null, Visibility.VISIBLE, null, null, null, null);

        view.setHeight(180);
        view.setViewModel(new ChartColumnViewModel(base, null, 200, HorizontalGravity.LEFT, Alignment3.TOP, income,
                List.of(plan), months, values, true, "broken", null, new Pair<>(-1.0, 3.0)));

        IxveVioSurface surface = (IxveVioSurface) view.getBinding().getSurface();
        assertEquals(2, surface.getRenderableSeries().size());
        BarRenderableSeries columns = (BarRenderableSeries) surface.getRenderableSeries().get(0);
        assertEquals(3, columns.fifoBuffer.values.size());
        assertTrue(surface.getRenderableSeries().get(1) instanceof LineRenderableSeries);
        ModeHolder xAxis = (ModeHolder) surface.getXAxes().get(0);
        ModeHolder yAxis = (ModeHolder) surface.getYAxes().get(0);
        assertArrayEquals(new double[] {0.0, 1.0, 2.0}, xAxis.tickProvider.getMajorTicks(), 0.0);
        assertEquals("Feb", xAxis.labelProvider.formatLabel(1.0).toString());
        assertEquals("50 000", yAxis.labelProvider.formatLabel(50.0).toString());
        assertEquals(-1.0, xAxis.currentRange.getMinDouble(), 0.0);
        assertEquals(3.0, xAxis.currentRange.getMaxDouble(), 0.0);
    }
}
