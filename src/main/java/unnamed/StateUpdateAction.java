/*
 * One-argument callback that takes an availability flag and builds a copy of the stored element
 * state, passing the inverted flag into it. It then pushes that copy to the state updater under
 * the data's id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction extends kotlin.jvm.internal.Lambda implements Function1 {

    final ElementState state;
    final StateUpdater stateUpdater;
    final BaseData baseData;

    public StateUpdateAction(ElementState state, StateUpdater stateUpdater, BaseData baseData) {
        super(1);
        this.state = state;
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
    }

    public final Object invoke(Object isAvailable) {
        invoke(((Boolean) isAvailable).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isAvailable) {
        ElementState state = this.state;

        // getClass serves as a null check on the held state.
        state.getClass();

        // Builds a new state instead of mutating the held one, with the mask selecting which
        // arguments replace existing fields.
        state = ElementState.copy$default(
                state,
                null,
                null,
                null,
                0,
                0,
                null,
                !isAvailable,
                false,
                false,
                null,
                null,
                3967);

        StateUpdater ui = this.stateUpdater;
        String id = this.baseData.id;

        if (id == null) {
            // A null id is sent as an empty string rather than skipping the update.
            id = "";
        }
        ui.update(id, state);
    }
}
