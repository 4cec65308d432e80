package ru.ralvoza.finance.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ru.ralvoza.finance.R;

import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.details.AccountDetailsFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the native Portfolio screen (the form service down) opens an account's details from
 * its card; the details' history chart (ChartView2) draws the account's value over the default period, a point a
 * day from the broker's chart, as a blue line through each point's place, falling or rising as the values do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartView2DrawTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void accountDetailsChartDrawsTheAccountsHistory() {
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 0);
        AccountDetailsFragment details = PortfolioTab.screen(tab, AccountDetailsFragment.class);
        assertNotNull(details);
        waitFor(() -> PortfolioTab.viewOf(details.getView(), ChartView2.class) != null);
        ChartView2 history = PortfolioTab.viewOf(details.getView(), ChartView2.class);
        assertNotNull(history);

        ILineDataSet set = history.chart.getData().getDataSetByIndex(0);
        assertEquals("a point a day over the default month", 31, set.getEntryCount());
        int w = 400, h = 200;
        history.chart.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        history.chart.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        history.chart.draw(new Canvas(bitmap));

        int blue = ContextCompat.getColor(details.requireContext(), R.color.colorGraphBlue);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            MPPointF p = history.chart.getPixelForValues(e.getX(), e.getY());
            assertTrue("point " + i + " at " + p.x + "," + p.y, lineNear(bitmap, blue, (int) p.x, (int) p.y, 2));
        }
        // the line's ends sit where the first and last values put them: the lower value lower on the screen
        float first = set.getEntryForIndex(0).getY(), last = set.getEntryForIndex(30).getY();
        float yFirst = history.chart.getPixelForValues(set.getEntryForIndex(0).getX(), first).y;
        float yLast = history.chart.getPixelForValues(set.getEntryForIndex(30).getX(), last).y;
        assertTrue(first + " -> " + last, first == last || (first < last) == (yFirst > yLast));
    }


    private static boolean lineNear(Bitmap b, int color, int x, int y, int d) {
        for (int px = Math.max(0, x - d); px <= Math.min(b.getWidth() - 1, x + d); px++) {
            for (int py = Math.max(0, y - d); py <= Math.min(b.getHeight() - 1, y + d); py++) {
                if ((b.getPixel(px, py) | 0xFF000000) == (color | 0xFF000000) && Color.alpha(b.getPixel(px, py)) == 255) return true;
            }
        }
        return false;
    }
}
