/*
 * Groups a Context with two ClockSource values so they can be handed on as one constructor
 * argument, as ProviderFactory kind 4 does.
 */
package unnamed;

import android.content.Context;

public final class ProviderDependencies {

    public final Context context;
    public final ClockSource primaryStore;
    public final ClockSource secondaryStore;

    public ProviderDependencies(Context application, ClockSource tokenStore, ClockSource keyStore) {
        this.context = application;
        this.primaryStore = tokenStore;
        this.secondaryStore = keyStore;
    }
}
