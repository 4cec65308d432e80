package ru.ralvoza.finance.feature.protect;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import ru.ralvoza.finance.feature.login.start.StartPresenter;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinPresenter;
import stubs.broker.BrokerServer;
import unnamed.ConfirmSetupPinView;
import unnamed.FilterController;
import unnamed.SettingsAppConfig;
import unnamed.StartView;

/**
 * Job A10: after a phone login, the PIN confirmation screen's presenter refuses a PIN that differs
 * from the first entry and registers the matching one with the stand-in broker (the PIN is set on
 * the device and the broker keeps it for this client).
 */
@RunWith(RobolectricTestRunner.class)
public class PinSetupTest {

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

    @Test
    public void confirmedPinIsRegisteredWithTheBroker() {
        // Moxy holds its views weakly: the test keeps each one until the end.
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

        List<String> pinCalls = new ArrayList<>();
        ConfirmSetupPinView pinScreen = recorder(ConfirmSetupPinView.class, pinCalls);
        ConfirmSetupPinPresenter confirm = new ConfirmSetupPinPresenter("2580", true);
        confirm.attachView(pinScreen);

        confirm.confirmPin("1111");
        assertTrue(pinCalls.contains("showError"));
        assertTrue(server.state().pins.isEmpty());

        confirm.confirmPin("2580");
        waitFor(() -> pinCalls.contains("finishSetup") || pinCalls.contains("openFingerprintSetup"));
        assertTrue(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(server.state().pins.containsValue("2580"));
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
