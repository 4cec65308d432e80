/*
 * Stand-in for the chart library's int property with a change listener (the com.ixvevio chart library is not served here; R8 name fw4).
 * Written from AnnotationBase (its z-index, written into the annotation's layout params).
 */
package unnamed;

public class IntPropertyWithListener extends IntProperty {
    public interface Listener {
        void onPropertyChanged(int oldValue, int newValue);
    }

    private final Listener listener;

    public IntPropertyWithListener(Listener listener, int initialValue) {
        super(initialValue);
        this.listener = listener;
    }

    @Override
    protected void onChanged(int oldValue, int newValue) {
        listener.onPropertyChanged(oldValue, newValue);
    }
}
