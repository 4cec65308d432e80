package ru.ralvoza.finance.feature.otp.reports;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.File;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.caches.QuestionnaireCache;
import ru.ralvoza.finance.feature.assignment.detail.report.Report2Presenter;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Assignment;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.ApiSession;
import unnamed.AssignmentListRequest;
import unnamed.AuthApi;
import unnamed.Report2View;
import unnamed.OtpReportsView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job C8 against the stand-in broker: the client's unsigned report is listed, its document is
 * downloaded with the sign button shown, the report code screen's presenter asks for a code, a wrong
 * code comes back as a code error (50026), and the code the broker sent signs the report.
 */
@RunWith(RobolectricTestRunner.class)
public class SignReportTest {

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
    public void reportIsSignedOnlyWithTheSentCode() {
        Assignment report = QuestionnaireCache.INSTANCE.fetchAssignments(true,
                new AssignmentListRequest(new String[]{"REPORTS"}, null, null, null, 0, null, 20)).blockingGet().getAssignments().get(0);
        DocumentScreen document = new DocumentScreen();
        Report2Presenter documentPresenter = new Report2Presenter();
        documentPresenter.attachView(document);
        documentPresenter.loadAssignmentReport(report, Robolectric.buildActivity(Activity.class).setup().get());
        waitFor(() -> document.file != null || !document.errors.isEmpty());
        assertEquals("[]", document.errors.toString());
        assertTrue(document.signable && document.file.length() > 0);
        long id = report.requireId;

        CodeScreen screen = new CodeScreen();
        OtpReportsPresenter presenter = new OtpReportsPresenter();
        presenter.attachView(screen);
        presenter.sendOperationRequest("ASSIGNMENT_REGISTRY", false, id);
        waitFor(() -> screen.pinSentTo != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertNotNull(screen.operationId);
        String sent = server.state().smsOutbox.get("79991234567");

        presenter.sendConfirmedOperation(sent.equals("0000") ? "1111" : "0000", id, screen.operationId,
                "ASSIGNMENT_REGISTRY", false, null);
        waitFor(() -> screen.codeError != null || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertEquals("NEW", server.state().orders.get("o2").get("status").getAsString());

        presenter.sendConfirmedOperation(sent, id, screen.operationId, "ASSIGNMENT_REGISTRY", false, null);
        waitFor(() -> screen.signed || !screen.errors.isEmpty());
        assertEquals("[]", screen.errors.toString());
        assertEquals("SIGNED", server.state().orders.get("o2").get("status").getAsString());
    }

    private static final class DocumentScreen implements Report2View {
        File file;
        boolean signable;
        final List<String> errors = new ArrayList<>();

        @Override public void showError(String text) { errors.add(text); }
        @Override public void dismissSnackbar() {}
        @Override public void showSnackbarWithAction(String text, int objectId) { errors.add(text); }
        @Override public void showDocument(File file, boolean signable) { this.file = file; this.signable = signable; }
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
    }

    private static final class CodeScreen implements OtpReportsView {
        String pinSentTo;
        String operationId;
        String codeError;
        boolean signed;
        final List<String> errors = new ArrayList<>();

        @Override public void showPinSent(String phoneNumber) { pinSentTo = phoneNumber; }
        @Override public void showSuccess() { signed = true; }
        @Override public void showError6(String error) { errors.add(error); }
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
