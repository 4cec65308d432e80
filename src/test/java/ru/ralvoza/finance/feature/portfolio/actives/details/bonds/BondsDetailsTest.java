package ru.ralvoza.finance.feature.portfolio.actives.details.bonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.network.model.assets.v2.AssetDataItemV2;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.BondsDetailsView;
import unnamed.DetailsItem;
import unnamed.HeaderData;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held bond): BondsDetailsPresenter fills the screen from the broker's answer for the position (10 bonds
 * OFZ 26218 bought at 980, now at 985.30): the bond and its ticker in the toolbar, its price, the summary (10 units),
 * the identity rows ending with the ISIN; a bond the account does not hold shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class BondsDetailsTest {
    private static final String BOND = "RU000A0JX0J2";
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
        ApiSession.setAccessToken(broker.state().issue("access", "c1", "test-device", 3600).token);
        broker.state().accounts.get("a1").getAsJsonArray("positions").add(
                JsonParser.parseString("{\"isin\":\"" + BOND + "\",\"quantity\":10,\"averagePrice\":980}"));
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void heldBondThenEmptyStateForAnUnknownOne() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        BondsDetailsView view = screen(BondsDetailsView.class, calls);
        BondsDetailsPresenter presenter = new BondsDetailsPresenter();
        presenter.attachView(view);

        presenter.loadDetails(RuntimeEnvironment.getApplication(), 100001L, position(BOND), true);
        waitFor(() -> calls.containsKey("hideMainProgress"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showMainProgress") && calls.containsKey("showContent"));
        assertEquals("ОФЗ 26218", calls.get("showTitle")[0]);
        assertEquals("SU26218", calls.get("showTitle")[1]);
        assertTrue(calls.get("showCurrentPrice")[0].toString(), calls.get("showCurrentPrice")[0].toString().startsWith("985"));
        HeaderData header = (HeaderData) calls.get("showHeader")[0];
        assertTrue(String.valueOf(header.getTotalCount()), String.valueOf(header.getTotalCount()).startsWith("10"));
        @SuppressWarnings("unchecked")
        List<DetailsItem> info = (List<DetailsItem>) calls.get("showDetails")[2];
        assertEquals(BOND, info.get(0).getValue().toString());

        calls.clear();
        presenter.loadDetails(RuntimeEnvironment.getApplication(), 100001L, position("RU000AXXXXX9"), false);
        waitFor(() -> calls.containsKey("showEmpty"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showEmpty"));
    }

    @Test
    public void theScreenShowsThePriceAndTheSummary() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BondsDetailsFragment screen = BondsDetailsFragment.Companion.newInstance(100001L, position(BOND));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        TextView price = screen.requireView().findViewById(R.id.asset_current_price);
        TextView count = screen.requireView().findViewById(R.id.asset_details_portfolio_items_count);

        waitFor(() -> price.getText().length() > 0 && count.getText().length() > 0);
        assertTrue(price.getText().toString(), price.getText().toString().startsWith("985"));
        assertTrue(count.getText().toString(), count.getText().toString().startsWith("10"));
    }

    /** The position as the account's bonds page lists it (portfolio/assets). */
    private static AssetDataItemV2 position(String isin) {
        return new Gson().fromJson("{\"isin\":\"" + isin + "\",\"posType\":\"BOND\",\"assetType\":\"BOND\","
                + "\"portfolioCurrency\":{\"code\":\"RUB\"}}", AssetDataItemV2.class);
    }
}
