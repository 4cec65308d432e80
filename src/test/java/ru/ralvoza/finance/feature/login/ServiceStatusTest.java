package ru.ralvoza.finance.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ru.ralvoza.finance.TestWaits.waitFor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The start screen's service status: while the stand-in broker is under technical work (503), the launcher's start screen shows
 * the technical-work message on its login form; when the screen comes back (resumed) and the broker answers again,
 * the message goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStatusTest extends WithStandInBroker {

    @Test
    public void technicalWorkShowsItsMessageUntilTheBrokerAnswersAgain() {
        server.state().maintenance = true;
        ActivityController<LoginActivity> controller = LauncherScreens.launch(null);
        LoginActivity launcher = controller.get();
        String technicalWork = launcher.getString(R.string.message_technical_work);
        waitFor(() -> technicalWork.equals(LauncherScreens.loginMessage(launcher)));
        assertEquals(technicalWork, LauncherScreens.loginMessage(launcher));

        server.state().maintenance = false;
        controller.pause().resume();
        waitFor(() -> LauncherScreens.loginMessage(launcher) == null);
        assertNull(LauncherScreens.loginMessage(launcher));
        controller.pause().stop().destroy();
    }
}
