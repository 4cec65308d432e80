package ru.ralvoza.finance.feature.acceptDocument;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.feature.otp.confirm_document.OtpConfirmDocumentPresenter;
import ru.ralvoza.finance.network.model.SmsDocumentData;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AuthApi;
import unnamed.FilterController;
import unnamed.OtpConfirmDocumentView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C9 against the stand-in broker: the document screen's presenter shows the rules of getting
 * codes by push, the code screen's presenter asks for a code, a wrong code comes back as a code
 * error (50026) and the code the broker sent accepts the rules (push codes turn on for the client).
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptPushRulesTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        RxTransformers.INSTANCE.requestDeviceId().blockingFirst();
        Token step = RxTransformers.INSTANCE.loginByPhone(new PhoneLoginRequest("+7 999 765-43-21")).blockingFirst();
        Token session = AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79997654321"))).blockingGet();
        ApiSession.setAccessToken(session.accessToken);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void rulesAreShownAndAcceptedOnlyWithTheSentCode() {
        DocumentScreen document = new DocumentScreen();
        ConfirmDocumentPresenter documentPresenter = new ConfirmDocumentPresenter();
        documentPresenter.attachView(document);
        documentPresenter.enablePushNotifications(false);
        waitFor(() -> document.text != null || !document.errors.isEmpty());
        assertEquals("[]", document.errors.toString());
        assertTrue(document.text, document.text.contains("Мария Петрова"));

        CodeScreen code = new CodeScreen();
        OtpConfirmDocumentPresenter codePresenter = new OtpConfirmDocumentPresenter();
        codePresenter.attachView(code);
        codePresenter.sendOperation("ACCEPTANCE_PUSH_OTP_RULES", false, -1L, null);
        waitFor(() -> code.pinSentTo != null || !code.errors.isEmpty());
        String operationId = FilterController.getInstance().getOperationId();
        String sent = server.state().smsOutbox.get("79997654321");

        codePresenter.confirmDocument(sent.equals("0000") ? "1111" : "0000", null, null, operationId,
                "ACCEPTANCE_PUSH_OTP_RULES", false, null, null, null, null, null, null);
        waitFor(() -> code.codeError != null || !code.errors.isEmpty());
        assertEquals("[]", code.errors.toString());
        assertTrue(!server.state().clients.get("c2").get("pushEnabled").getAsBoolean());

        codePresenter.confirmDocument(sent, null, null, operationId,
                "ACCEPTANCE_PUSH_OTP_RULES", false, null, null, null, null, null, null);
        waitFor(() -> code.signed || !code.errors.isEmpty());
        assertEquals("[]", code.errors.toString());
        assertTrue(server.state().clients.get("c2").get("pushEnabled").getAsBoolean());
    }

    private static final class DocumentScreen implements ConfirmDocumentView {
        String text;
        final List<String> errors = new ArrayList<>();

        @Override public void showErrorAndExit(String message) { errors.add(message); }
        @Override public void showPdf(File pdfFile) {}
        @Override public void setSmsDocumentData(SmsDocumentData data) {}
        @Override public void setDocumentText(String documentText) { text = documentText; }
        @Override public void showPdfFile(File file, String fileName) {}
        @Override public void showDialog(String message, boolean goBack) { errors.add(message); }
        @Override public void showAlert(String message) { errors.add(message); }
        @Override public void dismissSnackbar() {}
        @Override public void showSnackbar(String message) { errors.add(message); }
        @Override public void showAssignment(long assignmentId, String applicationText) {}
        @Override public void showRetryDialog(int messageId) { errors.add("retry " + messageId); }
        @Override public void hideProgress() {}
        @Override public void setProgressVisible(boolean visible) {}
    }

    private static final class CodeScreen implements OtpConfirmDocumentView {
        String pinSentTo;
        String codeError;
        boolean signed;
        final List<String> errors = new ArrayList<>();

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
        @Override public void onPushFallback() {}
        @Override public void cancelOperation(String operationId) {}
        @Override public void showCodeError(String message) { codeError = message; }
        @Override public void showPinSent(String to) { pinSentTo = to; }
        @Override public void showSuccess() { signed = true; }
        @Override public void showError2(String error) { errors.add(error); }
    }
}
