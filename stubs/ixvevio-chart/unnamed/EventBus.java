/*
 * Stand-in for the chart library's message bus (the com.ixvevio chart library is not served here).
 * Written from its callers (SciPieChartSurface: subscribe(handler, message class), publish(message); ListenerCollection:
 * subscribe, keeping the subscription, and unsubscribe(subscription)).
 */
package unnamed;

import java.util.ArrayList;

/** Hands each published message to the handlers subscribed to its class or a superclass of it. */
public final class EventBus {
    private final ArrayList<DrawCallback> handlers = new ArrayList<>();
    private final ArrayList<Class<?>> types = new ArrayList<>();

    /** Returns the subscription: the handler itself, which unsubscribe takes. */
    public final synchronized DrawCallback subscribe(DrawCallback handler, Class<?> messageType) {
        handlers.add(handler);
        types.add(messageType);
        return handler;
    }

    public final synchronized void unsubscribe(DrawCallback handler) {
        int index = handlers.indexOf(handler);
        if (index >= 0) {
            handlers.remove(index);
            types.remove(index);
        }
    }

    /** Subscriptions of attached chart items (ServiceSubscriber); kept, not called. */
    private final ArrayList<Object> listeners = new ArrayList<>();

    public final synchronized void addListener(Object subscription) {
        listeners.add(subscription);
    }

    public final synchronized void removeListener(Object subscription) {
        listeners.remove(subscription);
    }

    public final void publish(Object message) {
        ArrayList<DrawCallback> matched = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < handlers.size(); i++) {
                if (types.get(i).isInstance(message)) {
                    matched.add(handlers.get(i));
                }
            }
        }
        for (DrawCallback handler : matched) {
            handler.draw(message);
        }
    }
}
