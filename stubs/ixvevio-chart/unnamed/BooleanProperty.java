/*
 * Stand-in for the chart library's boolean property (the com.ixvevio chart library is not served here; R8 name h57).
 * Written from AnnotationBase: getValue() reads, setValue(v) sets; a change runs onChanged.
 */
package unnamed;

public class BooleanProperty {
    public boolean value;

    public BooleanProperty(boolean initialValue) {
        this.value = initialValue;
    }

    public final boolean getValue() {
        return value;
    }

    public final void setValue(boolean newValue) {
        boolean old = this.value;
        if (old == newValue) {
            return;
        }
        this.value = newValue;
        onChanged(old, newValue);
    }

    protected void onChanged(boolean oldValue, boolean newValue) {
    }
}
