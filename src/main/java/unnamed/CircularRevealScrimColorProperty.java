/*
 * Exposes a CircularRevealWidget's scrim color as a Property named circularRevealScrimColor with
 * Integer values. This lets property animators such as ObjectAnimator drive it: get boxes the
 * widget's int and set unboxes it.
 */
package unnamed;

import android.util.Property;

public final class CircularRevealScrimColorProperty extends Property {
    /**
     * One shared instance serves every widget, because the target is passed into each get and set.
     */
    public static final CircularRevealScrimColorProperty PROPERTY = new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((CircularRevealWidget) obj).getCircularRevealScrimColor());
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((CircularRevealWidget) obj).setCircularRevealScrimColor(((Integer) obj2).intValue());
    }

    public CircularRevealScrimColorProperty(Class cls, String str) {
        super(cls, str);
    }
}
