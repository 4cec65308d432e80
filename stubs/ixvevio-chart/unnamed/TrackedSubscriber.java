/*
 * Stand-in for the chart library's marker of subscribers the event service keeps track of (the com.ixvevio chart
 * library is not served here). Written from its caller ServiceSubscriber (an instanceof check).
 */
package unnamed;

public interface TrackedSubscriber {
}
