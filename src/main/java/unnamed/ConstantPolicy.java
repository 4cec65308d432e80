/*
 * A LockFreeNode that is always ready, never removed, and returns itself as its result.
 */
package unnamed;

public final class ConstantPolicy extends LockFreeNode implements ValueSource3 {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final ConstantPolicy getResult() {
        return this;
    }
}
