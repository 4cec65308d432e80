package ru.ralvoza.finance.activity.main;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.TestScreens;
import ru.ralvoza.finance.feature.catalog.base.fragment.CatalogContainerFragment;
import ru.ralvoza.finance.feature.execute.ExecuteContainerFragment;
import ru.ralvoza.finance.feature.login.otp.SmsPresenter2;
import ru.ralvoza.finance.feature.login.otp.SmsView;
import ru.ralvoza.finance.feature.login.start.StartPresenter;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioContainerFragment;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinPresenter;
import ru.ralvoza.finance.feature.support.SupportFragment;
import ru.ralvoza.finance.splash.SplashFragment;
import stubs.broker.BrokerServer;
import unnamed.ConfirmSetupPinView;
import unnamed.FilterController;
import unnamed.SettingsAppConfig;
import unnamed.StartView;

/**
 * Job A12: the main screen of a signed-in client with a PIN: a plain launch shows the splash over the five bottom
 * tabs (Portfolio, Catalog, Execute, Support, More); tapping a tab in the navigation bar turns the pager to its page.
 * (Pending: MainActivity compiles only with the form/launcher cycle.)
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private BrokerServer server;
    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> views = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        FilterController.getInstance().reset();
        FilterController.getInstance().getSecureStorage().clearCredentials();
        FilterController.getInstance().getSecureStorage().clearDeviceData();
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        FilterController.getInstance().setToken(null);
    }

    @Test
    public void mainScreenHasFiveTabsAndTheBarSwitchesThem() {
        signInWithPin("2580");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment);
        // The broker's token is valid (expiresIn in ms): onResume keeps the session instead of going back to the login.
        assertFalse(activity.isFinishing());

        ViewPager pager = activity.findViewById(R.id.mai2ActivityViewPager);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(5, adapter.getCount());
        Class<?>[] pages = {PortfolioContainerFragment.class, CatalogContainerFragment.class,
                ExecuteContainerFragment.class, SupportFragment.class, MoreDynamicContainerFragment.class};
        for (int i = 0; i < pages.length; i++) {
            Fragment page = ((FragmentPagerAdapter) adapter).getItem(i);
            assertTrue(i + ": " + page, pages[i].isInstance(page));
        }
        assertEquals(0, pager.getCurrentItem());

        int[] tabs = {R.id.navbarItem1, R.id.navbarItem2, R.id.navbarItem3, R.id.navbarItem4, R.id.navbarItem0};
        int[] expected = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            waitFor(() -> true);
            assertEquals(expected[i], pager.getCurrentItem());
        }
        controller.pause().stop().destroy();
    }

    /** Signs in by phone and SMS code and sets a PIN through the login screens' presenters (as PinUnlockTest). */
    private void signInWithPin(String pin) {
        Map<String, Object[]> startCalls = new HashMap<>();
        StartView start = TestScreens.screen(StartView.class, startCalls);
        StartPresenter startPresenter = new StartPresenter();
        startPresenter.attachView(start);
        startPresenter.login("+7 999 123-45-67", null);
        waitFor(() -> startCalls.containsKey("openSmsScreen"));

        Map<String, Object[]> codeCalls = new HashMap<>();
        SmsView codeScreen = TestScreens.screen(SmsView.class, codeCalls);
        SmsPresenter2 sms = App.getComponent(RuntimeEnvironment.getApplication()).getSmsPresenter();
        sms.setLoginOrPhone("+7 999 123-45-67");
        sms.attachView(codeScreen);
        sms.submitCode(server.state().smsOutbox.get("79991234567"));
        waitFor(() -> codeCalls.containsKey("goToMain"));

        Map<String, Object[]> setupCalls = new HashMap<>();
        ConfirmSetupPinView setupScreen = TestScreens.screen(ConfirmSetupPinView.class, setupCalls);
        ConfirmSetupPinPresenter confirm = new ConfirmSetupPinPresenter(pin, true);
        confirm.attachView(setupScreen);
        confirm.confirmPin(pin);
        waitFor(() -> FilterController.getInstance().getSecureStorage().isPinSet());
        views.add(start);
        views.add(codeScreen);
        views.add(setupScreen);
    }
}
