/*
 * Static helpers over Android's adaptive icon APIs: one joins a background and a foreground
 * drawable into an AdaptiveIconDrawable, and the other wraps a bitmap as an adaptive Icon.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIcons {

    public static Drawable createAdaptiveDrawable(Drawable bitmapBackground, Drawable bitmapForeground) {
        return new AdaptiveIconDrawable(bitmapBackground, bitmapForeground);
    }

    public static Icon createAdaptiveIcon(Bitmap adaptive) {
        return Icon.createWithAdaptiveBitmap(adaptive);
    }


}
