/*
 * Creates instances by invoking a stored reflective Method on a stored receiver, with the
 * requested class as its single argument, after refusing any class that
 * ColorStateListCache.checkInstantiable reports by name.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ColorStateListCache {
   public final Method allocateMethod;
   public final Object receiver;

    public ReflectiveAllocator(Method allocateMethod, Object receiver) {
        this.allocateMethod = allocateMethod;
        this.receiver = receiver;
    }

    @Override
    public final Object newInstance(Class rawType) throws IllegalAccessException, InvocationTargetException {
        // A non-null name means the type cannot be instantiated, and it becomes an AssertionError
        // instead of reaching invoke. Failures inside invoke propagate as the declared checked
        // exceptions.
        String rawTypeName = ColorStateListCache.checkInstantiable(rawType);
        if (rawTypeName != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + rawTypeName);
        }
        return allocateMethod.invoke(receiver, rawType);
    }
}
