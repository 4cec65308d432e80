package ru.ralvoza.finance.feature.catalog;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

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
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.feature.glassCase.idea.GlassCaseIdeaFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The Catalog tab, from the app's start: the signed-in client taps the Catalog tab (the broker's forms down,
 * so the tab shows its native screen); it shows the client's favourites strip (c1's SBER), the broker's ideas strip
 * (two stories and the all-ideas tile) and the four asset class titles; a tap on the equities title opens the
 * equities list, a tap on the first story its idea page.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogTabTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsFavouritesIdeasAndOpensAnAssetClass() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        RecyclerView favourites = tab.requireView().findViewById(R.id.favoritesData);
        RecyclerView ideas = tab.requireView().findViewById(R.id.infoDataFrames);
        RecyclerView titles = tab.requireView().findViewById(R.id.quotationsTitles);

        waitFor(() -> favourites.getAdapter().getItemCount() > 0 && ideas.getAdapter().getItemCount() > 0);
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertEquals(3, ideas.getAdapter().getItemCount());
        assertEquals(4, titles.getAdapter().getItemCount());

        // The third title (equities), tapped.
        ShownViews.shown(CatalogTab.row(titles, 2)).performClick();
        AssetsFragment equities = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        assertNotNull(equities);
        RecyclerView rows = equities.requireView().findViewById(R.id.assetsData);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertTrue(rows.getAdapter().getItemCount() > 0);

        // Back on the tab (the list closes), the ideas strip's first story, tapped, opens that idea's page.
        main.onBackPressed();
        waitFor(() -> !equities.isAdded());
        ShownViews.shown(CatalogTab.row(ideas, 0)).performClick();
        assertNotNull(MainScreenLogin.waitForScreen(main, GlassCaseIdeaFragment.class));
        controller.pause().stop().destroy();
    }
}
