package ru.ralvoza.finance.feature.portfolio.actives.details.currencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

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
import unnamed.CurrenciesDetailsView;
import unnamed.DetailsItem;
import unnamed.SettingsAppConfig;

/**
 * Job B6 (a held currency): CurrenciesDetailsPresenter fills the screen from the broker's answer for the account's
 * roubles (150 000 of the client's own funds): the currency in the toolbar, the total, one row per kind of balance;
 * a currency the account does not hold shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesDetailsTest {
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
    public void heldRoublesThenEmptyStateForAnotherCurrency() {
        Map<String, Object[]> calls = new LinkedHashMap<>();
        CurrenciesDetailsView view = screen(CurrenciesDetailsView.class, calls);
        CurrenciesDetailsPresenter presenter = new CurrenciesDetailsPresenter();
        presenter.attachView(view);

        presenter.loadDetails(RuntimeEnvironment.getApplication(), 100001L, position("RUB"), true);
        waitFor(() -> calls.containsKey("hideProgress"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showProgress") && calls.containsKey("showContent"));
        assertEquals("RUB", calls.get("setHeader")[0]);
        assertTrue(calls.get("setMoneyValue")[0].toString(), calls.get("setMoneyValue")[0].toString().startsWith("150 000"));
        @SuppressWarnings("unchecked")
        List<DetailsItem> rows = (List<DetailsItem>) calls.get("setDetailsItems")[0];
        assertEquals(1, rows.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.asset_col_own_funds), rows.get(0).getTitle());
        assertTrue(rows.get(0).getValue().toString(), rows.get(0).getValue().toString().startsWith("150 000"));

        calls.clear();
        presenter.loadDetails(RuntimeEnvironment.getApplication(), 100001L, position("EUR"), false);
        waitFor(() -> calls.containsKey("showEmpty"));
        assertTrue(calls.keySet().toString(), calls.containsKey("showEmpty"));
    }

    @Test
    public void theScreenShowsTheTotalAndTheRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CurrenciesDetailsFragment screen = CurrenciesDetailsFragment.Companion.create(100001L, position("RUB"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        TextView total = screen.requireView().findViewById(R.id.asset_current_price);
        RecyclerView rows = screen.requireView().findViewById(R.id.assetDetailRecyclerView);

        waitFor(() -> total.getText().length() > 0 && rows.getAdapter().getItemCount() > 0);
        assertTrue(total.getText().toString(), total.getText().toString().startsWith("150 000"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** The position as the account's currencies page lists it. */
    private static AssetDataItemV2 position(String code) {
        return new Gson().fromJson("{\"isin\":\"" + code + "\",\"posType\":\"CURRENCY\",\"assetType\":\"CURRENCY\","
                + "\"portfolioCurrency\":{\"code\":\"" + code + "\"}}", AssetDataItemV2.class);
    }
}
