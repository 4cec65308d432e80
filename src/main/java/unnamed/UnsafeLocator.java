/*
 * Searches Unsafe's declared fields for one holding an Unsafe instance and returns the first
 * found, or null if none does. Each field is made accessible and read with a null receiver, which
 * fits static fields. As a PrivilegedExceptionAction, run() does the same search, so it can be
 * passed to privileged-execution calls.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    // Looks for the Unsafe instance among Unsafe's own static fields.
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        int length = declaredFields.length;
        for (int i = 0; i < length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            // A null receiver reads the static value. IllegalAccessException propagates to the
            // caller.
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
