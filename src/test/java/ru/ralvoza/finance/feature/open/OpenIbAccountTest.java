package ru.ralvoza.finance.feature.open;

import static ru.ralvoza.finance.TestScreens.screen;
import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.feature.open.ib.OpenIBPresenter;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract;
import ru.ralvoza.finance.feature.sign.doc.SignDocumentFragment;
import ru.ralvoza.finance.feature.sign.otp.OtpSignDocumentFragment;
import ru.ralvoza.finance.feature.sign.otp.OtpSignPresenter;
import ru.ralvoza.finance.view.fragment.ResultFragment;
import stubs.broker.BrokerServer;
import stubs.broker.BrokerState;
import unnamed.ApiSession;
import unnamed.OpenAccountView;
import unnamed.OtpSignView;
import unnamed.SettingsAppConfig;
import unnamed.SignDocumentPresenter;
import unnamed.SignDocumentView;

/**
 * Job D6, opening an account with the foreign broker: the screen offers the client's brokerage account (not the IIA),
 * the broker makes the application from it, the signing screen shows it, and the code entry signs it: the client's
 * application is then on review.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenIbAccountTest {

    private BrokerServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, server.url());
        // the client without an IB application (c1 has one already)
        ApiSession.setAccessToken(server.state().issue("access", "c2", "test-device", 3600).token);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
        ApiSession.clear();
    }

    @Test
    public void signedApplicationIsOnReview() {
        Map<String, Object[]> open = new LinkedHashMap<>();
        OpenIBPresenter presenter = new OpenIBPresenter();
        presenter.attachView(screen(OpenAccountView.class, open));
        waitFor(() -> open.containsKey("setAccounts") || open.containsKey("showError"));
        assertEquals(1, ((List<?>) open.get("setAccounts")[0]).size());

        presenter.requestAssignment(100003L);
        waitFor(() -> open.containsKey("attachFragment") || open.containsKey("showError") || open.containsKey("showDialog"));
        assertTrue(String.valueOf(open.keySet()), open.containsKey("attachFragment"));
        SignDocumentPresenter application = ((SignDocumentFragment) open.get("attachFragment")[0]).createPresenter();
        Map<String, Object[]> doc = new LinkedHashMap<>();
        application.attachView(screen(SignDocumentView.class, doc));
        SignDocumentContract.TextDoc text = (SignDocumentContract.TextDoc) ((List<?>) doc.get("showTextDocuments")[0]).get(0);
        assertTrue(text.getContent(), text.getContent().contains("со счёта BR-100003"));

        application.onSignClick();
        OtpSignPresenter sign = ((OtpSignDocumentFragment) doc.get("addFragment")[0]).createPresenter();
        Map<String, Object[]> code = new LinkedHashMap<>();
        sign.attachView(screen(OtpSignView.class, code));
        sign.requestCode();
        waitFor(() -> code.containsKey("showOtpSent") || code.containsKey("showError"));
        sign.confirmCode(server.state().smsOutbox.get(c2Phone()));
        waitFor(() -> code.containsKey("addFragment") || code.containsKey("showError") || code.containsKey("showErrorWithRetry"));

        assertTrue(String.valueOf(code.keySet()), code.get("addFragment")[0] instanceof ResultFragment);
        JsonObject order = null;
        for (JsonObject o : server.state().orders.values()) if ("OPEN_IB".equals(BrokerState.s(o, "type"))) order = o;
        assertEquals("SIGNED", BrokerState.s(order, "status"));
        assertEquals("REVIEW", BrokerState.s(server.state().clients.get("c2"), "ibApplicationStatus"));
    }

    private String c2Phone() {
        return BrokerState.digits(BrokerState.s(server.state().clients.get("c2"), "phone"));
    }
}
