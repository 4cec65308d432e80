/*
 * Stand-in for the chart library's property with a change listener (the com.ixvevio chart library is not served here; R8 name dw4).
 * Written from AnnotationBase: the listener gets the old and the new value.
 */
package unnamed;

public class PropertyWithListener<T> extends ObservableProperty<T> {
    public interface Listener {
        void onPropertyChanged(Object oldValue, Object newValue);
    }

    private final Listener listener;

    public PropertyWithListener(Listener listener, T initialValue) {
        super(initialValue);
        this.listener = listener;
    }

    @Override
    protected void onChanged(T oldValue, T newValue) {
        listener.onPropertyChanged(oldValue, newValue);
    }
}
