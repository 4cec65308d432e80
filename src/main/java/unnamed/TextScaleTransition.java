/*
 * Transition that animates a TextView's horizontal scale. e and i each record the view's scaleX
 * under one key in the captured values, and n builds an animator between two such recordings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import java.util.HashMap;

public final class TextScaleTransition extends Transition {
    @Override
    public final void e(CapturedValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            // Non-TextView views record nothing, so n returns null for them.
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public final void i(CapturedValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX()));
        }
    }

    @Override
    public final Animator n(ViewGroup viewGroup, CapturedValues transitionValues, CapturedValues transitionValues2) {
        // An animator is made only when both captures exist and both views are TextViews; a
        // missing recorded scale counts as 1.0.
        if (transitionValues != null && transitionValues2 != null && (transitionValues.view instanceof TextView)) {
            View view = transitionValues2.view;
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                HashMap map = transitionValues.values;
                HashMap map2 = transitionValues2.values;
                float f = 1.0f;
                float floatValue = map.get("android:textscale:scale") != null ? ((Float) map.get("android:textscale:scale")).floatValue() : 1.0f;
                if (map2.get("android:textscale:scale") != null) {
                    f = ((Float) map2.get("android:textscale:scale")).floatValue();
                }
                // Equal scales need no animation; for example, 1.0 and 1.0 returns null.
                if (floatValue == f) {
                    return null;
                }
                // Runs from the first capture's scale to the second's, for example 0.8 to 1.0,
                // with updates going to the listener built for the second view.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue, f);
                ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(8, textView));
                return ofFloat;
            }
        }
        return null;
    }
}
