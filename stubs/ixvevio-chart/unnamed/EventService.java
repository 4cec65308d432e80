/*
 * Stand-in for the chart library's event service contract (the com.ixvevio chart library is not served here).
 * Written from its callers (SciPieChartSurface registers one, ServiceSubscriber looks it up).
 */
package unnamed;

public interface EventService {
}
