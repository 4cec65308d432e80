/*
 * Stand-in for the chart library's per-element services (the com.ixvevio chart library is not served here; R8 name nv).
 * Written from its callers (AnnotationBase, TextLabelContainer): the element registers its own services (registerService), attaches to its parent's container,
 * and a lookup finds its own service first, then the parent's.
 */
package unnamed;

import java.util.HashMap;

public final class ServiceRegistry implements BehaviorHost {
    private final HashMap<Class<?>, Object> services;
    private BehaviorHost parent;
    public boolean attached;

    public ServiceRegistry() {
        this(4);
    }

    public ServiceRegistry(int capacity) {
        this.services = new HashMap<>(capacity);
    }

    public final void registerService(Class<?> serviceClass, Object service) {
        services.put(serviceClass, service);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> T getService(Class<T> serviceClass) {
        Object own = services.get(serviceClass);
        if (own != null) {
            return (T) own;
        }
        return parent != null ? parent.getService(serviceClass) : null;
    }

    public final void attachTo(BehaviorHost parent) {
        this.parent = parent;
        this.attached = true;
    }

    public final void detach() {
        this.parent = null;
        this.attached = false;
    }

    public final boolean isAttached() {
        return attached;
    }
}
