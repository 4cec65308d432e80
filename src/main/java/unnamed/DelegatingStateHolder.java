package unnamed;

import android.content.Context;

/**
 * [StateHolder] that also forwards its [setActive] calls to its delegate.
 */
public final class DelegatingStateHolder extends StateHolder {
    //region Properties.
    @Override
    public final void setActive(boolean value) {
        // This holder updates its own state first, and the delegate then receives the same value.
        super.setActive(value);
        this.delegate.setActive(value);
    }
    //endregion

    //region Initializers.

    /**
     * Constructs a new [DelegatingStateHolder].
     */
    public DelegatingStateHolder(Context application, Config indicator, Listener2 delegate) {
        super(application, indicator, delegate);
    }
    //endregion
}
