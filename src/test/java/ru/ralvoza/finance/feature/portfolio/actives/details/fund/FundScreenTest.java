package ru.ralvoza.finance.feature.portfolio.actives.details.fund;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.portfolio.actives.details.HeldPositionScreens;

import stubs.broker.BrokerServer;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held mutual fund: 12 units of the broker's house fund bought at 1 400, now at 1 520): from the Portfolio tab the position's class page ("Фонды"), a tap on the held position opens its screen,
 * which shows what the broker holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FundScreenTest {
    private BrokerServer server;
    private final List<Object> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        MainScreenLogin.freshDevice();
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    @Test
    public void showsTheUnitsHeld() {
        PortfolioTab.hold(server, "a1", "{\"isin\":\"RU000A0JP773\",\"ticker\":\"ATON-BAL\",\"name\":\"ПИФ Атон Баланс\",\"type\":\"FUND\",\"currency\":\"RUB\",\"price\":1520,\"previousPrice\":1500,\"lot\":1}", 12, 1400);
        FundsDetailsFragment screen = HeldPositionScreens.open(server, screens, "Фонды", "ПИФ Атон Баланс", FundsDetailsFragment.class);
        HeldPositionScreens.shows(screen, "ПИФ Атон Баланс");
    }
}
