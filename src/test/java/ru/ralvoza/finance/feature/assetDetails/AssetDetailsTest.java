package ru.ralvoza.finance.feature.assetDetails;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment;
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment;
import ru.ralvoza.finance.feature.catalog.CatalogTab;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Equity or bond details, from the app's start: Catalog tab, the equities title, Газпром. The screen shows
 * the broker's issuer and trading rows for it, the chart's period selector loads the week, month, six months (the fifth) and year, each with the
 * price's change over that period, and the toolbar's star adds
 * the equity to the client's favourites at the broker (the tab's favourites strip then shows it too). The bonds title
 * lists the broker's bond, whose screen shows it with its rows. A finger held on Сбербанк's chart shows the held point's
 * price as the broker quoted it (276,1 ₽, not the float's 276,10001).
 */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailsTest extends WithStandInBroker {

    private static final String GAZP = "RU0007661625";

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheEquityItsYearChartAndAddsItToFavourites() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        ShownViews.shown(CatalogTab.row(tab.requireView().findViewById(R.id.quotationsTitles), 2)).performClick();
        AssetsFragment equities = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        RecyclerView list = equities.requireView().findViewById(R.id.assetsData);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        ShownViews.shown(CatalogTab.row(list, 1)).performClick(); // SBER, GAZP, AAPL
        AssetDetailsFragment screen = MainScreenLogin.waitForScreen(main, AssetDetailsFragment.class);
        assertNotNull(screen);
        ToolbarTwoIconView2 toolbar = screen.requireView().findViewById(R.id.toolbar);
        RecyclerView rows = screen.requireView().findViewById(R.id.assetDetailRecyclerView);
        TextView period = screen.requireView().findViewById(R.id.periodText);

        waitFor(() -> "Газпром ао".contentEquals(toolbar.getTitleView().getText()) && rows.getAdapter().getItemCount() > 0);
        assertEquals("Газпром ао", toolbar.getTitleView().getText().toString());
        assertEquals(4, rows.getAdapter().getItemCount()); // open, low, high, close: the stand-in sends no volume
        // in a phone's window (1080x1920) the chart leaves room to the rows after it
        View window = main.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertTrue("the rows' height", rows.getHeight() > 0);
        waitFor(() -> main.getString(R.string.chart_period_day).contentEquals(period.getText()));
        assertEquals(main.getString(R.string.chart_period_day), period.getText().toString());

        // Each period chosen on the chart (the fifth, six months, past the four the selector once had; a year last) shows the price's own change over it.
        TextView change = screen.requireView().findViewById(R.id.changeText);
        int[] frames = {R.id.frame_period2, R.id.frame_period3, R.id.frame_period5, R.id.frame_period6};
        int[] names = {R.string.chart_period_week, R.string.chart_period_month, R.string.chart_period_six_months,
                R.string.chart_period_year};
        java.util.Set<String> changes = new java.util.HashSet<>();
        waitFor(() -> change.getText().length() > 0);
        changes.add(change.getText().toString());
        for (int k = 0; k < frames.length; k++) {
            String before = change.getText().toString(), name = main.getString(names[k]);
            ShownViews.shown(screen.requireView().findViewById(frames[k])).performClick();
            waitFor(() -> name.contentEquals(period.getText()) && !before.contentEquals(change.getText()));
            assertEquals(name, period.getText().toString());
            changes.add(change.getText().toString());
        }
        assertEquals("a change of its own for each period: " + changes, 5, changes.size());

        // the favourite switch says what it does, then that GAZP is among the favourites
        assertEquals("В избранное", ShownViews.shown(toolbar.rightButtonWord).getText().toString());
        ShownViews.shown(toolbar.getRightIcon()).performClick();
        waitFor(() -> {
            synchronized (server.state()) { // the stand-in changes its state while holding it
                return server.state().clients.get("c1").has("favorites")
                        && server.state().clients.get("c1").get("favorites").toString().contains(GAZP);
            }
        });
        assertTrue(server.state().clients.get("c1").get("favorites").toString().contains(GAZP));
        waitFor(() -> "В избранном".contentEquals(toolbar.rightButtonWord.getText()));
        assertEquals("В избранном", ShownViews.shown(toolbar.rightButtonWord).getText().toString());
        // The Catalog tab below hears of it: its favourites strip reloads with both favourites.
        RecyclerView strip = tab.requireView().findViewById(R.id.favoritesData);
        waitFor(() -> strip.getAdapter().getItemCount() == 2);
        assertEquals(2, strip.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void aFingerHeldOnTheChartShowsThePriceAsTheChartHoldsIt() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        ShownViews.shown(CatalogTab.row(tab.requireView().findViewById(R.id.quotationsTitles), 2)).performClick();
        AssetsFragment equities = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        RecyclerView list = equities.requireView().findViewById(R.id.assetsData);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        ShownViews.shown(CatalogTab.row(list, 0)).performClick(); // SBER: the day from 276,10 to 280,50
        AssetDetailsFragment screen = MainScreenLogin.waitForScreen(main, AssetDetailsFragment.class);
        ru.ralvoza.finance.widgets.ChartView2 chart = screen.requireView().findViewById(R.id.asset_chart);
        waitFor(() -> chart.chart.getData() != null && chart.chart.getData().getDataSetByIndex(0).getEntryCount() > 1);
        // a finger held through the window at the chart's left end: the previous close, as the broker gave it
        View line = ShownViews.shown(chart.chart), window = main.getWindow().getDecorView();
        int[] at = new int[2];
        line.getLocationInWindow(at);
        float y = at[1] + line.getHeight() / 2f;
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at[0] + 2, y, 0);
        window.dispatchTouchEvent(down);
        down.recycle();
        TextView label = chart.findViewById(R.id.account_chart_highlight_label);
        assertEquals("276,1 ₽", ShownViews.shown(label).getText().toString());
        android.view.MotionEvent up = android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, at[0] + 2, y, 0);
        window.dispatchTouchEvent(up);
        up.recycle();
        controller.pause().stop().destroy();
    }

    @Test
    public void showsTheBondFromTheBondsList() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        // The fourth title: bonds.
        ShownViews.shown(CatalogTab.row(tab.requireView().findViewById(R.id.quotationsTitles), 3)).performClick();
        AssetsFragment bonds = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        RecyclerView list = bonds.requireView().findViewById(R.id.assetsData);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // its row: the price in percent of its face value (985,30 of 1 000) and the day's change (from 984,10)
        assertEquals("98,53 %", ShownViews.shown((TextView) CatalogTab.row(list, 0).findViewById(R.id.favAssetPrice)).getText().toString());
        assertEquals("+0,12%", ShownViews.shown((TextView) CatalogTab.row(list, 0).findViewById(R.id.favAssetDynamicPercent)).getText().toString());
        ShownViews.shown(CatalogTab.row(list, 0)).performClick();
        AssetDetailsFragment screen = MainScreenLogin.waitForScreen(main, AssetDetailsFragment.class);
        assertNotNull(screen);
        ToolbarTwoIconView2 toolbar = screen.requireView().findViewById(R.id.toolbar);
        RecyclerView rows = screen.requireView().findViewById(R.id.assetDetailRecyclerView);

        waitFor(() -> "ОФЗ 26218".contentEquals(toolbar.getTitleView().getText()) && rows.getAdapter().getItemCount() > 0);
        assertEquals("ОФЗ 26218", toolbar.getTitleView().getText().toString());
        assertTrue(rows.getAdapter().getItemCount() > 0);
        // its page: the day's change in points of its face value, then in percent (from 98,41 to 98,53)
        TextView change = screen.requireView().findViewById(R.id.changeText);
        waitFor(() -> change.getText().length() > 0);
        assertEquals("+0,12 %  +0,12%", ShownViews.shown(change).getText().toString());
        // added to the favourites, the Catalog's strip shows it as the list did
        ShownViews.shown(toolbar.getRightIcon()).performClick();
        RecyclerView strip = tab.requireView().findViewById(R.id.favoritesData);
        waitFor(() -> strip.getAdapter().getItemCount() == 2);
        assertEquals("98,53 %", ShownViews.shown((TextView) CatalogTab.row(strip, 1).findViewById(R.id.favAssetPrice)).getText().toString());
        controller.pause().stop().destroy();
    }
}
