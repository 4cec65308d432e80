/*
 * Passes each touch event to a Listener3, together with the nodes that share the current
 * CompositeNode's label. The event is parked in the ValueBuffer for the call. The listener gets
 * the buffer's current ServiceCallbacks and the matching nodes, and the buffer is cleared
 * afterwards even if the listener throws.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TouchDispatcher {
    /**
     * Reused on every dispatch, so a listener that keeps the list must copy it before the next
     * call.
     */
    public final ArrayList matchedItems = new ArrayList();
    public final ValueBuffer state;
    public final StateApplier startCallback = new StateApplier(this, 0);
    public final StateApplier endCallback = new StateApplier(this, 1);

    public TouchDispatcher(EventBus eventBus, Attachable2 attachable2) {
        this.state = new ValueBuffer(eventBus, attachable2);
    }

    public final boolean dispatchTouch(MotionEvent motionEvent, Listener3 listener3) {
        ValueBuffer valueBuffer = this.state;
        try {
            valueBuffer._indices = motionEvent;
            ServiceCallbacks serviceCallbacks = (ServiceCallbacks) valueBuffer._xValues;
            CompositeNode compositeNode = serviceCallbacks instanceof CompositeNode ? (CompositeNode) serviceCallbacks : null;
            List items;
            if (compositeNode != null) {
                ArrayList arrayList = this.matchedItems;
                items = arrayList;
                arrayList.clear();
                // Collect the other registered nodes sharing this node's label
                String str = compositeNode.label;
                // A null or empty label matches nothing and leaves the list empty.
                if (str != null && !str.isEmpty()) {
                    for (CompositeNode compositeNode2 : (ArrayList<CompositeNode>) EventServiceImpl.registeredNodes) {
                        if (compositeNode2 != compositeNode && str.equals(compositeNode2.label)) {
                            arrayList.add(compositeNode2);
                        }
                    }
                }
            } else {
                // Immutable empty list, used when the current entry is not a CompositeNode.
                items = Collections.emptyList();
            }
            listener3.accept(serviceCallbacks, items);
            // cleanedReturn is read before the finally block clears the buffer, so the method
            // returns the value set before the clear.
            return valueBuffer.cleanedReturn;
        } finally {
            boolean loaded = valueBuffer.cleanedReturn;
            valueBuffer.clear();
        }
    }
}
