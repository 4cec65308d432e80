/*
 * Kotlin one-argument function called with a focused index in a horizontal scroll container. It
 * looks up the container's element and state by the base data's id and posts that index's focus
 * action after the element's debounce delay. The generic invoke unboxes the Number and hands it to
 * the int overload. Nothing is posted when no matching state exists or when the index equals the
 * state's processedActionIndex. Each post comes after cancelPending calls on the state's delayed
 * processor.
 */
package unnamed;


import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.horizontalScrollContainer.HorizontalScrollContainerElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusActionLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    final StateUpdater stateUpdater;
    final BaseData baseData;
    final HorizontalScrollContainerHandler handler;

    public FocusActionLambda(StateUpdater stateUpdater, BaseData baseData, HorizontalScrollContainerHandler handler) {
        super(1);
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object index) {
        invoke(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
        String str;
        // A null id is looked up as the empty string. A result of any other element type becomes
        // null instead of failing the cast.
        BaseElement state = this.stateUpdater.findElement(this.baseData.id == null ? "" : this.baseData.id);
        HorizontalScrollContainerElement scroll = (HorizontalScrollContainerElement) (!(state instanceof HorizontalScrollContainerElement) ? null : state);
        str = "";
        FieldParamSource find = this.stateUpdater.findState(this.baseData.id != null ? this.baseData.id : str);
        HorizontalScrollContainerState local = (HorizontalScrollContainerState) (!(find instanceof HorizontalScrollContainerState) ? null : find);
        // An index equal to the state's processedActionIndex is skipped, so focusing it again
        // schedules nothing.
        if (local == null || local.processedActionIndex != index) {
            Map<Integer, DynamicAction> map;
            DynamicAction action;
            if (scroll != null) {
                map = scroll.getOnFocusActions();
            } else {
                map = null;
            }
            if (map != null) {
                action = map.get(index);
            } else {
                action = null;
            }
            // The action may still be null here, when there is no element or no map entry for the
            // index, and the runnable is scheduled with it anyway.
            if (local != null) {
                StateUpdateRunnable runnable = new StateUpdateRunnable(action, this.stateUpdater, this.baseData, local, index, this.handler);
                Long delay;
                long ms;
                ClipHelper dispatcher;
                // A missing element or a null debounce gives a delay of 0, so the runnable goes
                // onto the handler's queue without waiting.
                if (scroll != null && (delay = scroll.getFocusActionDebounce()) != null) {
                    ms = delay;
                } else {
                    ms = 0;
                }
                dispatcher = local.delayedProcessor;
                dispatcher.cancelPending();
                dispatcher.cancelPending();
                dispatcher.handler.postDelayed(runnable, ms);
            }
        }
    }
}
