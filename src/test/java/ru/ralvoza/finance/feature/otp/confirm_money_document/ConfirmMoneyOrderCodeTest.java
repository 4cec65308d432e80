package ru.ralvoza.finance.feature.otp.confirm_money_document;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import ru.ralvoza.finance.caches.QuestionnaireCache;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.InputAssignmentRequest;
import ru.ralvoza.finance.network.model.InputMoneyDocumentResponse;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.FilterController;
import unnamed.OtpConfirmMoneyView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C4: the money order code screen's presenter has a code sent for the client's unsigned top-up order, refuses a
 * wrong code with the broker's message, and signs the order with the sent one: the broker credits the account.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmMoneyOrderCodeTest {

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
        FilterController.getInstance().setOperationId(null);
    }

    @Test
    public void wrongCodeIsRefusedThenTheSentCodeSignsTheTopUp() {
        InputMoneyDocumentResponse order = QuestionnaireCache.INSTANCE
                .createInputAssignment(new InputAssignmentRequest(200002L, 1L, "RUB", 10000.0, "")).blockingGet();
        CodeScreen screen = new CodeScreen();
        OtpConfirmMoneyPresenter presenter = new OtpConfirmMoneyPresenter();
        presenter.attachView(screen);

        presenter.sendDocument("ASSIGNMENT_INPUT", false, order.getAssignmentId());
        waitFor(() -> screen.sentTo != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertTrue(screen.sentTo, screen.sentTo.endsWith("45-67"));
        String operationId = FilterController.getInstance().getOperationId();
        assertNotNull(operationId);
        String code = server.state().smsOutbox.get("79991234567");

        presenter.confirmDocument("0000".equals(code) ? "1111" : "0000", order.getAssignmentId(), operationId, "ASSIGNMENT_INPUT", false, "CREATE_ASSIGNMENT");
        waitFor(() -> screen.codeError != null || !screen.errors.isEmpty());
        assertTrue(screen.codeError, screen.codeError.startsWith("Неверный код"));
        assertFalse(screen.signed);

        presenter.confirmDocument(code, order.getAssignmentId(), operationId, "ASSIGNMENT_INPUT", false, "CREATE_ASSIGNMENT");
        waitFor(() -> screen.signed || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertTrue(screen.signed);
        assertEquals("EXECUTED", BrokerState.s(server.state().orders.get("o" + order.getAssignmentId()), "status"));
        assertEquals(50000.0, BrokerState.d(server.state().accounts.get("a2"), "cash"), 0.001);
    }

    private static final class CodeScreen implements OtpConfirmMoneyView {
        final List<String> errors = new ArrayList<>();
        String sentTo;
        String codeError;
        boolean signed;

        @Override public void showSigned() { signed = true; }
        @Override public void showPinSentMessage(String phoneNumber) { sentTo = phoneNumber; }
        @Override public void showOtpSent(String message) {}
        @Override public void showError(String message) { errors.add(message); }
        @Override public void showErrorDialog(String errorMessage) { errors.add(errorMessage); }
        @Override public void showMessage(String message, boolean closeOnConfirm) { errors.add(message); }
        @Override public void showSnackbar(String message) { errors.add(message); }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showKeyboard() {}
        @Override public void showAttemptsExhausted() { errors.add("attempts exhausted"); }
        @Override public void updateRetryVisibility() {}
        @Override public void dismissSnackbar() {}
        @Override public void logMessage(String logMessage) {}
        @Override public void onPushFallback() { errors.add("push fallback"); }
        @Override public void cancelOperation(String operationId) {}
        @Override public void showCodeError(String message) { codeError = message; }
    }
}
