/*
 * Shared singleton handle whose dispose does nothing and whose a(Throwable) always returns false.
 */
package unnamed;

public final class NonDisposableHandle implements ys, Qh {
    public static final NonDisposableHandle a = new NonDisposableHandle();

    @Override
    public final boolean a(Throwable th) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
