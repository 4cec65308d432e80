package ru.ralvoza.finance.feature.login;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertFalse;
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
import stubs.broker.BrokerServer;
import unnamed.FilterController;
import unnamed.SettingsAppConfig;
import unnamed.StartView;

/**
 * Jobs A3 and A4: a client logs in by login and password (the stand-in broker exchanges the token
 * and sends a one-time code that completes the login); the next time the same login is entered
 * without a password, the saved auto-login token opens the main screen with no new code.
 */
@RunWith(RobolectricTestRunner.class)
public class NameLoginTest {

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
    public void nameLoginThenAutoLoginWithTheSavedToken() {
        // Moxy holds its views weakly: the test keeps each one until the end.
        List<String> startCalls = new ArrayList<>();
        StartView start = recorder(StartView.class, startCalls);
        StartPresenter startPresenter = new StartPresenter();
        startPresenter.attachView(start);
        startPresenter.login("ivanov", "secret1");
        waitFor(() -> startCalls.contains("openSmsScreen") || startCalls.contains("showError"));
        assertTrue(startCalls.contains("openSmsScreen"));

        List<String> codeCalls = new ArrayList<>();
        SmsView codeScreen = recorder(SmsView.class, codeCalls);
        SmsPresenter2 sms = App.getComponent(RuntimeEnvironment.getApplication()).getSmsPresenter();
        sms.setLoginOrPhone("ivanov");
        sms.attachView(codeScreen);
        sms.submitCode(server.state().smsOutbox.remove("79991234567"));
        waitFor(() -> codeCalls.contains("goToMain"));
        assertTrue(codeCalls.contains("goToMain"));

        List<String> againCalls = new ArrayList<>();
        StartView again = recorder(StartView.class, againCalls);
        StartPresenter nextStart = new StartPresenter();
        nextStart.attachView(again);
        nextStart.login("ivanov", null);
        waitFor(() -> againCalls.contains("openMainScreen") || againCalls.contains("showError"));
        assertTrue(againCalls.contains("openMainScreen"));
        assertFalse(againCalls.contains("openSmsScreen"));
        assertTrue(server.state().smsOutbox.isEmpty());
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
