package ru.ralvoza.finance.feature.portfolio.actives.details.notes;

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
 * Job B6 (a held structured note, its overview page on screen): NotesDetailsOverviewFragment shows the note's current
 * cost (5 notes at 1 000) and amount from the broker in its header, with the observation table laid out under it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteOverviewScreenTest {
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
    public void showsTheNotesCostAndAmount() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AssetDataItemV2 position = new Gson().fromJson("{\"isin\":\"" + NOTE + "\",\"posType\":\"NOTE\",\"assetType\":\"NOTE\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
        NotesDetailsOverviewFragment screen = NotesDetailsOverviewFragment.Companion.newInstance(100001L, position);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        TextView current = screen.requireView().findViewById(R.id.asset_details_price);
        TextView amount = screen.requireView().findViewById(R.id.asset_details_pl_first);
        waitFor(() -> current.getText().length() > 0);
        assertEquals("5 000 RUB", current.getText().toString());
        assertEquals("5", amount.getText().toString());
    }
}
