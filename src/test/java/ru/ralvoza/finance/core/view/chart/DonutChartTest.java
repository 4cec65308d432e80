/*
 * Makes the donut element the way a form would, through the element factory for kind 8, then binds
 * a state with two segments. It checks what reaches the chart surface: an absolute hole radius and
 * one series that holds both segments. The segment angles are read only after the view has been
 * measured, laid out and drawn at 400 by 400 pixels.
 */
package ru.ralvoza.finance.core.view.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.ixvevio.charting.visuals.SciPieChartSurface;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.Visibility;
import ru.ralvoza.financeapp.R;
import unnamed.VerticalGravity;
import unnamed.BaseData;
import unnamed.DonutChartState;
import unnamed.DonutRenderableSeries;
import unnamed.DonutSegmentViewModel;
import unnamed.FormElementFactory;
import unnamed.HorizontalGravity;
import unnamed.PieSegment;
import unnamed.SizingMode;

/**
 * Donut element of a form: the form's element factory for the donut kind (8, as UiElementsFactory registers it)
 * makes the donut view and binds the element's state; two segments of 30 and 10 share the ring 3:1 from 12 o'clock.
 */
@RunWith(RobolectricTestRunner.class)
public class DonutChartTest {
    @Test
    public void segmentsShareTheRingByValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FormElementFactory factory = new FormElementFactory(8);
        IxveVioDonutView view = (IxveVioDonutView) factory.createView(new ContextThemeWrapper(activity, R.style.AppTheme));
        activity.setContentView(view);
        BaseData base = new BaseData("donut", "d1", null, Visibility.VISIBLE, null, null, null, null);
        // The segments of 30 and 10 make a total of 40, so the first takes 30/40 of the ring and
        // the second takes 10/40.
        factory.bindView(view, new DonutChartState(base, null, 200, -1, HorizontalGravity.CENTER, VerticalGravity.TOP,
                List.of(new DonutSegmentViewModel(30, "#FF0000"), new DonutSegmentViewModel(10, "#00FF00")), 20f, 2f), null);

        SciPieChartSurface surface = (SciPieChartSurface) view.getBinding().getSurface();
        assertSame(SizingMode.Absolute, surface.getHoleRadiusSizingMode());
        assertEquals(1, surface.getRenderableSeries().size());
        DonutRenderableSeries series = (DonutRenderableSeries) surface.getRenderableSeries().get(0);
        assertEquals(2, series.segments.size());

        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 400, 400);
        view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));

        PieSegment first = (PieSegment) series.segmentData.items.get(0);
        PieSegment second = (PieSegment) series.segmentData.items.get(1);
        // With -90 as 12 o'clock, the first sweep is 30/40 × 360 = 270, so the second segment
        // starts at -90 + 270 = 180 and sweeps 10/40 × 360 = 90.
        assertEquals(-90f, first.startAngle, 0.01f);
        assertEquals(270f, first.sweepAngle, 0.01f);
        assertEquals(180f, second.startAngle, 0.01f);
        assertEquals(90f, second.sweepAngle, 0.01f);
    }
}
