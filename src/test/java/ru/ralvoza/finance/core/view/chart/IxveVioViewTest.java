package ru.ralvoza.finance.core.view.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.annotations.CustomAnnotation;
import com.ixvevio.charting.visuals.annotations.LineAnnotation;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioContainerFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;

import unnamed.ChartDateAxis;
import unnamed.IxveVioViewModel;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the app's start: the Portfolio tab's server form carries a line chart element (the portfolio's value over
 * the week, today's point marked); the form engine makes an IxveVioView of the element's height that draws the line
 * through the element's points (the x axis spans the dates, the values fill the middle of the height with 42 of 200
 * parts free above and 25 below), with the dates' tick labels and the marked point's line and marker. A touch
 * shows the nearest point's rows and its date and value; its end hides them. A finger moved along it on the main
 * screen's window moves them from day to day and leaves the pager on Portfolio.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IxveVioViewTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void portfolioFormsLineChartDrawsItsPoints() {
        ActivityController<MainActivity> c = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = c.get();
        PortfolioContainerFragment tab = MainScreenLogin.waitForScreen(main, PortfolioContainerFragment.class);
        waitFor(() -> chartIn(shown(tab)) != null);
        IxveVioView chart = chartIn(shown(tab));
        assertNotNull(texts(shown(tab)), chart);
        IxveVioViewModel model = chart.viewModel;
        List<Long> keys = model.chartDataKeys;
        List<Double> values = model.chartDataValues;
        assertEquals(8, values.size());
        // the week ends at the portfolio's value the form shows (as money: "307 543 ₽")
        java.text.DecimalFormatSymbols marks = new java.text.DecimalFormatSymbols(java.util.Locale.ROOT);
        marks.setGroupingSeparator(' ');
        marks.setDecimalSeparator(',');
        assertTrue(texts(shown(tab)),
                texts(shown(tab)).contains("Всего: " + new java.text.DecimalFormat("#,##0.##", marks).format(values.get(7)) + " ₽"));

        IxveVioSurface surface = chart.binding.surface;
        float density = main.getResources().getDisplayMetrics().density;
        assertEquals("the element's height", Math.round(200 * density), surface.getLayoutParams().height);
        assertTrue(surface.getXAxes().get(0) instanceof ChartDateAxis);
        int labels = 0, lines = 0, markers = 0;
        for (Object annotation : surface.getAnnotations()) {
            if (annotation instanceof TextAnnotation) labels++;
            if (annotation instanceof LineAnnotation) lines++;
            if (annotation instanceof CustomAnnotation) markers++;
        }
        assertEquals("a date label per x tick (the week in four steps)", 5, labels);
        assertEquals("the marked point's line", 1, lines);
        assertEquals("the marked point's marker", 1, markers);

        // drawn as the form laid it out: the screen's width, the element's height
        int w = surface.getWidth(), h = surface.getHeight();
        assertTrue("laid out across the form: " + w, w > 100);
        assertEquals(Math.round(200 * density), h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        surface.draw(new Canvas(bitmap));

        double min = java.util.Collections.min(values), max = java.util.Collections.max(values);
        for (int i = 0; i < 8; i++) {
            int x = (int) Math.min(w - 1, (keys.get(i) - keys.get(0)) * (double) w / (keys.get(7) - keys.get(0)));
            double y = h - h * 25.0 / 200 - (values.get(i) - min) / (max - min) * h * 133.0 / 200;
            assertTrue("point " + i + " at (" + x + ", " + (int) y + ")", inkNear(bitmap, x, (int) y, 3));
        }
        assertTrue("nothing drawn far from the line", !inkNear(bitmap, w / 2, values.get(7) > values.get(0) ? h - 5 : 5, 2));

        // a touch near today's point: its row in the card, its date and value in the tooltip; on to the first day's
        // point (no rows): its date and value; the touch's end hides both
        touch(ShownViews.shown(surface), MotionEvent.ACTION_DOWN, surface.getWidth() - 3, h / 2);
        ViewGroup row = (ViewGroup) ShownViews.shown(chart.binding.pointTooltipList).getChildAt(0);
        assertEquals("Стоимость", ((TextView) ShownViews.shown(row.getChildAt(0))).getText().toString());
        assertEquals(new java.text.DecimalFormat("#,##0.##", marks).format(values.get(7)) + " ₽",
                ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(tooltip(keys.get(7), values.get(7)), ShownViews.shown(chart.binding.tooltipText).getText().toString());
        touch(surface, MotionEvent.ACTION_MOVE, 2, h / 2);
        assertEquals(tooltip(keys.get(0), values.get(0)), ShownViews.shown(chart.binding.tooltipText).getText().toString());
        assertEquals(View.GONE, chart.binding.pointTooltipCard.getVisibility());
        touch(surface, MotionEvent.ACTION_UP, 2, h / 2);
        assertEquals(View.GONE, chart.binding.tooltip.getVisibility());
        c.pause().stop().destroy();
    }

    @Test
    public void aFingerDraggedAlongTheChartMovesItsTooltipAndLeavesThePagerOnPortfolio() {
        ActivityController<MainActivity> c = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = c.get();
        PortfolioContainerFragment tab = MainScreenLogin.waitForScreen(main, PortfolioContainerFragment.class);
        waitFor(() -> chartIn(shown(tab)) != null);
        IxveVioView chart = chartIn(shown(tab));
        List<Long> keys = chart.viewModel.chartDataKeys;
        List<Double> values = chart.viewModel.chartDataValues;
        // through the window, as a finger: pressed on today's point, moved along to the first day's, released
        View surface = ShownViews.shown(chart.binding.surface), window = main.getWindow().getDecorView();
        int[] at = new int[2];
        surface.getLocationInWindow(at);
        float y = at[1] + surface.getHeight() / 2f, right = at[0] + surface.getWidth() - 3, left = at[0] + 2;
        touch(window, MotionEvent.ACTION_DOWN, right, y);
        assertEquals(tooltip(keys.get(7), values.get(7)), ShownViews.shown(chart.binding.tooltipText).getText().toString());
        touch(window, MotionEvent.ACTION_MOVE, (right + left) / 2, y);
        touch(window, MotionEvent.ACTION_MOVE, left, y);
        assertEquals(tooltip(keys.get(0), values.get(0)), ShownViews.shown(chart.binding.tooltipText).getText().toString());
        touch(window, MotionEvent.ACTION_UP, left, y);
        assertEquals(View.GONE, chart.binding.tooltip.getVisibility());
        ViewPager pager = main.findViewById(R.id.mai2ActivityViewPager);
        waitFor(() -> true);
        assertEquals(0, pager.getCurrentItem());
        ShownViews.shown(tab.getView());
        c.pause().stop().destroy();
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The tooltip's text for a point: its date, then its value with the currency ("307 543.12 ₽"). */
    private static String tooltip(long key, double value) {
        java.text.DecimalFormatSymbols marks = new java.text.DecimalFormatSymbols(java.util.Locale.ROOT);
        marks.setGroupingSeparator(' ');
        marks.setDecimalSeparator('.');
        return new java.text.SimpleDateFormat("d MMMM yyyy", new java.util.Locale("ru")).format(new java.util.Date(key)) + "\n"
                + new java.text.DecimalFormat("###,###.##", marks).format(value) + " ₽";
    }

    static Fragment shown(PortfolioContainerFragment tab) {
        return tab.getChildFragmentManager().findFragmentById(R.id.form_container);
    }

    /** The texts the fragment shows, one a line. */
    static String texts(Fragment f) {
        StringBuilder out = new StringBuilder();
        if (f != null && f.getView() != null) collect(f.getView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof android.widget.TextView && v.isShown()) out.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static IxveVioView chartIn(Fragment f) {
        return f == null || f.getView() == null ? null : PortfolioTab.viewOf(f.getView(), IxveVioView.class);
    }


    /** Whether the line's colour (#1E5AA8, drawn over white) is within [d] pixels of (x, y). */
    private static boolean inkNear(Bitmap b, int x, int y, int d) {
        for (int dx = -d; dx <= d; dx++) {
            for (int dy = -d; dy <= d; dy++) {
                int px = x + dx, py = y + dy;
                if (px < 0 || py < 0 || px >= b.getWidth() || py >= b.getHeight()) continue;
                int c = b.getPixel(px, py);
                if (Color.red(c) < 160 && Color.blue(c) > Color.red(c) + 40) return true;
            }
        }
        return false;
    }
}
