package ru.ralvoza.finance.feature.login.invlid;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.databinding.FragmentInvalidPhoneBinding;
import ru.ralvoza.finance.feature.login.otp.SmsFragment2;
import ru.ralvoza.finance.feature.login.start.StartFragment;
import unnamed.ViewIds5;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the launcher, a phone login whose number the broker no longer knows when the code is entered (the
 * code step answers "number not found") opens the invalid phone screen, which names the phone; "open an account"
 * asks first and then opens the broker's account page in a browser; "retry" goes back to the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InvalidPhoneTest extends WithStandInBroker {
    @Test
    public void namesThePhoneOpensTheAccountPageAndRetries() {
        LoginActivity launcher = LauncherScreens.launch(null).get();
        LauncherScreens.logIn(launcher, LauncherScreens.PHONE, null);
        SmsFragment2 sms = LauncherScreens.shown(launcher, SmsFragment2.class);
        String code = server.state().smsOutbox.get(LauncherScreens.PHONE_DIGITS);
        server.state().clients.remove("c1");
        LauncherScreens.typeCode(sms, code);

        InvalidPhoneFragment screen = LauncherScreens.shown(launcher, InvalidPhoneFragment.class);
        FragmentInvalidPhoneBinding binding = screen.getBinding();
        assertTrue(binding.descriptionText.getText().toString(),
                binding.descriptionText.getText().toString().contains(LauncherScreens.PHONE));

        // ActionButtonView takes its clicks on its inner button.
        ShownViews.shown(binding.createAccountButton.findViewById(ViewIds5.action_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The open-account question, found by its message (a late answer of an earlier test can show another dialog).
        AlertDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(android.R.id.message);
            if (message != null && launcher.getString(R.string.dialog_open_url).contentEquals(message.getText())) {
                dialog = (AlertDialog) shown;
            }
        }
        assertNotNull(dialog);
        ShownViews.shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        Intent browser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("openaccount"));

        ShownViews.shown(binding.repeatButton.findViewById(ViewIds5.action_button)).performClick();
        assertNotNull(LauncherScreens.shown(launcher, StartFragment.class));
    }
}
