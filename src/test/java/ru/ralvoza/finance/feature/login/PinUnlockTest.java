package ru.ralvoza.finance.feature.login;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.login.pin.LoginPinFragment;
import ru.ralvoza.finance.feature.login.start.StartFragment;
import unnamed.FilterController;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job A7: a client who set a PIN starts the app again: the launcher shows the PIN keypad; a PIN the broker refuses
 * keeps the client there (the session and the PIN stay), the right one opens the main screen; after the broker's
 * last allowed wrong PIN (PIN out of date) the dialog leads back to the start screen and the device forgets its PIN.
 * Job A9: logging out from the PIN screen (its left key, then "yes") forgets the PIN and the session and shows the
 * start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PinUnlockTest extends WithStandInBroker {

    @Before
    public void prepare() throws Exception {
        LauncherScreens.biometrics(false);
    }

    @Test
    public void aWrongPinIsRefusedAndTheRightOneOpensTheMainScreen() {
        LauncherScreens.signUpWithPin(server, MainScreenLogin.PIN);
        LauncherScreens.forgetStarted();

        LoginActivity launcher = LauncherScreens.launch(null).get();
        LoginPinFragment pin = LauncherScreens.shown(launcher, LoginPinFragment.class);
        LauncherScreens.tapPin(pin, "1111");
        waitFor(() -> server.state().pinFailures.containsValue(1));
        waitFor(() -> true);
        assertTrue(server.state().pinFailures.containsValue(1));
        assertNull(LauncherScreens.startedNow(MainActivity.class));
        assertNotNull(MainScreenLogin.find(launcher.getSupportFragmentManager(), LoginPinFragment.class));
        assertTrue(FilterController.getInstance().getSecureStorage().isPinSet());

        LauncherScreens.tapPin(pin, MainScreenLogin.PIN);
        assertNotNull(LauncherScreens.started(MainActivity.class));
        assertTrue(server.state().pinFailures.isEmpty());
    }

    @Test
    public void aPinOutOfDateEndsTheSession() {
        LauncherScreens.signUpWithPin(server, MainScreenLogin.PIN);

        LoginActivity launcher = LauncherScreens.launch(null).get();
        LoginPinFragment pin = LauncherScreens.shown(launcher, LoginPinFragment.class);
        for (int i = 1; i <= 2; i++) {
            int failures = i;
            LauncherScreens.tapPin(pin, "1111");
            waitFor(() -> server.state().pinFailures.containsValue(failures));
        }
        LauncherScreens.tapPin(pin, "1111");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog outOfDate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) outOfDate.findViewById(android.R.id.message)).getText().toString().contains("PIN"));
        assertFalse(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(TextUtils.isEmpty(FilterController.getInstance().getSecureStorage().getToken()));

        ShownViews.shown(outOfDate.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        assertNotNull(LauncherScreens.shown(launcher, StartFragment.class));
    }

    @Test
    public void logOutFromThePinScreenForgetsThePin() {
        LauncherScreens.signUpWithPin(server, MainScreenLogin.PIN);

        LoginActivity launcher = LauncherScreens.launch(null).get();
        LoginPinFragment pin = LauncherScreens.shown(launcher, LoginPinFragment.class);
        TextView logOut = pin.requireView().findViewById(R.id.buttonAdditionalLeft);
        assertEquals(launcher.getString(R.string.logout), logOut.getText().toString());
        ShownViews.shown(logOut).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(R.string.confirm_clean_password),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());

        ShownViews.shown(confirm.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        assertNotNull(LauncherScreens.shown(launcher, StartFragment.class));
        assertNull(MainScreenLogin.find(launcher.getSupportFragmentManager(), LoginPinFragment.class));
        assertFalse(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(TextUtils.isEmpty(FilterController.getInstance().getSecureStorage().getToken()));
    }
}
