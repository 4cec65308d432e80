package ru.ralvoza.finance.feature.portfolio.actives.details.foreign_funds;

import static org.junit.Assert.assertEquals;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held foreign fund on screen): ForeignFundsDetailsFragment shows the fund's current cost (10 units at 50) from
 * the broker in its price block.
 */
@RunWith(RobolectricTestRunner.class)
public class ForeignFundScreenTest {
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
    public void showsTheFundsCost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssetDataItemV2 position = new Gson().fromJson("{\"isin\":\"" + FUND + "\",\"posType\":\"ETF\",\"assetType\":\"ETF\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
        ForeignFundsDetailsFragment screen = ForeignFundsDetailsFragment.Factory.newInstance(100001L, position);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        TextView current = screen.requireView().findViewById(R.id.asset_details_price);
        waitFor(() -> current.getText().length() > 0);
        assertEquals("500 RUB", current.getText().toString());
    }
}
