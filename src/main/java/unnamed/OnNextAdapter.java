package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a one-argument Kotlin function so that its result is dropped: invoke passes the argument
 * through forward to $onNext and always returns Unit.
 */
public final class OnNextAdapter extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 $onNext;

    public OnNextAdapter(Function1 function1) {
        super(1);
        this.$onNext = function1;
    }

    @Override
    public Object invoke(Object obj) {
        forward(obj);
        return Unit.INSTANCE;
    }

    public final void forward(Object value) {
        this.$onNext.invoke(value);
    }
}
