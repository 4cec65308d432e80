/*
 * Wraps a platform WindowInsets and exposes its stable insets as an Insets2, built on first
 * request and cached in stableInsetsCache. setStableInsets replaces that cache directly. The
 * consume calls delegate to the wrapped insets and rewrap the result with a null first argument.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsBase {
    public Insets2 stableInsetsCache;

    public StableInsetsWindowInsets(final WindowInsetsWrapper insets, final WindowInsets wrapped) {
        super(insets, wrapped);

        stableInsetsCache = null;
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        // The result is a new wrapper, and this object's cached stable insets are not carried over
        // to it.
        return WindowInsetsWrapper.wrap(null, windowInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return WindowInsetsWrapper.wrap(null, windowInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets2 getStableInsets() {
        Insets2 cache = stableInsetsCache;

        // A value set with setStableInsets is returned as it is. Setting null makes the next call
        // rebuild the insets from the platform values.
        if (cache == null) {
            WindowInsets wi = windowInsets;
            cache = Insets2.of(wi.getStableInsetLeft(), wi.getStableInsetTop(),
                    wi.getStableInsetRight(), wi.getStableInsetBottom());
            stableInsetsCache = cache;
        }
        return cache;
    }

    @Override
    public boolean isConsumed() {
        return windowInsets.isConsumed();
    }

    @Override
    public void setStableInsets(final Insets2 value) {
        stableInsetsCache = value;
    }
}
