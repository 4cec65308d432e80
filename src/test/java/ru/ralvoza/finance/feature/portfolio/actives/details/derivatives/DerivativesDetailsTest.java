package ru.ralvoza.finance.feature.portfolio.actives.details.derivatives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.DerivativesDetailsView;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held derivative): DerivativesDetailsPresenter fills the screen from the broker's answer for the position
 * (2 futures bought at 98 000, now at 100 000): its ticker in the toolbar, the amount held, its value, the result rows
 * (unrealized and total, +4 000); a position the account does not hold shows the empty state with the broker's message.
 */
@RunWith(RobolectricTestRunner.class)
public class DerivativesDetailsTest {
    private static final String FUTURE = "RU000SIZ6000";
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        broker.state().instruments.put(FUTURE, JsonParser.parseString("{\"isin\":\"" + FUTURE + "\",\"ticker\":\"SiZ6\","
                + "\"name\":\"Фьючерс USD/RUB 12.26\",\"type\":\"DERIVATIVE\",\"currency\":\"RUB\",\"price\":100000,"
                + "\"previousPrice\":99000,\"lot\":1}").getAsJsonObject());
        broker.state().accounts.get("a1").getAsJsonArray("positions").add(
                JsonParser.parseString("{\"isin\":\"" + FUTURE + "\",\"quantity\":2,\"averagePrice\":98000}"));
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void heldFutureThenEmptyStateForAnUnknownOne() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        DerivativesDetailsView view = screen(DerivativesDetailsView.class, calls);
        DerivativesDetailsPresenter presenter = new DerivativesDetailsPresenter();
        presenter.attachView(view);

        presenter.loadDetails(100001L, position(FUTURE), true);
        waitFor(() -> calls.containsKey("setToolbar"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showProgress") && calls.containsKey("hideProgress"));
        assertEquals("SiZ6", calls.get("setToolbar")[0]);
        assertEquals(2.0, (Double) calls.get("showIncome")[0], 0.001);
        assertEquals(200000.0, (Double) calls.get("showTotal")[0], 0.001);
        @SuppressWarnings("unchecked")
        List<Triple<Double, String, String>> rows = (List<Triple<Double, String, String>>) calls.get("showDetails")[0];
        assertEquals(2, rows.size());
        assertEquals("U_PNL", rows.get(0).getThird());
        assertEquals(4000.0, rows.get(1).getFirst(), 0.001);
        assertEquals("TOTAL_PNL", rows.get(1).getThird());

        calls.clear();
        presenter.loadDetails(100001L, position("RU000XXXX999"), false);
        waitFor(() -> calls.containsKey("showEmpty"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showEmpty"));
    }

    /** The position as the account's derivatives page lists it (portfolio/assets). */
    private static AssetDataItemV2 position(String isin) {
        return new Gson().fromJson("{\"isin\":\"" + isin + "\",\"posType\":\"DERIVATIVE\",\"assetType\":\"DERIVATIVE\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
    }
}
