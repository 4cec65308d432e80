/*
 * Stand-in for the chart library's observable property base (the com.ixvevio chart library is not served here;
 * the tree names it sp0 in TaskDispatcher). Written from its callers: `value`, setValue, the onChange hook.
 */
package unnamed;

/** Holds one value; setting a different value calls onChange(old, new). */
public abstract class SmartProperty {
    public Object value;

    public SmartProperty() {
    }

    public SmartProperty(Object initialValue) {
        this.value = initialValue;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object newValue) {
        Object old = this.value;
        if (old == newValue || (old != null && old.equals(newValue))) {
            return;
        }
        this.value = newValue;
        onChange(old, newValue);
    }

    /** A value taken from the chart's theme (LineAnnotationBase/AxisMarkerAnnotation's applyStyle): set as any other. */
    public final void update(Object themeValue) {
        setValue(themeValue);
    }

    public abstract void onChange(Object oldValue, Object newValue);
}
