/*
 * Forwards each dispatch call to every registered listener in insertion order; dispose empties the
 * list, so later dispatches reach nobody.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerGroup extends DisposableBase implements EventDispatcher {
    public final ArrayList listeners = new ArrayList();

    @Override
    public final void dispose() {
        this.listeners.clear();
    }

    @Override
    public final void dispatch(CanvasOperations operations, ChartCache cache) {
        ArrayList listenerList = this.listeners;
        // Size is read once before the loop, and each entry is cast to Listener3 when called.
        int size = listenerList.size();
        for (int i = 0; i < size; i++) {
            ((Listener3) listenerList.get(i)).onDispatch(operations, cache);
        }
    }
}
