/*
 * Loads classes by name through a static two-level cache, first per class loader and then per
 * class name. loadFragmentClass wraps lookup failures in FragmentInstantiationException with a
 * message naming the class.
 */
package unnamed;

public abstract class FragmentClassLoader {
    public static final LookupMap CACHE = new LookupMap();

    public static Class loadClassCached(ClassLoader loader, String className) throws java.lang.ClassNotFoundException {
        LookupMap cache = CACHE;
        LookupMap classMap = (LookupMap) cache.getOrDefault(loader, null);
        
        if (classMap == null) {
            classMap = new LookupMap();
            cache.put(loader, classMap);
        } 
        
        Class cls = (Class) classMap.getOrDefault(className, null);
        
        if (cls == null) {
            // Passing false loads the class without running its static initializers. Caching the
            // result lets later calls for the same loader and name skip Class.forName.
            cls = Class.forName(className, false, loader);
            classMap.put(className, cls);
        } 
        
        return cls;
    }

    public static Class loadFragmentClass(ClassLoader loader, String className) {
        try {
            return loadClassCached(loader, className);
        } catch (ClassNotFoundException e) {
            // A failed load stores nothing in the cache, so the next call for that name tries
            // again.
            throw new FragmentInstantiationException(PrimitiveConcat.concatThreeStrings("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        } catch (ClassCastException e2) {
            throw new FragmentInstantiationException(PrimitiveConcat.concatThreeStrings("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e2);
        }
    }
}
