/*
 * Stand-in for the chart library's boolean property with a change listener (the com.ixvevio chart library is not served here; R8 name ew4).
 * Written from AnnotationBase (its selected and hidden flags).
 */
package unnamed;

public class ew4 extends h57 {
    public interface a {
        void a(boolean oldValue, boolean newValue);
    }

    private final a listener;

    public ew4(a listener, boolean initialValue) {
        super(initialValue);
        this.listener = listener;
    }

    @Override
    protected void onChanged(boolean oldValue, boolean newValue) {
        listener.a(oldValue, newValue);
    }
}
