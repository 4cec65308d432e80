/*
 * Marks the build as signed with test keys, starts the launcher, and checks that no fragment fills
 * the login form while the latest dialog is showing. Clicking that dialog's positive button leaves
 * the activity finishing.
 */
package ru.ralvoza.finance.activity.login;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.WithStandInBroker;

/**
 * On a rooted device (a build signed with test keys) the launcher (LoginActivity) routes to no screen and
 * shows the root warning, whose only button closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RootCheckTest extends WithStandInBroker {

    @Test
    public void aRootedDeviceGetsTheWarningAndNoScreen() {
        ShadowBuild.setTags("release-keys,test-keys");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs work posted to the main thread so the dialog is up before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.loginForm));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        ShownViews.shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // The click's effect may be posted, so the looper is idled before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
