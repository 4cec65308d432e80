/*
 * An exception type that only carries a message up to SdkException.
 */
package unnamed;

public final class AppException
        extends SdkException {

    public AppException(final String message) {

        super(message);
    }

    private static final long serialVersionUID = 3977056710817909104L;

}
