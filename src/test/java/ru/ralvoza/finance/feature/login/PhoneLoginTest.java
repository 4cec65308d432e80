package ru.ralvoza.finance.feature.login;

import static ru.ralvoza.finance.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.feature.login.otp.SmsPresenter2;
import ru.ralvoza.finance.feature.login.otp.SmsView;
import ru.ralvoza.finance.feature.login.start.StartPresenter;
import ru.ralvoza.finance.network.model.GlassCaseData;
import stubs.broker.BrokerServer;
import unnamed.FilterController;
import unnamed.SettingsAppConfig;
import unnamed.StartView;

/**
 * Job A2: log in by phone against the stand-in broker. The start screen's presenter sends the
 * phone and opens the code screen; the code screen's presenter (from App's component) counts a
 * wrong code and goes on to the main screen with the code the broker sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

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
    public void phoneLoginOpensTheCodeScreenAndTheSentCodeLogsIn() {
        App app = (App) RuntimeEnvironment.getApplication();

        StartScreen start = new StartScreen();
        StartPresenter startPresenter = new StartPresenter();
        startPresenter.attachView(start);
        startPresenter.login("+7 999 123-45-67", null);
        waitFor(() -> start.smsPhone != null || !start.errors.isEmpty());
        assertEquals("[]", start.errors.toString());
        assertEquals("+7 999 123-45-67", start.smsPhone);
        assertNotNull(FilterController.getInstance().getSecureStorage().getDeviceId());

        CodeScreen codeScreen = new CodeScreen();
        SmsPresenter2 sms = App.getComponent(app).getSmsPresenter();
        sms.setLoginOrPhone(start.smsPhone);
        sms.attachView(codeScreen);

        String code = server.state().smsOutbox.get("79991234567");
        sms.submitCode(code.equals("0000") ? "1111" : "0000");
        waitFor(() -> codeScreen.wrongCodeAttempts != null);
        assertEquals(Integer.valueOf(2), codeScreen.wrongCodeAttempts);

        sms.submitCode(code);
        waitFor(() -> codeScreen.wentToMain || !codeScreen.errors.isEmpty());
        assertEquals("[]", codeScreen.errors.toString());
        assertTrue(codeScreen.wentToMain);
        assertNotNull(FilterController.getInstance().getToken());
        assertNotNull(FilterController.getInstance().getSecureStorage().getRefreshToken());
    }

    private static final class StartScreen implements StartView {
        String smsPhone;
        final List<String> errors = new ArrayList<>();

        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showError(String message) { errors.add(message); }
        @Override public void clearMessageState() {}
        @Override public void clearInput() {}
        @Override public void observeLifecycle() {}
        @Override public void openSmsScreen(String phone, String nick) { smsPhone = phone; }
        @Override public void openWebPage(String url, String title) {}
        @Override public void openMainScreen() {}
        @Override public void showSessionErrorDialog(String message) { errors.add(message); }
        @Override public void showMessageDialog(String message) { errors.add(message); }
        @Override public void showMessageRes(boolean show, int messageRes) {}
        @Override public void showGlassCases(List<GlassCaseData> cases, boolean offline) {}
        @Override public void onSheetHidden() {}
        @Override public void onScrollEnded() {}
        @Override public void setDraggingEnabled(boolean enabled) {}
        @Override public void toggleScrollPosition() {}
    }

    private static final class CodeScreen implements SmsView {
        Integer wrongCodeAttempts;
        boolean wentToMain;
        final List<String> errors = new ArrayList<>();

        @Override public void closeScreen() {}
        @Override public void goToMain() { wentToMain = true; }
        @Override public void openInvalidPhone(String phone) { errors.add("invalid phone " + phone); }
        @Override public void updateRetryAttempts(int attempts) {}
        @Override public void showPhoneNumber() {}
        @Override public void showWrongCode(int attempts) { wrongCodeAttempts = attempts; }
        @Override public void setLoadingState(boolean loading) {}
        @Override public void showRequestError(String message) { errors.add(message); }
        @Override public void showErrorDialog(String message, boolean openStartOnDismiss) { errors.add(message); }
        @Override public void setCodeEntryEnabled(boolean enabled) {}
        @Override public void showProgress() {}
        @Override public void startCountdown() {}
    }
}
