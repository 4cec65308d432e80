package ru.ralvoza.finance.feature.portfolio.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;

import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.finance.widgets.PeriodItemView;
import ru.ralvoza.finance.widgets.PeriodView;
import ru.ralvoza.finance.widgets.SwitchButtonView;

import unnamed.ChartPeriod;
import unnamed.ChartPoints;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Tapping the brokerage account's card opens its details: the account's value from the broker, its result
 * over the chosen chart period (a week: +565,6 roubles, the positions at last week's prices), and the currencies the
 * client's holdings are in to switch to (roubles and, for the Apple shares on the IIS, dollars): choosing dollars
 * shows the value and the result in dollars at the broker's dollar price (91.25 roubles): 2 399 and 6,2; a month and
 * a year each show a result of their own. A finger held on a day the broker stamped at 23:59 reads that day.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void accountValueThenWeekResultThenDollars() {
        server.state().accounts.get("a2").getAsJsonArray("positions").add(
                com.google.gson.JsonParser.parseString("{\"isin\":\"US0378331005\",\"quantity\":1,\"averagePrice\":180}"));
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 0);
        AccountDetailsFragment details = PortfolioTab.screen(tab, AccountDetailsFragment.class);

        TextView total = details.requireView().findViewById(R.id.account_total);
        waitFor(() -> total.getText().length() > 0);
        assertTrue(total.getText().toString(), total.getText().toString().replace('\u00a0', ' ').startsWith("218 943"));
        // its help (the grey circle) says what it is
        ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2 toolbar = details.requireView().findViewById(R.id.account_toolbar);
        assertEquals("Помощь", ShownViews.shown(toolbar.additionalButtonWord).getText().toString());

        PeriodView periods = details.requireView().findViewById(R.id.account_chart_period_selector);
        View week = periods.findViewById(ChartPeriod.WEEK.getViewId());
        TextView result = details.requireView().findViewById(R.id.account_profit_actual_money);
        PortfolioTab.tap(((PeriodItemView) week).getPeriodTextViewContainer());
        waitFor(() -> result.getText().toString().contains("565,6"));
        assertTrue(result.getText().toString(), result.getText().toString().contains("565,6"));

        ViewGroup currencies = details.requireView().findViewById(R.id.account_currency_selector);
        waitFor(() -> currencies.getChildCount() == 2);
        assertEquals(2, currencies.getChildCount());
        assertEquals("$", ((TextView) currencies.getChildAt(1)).getText().toString());
        PortfolioTab.tap(currencies.getChildAt(1));
        waitFor(() -> result.getText().toString().contains("6,2 $") && total.getText().toString().contains("$"));
        assertTrue(result.getText().toString(), result.getText().toString().contains("6,2 $"));
        assertTrue(total.getText().toString(), total.getText().toString().replace('\u00a0', ' ').startsWith("2 399"));

        java.util.Set<String> results = new java.util.HashSet<>();
        results.add(result.getText().toString());
        for (ChartPeriod other : new ChartPeriod[]{ChartPeriod.MONTH, ChartPeriod.YEAR}) {
            String before = result.getText().toString();
            PortfolioTab.tap(((PeriodItemView) periods.findViewById(other.getViewId())).getPeriodTextViewContainer());
            waitFor(() -> !before.contentEquals(result.getText()));
            results.add(result.getText().toString());
        }
        assertEquals("a result of its own for each period: " + results, 3, results.size());

        // three years on the result page ("Доходность"): its line spans the period as the value page's does, its first
        // and last days inside the chart (each day's result against what the account cost, as the card gives it)
        PortfolioTab.tap(((PeriodItemView) periods.findViewById(ChartPeriod.THREE_YEARS.getViewId())).getPeriodTextViewContainer());
        ViewPager charts = details.requireView().findViewById(R.id.account_view_pager_charts);
        waitFor(() -> resultPage(charts) != null && resultPage(charts).chart.getData().getEntryCount() == 1096);
        PortfolioTab.tap(((SwitchButtonView) details.requireView().findViewById(R.id.account_switch_chart_button)).getRightButton());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            charts.computeScroll();
            return charts.getCurrentItem() == 1 && charts.getScrollX() == charts.getWidth();
        });
        ChartView2 page = ShownViews.shown(resultPage(charts));
        ILineDataSet line = page.chart.getData().getDataSetByIndex(0);
        assertEquals(1096, line.getEntryCount());
        // the chart places its values as it draws them
        page.chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(page.chart.getWidth(), page.chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        for (Entry day : new Entry[]{line.getEntryForIndex(0), line.getEntryForIndex(1095)}) {
            float y = page.chart.getPixelForValues(day.getX(), day.getY()).y;
            assertTrue(day.getY() + "% drawn at y " + y + " of " + page.chart.getHeight(), y >= 0 && y <= page.chart.getHeight());
        }
    }

    @Test
    public void theCurrenciesPageGivesTheHoldingsByCurrency() {
        // the IIS's money and fund in roubles, and one Apple share in dollars (190.10 at the broker's 91.25)
        server.state().accounts.get("a2").getAsJsonArray("positions").add(
                com.google.gson.JsonParser.parseString("{\"isin\":\"US0378331005\",\"quantity\":1,\"averagePrice\":180}"));
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 1);
        AccountDetailsFragment details = PortfolioTab.screen(tab, AccountDetailsFragment.class);
        TextView total = details.requireView().findViewById(R.id.account_total);
        waitFor(() -> total.getText().length() > 0);
        PortfolioTab.tap(((SwitchButtonView) details.requireView().findViewById(R.id.account_switch_assets_button)).getRightButton());
        ViewPager pages = details.requireView().findViewById(R.id.account_view_pager_assets);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pages.computeScroll();
            return pages.getCurrentItem() == 1 && pages.getScrollX() == pages.getWidth();
        });
        androidx.fragment.app.Fragment currencies = null;
        for (androidx.fragment.app.Fragment page : details.getChildFragmentManager().getFragments()) {
            if (page instanceof AccountDetailsActivesFragment && !page.requireArguments().getBoolean("BUNDLE_IS_BUY_CLASSES")) currencies = page;
        }
        assertTrue("the currencies page", currencies != null);
        // 88 600 roubles and 17 346,63 in dollars of the IIS's 105 946,63
        HeldPositionScreens.shows(currencies, "RUB", "83,63", "USD", "16,37");
    }

    @Test
    public void aFingerHeldOnAPointStampedAt2359ReadsThatDay() {
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 0);
        AccountDetailsFragment details = PortfolioTab.screen(tab, AccountDetailsFragment.class);
        ViewPager charts = details.requireView().findViewById(R.id.account_view_pager_charts);
        waitFor(() -> resultPage(charts) != null);
        // the broker's chart with its days stamped at 23:59 (25 and 26 November), as the presenter hands its answer on
        long stamp = java.time.LocalDateTime.of(2026, 11, 25, 23, 59).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        details.showChart(new unnamed.ChartResponse(List.of(new unnamed.ChartResponse.Point(stamp, 47929.76, 2.1),
                new unnamed.ChartResponse.Point(stamp + 86_400_000L, 48000.0, 2.2)), 70.24, 0.15).chartData());
        waitFor(() -> valuePage(charts) != null && valuePage(charts).chart.getWidth() > 0);
        ChartView2 page = valuePage(charts);
        // a finger held through the window at the chart's left end: the 25 November point
        View line = ShownViews.shown(page.chart), window = details.requireActivity().getWindow().getDecorView();
        int[] at = new int[2];
        line.getLocationInWindow(at);
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + line.getHeight() / 2f, 0);
        window.dispatchTouchEvent(down);
        down.recycle();
        assertEquals("47 929,76 ₽", ShownViews.shown((TextView) details.requireView().findViewById(R.id.account_chart_highlight_label)).getText().toString().replace('\u00a0', ' '));
        assertEquals("25 ноября 2026", ShownViews.shown((TextView) details.requireView().findViewById(R.id.account_chart_highlight_date)).getText().toString());
    }

    /** The charts' page that draws the two days stamped at 23:59 by their value. */
    private static ChartView2 valuePage(ViewGroup charts) {
        for (int i = 0; i < charts.getChildCount(); i++) {
            LineData data = ((ChartView2) charts.getChildAt(i)).chart.getData();
            if (data != null && data.getEntryCount() == 2 && data.getDataSetByIndex(0).getEntryForIndex(0).getY() == 47929.76f) return (ChartView2) charts.getChildAt(i);
        }
        return null;
    }

    /** The charts' page that draws each day's result in percent (the PnL page). */
    private static ChartView2 resultPage(ViewGroup charts) {
        for (int i = 0; i < charts.getChildCount(); i++) {
            ChartView2 page = (ChartView2) charts.getChildAt(i);
            LineData data = page.chart.getData();
            if (data != null && data.getEntryCount() > 0) {
                Entry first = data.getDataSetByIndex(0).getEntryForIndex(0);
                if (first.getY() == (float) ((ChartPoints.ChartPoint) first.getData()).getPercent()) return page;
            }
        }
        return null;
    }
}
