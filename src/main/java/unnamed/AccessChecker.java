/*
 * Picks one shared access checker when the class loads: a reflective one built from
 * AccessibleObject.canAccess on major version 9 and up, otherwise a fallback checker. Callers
 * reach it through INSTANCE and canAccessObject.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessChecker {

    public static final AccessChecker INSTANCE;

    // Uses AccessibleObject.canAccess when it is available, otherwise the fallback checker.
    static {
        AccessChecker checker;
        if (AndroidVersion.major >= 9) {
            try {
                Method method = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                checker = new ReflectiveAccessChecker(method);
            } catch (NoSuchMethodException exception) {
                checker = null;
            }
        } else {
            checker = null;
        }
        // A null checker means either an older version or a failed method lookup, and both cases
        // end on the fallback.
        INSTANCE = checker == null ? new FallbackAccessChecker() : checker;
    }

    public abstract boolean canAccessObject(AccessibleObject obj, Object target);

}
