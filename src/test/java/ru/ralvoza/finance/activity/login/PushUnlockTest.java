/*
 * Signs a new client up with a PIN, feeds a push message into the notification service, and
 * launches the launcher with the intent that the resulting notification would fire on a tap. The
 * test then taps the PIN on the login PIN screen and expects the main screen to be started with
 * the order's extra. Biometrics are turned off before each test, and the started-activity queue is
 * emptied after sign-up so that only activities started by the unlock are searched.
 */
package ru.ralvoza.finance.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.login.pin.LoginPinFragment;
import ru.ralvoza.finance.services.NotificationService;
import unnamed.FilterController;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the launcher: a client with a PIN gets a push about an order; tapping its notification starts
 * the launcher with the order, the PIN screen asks for the PIN, and the unlock starts the main screen with the order to
 * open.
 */
@RunWith(RobolectricTestRunner.class)
public class PushUnlockTest extends WithStandInBroker {

    @Before
    public void prepare() throws Exception {
        // The device reports no enrolled finger, so the test keystore is not installed.
        LauncherScreens.biometrics(false);
    }

    @Test
    public void theTappedNotificationLeadsThroughThePinToTheOrder() {
        LauncherScreens.signUpWithPin(server, MainScreenLogin.PIN);
        LauncherScreens.forgetStarted();
        String deviceId = FilterController.getInstance().getSecureStorage().getDeviceId();
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Поручение исполнено");
        push.putString("operationType", "GENERIC_ORDER");
        push.putString("operationId", "o1");
        // The payload carries the device id that sign-up stored in secure storage.
        push.putString("payloadJson", "{\"deviceId\":\"" + deviceId + "\"}");
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.handleRemoteMessage(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // This is the first notification posted; if the service showed none, the list is empty and
        // get(0) throws.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();

        LoginActivity launcher = LauncherScreens.launch(tapped).get();
        LauncherScreens.shown(launcher, LoginPinFragment.class);
        Fragment front = launcher.getSupportFragmentManager().findFragmentById(R.id.loginForm);
        assertTrue(String.valueOf(front), front instanceof LoginPinFragment);
        LauncherScreens.tapPin(front, MainScreenLogin.PIN);

        Intent main = LauncherScreens.started(MainActivity.class);
        assertTrue(main.hasExtra("PUSH_ASSIGNMENT_DETAIL"));
        // Exactly one PIN screen in the launcher's fragment manager shows that the screen was not
        // added a second time.
        assertEquals(1, launcher.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LoginPinFragment).count());
    }
}
