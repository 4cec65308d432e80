package ru.ralvoza.finance.feature.login;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.feature.login.otp.SmsPresenter2;
import ru.ralvoza.finance.feature.login.otp.SmsView;
import ru.ralvoza.finance.feature.login.pin.LoginPinPresenter;
import ru.ralvoza.finance.feature.login.start.StartPresenter;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinPresenter;
import stubs.broker.BrokerServer;
import unnamed.ConfirmSetupPinView;
import unnamed.EnterType;
import unnamed.FilterController;
import unnamed.LoginPinView;
import unnamed.SettingsAppConfig;
import unnamed.StartView;

/**
 * Job A7: a user who set a PIN unlocks the app with it. The PIN screen's presenter shows the
 * wrong-PIN feedback for a PIN the stand-in broker refuses (the session is kept), and opens the
 * main screen for the right one. Job A9: logging out there forgets the PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class PinUnlockTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        // a new user on a fresh device: FilterController outlives an earlier test's application in this JVM
        FilterController.getInstance().reset();
        FilterController.getInstance().getSecureStorage().clearCredentials();
        FilterController.getInstance().getSecureStorage().clearDeviceData();
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> views = new ArrayList<>();

    @Test
    public void wrongPinIsRefusedAndTheRightOneOpensTheMainScreen() {
        setUpPin("2580");

        List<String> pinCalls = new ArrayList<>();
        LoginPinView pinScreen = recorder(LoginPinView.class, pinCalls);
        LoginPinPresenter unlock = new LoginPinPresenter();
        unlock.attachView(pinScreen);

        unlock.loginWithPin("1111", EnterType.PIN);
        waitFor(() -> pinCalls.contains("showWrongPinFeedback"));
        assertTrue(pinCalls.contains("showWrongPinFeedback"));
        assertFalse(pinCalls.contains("openMainActivity"));
        assertTrue(FilterController.getInstance().getSecureStorage().isPinSet());

        unlock.loginWithPin("2580", EnterType.PIN);
        waitFor(() -> pinCalls.contains("openMainActivity"));
        assertTrue(pinCalls.contains("openMainActivity"));
    }

    /** A7's session reset: after the broker's last allowed wrong PIN (PIN out of date) the device forgets its PIN and login. */
    @Test
    public void pinOutOfDateResetsTheSession() {
        setUpPin("2580");

        List<String> pinCalls = new ArrayList<>();
        LoginPinView pinScreen = recorder(LoginPinView.class, pinCalls);
        LoginPinPresenter unlock = new LoginPinPresenter();
        unlock.attachView(pinScreen);
        for (int i = 0; i < 3 && !pinCalls.contains("showMessageDialog"); i++) {
            int answers = pinCalls.size();
            unlock.loginWithPin("1111", EnterType.PIN);
            waitFor(() -> pinCalls.size() > answers + 1);
        }

        assertTrue(pinCalls.contains("showMessageDialog"));
        assertFalse(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(TextUtils.isEmpty(FilterController.getInstance().getSecureStorage().getToken()));
    }

    /** Job A9: logging out from the PIN screen forgets the PIN and the saved login and goes back to the start screen. */
    @Test
    public void logOutFromThePinScreenForgetsThePin() {
        setUpPin("2580");

        List<String> pinCalls = new ArrayList<>();
        LoginPinView pinScreen = recorder(LoginPinView.class, pinCalls);
        LoginPinPresenter unlock = new LoginPinPresenter();
        unlock.attachView(pinScreen);
        unlock.logout(RuntimeEnvironment.getApplication());

        assertTrue(pinCalls.contains("navigateToStart"));
        assertFalse(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(TextUtils.isEmpty(FilterController.getInstance().getSecureStorage().getToken()));
    }

    /** A new user logs in by phone with the SMS code and sets up [pin]. */
    private void setUpPin(String pin) {
        List<String> startCalls = new ArrayList<>();
        StartView start = recorder(StartView.class, startCalls);
        StartPresenter startPresenter = new StartPresenter();
        startPresenter.attachView(start);
        startPresenter.login("+7 999 123-45-67", null);
        waitFor(() -> startCalls.contains("openSmsScreen"));

        List<String> codeCalls = new ArrayList<>();
        SmsView codeScreen = recorder(SmsView.class, codeCalls);
        SmsPresenter2 sms = App.getComponent(RuntimeEnvironment.getApplication()).getSmsPresenter();
        sms.setLoginOrPhone("+7 999 123-45-67");
        sms.attachView(codeScreen);
        sms.submitCode(server.state().smsOutbox.get("79991234567"));
        waitFor(() -> codeCalls.contains("goToMain"));

        List<String> setupCalls = new ArrayList<>();
        ConfirmSetupPinView setupScreen = recorder(ConfirmSetupPinView.class, setupCalls);
        ConfirmSetupPinPresenter confirm = new ConfirmSetupPinPresenter(pin, true);
        confirm.attachView(setupScreen);
        confirm.confirmPin(pin);
        waitFor(() -> FilterController.getInstance().getSecureStorage().isPinSet());
        views.add(start);
        views.add(codeScreen);
        views.add(setupScreen);
    }

    /** A view that only records the names of the methods called on it. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            calls.add(method.getName());
            return null;
        });
    }
}
