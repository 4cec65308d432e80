/*
 * Builds a column view directly in a plain activity and gives it a view model with three income
 * columns, one plan line, month labels on x, money labels on y and an x range. It checks the
 * series, ticks, labels and range that the surface ends up with. It then draws the surface into a
 * white 400 by 150 bitmap with native graphics and samples pixels at each column's x to find where
 * the blue fill begins.
 */
package ru.ralvoza.finance.core.view.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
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
import org.robolectric.annotation.GraphicsMode;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import ru.ralvoza.financeapp.R;
import unnamed.VerticalGravity;
import unnamed.BarRenderableSeries;
import unnamed.BaseData;
import unnamed.ChartColumnViewModel;
import unnamed.ChartPoint;
import unnamed.ColoredLine;
import unnamed.HorizontalGravity;
import unnamed.LineRenderableSeries;
import unnamed.ModeHolder;
import unnamed.OneColumnSeries;

/**
 * Form column chart: the element's columns, its line and its axis labels reach the chart surface, which draws each
 * column from the zero line up to its value at its x (the x range -1..3; no y range given: the data's, from 0 to 75).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormColumnChartTest {
    @Test
    public void columnsLineAndAxisLabelsAreShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IxveVioColumnView view = new IxveVioColumnView(new ContextThemeWrapper(activity, R.style.AppTheme));
        activity.setContentView(view);
        // The keys are the axis values the labels sit at, and LinkedHashMap keeps them in
        // insertion order.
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
        // The last argument is the x range -1 to 3, which leaves one unit on either side of the
        // three columns at 0, 1 and 2.
        view.setViewModel(new ChartColumnViewModel(base, null, 200, HorizontalGravity.LEFT, VerticalGravity.TOP, income,
                List.of(plan), months, values, true, "broken", null, new Pair<>(-1.0, 3.0)));

        IxveVioSurface surface = (IxveVioSurface) view.getBinding().getSurface();
        // The columns come first and the plan line second, and the three ChartPoints become three
        // buffered values.
        assertEquals(2, surface.getRenderableSeries().size());
        BarRenderableSeries columns = (BarRenderableSeries) surface.getRenderableSeries().get(0);
        assertEquals(3, columns.fifoBuffer.values.size());
        assertTrue(surface.getRenderableSeries().get(1) instanceof LineRenderableSeries);
        ModeHolder xAxis = (ModeHolder) surface.getXAxes().get(0);
        ModeHolder yAxis = (ModeHolder) surface.getYAxes().get(0);
        // The ticks are the month keys 0, 1 and 2, not steps over the whole -1..3 range.
        assertArrayEquals(new double[] {0.0, 1.0, 2.0}, xAxis.tickProvider.getMajorTicks(), 0.0);
        assertEquals("Feb", xAxis.labelProvider.formatLabel(1.0).toString());
        assertEquals("50 000", yAxis.labelProvider.formatLabel(50.0).toString());
        assertEquals(-1.0, xAxis.currentRange.getMinDouble(), 0.0);
        assertEquals(3.0, xAxis.currentRange.getMaxDouble(), 0.0);

        int w = 400, h = 150;
        surface.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        surface.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        surface.draw(new Canvas(bitmap));
        double[] heights = {40.0, 75.0, 20.0};
        for (int i = 0; i < 3; i++) {
            // With 4 x units over 400 pixels, x = 0, 1 and 2 land at 100, 200 and 300.
            int x = (i + 1) * w / 4;
            // The y range is the data's 0..75 over 150 pixels, so the column tops are 150 - 40/75
            // × 150 = 70, then 0, then 110.
            int top = (int) Math.round(h - heights[i] / 75.0 * h);
            // The column is sampled halfway down and 2 pixels under its top, capped at the last
            // row. For the column of 40, these are rows 110 and 72.
            assertEquals("column " + i + " below its value", Color.parseColor("#1E5AA8"), bitmap.getPixel(x, (top + h) / 2));
            assertEquals("column " + i + " ends at its value", Color.parseColor("#1E5AA8"), bitmap.getPixel(x, Math.min(h - 1, top + 2)));
            // Column 1 reaches the top row, so the pixel above a column is checked only when there
            // is room for it. For column 0, row 67 must stay white.
            if (top > 4) assertEquals("nothing above column " + i, Color.WHITE, bitmap.getPixel(x, top - 3));
        }
    }
}
