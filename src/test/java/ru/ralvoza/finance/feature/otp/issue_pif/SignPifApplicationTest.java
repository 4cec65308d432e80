package ru.ralvoza.finance.feature.otp.issue_pif;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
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

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C6 against the stand-in broker: the fund application's code screen presenter asks for a
 * code, a wrong code comes back as a code error (50026) and the application stays unsigned; the
 * code the broker sent signs it and the bought units are added to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SignPifApplicationTest {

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
    public void applicationIsSignedOnlyWithTheSentCode() {
        CodeScreen screen = new CodeScreen();
        OtpIssuePifPresenter presenter = new OtpIssuePifPresenter();
        presenter.attachView(screen);
        presenter.requestCode("PIF_BUY_IIA_RUR", false, 5L);
        waitFor(() -> screen.pinSentTo != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertNotNull(screen.operationId);
        String sent = server.state().smsOutbox.get("79991234567");

        presenter.submitOperation(sent.equals("0000") ? "1111" : "0000", 5L, "Заявка", screen.operationId, 1L,
                "PIF_BUY_IIA_RUR", false, "PIF_BUY");
        waitFor(() -> screen.codeError != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertTrue(screen.failed);
        assertEquals("NEW", server.state().orders.get("o5").get("status").getAsString());

        presenter.submitOperation(sent, 5L, "Заявка", screen.operationId, 1L, "PIF_BUY_IIA_RUR", false, "PIF_BUY");
        waitFor(() -> screen.comment != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertEquals("SIGNED", server.state().orders.get("o5").get("status").getAsString());
        assertEquals(40, server.state().accounts.get("a2").getAsJsonArray("positions").get(0).getAsJsonObject()
                .get("quantity").getAsInt());
    }

    private static final class CodeScreen implements OtpIssuePifView {
        String pinSentTo;
        String operationId;
        String codeError;
        String comment;
        boolean failed;
        final List<String> errors = new ArrayList<>();

        @Override public void showPinSent(String phoneNumber) { pinSentTo = phoneNumber; }
        @Override public void showFailure(String error) { failed = true; }
        @Override public void showServerError(String error) { errors.add(error); }
        @Override public void onDocumentReceived() {}
        @Override public void openDocument(String url) {}
        @Override public void showSignComment(String comment) { this.comment = comment; }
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
        @Override public void cancelOperation(String operationId) { this.operationId = operationId; }
        @Override public void showCodeError(String message) { codeError = message; }
    }
}
