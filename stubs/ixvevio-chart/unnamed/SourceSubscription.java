/*
 * Stand-in for the chart library's event subscription (the com.ixvevio chart library is not served here).
 * Written from its caller ServiceSubscriber (new SourceSubscription(source, subscriber), source.addListener).
 */
package unnamed;

/** One subscriber's registration with an event source. */
public final class SourceSubscription {
    public final EventBus source;
    public final Object subscriber;

    public SourceSubscription(EventBus source, Object subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }
}
