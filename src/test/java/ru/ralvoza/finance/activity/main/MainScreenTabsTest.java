package ru.ralvoza.finance.activity.main;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogContainerFragment;
import ru.ralvoza.finance.feature.execute.ExecuteContainerFragment;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioContainerFragment;
import ru.ralvoza.finance.feature.support.SupportFragment;
import ru.ralvoza.finance.splash.SplashFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * After the PIN unlock the main screen opens with its five bottom tabs (Portfolio, Catalog, Execute,
 * Support, More) on the first one, Portfolio; the splash covers it until the portfolio form has loaded; tapping a
 * tab in the navigation bar turns the pager to its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTabsTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void unlockOpensTheFiveTabsOnPortfolioAndTheSplashGoes() {
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();

        ViewPager pager = main.findViewById(R.id.mai2ActivityViewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
        Fragment front = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertFalse(String.valueOf(front), front instanceof SplashFragment);
        assertNotNull(MainScreenLogin.find(main.getSupportFragmentManager(), PortfolioContainerFragment.class));

        Class<?>[] pages = {PortfolioContainerFragment.class, CatalogContainerFragment.class,
                ExecuteContainerFragment.class, SupportFragment.class, MoreDynamicContainerFragment.class};
        for (int i = 0; i < pages.length; i++) {
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(i + ": " + page, pages[i].isInstance(page));
        }
        // tapping a tab in the navigation bar turns the pager to its page
        int[] tabs = {R.id.navbarItem1, R.id.navbarItem2, R.id.navbarItem3, R.id.navbarItem4, R.id.navbarItem0};
        int[] expected = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            ShownViews.shown(main.findViewById(tabs[i])).performClick();
            waitFor(() -> true);
            assertEquals(expected[i], pager.getCurrentItem());
        }
        controller.pause().stop().destroy();
    }
}
