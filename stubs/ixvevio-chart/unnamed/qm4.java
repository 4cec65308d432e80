/*
 * Stand-in for the chart library's property that invalidates its owner (the com.ixvevio chart library is not served here; R8 name qm4).
 * Written from AnnotationBase: a change runs the owner's b33 callback.
 */
package unnamed;

public class qm4<T> extends ObservableProperty<T> {
    private final b33 callback;

    public qm4(b33 callback, T initialValue) {
        super(initialValue);
        this.callback = callback;
    }

    public qm4(b33 callback) {
        this(callback, null);
    }

    @Override
    protected void onChanged(T oldValue, T newValue) {
        callback.a();
    }
}
