package ru.ralvoza.finance.feature.catalogSearch;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment;
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment;
import ru.ralvoza.finance.feature.catalog.CatalogTab;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.feature.catalogSearch.presentation.fragment.AssetSearchFragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Catalog search, from the app's start: Catalog tab, the equities title, the list's search bar. Typing part
 * of a name lists the broker's matching equities only, and tapping one opens its details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogSearchTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void findsTheEquityByNameAndOpensIt() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        ShownViews.shown(CatalogTab.row(tab.requireView().findViewById(R.id.quotationsTitles), 2)).performClick();
        AssetsFragment equities = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        assertNotNull(equities);
        ShownViews.shown(equities.requireView().findViewById(R.id.searchBar)).performClick();
        AssetSearchFragment search = MainScreenLogin.waitForScreen(main, AssetSearchFragment.class);
        assertNotNull(search);
        EditText input = search.requireView().findViewById(R.id.searchInput);
        RecyclerView rows = search.requireView().findViewById(R.id.resultsList);

        // "газ" is in Газпром (an equity) only; the bond and fund names don't hold it.
        ShownViews.shown(input).setText("газ");
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());

        ShownViews.shown(CatalogTab.row(rows, 0)).performClick();
        AssetDetailsFragment details = MainScreenLogin.waitForScreen(main, AssetDetailsFragment.class);
        assertNotNull(details);
        controller.pause().stop().destroy();
    }

    // the display as ShownViews lays the window out, so the layout passes after the tap keep the row the finger is on
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aTapUnderTheSearchFieldLeavesTheSearchOnTop() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        ShownViews.shown(CatalogTab.row(tab.requireView().findViewById(R.id.quotationsTitles), 2)).performClick();
        AssetsFragment equities = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        RecyclerView rows = equities.requireView().findViewById(R.id.assetsData);
        CatalogTab.row(rows, 2);
        ShownViews.shown(equities.requireView().findViewById(R.id.searchBar)).performClick();
        AssetSearchFragment search = MainScreenLogin.waitForScreen(main, AssetSearchFragment.class);
        EditText input = ShownViews.shown(search.requireView().findViewById(R.id.searchInput));

        // a tap on the search's blank part under its field, through the window, where an equity's row lies beneath
        int[] field = new int[2];
        int[] at = new int[2];
        input.getLocationInWindow(field);
        rows.getLayoutManager().findViewByPosition(2).getLocationInWindow(at);
        assertTrue(at[1] > field[1] + input.getHeight());
        View window = main.getWindow().getDecorView();
        ExecuteSteps.touch(window, MotionEvent.ACTION_DOWN, at[1] + 4);
        ExecuteSteps.touch(window, MotionEvent.ACTION_UP, at[1] + 4);
        ShadowLooper.idleMainLooper();
        List<Fragment> open = search.getParentFragmentManager().getFragments();
        assertEquals(search, open.get(open.size() - 1));
        ShownViews.shown(input);
        controller.pause().stop().destroy();
    }
}
