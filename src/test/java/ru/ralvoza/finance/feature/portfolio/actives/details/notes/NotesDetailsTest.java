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
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.NotesDetailsView;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held structured note): the note's screen (NotesDetailsPresenter) heads itself with the note's issuer and
 * ticker from the broker's answer for the position; a position the account does not hold gets the retry snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesDetailsTest {
    private static final String NOTE = "XS2000000001";
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        // the client holds a note on Sberbank and Gazprom shares in the brokerage account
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
    public void headerFromTheHeldNoteThenRetryForAnUnknownOne() {
        Screen screen = new Screen();
        NotesDetailsPresenter presenter = new NotesDetailsPresenter();
        presenter.attachView(screen);

        presenter.loadAssetDetails(RuntimeEnvironment.getApplication(), 100001L, position(NOTE));
        waitFor(() -> !screen.shown.isEmpty());
        assertEquals(1, screen.shown.size());
        assertTrue(screen.shown.get(0), screen.shown.get(0).startsWith("header: Нота на Сбербанк и Газпром / NOTE-SBGZ / "));

        screen.shown.clear();
        presenter.loadAssetDetails(RuntimeEnvironment.getApplication(), 100001L, position("XS2999999999"));
        waitFor(() -> !screen.shown.isEmpty());
        assertTrue(screen.shown.toString(), screen.shown.get(0).startsWith("retry: "));
    }

    /** The position as the account's NOTE page lists it (portfolio/assets). */
    private static AssetDataItemV2 position(String isin) {
        return new Gson().fromJson("{\"isin\":\"" + isin + "\",\"posType\":\"NOTE\",\"assetType\":\"NOTE\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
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

    private static final class Screen implements NotesDetailsView {
        final List<String> shown = new ArrayList<>();

        @Override public void setHeader(String title, String subtitle, String date) {
            shown.add("header: " + title + " / " + subtitle + " / " + date);
        }
        @Override public void showErrorDialog(String message) { shown.add("dialog: " + message); }
        @Override public void showRetrySnackbar(String message) { shown.add("retry: " + message); }
        @Override public void hideSnackbar() {}
    }
}
