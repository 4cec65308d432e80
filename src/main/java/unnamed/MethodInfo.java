/*
 * Pairs a reflected method with its arguments and prints them as the declaring class name, method
 * name with empty parentheses, then the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodInfo {
    public final Method method;
    public final List arguments;

    public MethodInfo(Method method, ArrayList arguments) {
        this.method = method;
        // A read-only view, not a copy, of the caller's list.
        this.arguments = Collections.unmodifiableList(arguments);
    }


    @Override
    public final String toString() {
        return String.format("%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(),
                arguments);
    }
}
