/*
 * Concrete EventTracker that only passes its host to the superclass constructor.
 */
package unnamed;

public final class EventTrackerImpl extends EventTracker {
    public EventTrackerImpl(EventTrackerHost analyser) {
        super(analyser);
    }
}
