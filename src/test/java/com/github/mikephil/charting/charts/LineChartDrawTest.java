package com.github.mikephil.charting.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The MPAndroidChart stand-in draws the line where its entries put it (history chart, job G2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineChartDrawTest {
    @Test
    public void drawsTheEntriesAsALine() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(10f);
        chart.setMinOffset(0f);
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0f, 2f));
        entries.add(new Entry(1f, 8f));
        entries.add(new Entry(2f, 4f));
        LineDataSet set = new LineDataSet(entries, "history");
        set.setColor(Color.RED);
        set.setLineWidth(6f);
        set.setDrawCircles(false);
        chart.setData(new LineData(set));
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 200);

        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // Entry (1, 8) of the range 0..10 sits at x = 200, y = 200 - 0.8 * 200 = 40.
        assertEquals(Color.RED, bitmap.getPixel(200, 40));
        // Halfway between (0, 2) -> (0, 160) and (1, 8) -> (200, 40).
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
        // Below the line nothing is drawn (no fill).
        assertNotEquals(Color.RED, bitmap.getPixel(200, 180));

        Highlight h = chart.getHighlightByTouchPoint(390f, 10f);
        assertEquals(2f, h.getX(), 0f);
        assertEquals(4f, h.getY(), 0f);
    }
}
