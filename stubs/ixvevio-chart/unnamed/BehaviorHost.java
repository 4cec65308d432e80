/*
 * Stand-in for the chart library's service locator contract (the com.ixvevio chart library is not served here).
 * Written from its callers (ServiceSubscriber, Attachable, the pie chart view): services looked up by class.
 */
package unnamed;

public interface BehaviorHost {
    <T> T getService(Class<T> serviceClass);
}
