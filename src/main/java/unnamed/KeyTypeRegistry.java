/*
 * Does one-time registration when the class is first loaded and exposes no methods. The static
 * block builds a map from a single primitive binding, rejecting a duplicate primitive class, then
 * registers a wrapper with KeyRegistry. It also registers a key manager unless
 * FipsState.restricted is set.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry {
    public static final int version = 0;

    static {
        PrimitiveBinding[] bindings = {new PrimitiveBinding(6, CipherOps.class)};
        HashMap hashMap = new HashMap();
        PrimitiveBinding binding = bindings[0];
        Class cls = binding.primitiveClass;
        if (hashMap.containsKey(cls)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive ".concat(String.valueOf(cls.getCanonicalName())));
        }
        hashMap.put(cls, binding);
        Collections.unmodifiableMap(hashMap);
        int i = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            KeyRegistry.registerWrapper(FactoryRegistry2.INSTANCE);
            if (!FipsState.restricted.get()) {
                KeyRegistry.registerKeyManager(new KeyManagerBinding(7), true);
            }
        } catch (GeneralSecurityException e) {
            // Any GeneralSecurityException from registration makes class initialization fail.
            throw new ExceptionInInitializerError(e);
        }
    }
}
