/*
 * Stand-in for the chart library's property with a change listener (the com.ixvevio chart library is not served here; R8 name dw4).
 * Written from AnnotationBase: the listener gets the old and the new value.
 */
package unnamed;

public class PropertyWithListener<T> extends ObservableProperty<T> {
    public interface a {
        void a(Object oldValue, Object newValue);
    }

    private final a listener;

    public PropertyWithListener(a listener, T initialValue) {
        super(initialValue);
        this.listener = listener;
    }

    @Override
    protected void onChanged(T oldValue, T newValue) {
        listener.a(oldValue, newValue);
    }
}
