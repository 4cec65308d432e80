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
import android.widget.CompoundButton;
import android.widget.EditText;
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
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainActivity;
import ru.ralvoza.finance.activity.main.MainScreenLogin;
import ru.ralvoza.finance.feature.assignment.detail.report.Report2Fragment;
import ru.ralvoza.finance.feature.execute.ExecuteSteps;
import ru.ralvoza.finance.feature.login.pin.LoginPinFragment;
import ru.ralvoza.finance.feature.otp.reports.OtpReportsFragment;
import ru.ralvoza.finance.feature.protect.fingerprint.SetupFingerprintFragment;
import ru.ralvoza.finance.feature.protect.pin.ConfirmSetupPinFragment;
import ru.ralvoza.finance.feature.protect.pin.SetupPinFragment;

import unnamed.FilterController;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * The profile settings screen (opened in the More tab, here by the expired-questionnaire push) shows the
 * client's name from the broker's profile; "log out" asks first, then ends the session and goes back to LoginActivity.
 * Its fingerprint switch sets up a new PIN over the main screen and comes back to the profile; switched off, the PIN
 * unlock stays.
 * The update the profile asks for is prepared by the broker and offered to sign; the code it sends signs it.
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
        assertEquals(main.getString(R.string.setting),
                ((TextView) ShownViews.shown(screen.getView().findViewById(R.id.toolbar).findViewById(R.id.toolbar_title))).getText().toString());

        // the questionnaire card is framed once its summary is in
        View card = screen.getView().findViewById(R.id.profileQuestionnaireCard);
        waitFor(() -> card.getBackground() != null);
        assertNotNull(ShownViews.shown(card).getBackground());
        // with no status title kept by the forms, the card's name line gives way to the questionnaire's status (first commit)
        // ("актуальна", or "обновляется" once the push-opened profile asks for the update)
        String status = ((TextView) ShownViews.shown(screen.getView().findViewById(R.id.clientNameDescription))).getText().toString();
        assertTrue(status, status.matches("Анкета (актуальна|обновляется)"));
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

    @Test
    public void aRequestedUpdateIsOfferedToSignAndTheSentCodeSignsIt() {
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        ExecuteSteps.online(main);
        MainScreenLogin.waitForMoreTab(main);
        // opened by the push, the profile asks the broker to update the questionnaire; the broker prepares the change
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        ProfileSettingsFragment screen = ExecuteSteps.screen(main, ProfileSettingsFragment.class);
        TextView status = screen.requireView().findViewById(R.id.clientNameDescription);
        waitFor(() -> "Анкета обновляется".contentEquals(status.getText()));
        assertEquals("Анкета обновляется", ShownViews.shown(status).getText().toString());
        // the profile looks again every 10 s: prepared, the change is offered to sign and its document opens
        waitFor(() -> settingsDocument(main) != null);
        waitFor(() -> settingsDocument(main) != null);
        Report2Fragment document = ExecuteSteps.screen(main, Report2Fragment.class);
        String docListId = server.state().clients.get("c1").getAsJsonObject("questionnaireRequest").get("docListId").getAsString();
        assertEquals("Анкета клиента № " + docListId, ShownViews.shown((TextView) document.requireView().findViewById(R.id.toolbar_title)).getText().toString());
        ExecuteSteps.tap(document.requireView().findViewById(R.id.toolbar_left_button));
        waitFor(() -> !document.isAdded());
        assertEquals("Анкета готова к подписанию", ShownViews.shown(status).getText().toString());
        ExecuteSteps.tap(screen.requireView().findViewById(R.id.profileQuestionnaireCard));
        View sign = ExecuteSteps.nextScreen(main, Report2Fragment.class, document).requireView().findViewById(R.id.view_sign_btn);
        waitFor(sign::isShown);
        assertTrue(ExecuteSteps.texts(ShownViews.shown(sign)).contains(main.getString(R.string.a35_questionnaire_sign_button_title)));

        server.state().smsOutbox.remove("79991234567");
        ExecuteSteps.tap(sign);
        OtpReportsFragment code = ExecuteSteps.screen(main, OtpReportsFragment.class);
        waitFor(() -> ExecuteSteps.texts(code.requireView()).contains("45-67"));
        ShownViews.shown((EditText) code.requireView().findViewById(R.id.otp_pin_text)).setText(server.state().smsOutbox.get("79991234567"));
        ExecuteSteps.tap(code.requireView().findViewById(R.id.otp_confirm));
        View done = code.requireView().findViewById(R.id.otp_status_done_btn);
        waitFor(done::isShown);
        assertEquals(main.getString(R.string.report_confirmation_operation_success),
                ShownViews.shown((TextView) code.requireView().findViewById(R.id.otp_status_title)).getText().toString());
        // its close returns to the profile (the app stays open), which reads the questionnaire signed
        ExecuteSteps.tap(done);
        String[] read = {""};
        waitFor(() -> (read[0] = ShownViews.shown(status).getText().toString()).startsWith("Анкета подписана "));
        assertTrue(read[0], read[0].startsWith("Анкета подписана "));
        assertFalse(main.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void theFingerprintSwitchSetsUpANewPinAndReturnsToTheProfile() {
        LauncherScreens.biometrics(false);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        ProfileSettingsFragment screen = ExecuteSteps.screen(main, ProfileSettingsFragment.class);
        CompoundButton fingerprint = ((SettingItemView) screen.requireView().findViewById(R.id.fingerItemSettingView)).getSwitchView();
        // the switch asks for a new PIN; "Закрыть" on the repeat goes back to the first entry, back to the profile
        ExecuteSteps.tap(fingerprint);
        LauncherScreens.tapPin(LauncherScreens.shown(main, SetupPinFragment.class), "3690");
        ConfirmSetupPinFragment repeat = LauncherScreens.shown(main, ConfirmSetupPinFragment.class);
        TextView close = repeat.requireView().findViewById(R.id.buttonAdditionalLeft);
        assertEquals(main.getString(R.string.button_close), ShownViews.shown(close).getText().toString());
        ExecuteSteps.tap(close);
        waitFor(() -> !repeat.isAdded());
        assertEquals(main.getString(R.string.settings_pin_title), ShownViews.shown((TextView) LauncherScreens.shown(main, SetupPinFragment.class)
                .requireView().findViewById(R.id.textTitle)).getText().toString());
        main.onBackPressed();
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SetupPinFragment.class) == null);
        assertFalse(ShownViews.shown(fingerprint).isChecked());
        assertTrue(FilterController.getInstance().getSecureStorage().isPinSet());

        // the switch opens the set-up again: the PIN typed twice is set, and the set-up closes over the profile
        ExecuteSteps.tap(fingerprint);
        LauncherScreens.setUpPin(main, "3690");
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SetupPinFragment.class) == null);
        assertNull(MainScreenLogin.find(main.getSupportFragmentManager(), SetupPinFragment.class));
        assertNull(MainScreenLogin.find(main.getSupportFragmentManager(), ConfirmSetupPinFragment.class));
        assertTrue(FilterController.getInstance().getSecureStorage().isPinSet());
        assertTrue(server.state().pins.containsValue("3690"));
        // the profile reads its switches again: the PIN login is on
        assertTrue(ShownViews.shown(((SettingItemView) screen.requireView().findViewById(R.id.pinItemSettingView)).getSwitchView()).isChecked());
        controller.pause().stop().destroy();
    }

    @Test
    public void theFingerprintSwitchOffKeepsThePinUnlock() {
        LauncherScreens.biometrics(true);
        ActivityController<MainActivity> controller = MainScreenLogin.signedInMain(server, screens, null);
        MainActivity main = controller.get();
        MainScreenLogin.waitForMoreTab(main);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("PUSH_EXPIRED_QUESTIONNAIRE", true));
        ProfileSettingsFragment screen = ExecuteSteps.screen(main, ProfileSettingsFragment.class);
        CompoundButton fingerprint = ((SettingItemView) screen.requireView().findViewById(R.id.fingerItemSettingView)).getSwitchView();
        // on with a PIN set, the switch sets up a new PIN and the finger keeps it
        ExecuteSteps.tap(fingerprint);
        LauncherScreens.setUpPin(main, "3690");
        LauncherScreens.enrolFinger(main);
        waitFor(() -> MainScreenLogin.find(main.getSupportFragmentManager(), SetupFingerprintFragment.class) == null);
        assertTrue(ShownViews.shown(fingerprint).isChecked());
        // off, only the fingerprint unlock goes: the PIN login stays on
        ExecuteSteps.tap(fingerprint);
        assertFalse(ShownViews.shown(fingerprint).isChecked());
        assertTrue(ShownViews.shown(((SettingItemView) screen.requireView().findViewById(R.id.pinItemSettingView)).getSwitchView()).isChecked());
        controller.pause().stop().destroy();
        LauncherScreens.forgetStarted();

        // the next start shows the PIN keypad, and the PIN opens the main screen
        LoginActivity launcher = LauncherScreens.launch(null).get();
        LauncherScreens.tapPin(LauncherScreens.shown(launcher, LoginPinFragment.class), "3690");
        assertNotNull(LauncherScreens.started(MainActivity.class));
    }

    private static Report2Fragment settingsDocument(MainActivity main) {
        return MainScreenLogin.find(main.getSupportFragmentManager(), Report2Fragment.class);
    }

    private static ProfileSettingsFragment settings(MainActivity main) {
        return MainScreenLogin.find(main.getSupportFragmentManager(), ProfileSettingsFragment.class);
    }
}
