package ru.ralvoza.finance.feature.login;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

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
 * A client who set a PIN starts the app again: the launcher shows the PIN keypad; a PIN the broker refuses
 * keeps the client there (the session and the PIN stay), the right one opens the main screen; after the broker's
 * last allowed wrong PIN (PIN out of date) the dialog leads back to the start screen and the device forgets its PIN.
 * Logging out from the PIN screen (its left key, then "yes") forgets the PIN and the session and shows the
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
        // the four dots turn the error colour
        LauncherScreens.pass(1);
        ViewGroup dots = pin.requireView().findViewById(R.id.pinIndicator);
        assertEquals(4, dots.getChildCount());
        int error = ContextCompat.getColor(launcher, R.color.color_red);
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals(error, colour(dots.getChildAt(i)));
        }
        // the next key clears them: the first dot filled, the others untouched, each state its own colour
        LauncherScreens.tapPin(pin, MainScreenLogin.PIN.substring(0, 1));
        LauncherScreens.pass(1);
        int filled = colour(dots.getChildAt(0));
        int untouched = colour(dots.getChildAt(1));
        assertTrue(filled != untouched && filled != error && untouched != error);
        // the delete key, under its word, takes the digit back
        TextView delete = pin.requireView().findViewById(R.id.buttonDelete);
        assertEquals(launcher.getString(R.string.pin_key_delete), ShownViews.shown(delete).getText().toString());
        delete.performClick();
        LauncherScreens.pass(1);
        assertEquals(untouched, colour(dots.getChildAt(0)));

        LauncherScreens.tapPin(pin, MainScreenLogin.PIN);
        assertNotNull(LauncherScreens.started(MainActivity.class));
        assertTrue(server.state().pinFailures.isEmpty());
    }

    /** The colour of a PIN dot, as shown. */
    private static int colour(View dot) {
        return ((GradientDrawable) ShownViews.shown((ImageView) dot).getDrawable()).getColor().getDefaultColor();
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
        assertTrue(ShownViews.shown((TextView) outOfDate.findViewById(android.R.id.message)).getText().toString().contains("PIN"));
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
        assertEquals(launcher.getString(R.string.button_exit), ShownViews.shown(logOut).getText().toString());
        ShownViews.shown(logOut).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(R.string.confirm_clean_password),
                ShownViews.shown((TextView) confirm.findViewById(android.R.id.message)).getText().toString());

        ShownViews.shown(confirm.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        assertNotNull(LauncherScreens.shown(launcher, StartFragment.class));
        assertNull(MainScreenLogin.find(launcher.getSupportFragmentManager(), LoginPinFragment.class));
        assertFalse(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(TextUtils.isEmpty(FilterController.getInstance().getSecureStorage().getToken()));
    }
}
