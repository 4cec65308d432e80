package ru.ralvoza.finance.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ru.ralvoza.finance.R;
import unnamed.Quote;

/** G2: the history chart draws a rising price history as a green line from bottom left to top right. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartView2DrawTest {

    @Test
    public void drawsQuoteHistoryWhereTheValuesPutIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartView2 view = new ChartView2(activity);
        Quote.QuoteSeries series = new Quote.QuoteSeries();
        series.quotes = new ArrayList<>();
        for (int day = 1; day <= 5; day++) {
            Quote q = new Quote();
            q.date = "2026-12-0" + day + " 10:00:00";
            q.value = 5 * day + 5; // 10 .. 30, rising
            series.quotes.add(q);
        }
        view.setData(series, 1.0, false, false, false);

        int w = 400, h = 200;
        view.chart.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.chart.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.chart.draw(new Canvas(bitmap));

        int green = ContextCompat.getColor(activity, R.color.colorGraphGreen);
        assertEquals("no line above the low start", 0, count(bitmap, green, 0, w / 5, 0, h * 3 / 10));
        assertTrue("line reaches the high end", count(bitmap, green, w * 4 / 5, w, 0, h * 3 / 10) > 0);
    }

    private static int count(Bitmap b, int color, int x0, int x1, int y0, int y1) {
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if ((b.getPixel(x, y) | 0xFF000000) == (color | 0xFF000000) && Color.alpha(b.getPixel(x, y)) == 255) n++;
            }
        }
        return n;
    }
}
