package ru.ralvoza.finance.feature.catalog.favoriteAssets;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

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
import ru.ralvoza.finance.feature.assetDetails.presentation.fragment.AssetDetailsFragment;
import ru.ralvoza.finance.feature.catalog.CatalogTab;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.feature.catalog.favoriteAssets.fragment.FavoriteAssetsFragment;
import ru.ralvoza.finance.feature.catalogSearch.presentation.fragment.AssetSearchFragment;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Favourite assets, from the app's start: Catalog tab, the favourites strip's "show all". The favourites
 * screen lists the client's favourites from the broker under their kind's header (c1's SBER, an equity), and tapping
 * one opens its details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteAssetsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void listsTheFavouritesAndOpensOne() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        RecyclerView strip = tab.requireView().findViewById(R.id.favoritesData);
        waitFor(() -> strip.getAdapter().getItemCount() > 0);

        // The strip's "show all" button (the inner button of its action view).
        ShownViews.shown(tab.requireView().findViewById(R.id.favoritesShowAllView).findViewById(R.id.action_button)).performClick();
        FavoriteAssetsFragment favourites = MainScreenLogin.waitForScreen(main, FavoriteAssetsFragment.class);
        assertNotNull(favourites);
        RecyclerView rows = favourites.requireView().findViewById(R.id.recyclerView);

        // c1's one favourite is SBER (an equity): its section header, then the asset.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("its kind's title", "Акции", ru.ralvoza.finance.feature.portfolio.PortfolioTab.texts(ShownViews.shown(CatalogTab.row(rows, 0))));
        assertEquals("280,50 ₽", ShownViews.shown((TextView) CatalogTab.row(rows, 1).findViewById(R.id.favAssetPrice)).getText().toString());

        ShownViews.shown(CatalogTab.row(rows, 1)).performClick();
        AssetDetailsFragment details = MainScreenLogin.waitForScreen(main, AssetDetailsFragment.class);
        assertNotNull(details);

        // SBER taken out of the favourites, the tab's favourites block, now empty, offers to find assets, and its button opens the search
        ToolbarTwoIconView2 toolbar = details.requireView().findViewById(R.id.toolbar);
        waitFor(() -> "Сбербанк ао".contentEquals(toolbar.getTitleView().getText()));
        assertEquals("В избранном", ShownViews.shown(toolbar.rightButtonWord).getText().toString());
        ShownViews.shown(toolbar.getRightIcon()).performClick();
        waitFor(() -> {
            synchronized (server.state()) { // the stand-in changes its state while holding it
                return server.state().clients.get("c1").get("favorites").getAsJsonArray().size() == 0;
            }
        });
        main.onBackPressed();
        waitFor(() -> !details.isAdded());
        main.onBackPressed();
        waitFor(() -> !favourites.isAdded());
        TextView action = tab.requireView().findViewById(R.id.favoritesShowAllView).findViewById(R.id.action_button_text);
        waitFor(() -> main.getString(R.string.catalog_find_assets).contentEquals(action.getText()));
        assertEquals(main.getString(R.string.catalog_find_assets), ShownViews.shown(action).getText().toString());
        assertEquals(main.getString(R.string.catalog_empty_stub_text),
                ShownViews.shown((TextView) tab.requireView().findViewById(R.id.favoritesStubView).findViewById(R.id.emptyTextView2)).getText().toString());
        ShownViews.shown(tab.requireView().findViewById(R.id.favoritesShowAllView).findViewById(R.id.action_button)).performClick();
        assertNotNull(MainScreenLogin.waitForScreen(main, AssetSearchFragment.class));
        controller.pause().stop().destroy();
    }
}
