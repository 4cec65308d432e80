/*
 * Animates foreground-colour spans of a TextView and keeps at most one ValueAnimator per span. The
 * constructor stores the view, text, numeric settings, colour index and touch callback, and starts
 * colorMap empty. animateSpanColor cancels any animation still running for the span and replaces
 * it with a 150 ms animation from the span's current colour towards the requested one.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.ralvoza.finance.core.utils.html.MutableForegroundColorSpan;
import ru.ralvoza.finance.core.view.text.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SpanColorAnimator {
    public final TextView textView;
    public final String text;
    public final Float startValue;
    public final Float endValue;
    public final Float defaultValue;
    public final Integer colorIndex;
    public final Function1 onTouchedCallback;
    /**
     * Keyed by span, so putting a new animator for a span replaces the previous one.
     */
    public final LinkedHashMap animators = new LinkedHashMap();
    public Map colorMap;
    public Boolean touched;

    public SpanColorAnimator(TextView view, String text, Float startValue, Float endValue, Float defaultValue, Integer colorIndex, Function1 onTouchedCallback) {
        // Only view and onTouchedCallback are required; the other arguments may be null.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onTouchedCallback, "onTouchedCallback");
        this.textView = view;
        this.text = text;
        this.startValue = startValue;
        this.endValue = endValue;
        this.defaultValue = defaultValue;
        this.colorIndex = colorIndex;
        this.onTouchedCallback = onTouchedCallback;
        this.colorMap = kotlin.collections.MapsKt.emptyMap();
    }

    public final void animateSpanColor(TextView view, MutableForegroundColorSpan span, int color) {
        float[] hsv1 = new float[3];
        float[] hsv2 = new float[3];
        float[] interpolatedHsv = new float[3];
        // Colours are handled in HSV: hsv1 holds the span's current colour as the start and hsv2
        // the target. All three arrays are new on each call, so the listener built below shares no
        // buffers with an earlier animation.
        Color.colorToHSV(color, hsv2);
        Color.colorToHSV(span.getForegroundColor(), hsv1);
        LinkedHashMap map = this.animators;
        ValueAnimator animator = (ValueAnimator) map.get(span);
        if (animator != null) {
            // Cancelling first stops an older animation for this span from continuing alongside
            // the new one.
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(150L);
        animator.addUpdateListener(new ColorAnimationListener(interpolatedHsv, hsv1, hsv2, span, view));
        map.put(span, animator);
        // The animator is read back from the map before it is started; the map now holds the one
        // just built.
        animator = (ValueAnimator) map.get(span);
        if (animator != null) {
            animator.start();
        }

    }
}
