/*
 * Drives the rating dialog on a bare AppCompatActivity through its steps in order: the dialog is
 * found or created by tag, shown at once, then read and changed only through its views. The OK
 * container's inner button moves it from mark to feedback to thanks, and its enabled state follows
 * each step's input. After the first dialog is closed, a second one from the same manager is
 * cancelled, and the device's rating preferences are read back to check how each close was stored.
 */
package ru.ralvoza.finance.feature.fiveStar;

import ru.ralvoza.finance.ShownViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.ralvoza.finance.R;

/**
 * Rate the app: a low mark asks for written feedback and, once it is sent, thanks the client; a dismissal
 * without an answer is kept on the device as a skip (flag, count, time).
 */
@RunWith(RobolectricTestRunner.class)
public class FiveStarsDialogTest {

    @Test
    public void lowMarkAsksForFeedbackAndASkipIsRemembered() {
        // setup() runs the activity through resume, so showNow can attach the dialog at once.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        FiveStarsDialogFragment rate = FiveStarsDialogFragment.Companion.findOrCreate(fm);
        rate.showNow(fm, FiveStarsDialogFragment.Companion.getTag());
        Dialog dialog = rate.requireDialog();

        View ok = dialog.findViewById(R.id.five_star_dialog_btn_ok);
        assertEquals(activity.getString(R.string.five_stars_title),
                ((TextView) ShownViews.shown(dialog.findViewById(R.id.five_star_dialog_title))).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.five_star_dialog_edit).getVisibility());
        assertFalse("OK waits for a mark", ok.isEnabled());
        // Set as 2.5, the mark reads back as 3.0: the bar keeps whole stars and rounds this half
        // up, and a mark this low leads to the feedback step.
        ShownViews.shown((RatingBar) dialog.findViewById(R.id.five_star_dialog_rating_bar)).setRating(2.5f);
        assertEquals(3.0f, ((RatingBar) dialog.findViewById(R.id.five_star_dialog_rating_bar)).getRating(), 0.0f);
        assertTrue(ok.isEnabled());

        // The click goes to the action_button inside the OK view, not to the view itself.
        ShownViews.shown(ok.findViewById(R.id.action_button)).performClick();
        EditText feedback = dialog.findViewById(R.id.five_star_dialog_edit);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.five_star_dialog_rating_bar).getVisibility());
        assertEquals(activity.getString(R.string.five_stars_tell_msg_title),
                ((TextView) ShownViews.shown(dialog.findViewById(R.id.five_star_dialog_title))).getText().toString());
        assertFalse("send waits for text", ok.isEnabled());
        ShownViews.shown(feedback).setText("Не нашёл выписку");
        assertTrue(ok.isEnabled());

        ShownViews.shown(ok.findViewById(R.id.action_button)).performClick();
        assertEquals(activity.getString(R.string.five_stars_thanks_title),
                ((TextView) ShownViews.shown(dialog.findViewById(R.id.five_star_dialog_title))).getText().toString());
        assertEquals(activity.getString(R.string.five_stars_feedback_description),
                ((TextView) ShownViews.shown(dialog.findViewById(R.id.five_star_dialog_description))).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.five_star_dialog_btn_cancel).getVisibility());

        // a second dialog closed without an answer counts as a skip
        rate.dismissNow();
        // Idling the main looper lets work the dismissal posted run before the preferences are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = activity.getSharedPreferences("rating_storage", Context.MODE_PRIVATE);
        // The default is true, so false here means the answered dialog stored the flag as false
        // rather than leaving it unset.
        assertFalse(prefs.getBoolean("skipped", true));
        FiveStarsDialogFragment again = FiveStarsDialogFragment.Companion.findOrCreate(fm);
        again.showNow(fm, FiveStarsDialogFragment.Companion.getTag());
        // Cancelling the Dialog itself, without any button, is the close that counts as a skip.
        again.requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("skipped", false));
        assertEquals(1, prefs.getInt("skip_count", 0));
        assertTrue(prefs.getLong("skip_time", 0L) > 0L);
    }
}
