/*
 * Singleton one-argument Kotlin lambda that returns true for every ElementHost, usable wherever a
 * filter must accept everything.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTruePredicate2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final AlwaysTruePredicate2 INSTANCE = new AlwaysTruePredicate2();

    public AlwaysTruePredicate2() {
        super(1);
    }

    public final Boolean invoke(ElementHost p0) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped callers; a non-ElementHost argument throws ClassCastException.
        return invoke((ElementHost) o);
    }
}
