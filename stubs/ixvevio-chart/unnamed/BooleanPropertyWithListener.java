/*
 * Stand-in for the chart library's boolean property with a change listener (the com.ixvevio chart library is not served here; R8 name ew4).
 * Written from AnnotationBase (its selected and hidden flags).
 */
package unnamed;

public class BooleanPropertyWithListener extends BooleanProperty {
    public interface Listener {
        void onPropertyChanged(boolean oldValue, boolean newValue);
    }

    private final Listener listener;

    public BooleanPropertyWithListener(Listener listener, boolean initialValue) {
        super(initialValue);
        this.listener = listener;
    }

    @Override
    protected void onChanged(boolean oldValue, boolean newValue) {
        listener.onPropertyChanged(oldValue, newValue);
    }
}
