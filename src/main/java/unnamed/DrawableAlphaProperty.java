/*
 * Property that reads and writes a Drawable's alpha as a boxed Integer, so an animator can drive
 * it through the shared ALPHA instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {

    public static final DrawableAlphaProperty ALPHA;

    static {
        DrawableAlphaProperty property = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");
        new WeakHashMap();
        ALPHA = property;
    }

    public DrawableAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        return Integer.valueOf(((Drawable) obj).getAlpha());
    }

    /**
     * The value must be an Integer or a ClassCastException is thrown; Drawable alpha runs from 0,
     * transparent, to 255, opaque.
     */
    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ((Drawable) obj).setAlpha(((Integer) obj2).intValue());
    }
}
