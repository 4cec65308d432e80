package ru.ralvoza.finance.feature.login;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.login.otp.SmsFragment2;
import ru.ralvoza.finance.feature.login.start.StartFragment;
import ru.ralvoza.finance.WithStandInBroker;
import unnamed.ApiSession;
import unnamed.FilterController;

/**
 * From the launcher, a client logs in by login and password on the start screen; the broker exchanges the
 * token and sends a one-time code, whose screen completes the login and opens the main screen (the button takes no
 * empty field and no name without its password). When the app is started again after the session finished
 * (the launcher with SESSION_FINISH, as the expiry restarts it), the start says so and offers the saved login, which
 * without a password logs in with the saved token, trying again through two outages of the broker:
 * the main screen opens and no new code is sent. Started again in a new process (what the client held in memory is
 * gone, the device's storage stays), the login and password go with the device id the device keeps: the code screen
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NameLoginTest extends WithStandInBroker {

    @Test
    public void loginAndPasswordThenAutoLoginWithTheSavedToken() throws Exception {
        LoginActivity launcher = LauncherScreens.launch(null).get();
        LauncherScreens.shown(launcher, StartFragment.class);
        waitFor(() -> LauncherScreens.layout(launcher).findViewById(R.id.loginButton) != null);
        View form = LauncherScreens.layout(launcher);
        // an empty field, and a name without its password, are no login the button takes
        assertFalse(form.findViewById(R.id.loginButton).isEnabled());
        ShownViews.shown((EditText) form.findViewById(R.id.loginOrPhone)).setText("ivanov");
        assertFalse(form.findViewById(R.id.loginButton).isEnabled());
        LauncherScreens.logIn(launcher, "ivanov", "secret1");
        SmsFragment2 sms = LauncherScreens.shown(launcher, SmsFragment2.class);
        LauncherScreens.typeCode(sms, server.state().smsOutbox.remove(LauncherScreens.PHONE_DIGITS));
        assertNotNull(LauncherScreens.started(MainActivity.class));
        assertTrue(launcher.isFinishing());

        // the broker meets two outages on the next refreshes: the auto-login tries again (up to twice)
        try (Response outages = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "stub/refresh-outages?count=2").post(RequestBody.create(new byte[0])).build()).execute()) {
            assertTrue(outages.isSuccessful());
        }
        Intent restart = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        restart.putExtra("SESSION_FINISH", true);
        LoginActivity again = LauncherScreens.launch(restart).get();
        LauncherScreens.shown(again, StartFragment.class);
        waitFor(() -> LauncherScreens.layout(again).findViewById(R.id.tvSessionFinished) != null);
        View restarted = LauncherScreens.layout(again);
        // the start says the session finished and offers the saved login, which the button takes without a password
        TextView finished = restarted.findViewById(R.id.tvSessionFinished);
        assertEquals(View.VISIBLE, finished.getVisibility());
        assertEquals(again.getString(R.string.error_session_timeout), finished.getText().toString());
        assertEquals("ivanov", ((EditText) restarted.findViewById(R.id.loginOrPhone)).getText().toString());
        assertTrue(restarted.findViewById(R.id.loginButton).isEnabled());
        LauncherScreens.logIn(again, "ivanov", null);
        assertNotNull(LauncherScreens.started(MainActivity.class));
        assertNull(MainScreenLogin.find(again.getSupportFragmentManager(), SmsFragment2.class));
        assertTrue(server.state().smsOutbox.isEmpty());

        ApiSession.setDeviceId(null);
        ApiSession.clear();
        FilterController.getInstance().reset();
        LoginActivity next = LauncherScreens.launch(null).get();
        LauncherScreens.logIn(next, "ivanov", "secret1");
        assertNotNull(LauncherScreens.shown(next, SmsFragment2.class));
    }
}
