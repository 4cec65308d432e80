package ru.ralvoza.finance.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.login.pin.LoginPinFragment;
import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintFragment;
import unnamed.FingerprintManager;
import unnamed.FingerprintService;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * A client who set up the fingerprint starts the app again: the launcher's PIN screen shows the system
 * biometric prompt at once (Robolectric's biometric shadows), and the accepted finger unlocks the stored PIN, which
 * logs in and opens the main screen. When the device's key no longer opens the stored PIN (another key: a finger
 * enrolled since), the accepted finger cannot unlock: the fingerprint key is dropped with its button, and the PIN
 * typed instead leads to the fingerprint setup again, which enrols anew and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintUnlockTest extends WithStandInBroker {

    @Before
    public void prepare() throws Exception {
        LauncherScreens.biometrics(true);
    }

    @Test
    public void theFingerUnlocksAndAnInvalidKeyLeadsToANewEnrolment() {
        LauncherScreens.phoneLogin(server);
        ActivityController<MainActivity> main = LauncherScreens.main(LauncherScreens.started(MainActivity.class));
        LauncherScreens.setUpPin(main.get(), MainScreenLogin.PIN);
        LauncherScreens.enrolFinger(main.get());
        // the enrolment's screens close over the main screen
        waitFor(() -> MainScreenLogin.find(main.get().getSupportFragmentManager(), SetupFingerprintFragment.class) == null);
        main.pause().stop().destroy();
        LauncherScreens.forgetStarted();

        ActivityController<LoginActivity> first = LauncherScreens.launch(null);
        LauncherScreens.shown(first.get(), LoginPinFragment.class);
        LauncherScreens.acceptFinger();
        assertNotNull(LauncherScreens.started(MainActivity.class));
        // the client has left this launcher (left running, its own prompt could take the next finger)
        first.pause().stop().destroy();
        LauncherScreens.forgetStarted();

        // the device's key changed since the setup: the stored PIN no longer opens with it
        FingerprintService service = new FingerprintService(RuntimeEnvironment.getApplication());
        service.saveKey(service.generateKeyBytes());
        FingerprintManager fingerprint = new FingerprintManager(RuntimeEnvironment.getApplication());
        LoginActivity next = LauncherScreens.launch(null).get();
        LoginPinFragment pin = LauncherScreens.shown(next, LoginPinFragment.class);
        TextView fingerButton = pin.requireView().findViewById(R.id.buttonAdditionalRight);
        assertEquals(View.VISIBLE, fingerButton.getVisibility());
        // the fingerprint key says what it is
        assertEquals(next.getString(R.string.pin_key_fingerprint), ShownViews.shown(fingerButton).getText().toString());
        LauncherScreens.acceptFinger();
        waitFor(() -> fingerprint.storedKey() == null && fingerButton.getVisibility() != View.VISIBLE);
        assertNull(fingerprint.storedKey());
        assertNotEquals(View.VISIBLE, fingerButton.getVisibility());
        assertNull(LauncherScreens.startedNow(MainActivity.class));

        LauncherScreens.tapPin(pin, MainScreenLogin.PIN);
        LauncherScreens.shown(next, SetupFingerprintFragment.class);
        LauncherScreens.enrolFinger(next);
        assertNotNull(LauncherScreens.started(MainActivity.class));
        assertEquals(MainScreenLogin.PIN, fingerprint.decryptAsync(fingerprint.storedKey(), fingerprint.storedFinger())
                .blockingFirst().decryptedPin());
    }
}
