package ru.ralvoza.finance.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The main screen ends the session when the broker's access token runs out (its expiresIn, less a 10 s
 * margin): the expiry timer starts the app again from its launcher, LoginActivity, with SESSION_FINISH.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void anExpiringTokenSendsTheClientBackToTheLauncher() {
        // 13 s sessions: the main screen's timer fires about 3 s after the unlock
        server.state().accessTtlSeconds = 13;
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();
        assertTrue("no restart before the token runs out", shadowOf(main).peekNextStartedActivity() == null
                || !LoginActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));

        waitFor(main::isFinishing);
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("SESSION_FINISH", false));
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
    }
}
