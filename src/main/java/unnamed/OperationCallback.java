/*
 * Callback that receives either an operation's result or an exception, each returning a boolean.
 */
package unnamed;

public interface OperationCallback {
    boolean onError(Exception exc);

    boolean onResult(OperationResult operationResult);
}
