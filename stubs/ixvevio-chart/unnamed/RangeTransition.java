/*
 * Stand-in for the chart library's visible-range animator (the com.ixvevio chart library is not served here).
 * Written from its callers in this tree (ChartAxisBase.transitionTo): only what they use.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Animates an axis' visible range from (fromStart, fromEnd) to (toStart, toEnd). Its owner is the axis it is
 * attached to (the ChartAxisHost service of the axis).
 */
public final class RangeTransition implements Attachable {
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    public boolean enabled = true;
    public Object owner;
    public Comparable fromStart;
    public Comparable fromEnd;
    public Comparable toStart;
    public Comparable toEnd;

    public RangeTransition() {
        valueAnimator.addUpdateListener(animation -> {
            if (!(owner instanceof ChartAxisBase)) {
                return;
            }
            float fraction = animation.getAnimatedFraction();
            double start = ArrayCallback.toDouble(fromStart);
            double end = ArrayCallback.toDouble(fromEnd);
            double newStart = start + (ArrayCallback.toDouble(toStart) - start) * fraction;
            double newEnd = end + (ArrayCallback.toDouble(toEnd) - end) * fraction;
            ((ChartAxisBase) owner).currentRange.setDoubleBounds(newStart, newEnd);
        });
    }

    @Override
    public void attachTo(BehaviorHost host) {
        owner = host.getService(ChartAxisHost.class);
    }

    @Override
    public void detach() {
        owner = null;
    }

    @Override
    public boolean isAttached() {
        return owner != null;
    }
}
