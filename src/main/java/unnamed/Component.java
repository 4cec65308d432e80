/*
 * Describes one registered component: its interface keys, dependencies, scope and type codes, the
 * factory that supplies it, and its exports. The sets are wrapped read-only when stored. The
 * static create method builds a component from a ready instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {

    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int scope;
    public final int type;
    public final FactoryN factory;
    public final Set exports;

    public Component(String name, Set interfaces, Set dependencies, int scope, int type, FactoryN factory, Set exports) {
        this.name = name;
        // The wrapper is a read-only view; anyone still holding the passed set can change what
        // this component sees.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.scope = scope;
        this.type = type;
        this.factory = factory;
        this.exports = Collections.unmodifiableSet(exports);
    }

    public static ComponentBuilder builder(Class<?> cls) {
        // A builder starts with only the given class and no extra interfaces.
        return new ComponentBuilder(cls, new Class[0]);
    }

    public static Component create(Object instance, Class<?> cls, Class<?>... otherInterfaces) {
        HashSet interfaceKeys = new HashSet<>();
        HashSet dependencySet = new HashSet<>();
        HashSet exportSet = new HashSet<>();
        // The main class is keyed first, and duplicates collapse in the set.
        interfaceKeys.add(TypeKey.of(cls));
        for (Class<?> iface : otherInterfaces) {
            // Each extra interface goes through checkNotNull with the message "Null interface"
            // before it is keyed.
            FailedFuture.checkNotNull("Null interface", iface);
            interfaceKeys.add(TypeKey.of(iface));
        }
        FragmentProvider fragmentProvider = new FragmentProvider(instance);
        // The component gets a null name, scope 0, type 0 and no dependencies, and its factory
        // wraps the given instance.
        return new Component(null, new HashSet<>(interfaceKeys), new HashSet<>(dependencySet), 0, 0, fragmentProvider, exportSet);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Component<");
        // Output looks like "Component<[K]>{0, type=0, deps=[]}" for one key K, scope 0 and type
        // 0.
        sb.append(Arrays.toString(this.interfaces.toArray())).append(">{");
        sb.append(this.scope).append(", type=").append(this.type).append(", deps=");
        sb.append(Arrays.toString(this.dependencies.toArray())).append('}');
        return sb.toString();
    }
}
