/*
 * Runnable over an InAppFragment whose behaviour is fixed by the mode given at construction. The
 * animation path reveals the notification with two chained animations: the whole view slides up,
 * and then the image inside grows from nothing.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.mixpanel.android.mpmetrics.InAppFragment;

/**
 * Runnable for an {@link InAppFragment}: mode 0 calls {@code InAppFragment.a}, any other mode
 * shows the notification view and animates it into view.
 */
public final class NotificationAnimator implements Runnable {

    public NotificationAnimator(InAppFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                InAppFragment.a(this.fragment);
                return;
            default: {
                final View notification = this.fragment.s;
                notification.setVisibility(View.VISIBLE);
                notification.setOnTouchListener(new NotificationTouchListener(0, this));
                final ImageView notificationImage = (ImageView) notification.findViewById(MixpanelIds.com_mixpanel_android_notification_image);
                // 65 dp converted to pixels with the display metrics of the resources reached
                // through the fragment; on a screen with density 2.0 this is 130 px.
                final float notificationHeightDp = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        65.0F,
                        this.fragment.b.getResources().getDisplayMetrics());
                // Starts one notification height below its resting place and slides to 0 over 200
                // ms, slowing down towards the end.
                final Animation slideUpAnimation = new TranslateAnimation(0f, 0f, notificationHeightDp, 0f);
                slideUpAnimation.setInterpolator(new DecelerateInterpolator());
                slideUpAnimation.setDuration(200);
                notification.startAnimation(slideUpAnimation);
                // Scales from 0 to 1 on both axes around a pivot at half that height, 65 px in the
                // density 2.0 example. The 200 ms start offset makes it begin just as the slide
                // ends.
                Animation bounce = new ScaleAnimation(
                        0f,
                        1f,
                        0f,
                        1f,
                        notificationHeightDp / 2f,
                        notificationHeightDp / 2f);
                bounce.setInterpolator(new NotificationInterpolator(0));
                bounce.setDuration(400);
                bounce.setStartOffset(200);
                notificationImage.startAnimation(bounce);
                return;
            }
        }
    }

    public final int mode;

    public final InAppFragment fragment;
}
