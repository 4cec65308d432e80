/*
 * EventTracker whose readString returns the name of its source, cast to NamedMessage.
 */
package unnamed;

public final class ProxyDataSource extends EventTracker {

    public final String readString() {
        return ((NamedMessage) source).getName();
    }

    public ProxyDataSource(EventTrackerHost tracker) {
        super(tracker);
    }
}
