package ru.ralvoza.finance.feature.assignment.detail.trading;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import ru.ralvoza.finance.network.model.genericAssignments.Field;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.Assignment2DetailView;
import unnamed.AuthApi;
import unnamed.ReportDetailItem;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;
import unnamed.TradeState;

/**
 * Job B17 against the stand-in broker: a trade order waiting for a signature shows its report (rows, header state, not yet
 * confirmed), is rejected, and a second reject is refused with the broker's error and its retry action.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentDetailTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        RxTransformers.INSTANCE.requestDeviceId().blockingFirst();
        Token step = RxTransformers.INSTANCE.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void tradeReportThenRejectOnce() {
        Screen screen = new Screen();
        Assignment2DetailPresenter presenter = new Assignment2DetailPresenter();
        presenter.attachView(screen);
        presenter.loadTrade(Robolectric.buildActivity(Activity.class).setup().get(), 1L);
        waitFor(() -> screen.state != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertEquals(Boolean.FALSE, screen.state.getConfirmed());
        assertEquals("Покупка Газпром ао", screen.state.getTitle());
        assertTrue(screen.rows.size() > 3);

        presenter.rejectTrade(1L, "TRADE_BUY");
        waitFor(() -> screen.signed || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertEquals("REJECTED", server.state().orders.get("o1").get("status").getAsString());

        presenter.rejectTrade(1L, "TRADE_BUY");
        waitFor(() -> !screen.errors.isEmpty());
        assertEquals("[4]", screen.actions.toString());
    }

    private static final class Screen implements Assignment2DetailView {
        TradeState state;
        List<ReportDetailItem> rows = new ArrayList<>();
        boolean signed;
        final List<String> errors = new ArrayList<>();
        final List<Integer> actions = new ArrayList<>();

        @Override public void showError(String message, int action) { errors.add(message); actions.add(action); }
        @Override public void showAuthError(String message) { errors.add(message); }
        @Override public void onSigned() { signed = true; }
        @Override public void showReportDetail(List<ReportDetailItem> details, TradeState stateVO, Boolean dialogAllowed,
                String errorMessage, Boolean isCancelable, String disclaimer) {
            state = stateVO;
            rows = details;
        }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void clearState() { }
        @Override public void showMessage(String comment) { }
        @Override public void onSignedReport() { }
        @Override public void showPermission(Boolean dialogAllowed, String errorMessage) { }
        @Override public void showHeader(String name, String period, Integer statusCode) { }
        @Override public void showStepId(String stepId) { }
        @Override public void showTextToSign(String text) { }
        @Override public void showIssuer(Long cpId, String issuerShortName, String orderNum) { }
        @Override public void showStatus(Integer statusCode) { }
        @Override public void showFields(List<Field> items) { }
        @Override public void showFieldsVisible(boolean isTradeSignable) { }
        @Override public void showEmptyState() { }
        @Override public void showTradeReport(TradeState stateVO, Boolean dialogAllowed, String errorMessage, Boolean isCancelable,
                String disclaimer, String reportText, String assetName) { }
    }
}
