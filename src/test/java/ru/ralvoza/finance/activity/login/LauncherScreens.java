package ru.ralvoza.finance.activity.login;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.login.otp.SmsFragment2;
import ru.ralvoza.finance.feature.login.start.StartFragment;
import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintFragment;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinFragment;
import ru.ralvoza.finance.feature.protect.pin.SetupPinFragment;
import ru.ralvoza.finance.splash.SplashFragment;
import stubs.broker.BrokerServer;
import unnamed.FilterController;
import unnamed.FingerprintManager;
import unnamed.FingerprintService;
import unnamed.ViewIds5;

/**
 * The launcher tests' way through the app's own screens, as a user goes: the launcher (LoginActivity), its start
 * screen's login form, the SMS code screen, the main screen the code opens and its PIN setup, the PIN keypad.
 */
public final class LauncherScreens {
    public static final String PHONE = "+7 999 123-45-67";
    public static final String PHONE_DIGITS = "79991234567";

    private LauncherScreens() {
    }

    /** The app's launcher as Android starts it (with [intent] when not null). */
    public static ActivityController<LoginActivity> launch(Intent intent) {
        ActivityController<LoginActivity> controller = (intent == null ? Robolectric.buildActivity(LoginActivity.class)
                : Robolectric.buildActivity(LoginActivity.class, intent)).create().start().postCreate(null);
        // as on a device, the shown screen is laid out before the broker's first answers come (on resume)
        layout(controller.get());
        return controller.resume().visible();
    }

    /** The device has (true) or lacks (false) biometric hardware with an enrolled finger. */
    public static void biometrics(boolean enrolled) {
        // a device with a finger enrolled has its keystore
        if (enrolled) TestKeyStore.install();
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setCanAuthenticate(enrolled);
    }

    /** Lays the activity's window out on a phone-sized screen (the start screen's pager binds its pages then). */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Waits for [type] to be shown in [activity] and returns it. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(() -> MainScreenLogin.find(activity.getSupportFragmentManager(), type) != null
                && MainScreenLogin.find(activity.getSupportFragmentManager(), type).getView() != null);
        T screen = MainScreenLogin.find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is not shown", screen);
        return screen;
    }

    /** On the start screen's login form: types [login] (and [password] when not null) and taps the login button. */
    public static void logIn(LoginActivity launcher, String login, String password) {
        shown(launcher, StartFragment.class);
        waitFor(() -> layout(launcher).findViewById(R.id.loginButton) != null);
        View root = layout(launcher);
        ShownViews.shown((EditText) root.findViewById(R.id.loginOrPhone)).setText(login);
        ShownViews.shown((EditText) root.findViewById(R.id.loginPassword)).setText(password);
        ShownViews.shown(root.findViewById(R.id.loginButton)).performClick();
    }

    /** The start screen's message line (errors, technical work), or null while it is hidden. */
    public static String loginMessage(LoginActivity launcher) {
        View line = layout(launcher).findViewById(R.id.loginError);
        return line == null || line.getVisibility() != View.VISIBLE ? null
                : String.valueOf(((android.widget.TextView) line).getText());
    }

    /** Types [code] into the SMS code screen's field (four digits send it). */
    public static void typeCode(SmsFragment2 sms, String code) {
        ShownViews.shown((EditText) sms.requireView().findViewById(R.id.sms_pin_text)).setText(code);
    }

    /** Lets [seconds] pass on the main thread's clock (timers run). */
    public static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps [digits] on the PIN keypad of [screen]. */
    public static void tapPin(Fragment screen, String digits) {
        int[] keys = {R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9};
        for (char c : digits.toCharArray()) {
            ShownViews.shown(screen.requireView().findViewById(keys[c - '0'])).performClick();
        }
        waitFor(() -> true);
    }

    /** Waits for an activity of [type] to be started (others started meanwhile are skipped) and returns its intent. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = {null};
        waitFor(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    /** Forgets the activities started so far (a later [started] sees only new ones). */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skipped
        }
    }

    /** An activity of [type] started by now (without waiting), or null. */
    public static Intent startedNow(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The main screen as the login starts it ([intent] as recorded), once its splash is gone (the first tab's form loaded). */
    public static ActivityController<MainActivity> main(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        waitFor(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment));
        return controller;
    }

    /** A new client's phone login through the launcher's screens: phone, then the code the broker sent. */
    public static void phoneLogin(BrokerServer server) {
        LoginActivity launcher = launch(null).get();
        logIn(launcher, PHONE, null);
        SmsFragment2 sms = shown(launcher, SmsFragment2.class);
        typeCode(sms, server.state().smsOutbox.get(PHONE_DIGITS));
    }

    /** On the main screen's PIN setup (shown after the first login): [pin], then [pin] again to confirm. */
    public static void setUpPin(MainActivity main, String pin) {
        tapPin(shown(main, SetupPinFragment.class), pin);
        tapPin(shown(main, ConfirmSetupPinFragment.class), pin);
    }

    /** The system biometric prompt is up: the user's finger is accepted. */
    public static void acceptFinger() {
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        assertNotNull("no biometric prompt", ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor(() -> true);
    }

    /** On the fingerprint offer shown in [activity]: "use touch", and the finger is accepted (the PIN is then kept for the unlock). */
    public static void enrolFinger(FragmentActivity activity) {
        // ActionButtonView takes its clicks on its inner button.
        ShownViews.shown(shown(activity, SetupFingerprintFragment.class).requireView().findViewById(R.id.buttonUseTouch)
                .findViewById(ViewIds5.action_button)).performClick();
        acceptFinger();
        FingerprintManager fingerprint = new FingerprintManager(RuntimeEnvironment.getApplication());
        waitFor(() -> fingerprint.storedKey() != null && new FingerprintService(RuntimeEnvironment.getApplication()).isEnabled());
    }

    /** A new client logs in by phone and sets [pin] on the main screen it opens; the main screen is closed then. */
    public static void signUpWithPin(BrokerServer server, String pin) {
        phoneLogin(server);
        ActivityController<MainActivity> main = main(started(MainActivity.class));
        setUpPin(main.get(), pin);
        waitFor(() -> FilterController.getInstance().getSecureStorage().isPinSet());
        main.pause().stop().destroy();
    }
}
