/*
 * Animates the foreground colour of a text span between two HSV colours. On every animator frame
 * the listener blends the from and to components by the animated fraction into the hsv array. It
 * then converts the result to a colour, writes it into the span and invalidates the text view so
 * the span is drawn again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import ru.ralvoza.finance.core.utils.html.MutableForegroundColorSpan;
import ru.ralvoza.finance.core.view.text.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MutableForegroundColorSpan span;

    /**
     * Scratch buffer of three floats that is overwritten on each frame; from and to are only read.
     */
    public final float[] hsv;
    public final float[] from;
    public final float[] to;
    public final TextView textView;

    public ColorAnimationListener(float[] fArr, float[] fArr2, float[] fArr3, MutableForegroundColorSpan mutableForegroundColorSpan, TextView textView) {
        this.hsv = fArr;
        this.from = fArr2;
        this.to = fArr3;
        this.span = mutableForegroundColorSpan;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float[] fArr = this.hsv;
        Intrinsics.checkNotNullParameter(fArr, "$hsv");
        float[] fArr2 = this.from;
        Intrinsics.checkNotNullParameter(fArr2, "$from");
        float[] fArr3 = this.to;
        Intrinsics.checkNotNullParameter(fArr3, "$to");
        MutableForegroundColorSpan mutableForegroundColorSpan = this.span;
        Intrinsics.checkNotNullParameter(mutableForegroundColorSpan, "$span");
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        // Each component moves linearly, hue included. Hue 0 to 120 at fraction 0.5 gives 60, and
        // hue 350 to 10 passes through 180 on the way.
        fArr[0] = (fArr3[0] - fArr2[0]) * valueAnimator.getAnimatedFraction() + fArr2[0];
        fArr[1] = (fArr3[1] - fArr2[1]) * valueAnimator.getAnimatedFraction() + fArr2[1];
        fArr[2] = (fArr3[2] - fArr2[2]) * valueAnimator.getAnimatedFraction() + fArr2[2];
        mutableForegroundColorSpan.setForegroundColor(Color.HSVToColor(fArr));
        textView.invalidate();
    }
}
