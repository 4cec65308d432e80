/*
 * A shared single-instance Kotlin function of one argument that ignores the AttachedView it is
 * given and returns Boolean.TRUE for every call, so any filter using it accepts everything.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFilter2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final AlwaysTrueFilter2 INSTANCE = new AlwaysTrueFilter2();

    public AlwaysTrueFilter2() {
        super(1);
    }

    public final Boolean invoke(AttachedView it) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((AttachedView) o);
    }
}
