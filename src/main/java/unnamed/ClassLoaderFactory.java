package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {

    public static void prepare() {
    }

    /**
     * Creates a DelegateLastClassLoader over the given dex paths.
     */
    public static DelegateLastClassLoader createClassLoader(
            ClassLoader parent, String dexPaths) {
        // Classes in dexPaths are found before the parent's, checked only after boot classes.
        return new DelegateLastClassLoader(dexPaths, parent);
    }
}
