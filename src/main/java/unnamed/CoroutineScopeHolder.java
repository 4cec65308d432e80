/*
 * A coroutine scope that only wraps the given context; toString shows that context, for example in
 * logs.
 */
package unnamed;

public final class CoroutineScopeHolder implements Em {
    public final rm coroutineContext;

    public CoroutineScopeHolder(rm coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
