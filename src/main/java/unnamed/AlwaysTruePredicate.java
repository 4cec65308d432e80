/*
 * One-argument Kotlin lambda whose invoke returns Boolean.TRUE for any SeriesCollection, null
 * included; INSTANCE is a ready shared copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTruePredicate extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    public AlwaysTruePredicate() {
        super(1);
    }

    public final Boolean invoke(SeriesCollection obj) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the untyped Function1 call; an argument of any other type throws
        // ClassCastException.
        return invoke((SeriesCollection) obj);
    }
}
