package ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds;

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
import unnamed.ForeignFundsDetailsView;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held foreign fund): ForeignFundsDetailsPresenter fills the screen from the broker's answer for the position
 * (10 units bought at 45 USD, now at 50): the fund and its ticker in the toolbar, its price and current cost, the result
 * (+50), the result rows and the ISIN row; a position the account does not hold shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class ForeignFundsDetailsTest {
    private static final String FUND = "IE00BD3QHZ10";
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        broker.state().instruments.put(FUND, JsonParser.parseString("{\"isin\":\"" + FUND + "\",\"ticker\":\"FXUS\","
                + "\"name\":\"FinEx USA\",\"type\":\"ETF\",\"currency\":\"USD\",\"price\":50,"
                + "\"previousPrice\":49,\"lot\":1}").getAsJsonObject());
        broker.state().accounts.get("a1").getAsJsonArray("positions").add(
                JsonParser.parseString("{\"isin\":\"" + FUND + "\",\"quantity\":10,\"averagePrice\":45}"));
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void heldFundThenEmptyStateForAnUnknownOne() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        ForeignFundsDetailsView view = screen(ForeignFundsDetailsView.class, calls);
        ForeignFundsDetailsPresenter presenter = new ForeignFundsDetailsPresenter();
        presenter.attachView(view);

        presenter.loadDetails(RuntimeEnvironment.getApplication(), 100001L, position(FUND), true);
        waitFor(() -> calls.containsKey("hideSnackbar"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showProgress") && calls.containsKey("hideProgress"));
        assertEquals("FinEx USA", calls.get("setToolbarInfo")[0]);
        assertEquals("FXUS", calls.get("setToolbarInfo")[1]);
        assertEquals("50 USD", calls.get("setBuyingPrice")[0].toString());
        assertEquals("500 RUB", calls.get("setCurrentPrice")[0].toString());
        assertEquals("+50", calls.get("setDynamicMoney")[0]);
        @SuppressWarnings("unchecked")
        List<DetailsItem> rows = (List<DetailsItem>) calls.get("setDetailsItems")[0];
        assertEquals(4, rows.size());
        assertEquals(FUND, rows.get(3).getValue().toString());

        calls.clear();
        presenter.loadDetails(RuntimeEnvironment.getApplication(), 100001L, position("IE00BXXXXX99"), false);
        waitFor(() -> calls.containsKey("showEmpty"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showEmpty"));
    }

    /** The position as the account's funds page lists it (portfolio/assets). */
    private static AssetDataItemV2 position(String isin) {
        return new Gson().fromJson("{\"isin\":\"" + isin + "\",\"posType\":\"ETF\",\"assetType\":\"ETF\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
    }
}
