/*
 * Clicks the two links on the launcher's start screen and checks that each starts a VIEW intent
 * whose data contains the expected page's marker. Inside the wait, the window is measured and laid
 * out on a 1080×1920 screen on every pass, because the forgot-password button is looked up in that
 * laid-out tree. The started intents are then read back in the order the clicks started them.
 */
package ru.ralvoza.finance.activity.login;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.ralvoza.finance.TestWaits.waitFor;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * On the launcher's start screen, "forgot password" and "open an account" open the broker's pages in a browser
 * tab (CustomTabs: a VIEW intent of the page).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLinksTest extends WithStandInBroker {

    @Test
    public void forgotPasswordAndOpenAccountOpenTheirPages() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return root.findViewById(R.id.loginForgotPasswordButton) != null;
        });

        View forgot = root.findViewById(R.id.loginForgotPasswordButton);
        assertNotNull(forgot);
        ShownViews.shown(forgot).performClick();
        // getNextStartedActivity hands back started intents one at a time, so this read has to
        // come before the second click; if nothing was started it returns null and the next line
        // fails.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("ShowRepPWD"));

        ShownViews.shown(root.findViewById(R.id.loginOpenAccountButton)).performClick();
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("openaccount"));
    }
}
