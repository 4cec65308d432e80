package ru.ralvoza.finance.core.view.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.annotations.CustomAnnotation;
import com.ixvevio.charting.visuals.annotations.LineAnnotation;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import unnamed.Alignment3;
import unnamed.BaseData;
import unnamed.ChartDataValue;
import unnamed.ChartDateAxis;
import unnamed.GradientColor;
import unnamed.HorizontalGravity;
import unnamed.IxveVioViewModel;
import unnamed.LineChartPoint;
import unnamed.NumericChartView;
import unnamed.RenderSeries;
import unnamed.RoundButtonState;
import unnamed.RoundButtonStates;
import unnamed.Side;

/**
 * G1: a dynamic form's line chart element puts its values on the chart surface: one series holding the element's
 * dates and values, a date x axis and a value y axis, the x ticks' dates as labels and each marked point as a line
 * and a marker.
 */
@RunWith(RobolectricTestRunner.class)
public class IxveVioViewTest {

    @Test
    public void lineChartShowsTheElementsValuesTicksAndMarkedPoint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IxveVioView view = new IxveVioView(activity);

        long day = 24L * 60 * 60 * 1000;
        long start = 1_765_000_000_000L;
        ArrayList<Long> keys = new ArrayList<>(Arrays.asList(start, start + day, start + 2 * day));
        ArrayList<Double> values = new ArrayList<>(Arrays.asList(100.0, 104.5, 102.0));
        List<LineChartPoint> points = Collections.singletonList(new LineChartPoint(start + day, 104.5, true, "accentBlue",
                Collections.singletonList(new ChartDataValue("Bought", "10 shares"))));
        RoundButtonState state = new RoundButtonState("accentBlue", "white", "accentBlue", 1);
        IxveVioViewModel model = new IxveVioViewModel(
                new BaseData("chart", "nav", null, Visibility.VISIBLE, null, null, null, null),
                null, 200, HorizontalGravity.LEFT, Alignment3.TOP, false, null, 1.0f, null,
                "accentBlue", null, 2.0f, new GradientColor("#804A90E2", "#004A90E2"),
                true, true, "dd.MM", keys, values, points, new LinkedHashMap<>(), "d MMMM yyyy", "RUB",
                new RoundButtonStates(state, state), Collections.emptyList(), false,
                true, false, true, false, Arrays.asList(start, start + 2 * day), false, true, Side.RIGHT,
                null, null, false, null, null, true);

        view.setViewModel(model);

        IxveVioSurface surface = view.binding.surface;
        assertEquals(1, surface.getRenderableSeries().size());
        RenderSeries series = (RenderSeries) surface.getRenderableSeries().get(0);
        List<?> dates = (List<?>) series.fifoBuffer.values;
        assertEquals(3, dates.size());
        assertEquals(start + 2 * day, ((Number) dates.get(2)).longValue());
        assertTrue(surface.getXAxes().get(0) instanceof ChartDateAxis);
        assertTrue(surface.getYAxes().get(0) instanceof NumericChartView);

        int labels = 0, lines = 0, markers = 0;
        for (Object annotation : surface.getAnnotations()) {
            if (annotation instanceof TextAnnotation) labels++;
            if (annotation instanceof LineAnnotation) lines++;
            if (annotation instanceof CustomAnnotation) markers++;
        }
        assertEquals("one date label per x tick", 2, labels);
        assertEquals("the marked point's line", 1, lines);
        assertEquals("the marked point's marker", 1, markers);
        assertEquals(" " + new java.text.SimpleDateFormat("dd.MM", java.util.Locale.getDefault()).format(new java.util.Date(start)),
                firstLabel(surface).getText().toString());
    }

    private static TextAnnotation firstLabel(IxveVioSurface surface) {
        for (Object annotation : surface.getAnnotations()) {
            if (annotation instanceof TextAnnotation) return (TextAnnotation) annotation;
        }
        throw new AssertionError("no label");
    }
}
