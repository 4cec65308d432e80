package ru.ralvoza.finance.feature.more.tariffs.application;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract;
import ru.ralvoza.finance.feature.sign.otp.OtpSignDocumentFragment;
import ru.ralvoza.finance.feature.sign.otp.OtpSignPresenter;
import ru.ralvoza.finance.network.model.Token;
import ru.ralvoza.finance.view.fragment.ResultFragment;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.OtpSignView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SignDocumentView;
import unnamed.SmsCodeRequest;

/**
 * Job D2, tariff application: the signing screen's presenter shows the application the broker generates for the
 * chosen account and tariff; its sign button opens the code entry, whose presenter has the code sent, checks it and
 * signs, after which the broker keeps the account on the new tariff and the result screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffApplicationSignTest {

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
    public void signedApplicationMovesTheAccountToTheTariff() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken,
                new SmsCodeRequest(server.state().smsOutbox.get("79991234567")))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        DocScreen doc = new DocScreen();
        List<Long> cpIds = new ArrayList<>();
        cpIds.add(200002L);
        TariffApplicationPresenter presenter = new TariffApplicationPresenter(new ArrayList<>(cpIds), "t2", null, null);
        presenter.attachView(doc);
        waitFor(() -> !doc.docs.isEmpty() || !doc.errors.isEmpty());
        assertEquals("[]", doc.errors.toString());
        assertTrue(doc.docs.get(0).getContent(), doc.docs.get(0).getContent().contains("«Трейдер» по счетам IIA-200002"));

        presenter.onSignClick();
        OtpSignPresenter sign = ((OtpSignDocumentFragment) doc.pushed).createPresenter();
        CodeScreen code = new CodeScreen();
        sign.attachView(code);
        sign.requestCode();
        waitFor(() -> code.sent != null || !code.errors.isEmpty());
        sign.confirmCode(server.state().smsOutbox.get("79991234567"));
        waitFor(() -> code.pushed != null || !code.errors.isEmpty());

        assertEquals("[]", code.errors.toString());
        assertTrue(code.pushed instanceof ResultFragment);
        JsonObject account = server.state().accountsOf("c1").get(1);
        assertEquals("IIA-200002", BrokerState.s(account, "number"));
        assertEquals("t2", BrokerState.s(account, "tariffId"));
    }

    private static final class DocScreen implements SignDocumentView {
        final List<SignDocumentContract.TextDoc> docs = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        Fragment pushed;

        @Override public void showTextDocuments(List<SignDocumentContract.TextDoc> list) { docs.addAll(list); }
        @Override public void showPdf(String pdfBase64) {}
        @Override public void setTitle(String title) {}
        @Override public void setActionVisible(boolean show) {}
        @Override public void addFragment(Fragment fragment) { pushed = fragment; }
        @Override public <P> void showError(String message, Function1<? super P, Unit> repeat) { errors.add(message); }
        @Override public <P> void showEmptyPage(String message, boolean showButton, Function1<? super P, Unit> repeat) { errors.add(message); }
        @Override public void showAlert(String message) { errors.add(message); }
        @Override public void setContentVisible(boolean show) {}
        @Override public void setProgressVisible(boolean show) {}
        @Override public void setShimmerVisible(boolean show) {}
    }

    private static final class CodeScreen implements OtpSignView {
        final List<String> errors = new ArrayList<>();
        String sent;
        Fragment pushed;

        @Override public void showOtpSent(String message) { sent = message; }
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
        @Override public void showCodeError(String message) { errors.add(message); }
        @Override public void addFragment(Fragment fragment) { pushed = fragment; }
        @Override public <P> void showErrorWithRetry(String message, Function1<? super P, Unit> retry) { errors.add(message); }
    }
}
