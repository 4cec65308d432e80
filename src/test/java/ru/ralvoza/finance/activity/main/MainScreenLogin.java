package ru.ralvoza.finance.activity.main;

import ru.ralvoza.finance.ShownViews;

import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.App;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.TestScreens;
import ru.ralvoza.finance.feature.login.otp.SmsPresenter2;
import ru.ralvoza.finance.feature.login.otp.SmsView;
import ru.ralvoza.finance.feature.login.pin.LoginPinPresenter;
import ru.ralvoza.finance.feature.login.start.StartPresenter;
import ru.ralvoza.finance.feature.more.MoreDynamicContainerFragment;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinPresenter;
import ru.ralvoza.finance.splash.SplashFragment;
import stubs.broker.BrokerServer;
import unnamed.ConfirmSetupPinView;
import unnamed.EnterType;
import unnamed.FilterController;
import unnamed.LoginPinView;
import unnamed.StartView;

/** The main screen's tests' way in: a client logs in by phone, sets a PIN, unlocks with it and the main screen starts. */
public final class MainScreenLogin {
    public static final String PIN = "2580";

    private MainScreenLogin() {
    }

    /** A new device: FilterController outlives an earlier test's application in this JVM. */
    public static void freshDevice() {
        FilterController.getInstance().reset();
        FilterController.getInstance().getSecureStorage().clearCredentials();
        FilterController.getInstance().getSecureStorage().clearDeviceData();
    }

    /** Phone login with the SMS code, PIN setup, then the PIN unlock that opens the main screen. [screens] keeps the views (Moxy holds them weakly). */
    public static void unlockWithPin(BrokerServer server, List<Object> screens) {
        Map<String, Object[]> start = new HashMap<>();
        StartView startScreen = TestScreens.screen(StartView.class, start);
        StartPresenter startPresenter = new StartPresenter();
        startPresenter.attachView(startScreen);
        startPresenter.login("+7 999 123-45-67", null);
        waitFor(() -> start.containsKey("openSmsScreen"));

        Map<String, Object[]> code = new HashMap<>();
        SmsView codeScreen = TestScreens.screen(SmsView.class, code);
        SmsPresenter2 sms = App.getComponent(RuntimeEnvironment.getApplication()).getSmsPresenter();
        sms.setLoginOrPhone("+7 999 123-45-67");
        sms.attachView(codeScreen);
        sms.submitCode(server.state().smsOutbox.get("79991234567"));
        waitFor(() -> code.containsKey("goToMain"));

        Map<String, Object[]> setup = new HashMap<>();
        ConfirmSetupPinView setupScreen = TestScreens.screen(ConfirmSetupPinView.class, setup);
        ConfirmSetupPinPresenter confirm = new ConfirmSetupPinPresenter(PIN, true);
        confirm.attachView(setupScreen);
        confirm.confirmPin(PIN);
        waitFor(() -> FilterController.getInstance().getSecureStorage().isPinSet());

        Map<String, Object[]> pin = new HashMap<>();
        LoginPinView pinScreen = TestScreens.screen(LoginPinView.class, pin);
        LoginPinPresenter unlock = new LoginPinPresenter();
        unlock.attachView(pinScreen);
        unlock.loginWithPin(PIN, EnterType.PIN);
        waitFor(() -> pin.containsKey("openMainActivity"));
        if (!pin.containsKey("openMainActivity")) {
            throw new AssertionError("the PIN unlock did not open the main screen: " + pin.keySet());
        }
        screens.add(startScreen);
        screens.add(codeScreen);
        screens.add(setupScreen);
        screens.add(pinScreen);
    }

    /** The main screen as the PIN screen starts it (MainActivity.start: the task cleared), with [extras]. */
    public static ActivityController<MainActivity> startMain(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        STARTED.add(main);
        return main;
    }

    private static final List<ActivityController<MainActivity>> STARTED = new ArrayList<>();

    /**
     * Closes the main screens a test left open: left running, one stays subscribed to the app's sign-in state and
     * takes the next test's sign-in (it asks about pushes, and the next test's screen then doesn't).
     */
    public static void closeLeftScreens() {
        for (ActivityController<MainActivity> main : STARTED) {
            if (!main.get().isDestroyed()) {
                main.pause().stop().destroy();
            }
        }
        STARTED.clear();
    }

    /** A signed-in client's main screen (PIN unlock, then MainActivity with [extras]); [screens] keeps the login views. */
    public static ActivityController<MainActivity> signedInMain(BrokerServer server, List<Object> screens, Bundle extras) {
        unlockWithPin(server, screens);
        ActivityController<MainActivity> main = startMain(extras);
        // the splash pops the top back-stack entry when the portfolio tab has loaded: a screen opened before would go with it
        waitFor(() -> !(main.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
        return main;
    }

    /** Taps a tab of the navigation bar (R.id.navbarItem0..4) and lets the pager settle. */
    public static void openTab(MainActivity main, int navbarItemId) {
        ShownViews.shown(main.findViewById(navbarItemId)).performClick();
        waitFor(() -> true);
    }

    /** Waits for the first shown fragment of [type] anywhere in [main] and returns it (null after the wait). */
    public static <T extends Fragment> T waitForScreen(MainActivity main, Class<T> type) {
        waitFor(() -> find(main.getSupportFragmentManager(), type) != null);
        return find(main.getSupportFragmentManager(), type);
    }

    /** Waits until the More tab has shown its first content (its own form navigation), so a target opened in it stays on top. */
    public static void waitForMoreTab(MainActivity main) {
        waitFor(() -> {
            MoreDynamicContainerFragment more = find(main.getSupportFragmentManager(), MoreDynamicContainerFragment.class);
            return more != null && !more.getChildFragmentManager().getFragments().isEmpty();
        });
    }

    /** The first fragment of [type] shown anywhere under [fm]. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
