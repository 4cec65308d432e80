package ru.ralvoza.finance.feature.portfolio.actives.details.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import ru.ralvoza.finance.network.model.quotes.auth.base.BaseQuoteAssetData;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.NotesDetailsAssetsView;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held structured note): the note's assets page (NotesDetailsAssetsPresenter) lists the shares the note is
 * written on, with their prices, from the broker's answer for the position.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesDetailsAssetsTest {
    private static final String NOTE = "XS2000000001";
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        // the client buys a note on Sberbank and Gazprom shares into the brokerage account
        broker.state().instruments.put(NOTE, JsonParser.parseString("{\"isin\":\"" + NOTE + "\",\"ticker\":\"NOTE-SBGZ\","
                + "\"name\":\"Нота на Сбербанк и Газпром\",\"type\":\"NOTE\",\"currency\":\"RUB\",\"price\":1000,"
                + "\"previousPrice\":990,\"lot\":1,\"underlying\":[\"RU0009029540\",\"RU0007661625\"]}").getAsJsonObject());
        broker.state().accounts.get("a1").getAsJsonArray("positions").add(
                JsonParser.parseString("{\"isin\":\"" + NOTE + "\",\"quantity\":5,\"averagePrice\":1000}"));
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void noteListsItsUnderlyingShares() {
        Page page = new Page();
        NotesDetailsAssetsPresenter presenter = new NotesDetailsAssetsPresenter();
        presenter.attachView(page);
        // the position as the account's NOTE page lists it (portfolio/assets)
        AssetDataItemV2 position = new Gson().fromJson("{\"isin\":\"" + NOTE + "\",\"posType\":\"NOTE\",\"assetType\":\"NOTE\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);

        presenter.loadAssetDetails(RuntimeEnvironment.getApplication(), 100001L, position);
        waitFor(() -> !page.assets.isEmpty() || !page.errors.isEmpty());

        assertEquals("[]", page.errors.toString());
        assertEquals("[SBER 280.5 RUB, GAZP 155.2 RUB]", page.assets.toString());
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

    private static final class Page implements NotesDetailsAssetsView {
        final List<String> assets = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override public void showAssets(List<BaseQuoteAssetData> data) {
            for (BaseQuoteAssetData a : data) assets.add(a.getTicker() + " " + a.getPrice() + " " + a.getCurrency().getCode());
        }
        @Override public void showLoading() {}
        @Override public void hideLoading() {}
        @Override public void showError(String errorMessage) { errors.add(errorMessage); }
    }
}
