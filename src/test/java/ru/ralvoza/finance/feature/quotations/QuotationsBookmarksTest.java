package ru.ralvoza.finance.feature.quotations;

import ru.ralvoza.finance.ShownViews;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.quotations.bookmarks.Bookmark2Fragment;
import ru.ralvoza.finance.feature.quotations.detailShares.SharesDetailFragment;
import ru.ralvoza.finance.feature.quotations.search.Search2Fragment;
import ru.ralvoza.finance.feature.portfolio.PortfolioTab;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ApiErrorHandler;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Quotations: the bookmarks page lists the client's bookmarked equities with their quotes, and tapping one
 * opens its quote screen, which shows the broker's trading rows for it (open, high, low, volume, close) and the change
 * over the period its chart draws; the quote search finds an instrument by its name and opens its quote.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationsBookmarksTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        FilterController.getInstance().setToken(null);
    }

    @Test
    public void showsTheBookmarksAndOpensAQuote() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bookmark2Fragment screen = new Bookmark2Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        RecyclerView equities = screen.requireView().findViewById(R.id.equityView).findViewById(R.id.recyclerView);

        // The stand-in client c1 has bookmarked SBER and GAZP, both equities.
        waitFor(() -> equities.getAdapter().getItemCount() > 0);
        assertEquals(2, equities.getAdapter().getItemCount());

        PortfolioTab.tapRow(equities, 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SharesDetailFragment.class.getName()) != null);
        SharesDetailFragment quote = (SharesDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SharesDetailFragment.class.getName());
        assertNotNull(quote);
        assertEquals("SBER", quote.getTicker());

        RecyclerView rows = quote.requireView().findViewById(R.id.recyclerViewDataItems);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(5, rows.getAdapter().getItemCount());
        // its favourite switch says what it does: opened without the quotations container, which hands the quote
        // screens the bookmarked tickers, it offers to bookmark SBER; tapped, the broker confirms and it says so
        ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView bar = quote.requireView().findViewById(R.id.sharesToolbar);
        assertEquals("В избранное", ShownViews.shown(bar.rightWord).getText().toString());
        PortfolioTab.tap(bar.rightIconContainer);
        waitFor(() -> "В избранном".contentEquals(bar.rightWord.getText()));
        assertEquals("В избранном", ShownViews.shown(bar.rightWord).getText().toString());
        // the change over the period drawn, from its first price to its last: "+1,2 (+0,44%)", never "0 (0%)"
        TextView change = quote.requireView().findViewById(R.id.textViewPercents);
        waitFor(() -> change.getText().toString().matches("[+-].* \\([+-].*%\\)"));
        assertTrue(change.getText().toString(), ShownViews.shown(change).getText().toString().matches("[+-].* \\([+-].*%\\)"));

        // three years: the chart draws each day of them (from the day the asset page's three years start), the change
        // is from that day's price to today's 280,50
        ru.ralvoza.finance.widgets.ChartView2 chart = quote.requireView().findViewById(R.id.viewChart);
        PortfolioTab.tap(chart.getPeriodSelector().findViewById(R.id.frame_period7));
        waitFor(() -> chart.chart.getData() != null && chart.chart.getData().getEntryCount() == 1096);
        assertEquals(1096, chart.chart.getData().getEntryCount());
        double start = server.state().priceAt("RU0009029540", 1095);
        String shown = ShownViews.shown(change).getText().toString();
        assertEquals(shown, 280.50 - start, Double.parseDouble(shown.substring(0, shown.indexOf(" (")).replaceAll("[^0-9,+-]", "").replace(',', '.')), 0.005);
    }

    @Test
    public void theQuoteSearchFindsAnInstrumentAndOpensItsQuote() {
        signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Search2Fragment search = new Search2Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        ShownViews.shown((EditText) search.requireView().findViewById(R.id.editTextSearch)).setText("офз");
        RecyclerView found = search.requireView().findViewById(R.id.listView);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        String row = PortfolioTab.texts(PortfolioTab.row(found, 0));
        assertTrue(row, row.contains("ОФЗ 26218") && row.contains("SU26218"));
        PortfolioTab.tapRow(found, 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(SharesDetailFragment.class.getName()) != null);
        SharesDetailFragment quote = (SharesDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SharesDetailFragment.class.getName());
        assertEquals("SU26218", quote.getTicker());
        // a bond's quote in percent of its face value (985,30 of 1 000), as the catalog shows it
        TextView price = quote.requireView().findViewById(R.id.textViewTotal);
        waitFor(() -> "98,53".contentEquals(price.getText()));
        assertEquals("98,53", ShownViews.shown(price).getText().toString());
    }

    private void signIn() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ApiErrorHandler.INSTANCE.singleTransformer()).blockingGet());
    }
}
