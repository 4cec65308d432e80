/*
 * Adapts operation callbacks for token registration into a RegistrationCallback. It reports errors
 * and builds a RegistrationResult from a registered result.
 */
package unnamed;

public final class TokenRegistrationListener implements OperationCallback {

    public final TokenStore tokenStore;
    public final RegistrationCallback callback;

    public TokenRegistrationListener(TokenStore tokenStore,
        RegistrationCallback callback) {
        this.tokenStore = tokenStore;
        this.callback = callback;
    }

    @Override
    public final boolean onError(Exception exception) {
        // Every error is passed through and reported as handled.
        callback.onError(exception);
        return true;
    }

    @Override
    public final boolean onResult(OperationResult result) {
        TokenStatus status = result.status;
        boolean isRegistered = (status == TokenStatus.REGISTERED);
        // Success is reported only when the status is REGISTERED and tokenStore.save returns
        // false; in every other case false is returned and the callback is not called.
        if (isRegistered
            && !tokenStore.save(result)) {
            String token = result.token;
            if (token == null) {
                // A registered result must carry a token; a null token throws before the callback
                // runs.
                throw new NullPointerException("Null token");
            }
            RegistrationResult registrationResult =
                new RegistrationResult(result.expiration,
                    result.creation,
                    token);
            callback.onSuccess(registrationResult);
            return true;
        }
        return false;
    }
}
