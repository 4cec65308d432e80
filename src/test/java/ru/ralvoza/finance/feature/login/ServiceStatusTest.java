package ru.ralvoza.finance.feature.login;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.login.start.StartPresenter;
import stubs.broker.BrokerServer;
import unnamed.FilterController;
import unnamed.SettingsAppConfig;
import unnamed.StartView;

/**
 * Job A1's service status on the start screen: while the stand-in broker is under technical work
 * (503) the start screen is told to show the technical-work message; once it answers again, the
 * message is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStatusTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        FilterController.getInstance().reset();
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    @Test
    public void technicalWorkShowsItsMessageUntilTheBrokerAnswersAgain() {
        // Moxy holds its views weakly: the test keeps the view until the end.
        List<String> messages = new ArrayList<>();
        StartView start = (StartView) Proxy.newProxyInstance(StartView.class.getClassLoader(), new Class<?>[]{StartView.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "StartView";
                    }
                    if (method.getName().equals("showMessageRes")) messages.add(Arrays.toString(args));
                    return null;
                });
        StartPresenter presenter = new StartPresenter();
        presenter.attachView(start);

        server.state().maintenance = true;
        presenter.checkServiceStatus();
        waitFor(() -> !messages.isEmpty());
        assertEquals("[false, " + R.string.message_technical_work + "]", messages.get(0));

        server.state().maintenance = false;
        presenter.checkServiceStatus();
        waitFor(() -> messages.size() > 1);
        assertEquals("[true, -1]", messages.get(1));
    }
}
