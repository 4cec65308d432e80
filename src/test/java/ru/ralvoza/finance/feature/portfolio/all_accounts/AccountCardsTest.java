package ru.ralvoza.finance.feature.portfolio.all_accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import ru.ralvoza.finance.network.interceptors.AbilityInteractor;
import stubs.broker.BrokerServer;
import unnamed.AllAccountsAdapter;
import unnamed.AllAccountsView;
import unnamed.ApiSession;
import unnamed.ErrorHandler2;
import unnamed.OpenIbInteractor;
import unnamed.PortfolioInteractor;
import unnamed.SettingsAppConfig;

import static ru.ralvoza.finance.TestScreens.screen;

/**
 * Job B2 (the account cards): the accounts the all-accounts presenter gets from the broker show as cards
 * (AllAccountsAdapter -> PortfolioView: account number, balance in the account's currency); a tap on an account card
 * reports that account, a tap on the IB opening card asks for the IB opening.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCardsTest {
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
    @SuppressWarnings("unchecked")
    public void accountsShowAsCardsAndTapsReportThem() {
        Map<String, Object[]> calls = new HashMap<>();
        AllAccountsPresenter presenter = new AllAccountsPresenter(ErrorHandler2.INSTANCE, new PortfolioInteractor(),
                new AbilityInteractor(), new OpenIbInteractor());
        AllAccountsView accountsScreen = screen(AllAccountsView.class, calls);
        presenter.attachView(accountsScreen);
        presenter.loadAccounts();
        waitFor(() -> calls.containsKey("showPortfolios"));
        // Moxy holds attached views weakly: the screen stays referenced until it has its accounts
        presenter.detachView(accountsScreen);
        List<PortfolioData> accounts = (List<PortfolioData>) calls.get("showPortfolios")[0];

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AllAccountsAdapter adapter = new AllAccountsAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.submitList(accounts, true);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals(4, list.getChildCount());

        // The first card: the BIS account 100001, its balance in roubles.
        View card = list.getChildAt(0);
        View portfolioView = card.findViewById(R.id.portfolioView);
        assertEquals(View.VISIBLE, portfolioView.getVisibility());
        String number = ((TextView) portfolioView.findViewById(R.id.nameWalletView).findViewById(R.id.textView)).getText().toString();
        String amount = ((TextView) portfolioView.findViewById(R.id.amountView)).getText().toString();
        assertTrue(number, number.contains("100001"));
        assertTrue(amount, amount.endsWith("₽") && amount.matches(".*\\d.*"));

        List<Pair<Integer, PortfolioData>> picked = new ArrayList<>();
        adapter.itemClicks().subscribe(picked::add);
        List<Object> ibAsked = new ArrayList<>();
        adapter.scrollEvents().subscribe(ibAsked::add);
        card.performClick();
        list.getChildAt(3).performClick();
        assertEquals(1, picked.size());
        assertEquals(100001L, picked.get(0).getSecond().getCpId());
        assertEquals(1, ibAsked.size());
    }
}
