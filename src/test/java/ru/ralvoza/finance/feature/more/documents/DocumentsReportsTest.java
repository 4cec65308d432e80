package ru.ralvoza.finance.feature.more.documents;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import unnamed.DocumentsReportsView;
import unnamed.ErrorHandler2;
import unnamed.FilterController;
import unnamed.RxTransformers;
import unnamed.SessionStore;
import unnamed.SettingsAppConfig;
import unnamed.SmsCodeRequest;

/**
 * Job D1: the documents and reports screen's presenter asks the broker for the client's newest
 * report and marks the reports row with it (the session remembers that report).
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsReportsTest {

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
    public void newestReportMarksTheReportsRow() {
        RxTransformers api = RxTransformers.INSTANCE;
        api.requestDeviceId().blockingFirst();
        Token step = api.loginByPhone(new PhoneLoginRequest("+7 999 123-45-67")).blockingFirst();
        String code = server.state().smsOutbox.get("79991234567");
        FilterController.getInstance().setToken(AuthApi.create().validatePhoneCode(step.accessToken, new SmsCodeRequest(code))
                .compose(ErrorHandler2.INSTANCE.singleTransformer()).blockingGet());

        Screen screen = new Screen();
        DocumentsReportsPresenter presenter = new DocumentsReportsPresenter();
        presenter.attachView(screen);
        presenter.loadReports();
        waitFor(() -> screen.iconShown);

        assertTrue(screen.iconShown);
        // the client's newest report in the stand-in's seed is its depository report d2
        assertEquals(Long.valueOf(2L), SessionStore.INSTANCE.getLastReportId());
        assertEquals(2, screen.icon);
    }

    private static final class Screen implements DocumentsReportsView {
        boolean iconShown;
        int icon;

        @Override public void showIcon() { iconShown = true; }
        @Override public void loadIcon(int resId) { icon = resId; }
    }
}
