/*
 * A collection of Attachable children that follows its owner's attach state. attachTo stores the
 * host's service locator and EventBus, then attaches every current child. When event subscription
 * is on, each child is also registered with the EventServiceImpl for that bus, and it is
 * unsubscribed before being detached. restoreFrom applies a change event: removed items are always
 * detached, and added items are attached only while the owner is attached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ServiceSubscriber extends ObservableCollection implements Attachable, ServicesHolder {
    private boolean attached;
    private EventBus eventBus;
    private BehaviorHost serviceLocator;
    private boolean subscribedToEvents;

    public ServiceSubscriber() {
        // Starts with no children.
        this(Collections.emptyList());
    }

    @Override
    public final void attachTo(BehaviorHost serviceLocator) {
        // The one-argument form always turns event subscription on.
        attachTo(serviceLocator, true);
    }

    @Override
    public void detach() {
        // Children are detached while serviceLocator and subscribedToEvents are still set, because
        // detachAll needs them to unsubscribe; only then are the fields cleared.
        detachAll(this);
        this.eventBus = null;
        this.serviceLocator = null;
        this.attached = false;
        this.subscribedToEvents = false;
    }

    @Override
    public BehaviorHost getServices() {
        return this.serviceLocator;
    }

    @Override
    public final boolean isAttached() {
        return this.attached;
    }

    public final boolean isSubscribedToEvents() {
        return this.subscribedToEvents;
    }

    public final void attachAll(Collection children) {
        for (Attachable child : (Collection<Attachable>) children) {
            child.attachTo(this.serviceLocator);
            // Event wiring applies only when attachTo was called with subscribeToEvents true.
            if (this.subscribedToEvents) {
                EventService eventService = this.serviceLocator.getService(EventService.class);
                EventBus source = this.eventBus;
                // The service must actually be an EventServiceImpl, or the cast throws
                // ClassCastException.
                EventServiceImpl serviceImpl = (EventServiceImpl) eventService;
                // Throws when the host supplied no EventBus at attach time.
                kotlin.jvm.internal.Intrinsics.checkNotNull(source, "source is null");
                // Clears any earlier registration for the child before the new SourceSubscription
                // is added to the bus and stored in subscriptions.
                serviceImpl.unsubscribe(child);
                SourceSubscription subscription = new SourceSubscription(source, child);
                source.addListener(subscription);
                serviceImpl.subscriptions.put(child, subscription);
                HashMap subscribersBySource = serviceImpl.subscribersBySource;
                List list = (List) subscribersBySource.get(source);
                // The per-bus subscriber list is created when the first child for that bus
                // arrives.
                if (list == null) {
                    list = new LinkedList<>();
                    subscribersBySource.put(source, list);
                }
                list.add(child);
                if (child instanceof TrackedSubscriber) {
                    // trackedSubscribers is static, so it is shared by every EventServiceImpl.
                    EventServiceImpl.trackedSubscribers.add((TrackedSubscriber) child);
                }
            }
        }
    }

    public final void detachAll(Collection children) {
        for (Attachable child : (Collection<Attachable>) children) {
            if (this.subscribedToEvents) {
                ((EventServiceImpl) this.serviceLocator.getService(EventService.class)).unsubscribe(child);
            }
            // Called for every child, even when none of them was attached.
            child.detach();
        }
    }

    public ServiceSubscriber(Collection<Attachable> initialItems) {
        super((Collection) initialItems);
        this.attached = false;
        this.subscribedToEvents = false;
        // The flags are set before the observer is added, so it never sees them unset.
        addObserver(new CollectionObserver(3, this));
    }

    public static void restoreFrom(ServiceSubscriber subscriber, CollectionChangedEventArgs args) {
        subscriber.getClass();
        ArrayList oldItems = args.oldItems;
        ArrayList newItems = args.newItems;
        if (oldItems != null) {
            subscriber.detachAll(oldItems);
        }
        // Removals are detached in any attach state, while additions wait for the owner to be
        // attached.
        if (newItems != null && subscriber.attached) {
            subscriber.attachAll(newItems);
        }
    }

    /** Hooks for a change of one of the surface's collections (by key) or of a whole collection property. */
    public void onCollectionChanged(int type, CollectionChangedEventArgs args) {
    }

    public void onPropertyChanged(int property) {
    }

    public void attachTo(BehaviorHost serviceLocator, boolean subscribeToEvents) {
        // Every field is set before attachAll runs, because attachAll reads the locator, the flag
        // and the bus.
        this.serviceLocator = serviceLocator;
        this.attached = true;
        this.subscribedToEvents = subscribeToEvents;
        this.eventBus = serviceLocator.getService(EventBus.class);
        attachAll(this);
    }
}
