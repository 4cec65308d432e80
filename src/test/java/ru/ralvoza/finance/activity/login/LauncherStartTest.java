/*
 * Builds the launcher through its full lifecycle against the broker the base class started, waits
 * up to 10 s for a fragment in the login form container, and checks that it is the start screen.
 * The private wait idles the main looper every 20 ms until the condition holds or time runs out,
 * then idles once more.
 */
package ru.ralvoza.finance.activity.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.login.start.StartFragment;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The app's launcher (LoginActivity) starts with no PIN set and shows the start screen
 * (StartFragment) in its login form container, talking to the stand-in broker.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest extends WithStandInBroker {

    @Test
    public void launcherShowsTheStartScreen() {
        // setup() takes the activity through create, start, postCreate, resume and visible in one
        // call.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.loginForm) != null);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.loginForm);
        // The fragment itself is the failure message, so a wrong screen or a null is named in the
        // report.
        assertTrue(String.valueOf(shown), shown instanceof StartFragment);
        controller.pause().stop().destroy();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
