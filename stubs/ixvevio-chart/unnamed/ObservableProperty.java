/*
 * Stand-in for the chart library's observable property (the com.ixvevio chart library is not served here; R8 name g57).
 * Written from its callers (AnnotationBase: getValue, setValue, update with a theme's value; AnchorPointAnnotation
 * and its subclasses: value, setValue, update). A change of value runs onChanged, which the listening subclasses override.
 */
package unnamed;

public class ObservableProperty<T> {
    public T value;

    public ObservableProperty(T initialValue) {
        this.value = initialValue;
    }

    public final T getValue() {
        return value;
    }

    /** A default value (a theme's, or one a subclass sets in its constructor). */
    public final void update(T defaultValue) {
        setValue(defaultValue);
    }

    public final void setValue(T newValue) {
        T old = this.value;
        if (old == newValue || (old != null && old.equals(newValue))) {
            return;
        }
        this.value = newValue;
        onChanged(old, newValue);
    }

    protected void onChanged(T oldValue, T newValue) {
    }
}
