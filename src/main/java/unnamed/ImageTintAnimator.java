/*
 * Holds tint and alpha settings for an ImageView and animates colour changes on it. animateColor
 * converts both colours to HSV and runs a 150 ms animation from 0 to 1, whose frames a
 * ColorTintAnimator applies to the view. Starting a new animation first cancels the one stored in
 * colorAnimator, so a fresh call replaces any animation still running.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import ru.ralvoza.finance.core.view.image.ImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ImageTintAnimator {
    public final ImageView imageView;

    public final String tag;

    public final Float normalAlpha;
    public final Float pressedAlpha;
    public final Float focusAlpha;

    public final Integer startColor;
    public final Integer endColor;

    public final Function1 onTouchedCallback;

    public ValueAnimator colorAnimator;

    public Boolean touched;

    public final void animateColor(final ImageView imageView, final int colorFrom, final int colorTo) {
        // Each call gets its own three arrays, all handed to the listener; currentHsv is not
        // filled here.
        final float[] fromHsv = new float[3];
        final float[] toHsv = new float[3];
        final float[] currentHsv = new float[3];

        Color.colorToHSV(colorFrom, fromHsv);
        Color.colorToHSV(colorTo, toHsv);

        final ValueAnimator colorAnimator = this.colorAnimator;
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }

        final ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(150L);

        final ColorTintAnimator listener = new ColorTintAnimator(currentHsv, fromHsv, toHsv, imageView);

        duration.addUpdateListener(listener);

        this.colorAnimator = duration;
        duration.start();
    }

    public ImageTintAnimator(final ImageView imageView, final String tag, final Float normalAlpha, final Float pressedAlpha, final Float focusAlpha, final Integer startColor, final Integer endColor, final Function1 onTouchedCallback) {
        // view and onTouchedCallback must be non-null, while the tag, alphas and colours may be
        // null.
        Intrinsics.checkNotNullParameter(imageView, "view");
        Intrinsics.checkNotNullParameter(onTouchedCallback, "onTouchedCallback");
        this.imageView = imageView;
        this.tag = tag;
        this.normalAlpha = normalAlpha;
        this.pressedAlpha = pressedAlpha;
        this.focusAlpha = focusAlpha;
        this.startColor = startColor;
        this.endColor = endColor;
        this.onTouchedCallback = onTouchedCallback;
    }
}
