/*
 * f passes "setValue" to b.a, increments g, stores v in e, then calls c(null).
 */
package unnamed;

public class ObservableValue extends androidx.lifecycle.b {

    @Override
    public final void f(Object v) {
        androidx.lifecycle.b.a("setValue");
        g++;
        e = v;
        c(null);
    }
}
