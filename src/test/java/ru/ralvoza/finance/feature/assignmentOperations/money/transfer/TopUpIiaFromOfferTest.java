/*
 * Robolectric test that sets the broker state's flowsDown flag, signs in and finds the IIA top-up
 * story on the Portfolio tab by its text. It follows the offer's button into two
 * PlatformSelectionFragment lists in turn, sources then targets. Helpers from PortfolioTab handle
 * the tab's views, and ExecuteSteps handles the money screens. The screens list keeps the views
 * alive, and the @After step clears the shared MoneyOperationStore.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.transfer;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.nextScreen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.row;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.screen;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.tapRow;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.texts;
import static ru.ralvoza.finance.feature.execute.ExecuteSteps.waitForRows;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.WithStandInBroker;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.advertisements.iia.AdvertisementFragmentIia;
import ru.ralvoza.finance.feature.assignmentOperations.money.presentation.platformSelection.PlatformSelectionFragment;
import ru.ralvoza.finance.feature.assignmentOperations.money.state.MoneyOperationStore;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import unnamed.StoriesAdapter;

/**
 * From the IIA offer (the Portfolio tab's "top up the IIS" story): the offer's top-up button opens the transfer's
 * source list for the IIA (the app asks for it with the code IIS): the accounts that can send to an IIA, here the
 * broker account only, whose one target is the IIA.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpIiaFromOfferTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @After
    public void clearSelection() {
        // The store is a static singleton, so its data and selection are reset after the test.
        MoneyOperationStore.INSTANCE.clear();
        MoneyOperationStore.INSTANCE.clearSelection();
    }

    @Test
    public void theOffersTopUpListsTheAccountsThatSendToTheIia() {
        // The flag is set before sign-in, so the app sees it from its very first request.
        server.state().flowsDown = true;
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        PortfolioFragment tab = screen(controller.get(), PortfolioFragment.class);
        RecyclerView cards = tab.requireView().findViewById(R.id.portfolio2_cards_recycler);
        // The cards are waited for first, so the tab has loaded before the stories list is read.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        RecyclerView stories = PortfolioTab.listOf(tab.requireView(), StoriesAdapter.class);
        waitFor(() -> stories.getAdapter().getItemCount() > 0);
        // -1 means not found; the loop keeps the last row whose texts contain the story's title.
        int topUp = -1;
        for (int i = 0; i < stories.getAdapter().getItemCount(); i++) {
            if (PortfolioTab.texts(PortfolioTab.row(stories, i)).contains("Пополните ИИС")) topUp = i;
        }
        assertTrue("the top-up story", topUp >= 0);
        PortfolioTab.tapRow(stories, topUp);
        AdvertisementFragmentIia advert = PortfolioTab.screen(tab, AdvertisementFragmentIia.class);
        // The offer's button leads into the transfer's source list.
        PortfolioTab.press(advert.requireView().findViewById(R.id.iiaBrokerageAccountBtn));

        // The activity is taken from the tab's fragment, since the source list opens in the same
        // activity.
        MainActivity main = (MainActivity) tab.requireActivity();
        PlatformSelectionFragment from = screen(main, PlatformSelectionFragment.class);
        RecyclerView sources = from.requireView().findViewById(R.id.recyclerView);
        waitForRows(sources, 1);
        // The count is pinned at exactly one, so any extra source account fails the test.
        assertEquals(1, sources.getAdapter().getItemCount());
        // The row's texts are the failure message.
        assertTrue(texts(row(sources, 0).itemView), texts(ShownViews.shown(row(sources, 0).itemView)).contains("BR-100001"));
        tapRow(sources, "BR-100001");

        // Passing from makes the lookup return the second list's fragment, not the source list
        // still open.
        PlatformSelectionFragment to = nextScreen(main, PlatformSelectionFragment.class, from);
        RecyclerView targets = to.requireView().findViewById(R.id.recyclerView);
        waitForRows(targets, 1);
        assertEquals(1, targets.getAdapter().getItemCount());
        // The single target must be the IIA.
        assertTrue(texts(row(targets, 0).itemView), texts(ShownViews.shown(row(targets, 0).itemView)).contains("IIA-200002"));
        // closed, so this app's screen leaves no subscription behind for the next test's sign-in
        controller.pause().stop().destroy();
    }
}
