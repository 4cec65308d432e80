package ru.ralvoza.finance.feature.assetDetails;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.feature.assetDetails.presentation.atonPif.fragment.PifDetailsFragment;
import ru.ralvoza.finance.feature.assets.presentation.fragment.AssetsFragment;
import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.PurchasePif2Fragment;
import ru.ralvoza.finance.feature.catalog.CatalogTab;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job B12 (fund details in the catalog), from the app's start: Catalog tab, the funds title, the broker's one house
 * fund. Its screen shows the fund from the broker and its buy button opens the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PifDetailsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheFundAndBuysIt() {
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        CatalogFragment tab = CatalogTab.open(main);
        // The second title: the house funds.
        ShownViews.shown(CatalogTab.row(tab.requireView().findViewById(R.id.quotationsTitles), 1)).performClick();
        AssetsFragment funds = MainScreenLogin.waitForScreen(main, AssetsFragment.class);
        assertNotNull(funds);
        RecyclerView list = funds.requireView().findViewById(R.id.assetsData);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        ShownViews.shown(CatalogTab.row(list, 0)).performClick();
        PifDetailsFragment screen = MainScreenLogin.waitForScreen(main, PifDetailsFragment.class);
        assertNotNull(screen);
        ToolbarTwoIconView2 toolbar = screen.requireView().findViewById(R.id.toolbar);

        waitFor(() -> "ПИФ Сбалансированный".contentEquals(toolbar.getTitleView().getText()));
        assertEquals("ПИФ Сбалансированный", toolbar.getTitleView().getText().toString());

        ShownViews.shown(screen.requireView().findViewById(R.id.buyPif)).performClick();
        assertNotNull(MainScreenLogin.waitForScreen(main, PurchasePif2Fragment.class));
        controller.pause().stop().destroy();
    }
}
