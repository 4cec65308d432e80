/*
 * Handles one item of a horizontal scroll container. It dispatches the item's optional action
 * through the container's callback handler. It then stores, under the item data's id, a copy of
 * the container state made with this runnable's index. All values are captured in fields at
 * construction, so the runnable can be posted and run later.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateRunnable implements Runnable {
    public final DynamicAction action;
    public final StateUpdater stateUpdater;
    public final BaseData model;
    public final HorizontalScrollContainerState processor;
    public final int index;
    public final HorizontalScrollContainerHandler formContext;

    public StateUpdateRunnable(DynamicAction action, StateUpdater stateUpdater, BaseData model, HorizontalScrollContainerState processor, int index, HorizontalScrollContainerHandler formContext) {
        this.action = action;
        this.stateUpdater = stateUpdater;
        this.model = model;
        this.processor = processor;
        this.index = index;
        this.formContext = formContext;
    }

    @Override
    public final void run() {
        StateUpdater stateUpdater = this.stateUpdater;
        BaseData baseData = this.model;
        HorizontalScrollContainerHandler horizontalScrollContainerHandler = this.formContext;
        Intrinsics.checkNotNullParameter(stateUpdater, "$stateUpdater");
        Intrinsics.checkNotNullParameter(baseData, "");
        Intrinsics.checkNotNullParameter(horizontalScrollContainerHandler, "");
        // A null action is skipped, and only the state update happens.
        if (this.action != null) {
            // The action is dispatched before the new state is stored.
            ViewUtils.invokeAction(horizontalScrollContainerHandler.callbackHandler, this.action);
        }
        String str = baseData.id;
        if (str == null) {
            // A missing id becomes an empty-string key, so update always gets a non-null key.
            str = "";
        }
        HorizontalScrollContainerState horizontalScrollContainerState = this.processor;
        // Calling getClass() fails at once with a null-pointer error if the state is null, before
        // copy is reached.
        horizontalScrollContainerState.getClass();
        // The copy is built from the current container state, which is captured at construction
        // and not re-read at run time.
        stateUpdater.update(str, HorizontalScrollContainerState.copy$default(horizontalScrollContainerState, 0, this.index, 3));
    }
}
