package unnamed;

import java.util.List;

/**
 * kind 0 attaches handlers and any other kind detaches them. The first handler is processed, then
 * each list item in order.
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
        TouchHandler handler = (TouchHandler) first;
        List list = (List) rest;
        switch (this.kind) {
            case 0: {
                TouchDispatcher dispatcher = this.state;
                DispatchTarget target = dispatcher.target;
                // Disabled handlers are skipped, and nothing is attached or detached once the
                // target is disposed.
                if (((BaseTouchHandler) handler).enabled && !target.disposed) {
                    handler.onAttached(target);
                }
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    TouchHandler item = (TouchHandler) list.get(index);
                    if (((BaseTouchHandler) item).enabled) {
                        // The target is read again for each item. If an earlier callback disposes
                        // or replaces it, the later items see that.
                        DispatchTarget current = dispatcher.target;
                        if (!current.disposed) {
                            item.onAttached(current);
                        }
                    }
                }
                return;
            }
            default: {
                TouchDispatcher dispatcher = this.state;
                DispatchTarget target = dispatcher.target;
                if (((BaseTouchHandler) handler).enabled && !target.disposed) {
                    handler.onDetached(target);
                }
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    TouchHandler item = (TouchHandler) list.get(index);
                    if (((BaseTouchHandler) item).enabled) {
                        DispatchTarget current = dispatcher.target;
                        if (!current.disposed) {
                            item.onDetached(current);
                        }
                    }
                }
                return;
            }
        }
    }
}
