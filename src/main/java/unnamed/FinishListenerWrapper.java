package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The timer's finish callback as TickingCountdownTimer calls it: forwards to the element's finish action
 * (TimerFinishAction), as TickListenerWrapper forwards the ticks.
 */
public final class FinishListenerWrapper extends kotlin.jvm.internal.Lambda implements Function0 {

    public FinishListenerWrapper(final Function0 onFinish) {
        super(0);
        this.onFinish = onFinish;
    }

    @Override
    public Object invoke() {
        onFinish.invoke();
        return Unit.INSTANCE;
    }

    final Function0 onFinish;
}
