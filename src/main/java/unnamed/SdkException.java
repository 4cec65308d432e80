/*
 * Checked exception carrying a message and an optional cause, both passed straight to Exception.
 */
package unnamed;

public class SdkException extends Exception {
    private static final long serialVersionUID = -4062004792184145311L;

    public SdkException(String str) {
        super(str);
    }

    public SdkException(String str, Throwable th) {
        super(str, th);
    }
}
