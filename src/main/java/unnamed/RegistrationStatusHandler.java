/*
 * An operation callback that ignores errors. For results with status UNREGISTERED, REGISTERED or
 * REGISTER_ERROR it forwards the result's token to the registration callback and returns true.
 */
package unnamed;

public final class RegistrationStatusHandler implements OperationCallback {
    public final RegistrationCallback registrationManager;

    public RegistrationStatusHandler(RegistrationCallback registrationCallback) {
        this.registrationManager = registrationCallback;
    }

    @Override
    public final boolean onError(Exception exc) {
        // Errors are always reported as not handled.
        return false;
    }

    @Override
    public final boolean onResult(OperationResult operationResult) {
        TokenStatus tokenStatus = operationResult.status;
        if (tokenStatus != TokenStatus.UNREGISTERED && tokenStatus != TokenStatus.REGISTERED && tokenStatus != TokenStatus.REGISTER_ERROR) {
            // Every other status is left unhandled, and the token is not forwarded.
            return false;
        }
        this.registrationManager.update(operationResult.token);
        return true;
    }
}
