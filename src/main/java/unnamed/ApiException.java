/*
 * Checked exception that hands only its message and cause to Exception.
 */
package unnamed;

public final class ApiException extends Exception {
    public ApiException(int i, String str, Throwable th) {
        super(str, th);
    }
}
