package ru.ralvoza.finance.feature.portfolio.actives.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import stubs.broker.BrokerServer;
import unnamed.AccountActivesView;
import unnamed.ApiSession;
import unnamed.SettingsAppConfig;

/**
 * Job B5 (one type in an account): tapping an asset class in the account details opens its positions
 * (AccountActivesPresenter): the account as header, the class's total and each position from the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivesTest {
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
    public void equitiesOfTheBrokerageAccount() {
        Screen screen = new Screen();
        AccountActivesPresenter presenter = new AccountActivesPresenter();
        presenter.attachView(screen);
        // the asset-class row as the account details list it (portfolio/details itemsByType)
        AssetDataItemV2 equities = new Gson().fromJson(
                "{\"posType\":\"EQUITY\",\"assetType\":\"EQUITY\",\"grainedAssetType\":\"EQUITY\",\"name\":\"Акции\"}",
                AssetDataItemV2.class);

        presenter.loadAssets(false, 100001L, "RUB", equities);
        waitFor(() -> !screen.rows.isEmpty() || !screen.errors.isEmpty());

        assertEquals("[]", screen.errors.toString());
        assertEquals("Брокерский счёт BR-100001", screen.header);
        assertEquals(59090.0, screen.total, 0.001);
        assertEquals("[Сбербанк ао SBER 28050.0, Газпром ао GAZP 31040.0]", screen.rows.toString());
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

    private static final class Screen implements AccountActivesView {
        String header;
        double total;
        final List<String> rows = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override public void setHeader(String header) { this.header = header; }
        @Override public void setTotalBalance(double balance) { total = balance; }
        @Override public void showAssets(ArrayList<AssetDataItemV2> assets) {
            rows.clear();
            for (AssetDataItemV2 a : assets) rows.add(a.getName() + " " + a.getLabel() + " " + a.getValue());
        }
        @Override public void hideProgress() {}
        @Override public void showShimmer() {}
        @Override public void showErrorDialog(String message) { errors.add(message); }
        @Override public void showRetrySnackbar(String message) { errors.add(message); }
        @Override public void hideSnackbar() {}
    }
}
