/*
 * Unchecked exception for a failed API call. It carries the call, the client, the error text (also
 * used as the exception message) and the HTTP status code. An argument name is kept only when the
 * five-argument constructor supplies one.
 */
package unnamed;

public final class ApiException3 extends RuntimeException {

    private final String argumentName;
    private final String error;
    private final int httpCode;
    final ApiClient outer;
    private final ApiCall<?> request;

    public ApiException3(ApiClient apiClient, ApiCall<?> request, String error, int httpCode) {
        super(error);
        this.outer = apiClient;
        this.request = request;
        this.error = error;
        this.httpCode = httpCode;
        // The four-argument form leaves the argument name null, so getArgumentName returns null.
        this.argumentName = null;
    }

    public final String getArgumentName() {
        return this.argumentName;
    }

    public final String getError() {
        return this.error;
    }

    public final int getHttpCode() {
        return this.httpCode;
    }

    public final ApiCall<?> getRequest() {
        return this.request;
    }

    public ApiException3(ApiClient apiClient, ApiCall<?> request, String error, int httpCode, String argumentName) {
        super(error);
        this.outer = apiClient;
        this.request = request;
        this.error = error;
        this.httpCode = httpCode;
        this.argumentName = argumentName;
    }
}
