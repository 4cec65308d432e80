package ru.ralvoza.finance.feature.portfolio.actives.details.equities;

import static org.junit.Assert.assertEquals;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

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
 * Job B6 (a held equity on screen): EquitiesDetailsFragment shows the price of the held Sberbank shares from the broker.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityScreenTest {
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
    public void showsTheSharesPrice() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssetDataItemV2 position = new Gson().fromJson("{\"isin\":\"RU0009029540\",\"posType\":\"EQUITY\",\"assetType\":\"EQUITY\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"},\"valueMeasure\":\"RUB\"}", AssetDataItemV2.class);
        EquitiesDetailsFragment screen = EquitiesDetailsFragment.Companion.newInstance(100001L, position);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        TextView price = screen.requireView().findViewById(R.id.asset_current_price);
        waitFor(() -> price.getText().length() > 0);
        assertEquals("280,50 RUB", price.getText().toString());
    }
}
