package ru.ralvoza.finance.feature.portfolio.limits;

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

import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.IIALimitsView;
import unnamed.IiaLimits;
import unnamed.SettingsAppConfig;

/**
 * Job B4: the IIA tax limits sheet's presenter shows what the individual investment account was paid in of its yearly
 * limit, what is still open and the largest tax refund, from the broker; for a brokerage account the sheet shows the broker's refusal instead.
 */
@RunWith(RobolectricTestRunner.class)
public class IIALimitsTest {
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
    public void iisLimitsThenRefusalForABrokerageAccount() {
        Sheet sheet = new Sheet();
        IIALimitsPresenter presenter = new IIALimitsPresenter();
        presenter.attachView(sheet);

        presenter.loadLimits(200002L);
        waitFor(() -> !sheet.shown.isEmpty());
        assertEquals("[paid 120000.0 of 400000.0, open 280000.0 of 400000.0, refund 15600.0]", sheet.shown.toString());

        sheet.shown.clear();
        presenter.loadLimits(100001L);
        waitFor(() -> !sheet.shown.isEmpty());
        assertEquals("[empty: Счёт не является ИИС]", sheet.shown.toString());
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

    private static final class Sheet implements IIALimitsView {
        final List<String> shown = new ArrayList<>();

        @Override public void showLimits(IiaLimits limits) {
            shown.add("paid " + limits.getCurrentAmount() + " of " + limits.getCurrentLimit() + ", open "
                    + limits.getAvailableAmount() + " of " + limits.getAvailableLimit() + ", refund " + limits.getMaxRefund());
        }
        @Override public void showMessage(String message) { shown.add("message: " + message); }
        @Override public void showProgress() {}
        @Override public void showEmptyState(String message) { shown.add("empty: " + message); }
    }
}
