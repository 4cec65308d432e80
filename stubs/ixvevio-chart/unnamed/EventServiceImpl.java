/*
 * Stand-in for the chart library's event service (the com.ixvevio chart library is not served here).
 * Written from its callers (ServiceSubscriber: subscriptions, subscribersBySource, unsubscribe, trackedSubscribers;
 * TouchDispatcher: registeredNodes): it only keeps the bookkeeping those callers read and write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventServiceImpl implements EventService {
    /** Nodes taking part in touch sharing (TouchDispatcher matches them by label). */
    public static final ArrayList registeredNodes = new ArrayList();
    public static final ArrayList trackedSubscribers = new ArrayList();
    /** Each subscriber's subscription. */
    public final HashMap subscriptions = new HashMap();
    /** The subscribers of each event source. */
    public final HashMap subscribersBySource = new HashMap();

    /** Drops the subscriber's subscription, if any, from its source and from the bookkeeping. */
    public final void unsubscribe(Object subscriber) {
        SourceSubscription subscription = (SourceSubscription) subscriptions.remove(subscriber);
        if (subscription == null) {
            return;
        }
        subscription.source.removeListener(subscription);
        List list = (List) subscribersBySource.get(subscription.source);
        if (list != null) {
            list.remove(subscriber);
            if (list.isEmpty()) {
                subscribersBySource.remove(subscription.source);
            }
        }
        trackedSubscribers.remove(subscriber);
    }
}
