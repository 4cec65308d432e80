package ru.ralvoza.finance.feature.advertisements;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.R;

import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.feature.advertisements.ib.AdvertisementIBFragment;
import ru.ralvoza.finance.feature.advertisements.iia.AdvertisementFragmentIia;
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;

import unnamed.ResultNotifier;

import unnamed.StoriesAdapter;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * IB advertisement: the Portfolio tab's stories strip shows the foreign-broker offer; tapping it opens the
 * offer, whose "open account" asks the broker for a session on the partner's site and opens it for the client;
 * without an approved application the offer closes and reports that nothing was opened. Its "Подробнее" opens its page on
 * the broker's site, as the IIS offer's does for a client with no IIS.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementIbTest extends WithStandInBroker {
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void storyOpensTheOfferWhoseOpenAccountOpensThePartnersSiteOrClosesIt() {
        server.state().accounts.get("a2").addProperty("type", "BIS"); // no IIS: the strip also offers to open one
        PortfolioFragment tab = PortfolioTab.open(server, screens);
        RecyclerView stories = PortfolioTab.listOf(tab.requireView(), StoriesAdapter.class);
        waitFor(() -> stories.getAdapter().getItemCount() > 0);
        int ib = -1;
        int iis = -1;
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < stories.getAdapter().getItemCount(); i++) {
            String text = PortfolioTab.texts(PortfolioTab.row(stories, i));
            seen.add(text);
            if (text.contains("Счёт у зарубежного брокера")) {
                ib = i;
            }
            if (text.contains("Откройте ИИС")) {
                iis = i;
            }
        }
        assertTrue(seen.toString(), ib >= 0 && iis >= 0);
        PortfolioTab.tapRow(stories, ib);
        AdvertisementIBFragment offer = PortfolioTab.screen(tab, AdvertisementIBFragment.class);
        List<Boolean> results = new ArrayList<>();
        offer.getParentFragmentManager().setFragmentResultListener(ResultNotifier.IB_RESULT, tab.requireActivity(),
                (key, bundle) -> results.add(bundle.getBoolean(ResultNotifier.KEY_SUCCESS)));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the sign-in started before
        }
        // "Подробнее" opens the offer's page on the broker's site; the close says what it does
        PortfolioTab.press(offer.requireView().findViewById(R.id.ibDetailsBtn));
        assertEquals("https://www.broker.example/ib/", page());
        assertEquals("Закрыть", PortfolioTab.texts(ShownViews.shown(offer.requireView().findViewById(R.id.ibCloseBtn))));

        // the client's application is approved (seed): the partner's site opens with the broker's session
        PortfolioTab.press(offer.requireView().findViewById(R.id.ibOpenAccountBtn));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri site = browser.getData();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(site.toString(), site.toString().startsWith("https://ib.broker.example/sso?token="));
        assertEquals("IB-c1", site.getQueryParameter("clientId"));

        // an application still under review: the offer closes and reports that nothing was opened
        server.state().clients.get("c1").addProperty("ibApplicationStatus", "IN_PROGRESS");
        PortfolioTab.press(offer.requireView().findViewById(R.id.ibOpenAccountBtn));
        waitFor(() -> !results.isEmpty() && !offer.isAdded());
        assertEquals("[false]", results.toString());
        assertFalse("the offer closed", offer.isAdded());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the IIS offer's "Подробнее" opens its page on the broker's site
        PortfolioTab.tapRow(stories, iis);
        PortfolioTab.press(PortfolioTab.screen(tab, AdvertisementFragmentIia.class).requireView().findViewById(R.id.iiaDetailsBtn));
        assertEquals("https://www.broker.example/iis/", page());
    }

    /** The page the app opened last (a VIEW intent: CustomTabs). */
    private static String page() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        return page.getDataString();
    }
}
