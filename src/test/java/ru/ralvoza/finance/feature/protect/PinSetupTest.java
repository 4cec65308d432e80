package ru.ralvoza.finance.feature.protect;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintFragment;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinFragment;
import ru.ralvoza.finance.feature.protect.pin.SetupPinFragment;

import unnamed.FilterController;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * After a new client's first login from the launcher, the main screen asks for a PIN (on a device without
 * fingerprint). A confirmation that differs is refused with a message and nothing reaches the broker; closing it goes
 * back to the first entry; the PIN typed twice is registered with the broker and set on the device, and the setup
 * screens close.
 */
@RunWith(RobolectricTestRunner.class)
public class PinSetupTest extends WithStandInBroker {

    @Test
    public void aDifferingConfirmationIsRefusedAndTheSamePinTwiceIsRegistered() {
        // Biometrics are switched off before the login. The last assertion expects no fingerprint
        // offer to remain once the PIN is set.
        LauncherScreens.biometrics(false);
        LauncherScreens.phoneLogin(server);
        ActivityController<MainActivity> controller = LauncherScreens.main(LauncherScreens.started(MainActivity.class));
        MainActivity main = controller.get();

        // each step's title says what to type
        SetupPinFragment setup = LauncherScreens.shown(main, SetupPinFragment.class);
        // Each step's title is compared with its string resource, and ShownViews.shown also
        // requires the title to be displayed.
        assertEquals(main.getString(R.string.settings_pin_title),
                ShownViews.shown((TextView) setup.requireView().findViewById(R.id.textTitle)).getText().toString());
        LauncherScreens.tapPin(setup, "2580");
        ConfirmSetupPinFragment confirm = LauncherScreens.shown(main, ConfirmSetupPinFragment.class);
        assertEquals(main.getString(R.string.label_enter_pin_confirm),
                ShownViews.shown((TextView) confirm.requireView().findViewById(R.id.textTitle)).getText().toString());
        // "1111" differs from the "2580" typed on the first step, so this confirmation is the one
        // to be refused.
        LauncherScreens.tapPin(confirm, "1111");
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals(main.getString(R.string.message_error_authorization_wrong_pin),
                ShownViews.shown((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The broker's pins map is read right after the refusal. If it is empty, the mismatched
        // entry was never sent.
        assertTrue(server.state().pins.isEmpty());
        // Only the dialog's positive button is used to dismiss it. After the click the
        // confirmation screen is expected to leave the fragment manager, which returns to the
        // first entry.
        ShownViews.shown(refused.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), ConfirmSetupPinFragment.class) == null);
        assertNull(MainScreenLogin.find(main.getSupportFragmentManager(), ConfirmSetupPinFragment.class));

        // Unlike the taps above, setUpPin runs both the first entry and the confirmation with the
        // same digits.
        LauncherScreens.setUpPin(main, "2580");
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SetupPinFragment.class) == null);
        // Both sides are checked: the device's secure storage must report a PIN set, and the
        // broker's stored values must contain the same four digits.
        assertTrue(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(server.state().pins.containsValue("2580"));
        assertNull(MainScreenLogin.find(main.getSupportFragmentManager(), SetupPinFragment.class));
        assertNull(MainScreenLogin.find(main.getSupportFragmentManager(), ConfirmSetupPinFragment.class));
        assertNull(MainScreenLogin.find(main.getSupportFragmentManager(), SetupFingerprintFragment.class));
        // The controller is taken through pause, stop and destroy in that order, which ends the
        // activity's lifecycle before the next test.
        controller.pause().stop().destroy();
    }
}
