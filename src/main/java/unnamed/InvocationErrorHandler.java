/*
 * Callback that receives a failed MethodInvocation2 with its Throwable and may rethrow reflection
 * errors.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface InvocationErrorHandler extends KeyHolder {
    void handleError(MethodInvocation2 methodInvocation, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
