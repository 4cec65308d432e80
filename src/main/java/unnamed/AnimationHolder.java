/*
 * Chooses a window-insets animation wrapper by SDK level. On API 30 and up it wraps a platform
 * animation from AndroidSdkHelper; below that it uses a legacy implementation built from the same
 * int, interpolator and long.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationHolder {
    public AnimationCompat animation;

    public AnimationHolder(int i, Interpolator interpolator, long j) {
        if(Build.VERSION.SDK_INT >= 30) {
            animation = new AnimationCompatApi30(AndroidSdkHelper.createWindowInsetsAnimation(i, interpolator, j));
        } else {
            animation = new AnimationCompatLegacy(i, interpolator, j);
        }
    }
}
