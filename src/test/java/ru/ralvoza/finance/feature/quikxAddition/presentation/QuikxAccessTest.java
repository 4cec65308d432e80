package ru.ralvoza.finance.feature.quikxAddition.presentation;

import static ru.ralvoza.finance.TestWaits.waitFor;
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

import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.Token;
import stubs.broker.BrokerServer;
import unnamed.AuthApi;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.QuikxView;
import unnamed.RxTransformers;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job D5 (QUIK access): the screen lists the password rules from the broker; a password breaking one is refused with
 * that rule, and a fitting one is accepted and opens the QUIK application document to sign.
 */
@RunWith(RobolectricTestRunner.class)
public class QuikxAccessTest {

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
    public void passwordIsCheckedAgainstTheRulesAndOpensTheApplication() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        Screen screen = new Screen();
        QuikxAccessPresenter presenter = new QuikxAccessPresenter();
        presenter.attachView(screen);
        presenter.loadAccess();
        waitFor(() -> !screen.requirements.isEmpty());
        assertEquals(3, screen.requirements.size());

        presenter.checkPassword("abcdefgh");
        waitFor(() -> !screen.errors.isEmpty());
        assertEquals("[Хотя бы одна цифра]", screen.errors.toString());

        presenter.checkPassword("abcdefg1");
        waitFor(() -> screen.opened != null);
        assertTrue(screen.accepted);
        assertTrue(screen.opened.endsWith(" QUIKX_APPLICATION"));
    }

    private static final class Screen implements QuikxView {
        final List<String> requirements = new ArrayList<>();
        final List<String> errors = new ArrayList<>();
        boolean accepted;
        String opened;

        @Override public void setButtonEnabled(boolean enabled) { }
        @Override public void showRequirements(List<String> list) { requirements.addAll(list); }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void showMessage(String message) { errors.add(message); }
        @Override public void showFieldError(String message) { errors.add(message); }
        @Override public void showSuccess() { accepted = true; }
        @Override public void openSignDocument(long requestId, String docType) { opened = requestId + " " + docType; }
        @Override public void showTimeoutPopup() { errors.add("timeout"); }
    }
}
