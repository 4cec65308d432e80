/*
 * Kotlin one-argument function that hands its argument to the captured MutableStateHolder's
 * setValue, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetterAction extends kotlin.jvm.internal.Lambda
        implements Function1 {

    final MutableStateHolder holder;

    public ValueSetterAction(
            MutableStateHolder FragmentChatBinding_Factory
    ) {
        super(1);
        this.holder = FragmentChatBinding_Factory;
    }

    @Override
    public Object invoke(Object t) {
        // The argument is passed on unchecked, so its type must suit the holder.
        setValue(t);
        return Unit.INSTANCE;
    }

    public final void setValue(Object t) {
        this.holder.setValue(t);
    }
}
