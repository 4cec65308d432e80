package ru.ralvoza.finance.feature.portfolio.actives.details.derivatives;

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
 * Job B6 (a held derivative on screen): DerivativesDetailsFragment shows the amount held (2 futures) from the broker in
 * its summary header.
 */
@RunWith(RobolectricTestRunner.class)
public class DerivativeScreenTest {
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
    public void showsTheAmountHeld() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssetDataItemV2 position = new Gson().fromJson("{\"isin\":\"" + FUTURE + "\",\"posType\":\"DERIVATIVE\","
                + "\"assetType\":\"DERIVATIVE\",\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
        DerivativesDetailsFragment screen = DerivativesDetailsFragment.Companion.create(100001L, position);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        TextView income = screen.requireView().findViewById(R.id.asset_details_price);
        waitFor(() -> income.getText().length() > 0);
        assertEquals("2 шт", income.getText().toString());
    }
}
