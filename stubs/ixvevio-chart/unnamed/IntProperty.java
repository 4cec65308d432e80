/*
 * Stand-in for the chart library's int property (the com.ixvevio chart library is not served here; R8 name k57).
 * Written from AnnotationBase (its z-index): getValue() reads, setValue(v) sets; a change runs onChanged.
 */
package unnamed;

public class IntProperty {
    public int value;

    public IntProperty(int initialValue) {
        this.value = initialValue;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int newValue) {
        int old = this.value;
        if (old == newValue) {
            return;
        }
        this.value = newValue;
        onChanged(old, newValue);
    }

    protected void onChanged(int oldValue, int newValue) {
    }
}
