package ru.ralvoza.finance.feature.portfolio.actives.details.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.DetailsItem;
import unnamed.NotesDetailsOverviewView;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held structured note, its overview page): NotesDetailsOverviewPresenter fills the page from the broker's
 * answer for the position (its price, its current cost = 5 notes at 1 000, the amount held, the ISIN row); a position
 * the account does not hold shows the empty state with the broker's message.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesDetailsOverviewTest {
    private static final String NOTE = "XS2000000001";
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        broker.state().instruments.put(NOTE, JsonParser.parseString("{\"isin\":\"" + NOTE + "\",\"ticker\":\"NOTE-SBGZ\","
                + "\"name\":\"Нота на Сбербанк и Газпром\",\"type\":\"NOTE\",\"currency\":\"RUB\",\"price\":1000,"
                + "\"previousPrice\":990,\"lot\":1}").getAsJsonObject());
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
    public void overviewFromTheHeldNoteThenEmptyStateForAnUnknownOne() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        NotesDetailsOverviewView view = screen(NotesDetailsOverviewView.class, calls);
        NotesDetailsOverviewPresenter presenter = new NotesDetailsOverviewPresenter();
        presenter.attachView(view);

        presenter.loadAssetDetails(RuntimeEnvironment.getApplication(), 100001L, position(NOTE), true);
        waitFor(() -> calls.containsKey("stopChartAnimation"));
        assertTrue(calls.keySet().toString(), calls.containsKey("startChartAnimation"));
        assertEquals("1 000 RUB", calls.get("setBuyingPrice")[0].toString());
        assertEquals("5 000 RUB", calls.get("setCurrentPrice")[0].toString());
        assertEquals("5", calls.get("setAmount")[0].toString());
        assertEquals("NOTE", calls.get("setMoneyWithBadge")[1]);
        @SuppressWarnings("unchecked")
        List<DetailsItem> rows = (List<DetailsItem>) calls.get("setDetailsItems")[0];
        assertEquals(NOTE, rows.get(0).getValue().toString());

        calls.clear();
        presenter.loadAssetDetails(RuntimeEnvironment.getApplication(), 100001L, position("XS2999999999"), false);
        waitFor(() -> calls.containsKey("showEmptyState"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showEmptyState"));
    }

    /** The position as the account's NOTE page lists it (portfolio/assets). */
    private static AssetDataItemV2 position(String isin) {
        return new Gson().fromJson("{\"isin\":\"" + isin + "\",\"posType\":\"NOTE\",\"assetType\":\"NOTE\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
    }
}
