package ru.ralvoza.finance.feature.portfolio.actives.portfolio;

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

import ru.ralvoza.finance.feature.network.model.portfolio.AssetTypeData;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataV2;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.ErrorHandler2;
import unnamed.PortfolioActivesView;
import unnamed.SettingsAppConfig;

/**
 * Job B5: one asset-class page of the portfolio (PortfolioActivesPresenter, as PortfolioActivesFragment's injection
 * builds it) lists the account's positions of that class from the broker, each with its value and share.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioActivesTest {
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
    public void equitiesPageListsTheAccountsShares() {
        Page page = new Page();
        PortfolioActivesPresenter presenter = new PortfolioActivesPresenter(ErrorHandler2.INSTANCE);
        presenter.attachView(page);
        AssetTypeData equities = new AssetTypeData();
        equities.setCode("EQUITY");
        presenter.loadActives(false, 100001L, "RUB", equities);
        waitFor(() -> !page.rows.isEmpty() || !page.errors.isEmpty());

        assertEquals("[]", page.errors.toString());
        // brokerage account 100001 holds 100 SBER at 280.50 and 200 GAZP at 155.20 (and a bond, another page)
        assertEquals("[EQUITY: Сбербанк ао 28050.0, Газпром ао 31040.0]", page.rows.toString());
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

    private static final class Page implements PortfolioActivesView {
        final List<String> rows = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override public void showAssets(List<AssetDataV2> items) {
            rows.clear();
            for (AssetDataV2 group : items) {
                List<String> names = new ArrayList<>();
                for (AssetDataItemV2 item : group.getItems()) names.add(item.getName() + " " + item.getValue());
                rows.add(group.getPosType() + ": " + String.join(", ", names));
            }
        }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showError(String message) { errors.add(message); }
        @Override public void hideSnackbar() {}
        @Override public void showRetrySnackbar(String message) { errors.add(message); }
    }
}
