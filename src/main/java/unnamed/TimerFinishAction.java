/*
 * Runs when a timer element finishes. It stores a copy of the timer state with zero milliseconds
 * remaining under the element's id, then fires the model's onFinish action through the mapper's
 * callback handler if one is set.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.timer.TimerElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerFinishAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final TimerClientState timerState;
    final StateUpdater stateUpdater;
    final BaseElement model;
    final TimerElementMapper mapper;

    public TimerFinishAction(TimerClientState timerState, StateUpdater stateUpdater, BaseElement model, TimerElementMapper mapper) {
        super(0);
        this.timerState = timerState;
        this.stateUpdater = stateUpdater;
        this.model = model;
        this.mapper = mapper;
    }

    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        this.timerState.getClass();
        TimerClientState newState = TimerClientState.withRemainingMillis(this.timerState, 0L);
        StateUpdater stateUpdater = this.stateUpdater;
        String elementId = this.model.getId();
        // A model without an id has its state stored under an empty id rather than skipped.
        if (elementId == null) {
            elementId = "";
        }
        stateUpdater.update(elementId, newState);
        // The state is written first, so the finish action runs after the element already records
        // zero remaining. The model must be a TimerElement or this cast throws.
        DynamicAction action = ((TimerElement) this.model).getOnFinish();
        if (action != null) {
            ViewUtils.invokeAction(this.mapper.callbackHandler, action);
        }
    }
}
