package unnamed;

/**
 * Callback that exposes a context and is resumed with a single result object.
 */
public interface Continuation2 {
    MethodInvocation2 getContext();

    void resumeWith(Object obj);
}
