package ru.ralvoza.finance.feature.login;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.activity.login.LauncherScreens;
import ru.ralvoza.finance.activity.login.LoginActivity;
import ru.ralvoza.finance.activity.main.MainActivity;

import ru.ralvoza.finance.feature.login.otp.SmsFragment2;

import unnamed.FilterController;

import unnamed.ViewIds5;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * From the launcher, a client types the phone on the start screen and taps login; the SMS code screen names
 * the phone the broker sent the code to, in colour. A wrong code is refused (the screen says attempts are left and clears the
 * field); once the countdown is over, "send again" makes the broker send a new code, and that code opens the main
 * screen (the session and the refresh token are kept).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends WithStandInBroker {

    @Test
    public void aWrongCodeThenSendAgainAndTheNewCodeOpensTheMainScreen() {
        LoginActivity launcher = LauncherScreens.launch(null).get();
        LauncherScreens.logIn(launcher, LauncherScreens.PHONE, null);

        SmsFragment2 sms = LauncherScreens.shown(launcher, SmsFragment2.class);
        View screen = sms.requireView();
        assertEquals(launcher.getString(R.string.otp_title_text), ShownViews.shown((TextView) screen.findViewById(R.id.sms_title)).getText().toString());
        TextView subtitle = ShownViews.shown((TextView) screen.findViewById(R.id.sms_subtitle));
        assertTrue(subtitle.getText().toString(), subtitle.getText().toString().contains("+79991234567"));
        Spanned named = (Spanned) subtitle.getText(); // the phone is what the subtitle colours
        ForegroundColorSpan colour = named.getSpans(0, named.length(), ForegroundColorSpan.class)[0];
        assertEquals("+79991234567", named.subSequence(named.getSpanStart(colour), named.getSpanEnd(colour)).toString());

        // the resend countdown: what the line colours is the seconds left
        TextView countdown = ShownViews.shown((TextView) screen.findViewById(R.id.sms_retry_title));
        waitFor(() -> countdown.getText() instanceof Spanned);
        Spanned timer = (Spanned) countdown.getText();
        ForegroundColorSpan seconds = timer.getSpans(0, timer.length(), ForegroundColorSpan.class)[0];
        assertTrue(timer.toString(), timer.subSequence(timer.getSpanStart(seconds), timer.getSpanEnd(seconds)).toString().matches("\\d{2}\\D*"));

        String sent = server.state().smsOutbox.get(LauncherScreens.PHONE_DIGITS);
        LauncherScreens.typeCode(sms, sent.equals("0000") ? "1111" : "0000");
        TextView attempts = screen.findViewById(R.id.sms_retry_title);
        String twoLeft = launcher.getString(R.string.otp_attempts_many);
        waitFor(() -> twoLeft.equals(attempts.getText().toString()));
        assertEquals(twoLeft, ShownViews.shown(attempts).getText().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.sms_pin_text)).getText().toString());

        // "send again" shows once the minute's countdown is over
        View resend = screen.findViewById(R.id.sms_retry_btn);
        LauncherScreens.pass(61);
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(launcher.getString(R.string.action_retry), ((TextView) resend.findViewById(ViewIds5.action_button_text)).getText().toString());
        server.state().smsOutbox.clear();
        ShownViews.shown(resend.findViewById(ViewIds5.action_button)).performClick();
        waitFor(() -> server.state().smsOutbox.containsKey(LauncherScreens.PHONE_DIGITS) && resend.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, resend.getVisibility());

        LauncherScreens.typeCode(sms, server.state().smsOutbox.get(LauncherScreens.PHONE_DIGITS));
        assertNotNull(LauncherScreens.started(MainActivity.class));
        assertTrue(launcher.isFinishing());
        assertNotNull(FilterController.getInstance().getToken());
        assertNotNull(FilterController.getInstance().getSecureStorage().getRefreshToken());
        assertFalse(FilterController.getInstance().getSecureStorage().isPinSet());
    }
}
