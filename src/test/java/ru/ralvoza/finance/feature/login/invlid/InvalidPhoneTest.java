package ru.ralvoza.finance.feature.login.invlid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.databinding.FragmentInvalidPhoneBinding;
import ru.ralvoza.finance.feature.login.start.StartFragment;
import stubs.broker.BrokerServer;
import unnamed.SettingsAppConfig;
import unnamed.ViewIds5;

/**
 * Job A5 (invalid phone screen, as the SMS step opens it for a number the broker does not know): the screen names the
 * phone; "open an account" asks first and then opens the broker's account page in a browser; "retry" goes back to the
 * start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InvalidPhoneTest {
    private BrokerServer broker;

    @Before
    public void start() throws Exception {
        broker = new BrokerServer().start(0);
        System.setProperty(SettingsAppConfig.PROPERTY, broker.url());
    }

    @After
    public void stop() {
        broker.stop();
        System.clearProperty(SettingsAppConfig.PROPERTY);
    }

    @Test
    public void namesThePhoneOpensTheAccountPageAndRetries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InvalidPhoneFragment screen = InvalidPhoneFragment.Companion.newInstance("+7 999 000-00-00");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        FragmentInvalidPhoneBinding binding = screen.getBinding();
        assertTrue(binding.descriptionText.getText().toString(), binding.descriptionText.getText().toString().contains("+7 999 000-00-00"));

        // ActionButtonView takes its clicks on its inner button.
        binding.createAccountButton.findViewById(ViewIds5.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("openaccount"));

        binding.repeatButton.findViewById(ViewIds5.action_button).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof StartFragment);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof StartFragment);
    }
}
