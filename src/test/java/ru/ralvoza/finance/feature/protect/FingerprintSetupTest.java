package ru.ralvoza.finance.feature.protect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.ShownViews;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintFragment;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinFragment;
import ru.ralvoza.finance.feature.protect.pin.SetupPinFragment;

import unnamed.FingerprintManager;
import unnamed.FingerprintService;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * On a device with an enrolled fingerprint (Robolectric's biometric shadows), a new client's PIN setup after
 * the first login from the launcher goes on to the fingerprint offer; "use touch" shows the system prompt, and once
 * the finger is accepted the PIN is kept encrypted for the fingerprint unlock (the key, kept in the device's keystore,
 * opens the PIN that was set; what the preferences hold does not), the fingerprint unlock is on and the setup's screens
 * close over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSetupTest extends WithStandInBroker {

    @Test
    public void theAcceptedFingerKeepsThePinForTheUnlock() {
        LauncherScreens.biometrics(true);
        LauncherScreens.phoneLogin(server);
        ActivityController<MainActivity> controller = LauncherScreens.main(LauncherScreens.started(MainActivity.class));
        LauncherScreens.setUpPin(controller.get(), MainScreenLogin.PIN);

        // the offer says what it offers
        SetupFingerprintFragment offer = LauncherScreens.shown(controller.get(), SetupFingerprintFragment.class);
        ViewGroup labels = offer.requireView().findViewById(R.id.viewLabels);
        assertEquals(controller.get().getString(R.string.fingerprint_settings_title),
                ShownViews.shown((TextView) labels.getChildAt(0)).getText().toString());
        // a tap on the offer's blank middle, through the window, where the main screen's "Чат с трейдером" lies beneath
        android.view.View window = controller.get().getWindow().getDecorView();
        java.util.ArrayList<android.view.View> beneath = new java.util.ArrayList<>();
        waitFor(() -> {
            window.findViewsWithText(beneath, "Чат с трейдером", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !beneath.isEmpty();
        });
        int[] at = new int[2];
        beneath.get(0).getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent tap = android.view.MotionEvent.obtain(0, 0, action, at[0] + 4, at[1] + 4, 0);
            window.dispatchTouchEvent(tap);
            tap.recycle();
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        java.util.List<androidx.fragment.app.Fragment> open = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(offer, open.get(open.size() - 1));
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        LauncherScreens.enrolFinger(controller.get());
        // the setup's screens close: the main screen's tabs are what shows
        FragmentManager screens = controller.get().getSupportFragmentManager();
        waitFor(() -> MainScreenLogin.find(screens, SetupFingerprintFragment.class) == null);
        assertNull(MainScreenLogin.find(screens, SetupPinFragment.class));
        assertNull(MainScreenLogin.find(screens, ConfirmSetupPinFragment.class));
        assertNull(MainScreenLogin.find(screens, SetupFingerprintFragment.class));
        FingerprintManager fingerprint = new FingerprintManager(RuntimeEnvironment.getApplication());
        assertTrue(new FingerprintService(RuntimeEnvironment.getApplication()).isEnabled());
        assertEquals(MainScreenLogin.PIN, fingerprint.decryptAsync(fingerprint.storedKey(), fingerprint.storedFinger())
                .blockingFirst().decryptedPin());
        assertTrue(server.state().pins.containsValue(MainScreenLogin.PIN));
        // the preferences keep the encrypted PIN but no key that opens it: the key stays in the device's keystore
        SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("fingerprint", Context.MODE_PRIVATE);
        byte[] finger = Base64.decode(stored.getString("finger", ""), Base64.DEFAULT);
        assertThrows(GeneralSecurityException.class, () -> {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(stored.getString("key", ""), Base64.DEFAULT), "AES"),
                    new GCMParameterSpec(128, finger, 0, 12));
            cipher.doFinal(finger, 12, finger.length - 12);
        });
        controller.pause().stop().destroy();
    }
}
