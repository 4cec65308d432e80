/*
 * Process-wide registry kept as a RegistrySnapshot inside an AtomicReference. The writers are
 * synchronized and copy-on-write: each rebuilds a RegistryBuilder from the current snapshot, adds
 * one entry and publishes a new snapshot, so readers take a single snapshot without locking.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    public final AtomicReference registry = new AtomicReference(new RegistrySnapshot(new RegistryBuilder(1)));

    public PrimitiveRegistry() {
    }

    public final synchronized void addKey(KeyRegistration registration) {
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        builder.addKey(registration);
        this.registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void addPrimitive(PrimitiveEntry primitiveEntry) {
        RegistryBuilder builder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        builder.addPrimitive(primitiveEntry);
        this.registry.set(new RegistrySnapshot(builder));
    }

    /**
     * Looks up the class in the primitives map of one snapshot; a class with no entry throws
     * GeneralSecurityException, which names that class.
     */
    public final Class<?> getInputPrimitiveClass(Class<?> classR) throws GeneralSecurityException {
        HashMap primitives = ((RegistrySnapshot) this.registry.get()).primitives;
        if (primitives.containsKey(classR)) {
            return ((PrimitiveEntry) primitives.get(classR)).getPrimitiveClass();
        }
        throw new GeneralSecurityException("No input primitive class for " + classR + " available");
    }
}
