package unnamed;

import java.util.Collections;

public final class Sx {
    public static final Sx EMPTY_INSTANCE;
    public static volatile Sx globalInstance;

    static {
        Sx sx = new Sx();
        Collections.emptyMap();
        EMPTY_INSTANCE = sx;
    }

    /**
     * Double-checked lazy init. The volatile field makes the published registry visible to other
     * threads.
     */
    public static Sx getInstance() {
        Sx extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (Sx.class) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    // Loaded reflectively through a static getEmptyRegistry. An absent class, any
                    // exception or a null result falls back to EMPTY_INSTANCE. The result is
                    // cached, so loading runs at most once.
                    Class cls = ExtensionLoader.extensionRegistryClass;
                    extensionRegistry = null;
                    if (cls != null) {
                        try {
                            extensionRegistry = (Sx) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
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
