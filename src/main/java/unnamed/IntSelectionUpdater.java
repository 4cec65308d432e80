/*
 * Kotlin lambda that stores a newly selected index in a horizontal scroll container's state. It
 * looks up the state under baseData.id. If that state is a HorizontalScrollContainerState, it
 * writes back a copy carrying the index; otherwise it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSelectionUpdater extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateUpdater stateUpdater;
    final BaseData baseData;

    public IntSelectionUpdater(StateUpdater stateUpdater, BaseData baseData) {
        super(1);
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
    }

    @Override // unnamed.Function1
    public Object invoke(Object value) {
        // The boxed argument must be a Number, and its int value is used.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int selectedIndex) {
        StateUpdater stateUpdater = this.stateUpdater;
        String id = this.baseData.id;
        // The lookup and the update both map a null id to an empty string, so they address the
        // same entry.
        if (id == null) {
            id = "";
        }
        FieldParamSource currentState = stateUpdater.getState(id);
        HorizontalScrollContainerState containerState = currentState instanceof HorizontalScrollContainerState ? (HorizontalScrollContainerState) currentState : null;
        if (containerState != null) {
            StateUpdater stateUpdater2 = this.stateUpdater;
            String id2 = this.baseData.id;
            if (id2 == null) {
                id2 = "";
            }
            stateUpdater2.updateState(id2, HorizontalScrollContainerState.copy$default(containerState, selectedIndex, 0, 5));
        }
    }
}
