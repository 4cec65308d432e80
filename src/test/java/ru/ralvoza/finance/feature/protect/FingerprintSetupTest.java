package ru.ralvoza.finance.feature.protect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintPresenter;
import unnamed.FingerprintManager;
import unnamed.ProtectView;

/**
 * Job A11 then A8: fingerprint setup after login encrypts the PIN and goes on to the main screen;
 * the unlock side decrypts the same PIN from what setup stored.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSetupTest {

    @Test
    public void setupStoresThePinThatUnlockDecrypts() {
        boolean[] openedMain = {false};
        SetupFingerprintPresenter presenter = new SetupFingerprintPresenter(true, false);
        // Moxy holds its views weakly: the test keeps this one until the end.
        ProtectView view = new ProtectView() {
            @Override public void openMain() { openedMain[0] = true; }
            @Override public void closeScreen() {}
        };
        presenter.attachView(view);

        presenter.encryptAndSave(presenter.generateFingerKey(), "2580");
        long end = System.currentTimeMillis() + 10_000;
        while (!openedMain[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(openedMain[0]);
        presenter.detachView(view);

        FingerprintManager manager = new FingerprintManager(RuntimeEnvironment.getApplication());
        String pin = manager.decryptAsync(manager.storedKey(), manager.storedFinger()).blockingFirst().decryptedPin();
        assertEquals("2580", pin);
    }
}
