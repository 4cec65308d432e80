package unnamed;

/**
 * Moved verbatim out of PlatformUtils: its future helpers, which nothing in this app calls (ResultFuture/FutureError are
 * library future types the tree lacks).
 */
public abstract class LibraryPlatformUtils {

    /**
     * Completes a future exceptionally.
     */
    public static void completeFutureExceptionally(ResultFuture future, FutureError error) {
        future.completeExceptionally(error);
    }

    /**
     * Completes a future with a result.
     */
    public static void completeFuture(ResultFuture future, Object result) {
        future.complete(result);
    }
}
