/*
 * Dashed pattern that adds a Disposable delegate: item count and disposal are forwarded to it, and
 * equality and hashing combine the superclass state with the delegate.
 */
package unnamed;

public final class DisposableWrapper extends DashedPattern {
    public final Disposable delegate;

    public DisposableWrapper(DashedStrokeStyle dashedStrokeStyle, Disposable disposable) {
        super(dashedStrokeStyle);
        this.delegate = disposable;
    }

    @Override
    public final int getItemCount() {
        // Returns the delegate's item count.
        return this.delegate.getItemCount();
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so the superclass state and the delegate are compared
        // only between DisposableWrapper instances.
        if (obj == null || DisposableWrapper.class != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return this.delegate.equals(((DisposableWrapper) obj).delegate);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the superclass hash plus the delegate hash. For example, 2 and 5
        // give 67.
        return this.delegate.hashCode() + (super.hashCode() * 31);
    }
}
