/*
 * One-argument Kotlin function that takes a remaining time in milliseconds, derives a timer state
 * from it, and passes that state to the state updater under the element's id, or under the empty
 * string when the id is null.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final BaseElement data;
    final TimerClientState state;
    final StateUpdater stateUpdater;

    public ValueChangeHandler(TimerClientState timerClientState, StateUpdater stateUpdater, BaseElement baseElement) {
        super(1);
        this.state = timerClientState;
        this.stateUpdater = stateUpdater;
        this.data = baseElement;
    }

    @Override
    public Object invoke(Object value) {
        // Any Number is accepted and narrowed to long, so fractional values are truncated.
        invoke(((Number) value).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long remaining) {
        TimerClientState timerClientState = this.state;
        timerClientState.getClass();
        // Each call starts from the state captured at construction, not from the previous result,
        // because the field is final.
        TimerClientState updated = TimerClientState.withRemainingMillis(timerClientState, remaining);
        StateUpdater updater = this.stateUpdater;
        String id = this.data.getId();
        updater.update(id == null ? "" : id, updated);
    }
}
