package ru.ralvoza.finance.feature.portfolio.all_accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import ru.ralvoza.finance.network.interceptors.AbilityInteractor;
import stubs.broker.BrokerServer;
import unnamed.AllAccountsView;
import unnamed.ApiSession;
import unnamed.ErrorHandler2;
import unnamed.OpenIbInteractor;
import unnamed.PortfolioInteractor;
import unnamed.SettingsAppConfig;

/**
 * Job B2: the all-accounts screen's presenter (as AllPortfoliosFragment's injection builds it) lists the client's
 * accounts from the broker with the opening offers after them, and the search narrows them by account number.
 */
@RunWith(RobolectricTestRunner.class)
public class AllAccountsTest {
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void listsAccountsThenSearchesByNumber() {
        Screen screen = new Screen();
        AllAccountsPresenter presenter = new AllAccountsPresenter(ErrorHandler2.INSTANCE, new PortfolioInteractor(),
                new AbilityInteractor(), new OpenIbInteractor());
        presenter.attachView(screen);

        presenter.loadAccounts();
        waitFor(() -> !screen.cards.isEmpty() || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertEquals("[BIS 100001, IIS 200002, FILL_UP_IIS, OPEN_IB_ACCOUNT]", screen.cards.toString());

        presenter.filterAccounts("2000");
        assertEquals("[IIS 200002]", screen.cards.toString());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static final class Screen implements AllAccountsView {
        final List<String> cards = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override public void showPortfolios(List<PortfolioData> portfolios) {
            cards.clear();
            for (PortfolioData p : portfolios) {
                cards.add(p.getAdvertType() != null ? p.getAdvertType().name() : p.getAccountType().name() + " " + p.getCpId());
            }
        }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showError(String message) { errors.add(message); }
        @Override public void showErrorSnackbar(String message) { errors.add(message); }
        @Override public void showOpenIb(String login, String pass) {}
        @Override public void hideStub() {}
        @Override public void hideSnackbar() {}
    }
}
