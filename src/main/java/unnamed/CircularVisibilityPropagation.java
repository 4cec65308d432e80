/*
 * Computes a per-view start delay that grows with the view's distance from an epicentre, so views
 * ripple outward in a circle. The distance is divided by the scene root's diagonal and scaled by a
 * third of transition.c, with a positive sign for views not visible at the start and a negative
 * one otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class CircularVisibilityPropagation extends ViewIteratorFactory {
    @Override
    public final long getStartDelay(ViewGroup sceneRoot, Transition transition, Dx0 startValues, Dx0 endValues) {
        if (startValues == null && endValues == null) {
            return 0L;
        }
        int i;
        if (endValues != null) {
            // 8 is View.GONE, assumed when no start visibility was captured; 0 below is
            // View.VISIBLE.
            int visibility = 8;
            if (startValues != null) {
                Integer integer = (Integer) startValues.a.get("android:visibilityPropagation:visibility");
                if (integer != null) {
                    visibility = integer;
                }
            }
            if (visibility != 0) {
                startValues = endValues;
                i = 1;
            } else {
                i = -1;
            }
        } else {
            i = -1;
        }
        int v = ViewIteratorFactory.getViewCoordinate(startValues, 0);
        int v2 = ViewIteratorFactory.getViewCoordinate(startValues, 1);
        DayViewHolder dayViewHolder = transition.G;
        Rect rect = null;
        if (dayViewHolder != null) {
            rect = dayViewHolder.getEpicenter();
        }
        int i2;
        int i3;
        // Without an epicentre, the scene root's on-screen centre plus its translation is used.
        if (rect != null) {
            i2 = rect.centerX();
            i3 = rect.centerY();
        } else {
            int[] iArr = new int[2];
            sceneRoot.getLocationOnScreen(iArr);
            i2 = Math.round((iArr[0] + (sceneRoot.getWidth() / 2)) + sceneRoot.getTranslationX());
            i3 = Math.round((iArr[1] + (sceneRoot.getHeight() / 2)) + sceneRoot.getTranslationY());
        }
        float f = (float) i2 - v;
        float f2 = (float) i3 - v2;
        float sqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        float width = sceneRoot.getWidth() - 0;
        float height = sceneRoot.getHeight() - 0;
        float sqrt2 = sqrt / ((float) Math.sqrt((height * height) + (width * width)));
        long j = transition.c;
        // A negative transition.c is replaced by 300.
        if (j < 0) {
            j = 300;
        }
        // Example: 300, a sign of 1 and a distance of half the diagonal give 300/3*0.5 = 50; a
        // view visible at the start would get -50.
        return Math.round((((float) (i * j)) / 3.0f) * sqrt2);
    }
}
