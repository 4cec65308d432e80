package ru.ralvoza.finance.feature.portfolio.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.network.model.Currency;
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2;
import stubs.broker.BrokerServer;
import unnamed.AccountDetailsView;
import unnamed.ApiSession;
import unnamed.ChartPeriod;
import unnamed.ChartPoints;
import unnamed.PortfolioChart;
import unnamed.SettingsAppConfig;

/**
 * Job B3: an account's details (AccountDetailsPresenter, as the details screen drives it) load the account from the
 * broker, then its NAV chart over the chosen period with the period's result, and the currencies to switch to.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {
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
    public void detailsThenWeekChartThenCurrencies() {
        Screen screen = new Screen();
        AccountDetailsPresenter presenter = new AccountDetailsPresenter();
        presenter.attachView(screen);

        presenter.loadPortfolioDetails("RUB", 100001L, false);
        waitFor(() -> screen.portfolio != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertEquals(Long.valueOf(100001L), screen.portfolio.getCpId());
        assertEquals(218943.0, screen.portfolio.getMoneyValueNetAssetValue(), 0.001);

        presenter.loadChart(screen.portfolio, ChartPeriod.WEEK);
        waitFor(() -> screen.chart != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        // a week: one point a day from the value at the week's start (previous prices) to today's value
        ArrayList<ChartPoints.ChartPoint> points = screen.chart.getPoints();
        assertEquals(8, points.size());
        assertEquals(219051.0, points.get(0).getPrice(), 0.001);
        assertEquals(218943.0, points.get(7).getPrice(), 0.001);
        assertEquals(-108.0, screen.chart.getProfitMoney(), 0.001);

        presenter.loadCurrencies("BIS", false);
        waitFor(() -> !screen.currencies.isEmpty() || !screen.errors.isEmpty());
        assertEquals("[RUB]", screen.currencies.toString());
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

    private static final class Screen implements AccountDetailsView {
        PortfolioDetailsDataV2 portfolio;
        PortfolioChart.ChartData chart;
        final List<String> currencies = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override public void showPortfolio(PortfolioDetailsDataV2 pie) { portfolio = pie; }
        @Override public void showPortfolioDetails(PortfolioDetailsDataV2 data) {}
        @Override public void showChart(PortfolioChart.ChartData data) { chart = data; }
        @Override public void setCurrencies(ArrayList<Currency> list) { for (Currency c : list) currencies.add(c.code); }
        @Override public void showError(String message) { errors.add(message); }
        @Override public void showLoadError(String message, int requestType, boolean isServerError) { errors.add(requestType + ": " + message); }
        @Override public void showLimitsButton(PortfolioDetailsDataV2 data) {}
        @Override public void showBlockReasons(List<String> reasons) {}
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void hideStub() {}
        @Override public void hideShimmer() {}
        @Override public void setToolbarSubtitleRes(int subTitleRes, int colorRes) {}
        @Override public void setToolbarSubtitle(String title, int colorRes) {}
    }
}
