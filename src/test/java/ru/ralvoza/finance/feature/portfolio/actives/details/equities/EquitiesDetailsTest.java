package ru.ralvoza.finance.feature.portfolio.actives.details.equities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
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
import unnamed.ChartData;
import unnamed.EquitiesDetailsView;
import unnamed.HeaderData;
import unnamed.Period;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held equity): EquitiesDetailsPresenter fills the screen from the broker's answer for the position (100
 * Sberbank shares bought at 250, now at 280.5): the issuer and ticker in the toolbar, the price, the summary header with
 * the result (+3 050); the day's chart from the quotes (276.1 -> 280.5, a rise).
 */
@RunWith(RobolectricTestRunner.class)
public class EquitiesDetailsTest {
    private static final String SBER = "RU0009029540";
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
    public void heldSharesWithTheirDayChart() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        EquitiesDetailsView view = screen(EquitiesDetailsView.class, calls);
        EquitiesDetailsPresenter presenter = new EquitiesDetailsPresenter();
        presenter.attachView(view);

        presenter.fetchAssetDetails(RuntimeEnvironment.getApplication(), 100001L, position(SBER), true);
        waitFor(() -> calls.containsKey("showHeader") && calls.containsKey("hideLoading"));
        assertEquals("Сбербанк ао", calls.get("showTitle")[0]);
        assertEquals("SBER", calls.get("showTitle")[1]);
        assertEquals("280,50 RUB", calls.get("showCurrentPrice")[0].toString());
        HeaderData header = (HeaderData) calls.get("showHeader")[0];
        assertEquals("+3 050", header.getPnlMoney().toString());

        presenter.loadDynamicsForPeriod(RuntimeEnvironment.getApplication(), position(SBER), Period.DAY);
        waitFor(() -> calls.containsKey("showChart") && calls.containsKey("showDynamics"));
        ChartData.Info chart = (ChartData.Info) calls.get("showChart")[0];
        assertFalse(chart.quotes.isEmpty());
        assertEquals(276.1, chart.getBaseValue(), 0.001);
        assertTrue(calls.get("showDynamics")[1].toString(), calls.get("showDynamics")[1].toString().startsWith("+"));
    }

    /** The position as the account's equities page lists it (portfolio/assets). */
    private static AssetDataItemV2 position(String isin) {
        return new Gson().fromJson("{\"isin\":\"" + isin + "\",\"posType\":\"EQUITY\",\"assetType\":\"EQUITY\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"},\"valueMeasure\":\"RUB\"}", AssetDataItemV2.class);
    }
}
