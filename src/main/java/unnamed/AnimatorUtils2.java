/*
 * Static helper that forwards the flag to ObjectAnimator.setAutoCancel.
 */
package unnamed;

import android.animation.ObjectAnimator;

public abstract class AnimatorUtils2 {

    public static void setAutoCancelCompat(ObjectAnimator objectAnimator, boolean autoCancel) {
        objectAnimator.setAutoCancel(autoCancel);
    }
}
