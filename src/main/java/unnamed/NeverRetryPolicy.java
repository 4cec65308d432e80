/*
 * oM subclass whose i returns false for every Throwable.
 */
package unnamed;

public final class NeverRetryPolicy extends oM {
    @Override
    public final boolean i(Throwable e) {
        return false;
    }

    public NeverRetryPolicy(lM parent) {
        super(parent);
    }
}
