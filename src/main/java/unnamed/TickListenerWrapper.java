/*
 * Adapts a Function1 taking any Number into a call on onTick with the long value, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickListenerWrapper
        extends kotlin.jvm.internal.Lambda implements Function1 {

    public TickListenerWrapper(final Function1 onTick) {
        super(1);
        this.onTick = onTick;
    }

    public final void invoke(final long tick) {

        onTick.invoke(tick);
    }

    @Override
    public Object invoke(final Object value) {
        // A value that is not a Number throws ClassCastException. A null value throws
        // NullPointerException.
        this.invoke(((Number)value).longValue());
        return Unit.INSTANCE;
    }

    final Function1 onTick;

}
