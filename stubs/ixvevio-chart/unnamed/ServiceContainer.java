/*
 * Stand-in for the chart library's per-surface service container (the com.ixvevio chart library is not served
 * here). Written from its callers (SciPieChartSurface: new ServiceContainer(capacity), register, serviceMap).
 */
package unnamed;

import java.util.HashMap;

/** The services of one chart surface, by the class they are registered under. */
public final class ServiceContainer implements BehaviorHost {
    public final HashMap<Class<?>, Object> serviceMap;
    /** Whether the owner (an axis) is attached to a surface (ChartAxisBase.isAttached). */
    public boolean attached;

    public ServiceContainer(int capacity) {
        this.serviceMap = new HashMap<>(capacity);
    }

    public final void register(Class<?> serviceClass, Object service) {
        serviceMap.put(serviceClass, service);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T getService(Class<T> serviceClass) {
        return (T) serviceMap.get(serviceClass);
    }
}
