/*
 * Stand-in for the chart library's boolean property (the com.ixvevio chart library is not served here; R8 name h57).
 * Written from AnnotationBase: a() reads, c(v) sets; a change runs onChanged.
 */
package unnamed;

public class BooleanProperty {
    public boolean value;

    public BooleanProperty(boolean initialValue) {
        this.value = initialValue;
    }

    public final boolean a() {
        return value;
    }

    public final void c(boolean newValue) {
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
