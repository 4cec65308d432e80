package ru.ralvoza.finance.feature.more.settings;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;

import unnamed.FilterController;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * Job D3: the profile settings screen (opened in the More tab, here by the expired-questionnaire push) shows the
 * client's name from the broker's profile; "log out" asks first, then ends the session and goes back to LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsLogoutTest extends WithStandInBroker {

    // Moxy holds its views weakly: the test keeps each one until the end.
    private final List<Object> screens = new ArrayList<>();

    @Test
    public void profileShowsTheClientAndLogOutReturnsToTheLauncher() {
        MainScreenLogin.unlockWithPin(server, screens);
        ActivityController<MainActivity> controller = MainScreenLogin.startMain(null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        // the expired-questionnaire push while the app runs opens the profile settings in the More tab
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));

        waitFor(() -> settings(main) != null && settings(main).getView() != null
                && "Иван Иванов".contentEquals(((TextView) settings(main).getView().findViewById(R.id.clientNameTextView)).getText()));
        ProfileSettingsFragment screen = settings(main);
        assertNotNull(screen);
        assertEquals("Иван Иванов", ((TextView) ShownViews.shown(screen.getView().findViewById(R.id.clientNameTextView))).getText().toString());
        assertEquals(main.getString(R.string.setting),
                ((TextView) ShownViews.shown(screen.getView().findViewById(R.id.toolbar).findViewById(R.id.toolbar_title))).getText().toString());

        // the questionnaire card is framed once its summary is in
        View card = screen.getView().findViewById(R.id.profileQuestionnaireCard);
        waitFor(() -> card.getBackground() != null);
        assertNotNull(ShownViews.shown(card).getBackground());
        for (int row : new int[] {R.id.fingerItemSettingView, R.id.pinItemSettingView, R.id.pushInformationItemSettingView, R.id.pushOtpItemSettingView}) {
            assertFalse(ShownViews.shown(((SettingItemView) screen.getView().findViewById(row)).getTitleTextView()).getText().toString().isEmpty());
        }
        TextView exit = screen.getView().findViewById(R.id.exitView);
        assertEquals(main.getString(R.string.button_exit), exit.getText().toString());
        ShownViews.shown(exit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        // beside "ОК", which logs out, the dismiss button reads as dismiss
        assertEquals(main.getString(R.string.cancel), ShownViews.shown(((AlertDialog) ask).getButton(AlertDialog.BUTTON_NEGATIVE)).getText().toString());
        assertEquals(main.getString(R.string.ok), ShownViews.shown(((AlertDialog) ask).getButton(AlertDialog.BUTTON_POSITIVE)).getText().toString());
        ShownViews.shown(((AlertDialog) ask).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        waitFor(main::isFinishing);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(FilterController.getInstance().getToken());
        assertFalse(FilterController.getInstance().getSecureStorage().isPinSet());
        controller.pause().stop().destroy();
    }

    private static ProfileSettingsFragment settings(MainActivity main) {
        return MainScreenLogin.find(main.getSupportFragmentManager(), ProfileSettingsFragment.class);
    }
}
