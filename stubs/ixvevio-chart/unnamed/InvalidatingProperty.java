/*
 * Stand-in for the chart library's property that invalidates its owner (the com.ixvevio chart library is not served here; R8 name qm4).
 * Written from AnnotationBase: a change runs the owner's InvalidatableElement callback.
 */
package unnamed;

public class InvalidatingProperty<T> extends ObservableProperty<T> {
    private final InvalidatableElement callback;

    public InvalidatingProperty(InvalidatableElement callback, T initialValue) {
        super(initialValue);
        this.callback = callback;
    }

    public InvalidatingProperty(InvalidatableElement callback) {
        this(callback, null);
    }

    @Override
    protected void onChanged(T oldValue, T newValue) {
        callback.invalidateElement();
    }
}
