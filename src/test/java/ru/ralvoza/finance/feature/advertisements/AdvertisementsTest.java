package ru.ralvoza.finance.feature.advertisements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.R;

import ru.ralvoza.finance.feature.advertisements.iia.AdvertisementFragmentIia;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;

import unnamed.StoriesAdapter;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The broker's offers in the Portfolio tab: the stories strip shows the client's offers (an IIS with room
 * left: "top up the IIS"); tapping it opens the IIS advertisement in its top-up form, with the top-up button. The
 * foreign-broker offer among the account cards opens the partner's site with the session the broker hands out (the
 * client's IB application approved).
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementsTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void topUpOfferOpensTheIisAdvertisementThenTheForeignBrokerCardItsSite() {
        server.state().clients.get("c1").addProperty("ibApplicationStatus", "APPROVED");
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        RecyclerView stories = PortfolioTab.listOf(tab.requireView(), StoriesAdapter.class);
        waitFor(() -> stories.getAdapter().getItemCount() > 0);
        int topUp = -1;
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < stories.getAdapter().getItemCount(); i++) {
            String text = PortfolioTab.texts(PortfolioTab.row(stories, i));
            seen.add(text);
            if (text.contains("Пополните ИИС")) {
                topUp = i;
            }
        }
        assertTrue(seen.toString(), topUp >= 0);
        PortfolioTab.tapRow(stories, topUp);

        AdvertisementFragmentIia advert = PortfolioTab.screen(tab, AdvertisementFragmentIia.class);
        View root = advert.requireView();
        assertEquals(advert.getString(R.string.iia_advertisement_fill_up_title),
                ((android.widget.TextView) root.findViewById(R.id.iiaTitle)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iiaBrokerageAccountBtn).getVisibility());
        // the offer closes (its close button), uncovering the cards
        PortfolioTab.tap(root.findViewById(R.id.iiaCloseBtn));
        waitFor(() -> !advert.isAdded());

        // the foreign-broker card, the last of the cards
        assertEquals("[BIS 100001, IIS 200002, FILL_UP_IIS, OPEN_IB_ACCOUNT]", PortfolioTab.cards(tab));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the sign-in started before
        }
        PortfolioTab.tapRow(tab.requireView().findViewById(R.id.portfolio2_cards_recycler), 3);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("ib.broker.example", site.getData().getHost());
        assertEquals("IB-c1", site.getData().getQueryParameter("clientId"));
    }
}
