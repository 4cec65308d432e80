package ru.ralvoza.finance.feature.assets;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment;
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment;
import ru.ralvoza.finance.feature.catalog.CatalogTab;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Assets of one class, from the app's start: Catalog tab, the equities title. The broker lists 25 equities:
 * the list shows the first page of 20 with each day's change in percent, its prices follow the broker's (the shown
 * page is polled), a swipe at its end brings the next page (25 rows), and a tap on a row opens that equity's details.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsListTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void pagesPollsAndOpensAnEquity() {
        // The broker lists 22 more equities besides SBER, GAZP and AAPL.
        JsonObject sber = server.state().instruments.get("RU0009029540");
        for (int k = 10; k < 32; k++) {
            JsonObject equity = sber.deepCopy();
            equity.addProperty("isin", "RU00000000" + k);
            equity.addProperty("ticker", "EQ" + k);
            equity.addProperty("name", "Эмитент " + k);
            server.state().instruments.put("RU00000000" + k, equity);
        }
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        RecyclerView titles = tab.requireView().findViewById(R.id.quotationsTitles);
        ShownViews.shown(CatalogTab.row(titles, 2)).performClick();
        AssetsFragment equities = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        assertNotNull(equities);
        RecyclerView rows = equities.requireView().findViewById(R.id.assetsData);

        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("280,50 ₽", price(rows, 0));
        // the change column: the day's change in percent, as the broker gives it (276,10 -> 280,50)
        TextView change = CatalogTab.row(rows, 0).findViewById(R.id.favAssetDynamicPercent);
        assertEquals("+1,59%", ShownViews.shown(change).getText().toString());

        // The broker's SBER price moves: the shown page follows within a poll (5 s).
        sber.addProperty("price", 301.25);
        waitFor(() -> "301,25 ₽".equals(price(rows, 0)));
        assertEquals("301,25 ₽", price(rows, 0));

        // A swipe at the end of the list brings the next page.
        CatalogTab.row(rows, 19);
        swipeUp(rows);
        waitFor(() -> rows.getAdapter().getItemCount() > 20);
        assertEquals(25, rows.getAdapter().getItemCount());

        ShownViews.shown(CatalogTab.row(rows, 1)).performClick();
        AssetDetailsFragment details = MainScreenLogin.waitForScreen(main, AssetDetailsFragment.class);
        assertNotNull(details);
        controller.pause().stop().destroy();
    }

    private static String price(RecyclerView rows, int position) {
        return ((TextView) CatalogTab.row(rows, position).findViewById(R.id.favAssetPrice)).getText().toString();
    }

    /** A finger drags the list up a little and rests before it lifts (no fling): the list stops where it is. */
    private static void swipeUp(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 1500, 0));
        for (int k = 1; k <= 10; k++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, 540, 1500 - 40 * k, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 540, 1100, 0));
    }
}
