/*
 * Base for coroutines with restricted suspension. The constructor rejects a non-null continuation
 * whose context is anything other than Ov.INSTANCE, and getContext always reports Ov.INSTANCE.
 */
package unnamed;

public abstract class RestrictedCoroutine extends Pa {
    public RestrictedCoroutine(em continuation) {
        super(continuation);
        // A null continuation passes this check.
        if (continuation != null && continuation.getContext() != Ov.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public rm getContext() {
        return Ov.INSTANCE;
    }
}
