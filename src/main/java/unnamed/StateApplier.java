package unnamed;

import java.util.List;

/**
 * Runs an attach or detach pass over chart modifiers against the TouchDispatcher's shared state
 * buffer: kind 0 calls onAdded and any other kind calls onRemoved. The first argument and each
 * list element are cast to ServiceCallbacks and ChartModifierBase. Only enabled ones are called,
 * and none while the buffer's cleanedReturn flag is set.
 */
public final class StateApplier implements Listener3 {
    public final int kind;
    public final TouchDispatcher state;

    public StateApplier(TouchDispatcher touchDispatcher, int kind) {
        this.kind = kind;
        this.state = touchDispatcher;
    }

    @Override
    public final void accept(Object first, Object rest) {
        ServiceCallbacks handler = (ServiceCallbacks) first;
        List list = (List) rest;
        switch (this.kind) {
            case 0: {
                TouchDispatcher dispatcher = this.state;
                ValueBuffer target = dispatcher.state;
                // The first handler is called before the list, whose items follow in list order.
                if (((ChartModifierBase) handler).getIsEnabled() && !target.cleanedReturn) {
                    handler.onAdded(target);
                }
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ServiceCallbacks item = (ServiceCallbacks) list.get(index);
                    if (((ChartModifierBase) item).getIsEnabled()) {
                        // The state is re-read for each item instead of reusing target, so if a
                        // callback replaces the buffer, later items see the new buffer and its
                        // flag.
                        ValueBuffer current = dispatcher.state;
                        if (!current.cleanedReturn) {
                            item.onAdded(current);
                        }
                    }
                }
                return;
            }
            // Any kind other than 0 takes this branch, e.g. kind 1 or kind 5.
            default: {
                TouchDispatcher dispatcher = this.state;
                ValueBuffer target = dispatcher.state;
                if (((ChartModifierBase) handler).getIsEnabled() && !target.cleanedReturn) {
                    handler.onRemoved(target);
                }
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ServiceCallbacks item = (ServiceCallbacks) list.get(index);
                    if (((ChartModifierBase) item).getIsEnabled()) {
                        ValueBuffer current = dispatcher.state;
                        if (!current.cleanedReturn) {
                            item.onRemoved(current);
                        }
                    }
                }
                return;
            }
        }
    }
}
