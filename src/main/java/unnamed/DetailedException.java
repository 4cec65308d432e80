/*
 * Checked exception that requires a non-empty detail message, except through the deprecated
 * no-argument constructor.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

public class DetailedException extends Exception {
    @Deprecated
    public DetailedException() {
        super();
    }

    public DetailedException(String message) {
        // Rejects an empty message before it reaches the superclass.
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"));
    }

    public DetailedException(String message, Throwable cause) {
        super(Preconditions.checkNotEmpty(message, "Detail message must not be empty"), cause);
    }
}
