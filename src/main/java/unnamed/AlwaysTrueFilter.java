/*
 * A one-argument predicate over RenderableSeries that accepts every series; the shared INSTANCE
 * means no new filter has to be allocated per use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFilter extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    public final Boolean invoke(RenderableSeries it) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument is cast, so anything that is not a RenderableSeries throws
        // ClassCastException.
        return invoke((RenderableSeries) o);
    }
}
