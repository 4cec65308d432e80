/*
 * Tests a held structured note's details screen against the test broker. Each test first adds the
 * note to account a1 with its two underlying ISINs. The first test opens the screen through the
 * Portfolio tab's class page and checks the texts it shows. It then switches to the second tab and
 * waits for the underlying-shares list to name both shares. The second test stops the server
 * before the screen is opened. It then checks that the underlying-shares page hides its loading
 * shimmer.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * A held structured note on Sberbank and Gazprom shares (5 notes bought at 950, now at 1 000): from the Portfolio tab the position's class page, a tap on the held position opens its screen (overview and underlying shares),
 * which shows what the broker holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteOverviewScreenTest extends WithStandInBroker {
    /**
     * Passed to the screen-opening helpers; JUnit 4 builds a new instance for each test method, so
     * every test starts with an empty list.
     */
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void showsTheNotesCostAndAmount() {
        // Five notes held with a buying price of 950 while the instrument's price is 1000, so the
        // screen has two distinct prices to show; the "underlying" array is what the second page
        // lists.
        PortfolioTab.hold(server, "a1", "{\"isin\":\"XS2000000001\",\"ticker\":\"NOTE-SBGZ\",\"name\":\"Нота на Сбербанк и Газпром\",\"type\":\"NOTE\",\"currency\":\"RUB\",\"price\":1000,\"previousPrice\":990,\"lot\":1,\"underlying\":[\"RU0009029540\",\"RU0007661625\"]}", 5, 950);
        // Opens the "Структурные продукты" class page and taps the row found by "Нота на
        // Сбербанк", which is the start of the note's full name.
        NotesDetailsFragment screen = HeldPositionScreens.open(server, screens, "Структурные продукты", "Нота на Сбербанк", NotesDetailsFragment.class);
        HeldPositionScreens.shows(screen, "Нота на Сбербанк и Газпром", "1 000 RUB", "950 RUB", "Помощь"); // its price now and the price paid, its help
        // its second page, its tab tapped: the underlying shares
        com.google.android.material.tabs.TabLayout tabs = PortfolioTab.viewOf(screen.requireView(), com.google.android.material.tabs.TabLayout.class);
        // Tab index 1 is the second page, the underlying shares.
        PortfolioTab.tap(tabs.getTabAt(1).view);
        androidx.viewpager.widget.ViewPager pages = PortfolioTab.viewOf(screen.requireView(), androidx.viewpager.widget.ViewPager.class);
        // Each poll idles the main looper 50 ms and calls computeScroll so the pager's scroll
        // animation advances. It stops once page 1 is current and scrollX equals one page width
        // (for example 1080 on a 1080-wide pager), that is, the page has fully settled.
        ru.ralvoza.finance.TestWaits.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            pages.computeScroll();
            return pages.getCurrentItem() == 1 && pages.getScrollX() == pages.getWidth();
        });
        // The pager adds the assets fragment as a child only after the page is reached, so the
        // test waits until the fragment manager finds it.
        ru.ralvoza.finance.TestWaits.waitFor(() -> MainScreenLogin.find(screen.getChildFragmentManager(), NotesDetailsAssetsFragment.class) != null);
        NotesDetailsAssetsFragment assets = MainScreenLogin.find(screen.getChildFragmentManager(), NotesDetailsAssetsFragment.class);
        androidx.recyclerview.widget.RecyclerView list = PortfolioTab.listOf(assets.requireView(), androidx.recyclerview.widget.RecyclerView.Adapter.class);
        // At least two rows are needed, one per underlying ISIN.
        ru.ralvoza.finance.TestWaits.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // Both rows are joined into one string so the check passes whichever order the two shares
        // come in.
        String shares = PortfolioTab.texts(PortfolioTab.row(list, 0)) + " / " + PortfolioTab.texts(PortfolioTab.row(list, 1));
        org.junit.Assert.assertTrue(shares, shares.contains("SBER") && shares.contains("GAZP"));
    }

    @Test
    public void theUnderlyingSharesPageStopsLoadingWhenTheBrokerCannotBeReached() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"XS2000000001\",\"ticker\":\"NOTE-SBGZ\",\"name\":\"Нота на Сбербанк и Газпром\",\"type\":\"NOTE\",\"currency\":\"RUB\",\"price\":1000,\"previousPrice\":990,\"lot\":1,\"underlying\":[\"RU0009029540\",\"RU0007661625\"]}", 5, 950);
        ru.ralvoza.finance.feature.portfolio.PortfolioFragment tab = PortfolioTab.open(server, screens);
        androidx.recyclerview.widget.RecyclerView rows = PortfolioTab.openClassPage(tab, "Структурные продукты").requireView()
                .findViewById(ru.ralvoza.finance.R.id.portfolio_actives_list_recycler);
        // The check below reads row 1, so the test waits until at least two rows exist and the
        // note's row can be tapped.
        ru.ralvoza.finance.TestWaits.waitFor(() -> rows.getAdapter().getItemCount() >= 2);
        org.junit.Assert.assertTrue(PortfolioTab.texts(PortfolioTab.row(rows, 1)), PortfolioTab.texts(PortfolioTab.row(rows, 1)).contains("Нота на Сбербанк"));
        // the broker goes out of reach before the note's screen asks for it
        server.stop();
        PortfolioTab.tapRow(rows, 1);
        NotesDetailsFragment screen = PortfolioTab.screen(tab, NotesDetailsFragment.class);
        ru.ralvoza.finance.TestWaits.waitFor(() -> MainScreenLogin.find(screen.getChildFragmentManager(), NotesDetailsAssetsFragment.class) != null);
        NotesDetailsAssetsFragment assets = MainScreenLogin.find(screen.getChildFragmentManager(), NotesDetailsAssetsFragment.class);
        // the underlying shares' page does not stay loading once the request has failed
        android.view.View shimmer = assets.requireView().findViewById(ru.ralvoza.finance.R.id.assetsListShimmer);
        // Idling the looper on each poll lets the failed request's callbacks run on the main
        // thread before visibility is read.
        ru.ralvoza.finance.TestWaits.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return shimmer.getVisibility() == android.view.View.GONE;
        });
        org.junit.Assert.assertEquals(android.view.View.GONE, shimmer.getVisibility());
    }
}
