/*
 * Supplies one process-wide registry, created on the first getInstance call. It asks
 * ExtensionLoader.extensionRegistryClass for its getEmptyRegistry result by reflection. It falls
 * back to EMPTY_INSTANCE when no class is set, the call fails, or the call returns null.
 */
package unnamed;

import java.util.Collections;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_INSTANCE;
    /**
     * Volatile so that the unlocked first read in getInstance sees a fully published instance.
     */
    public static volatile ExtensionRegistryLite globalInstance;

    static {
        ExtensionRegistryLite emptyRegistry = new ExtensionRegistryLite();
        Collections.emptyMap();
        EMPTY_INSTANCE = emptyRegistry;
    }

    public static ExtensionRegistryLite getInstance() {
        ExtensionRegistryLite extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistryLite.class) {
                // Read again under the lock, because another thread may have set it between the
                // first check and taking the lock.
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    Class cls = ExtensionLoader.extensionRegistryClass;
                    extensionRegistry = null;
                    if (cls != null) {
                        try {
                            extensionRegistry = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            // falls back to the empty instance below
                        }
                    }
                    if (extensionRegistry == null) {
                        extensionRegistry = EMPTY_INSTANCE;
                    }
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
