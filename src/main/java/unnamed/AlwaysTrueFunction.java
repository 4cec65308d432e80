/*
 * Kotlin one-argument lambda that answers true for any ChartHost, shared through INSTANCE where a
 * predicate that accepts every host is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    public final Boolean invoke(ChartHost chartHost) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic bridge casts its argument, so anything that is not a ChartHost (or null)
        // throws ClassCastException.
        return invoke((ChartHost) obj);
    }
}
