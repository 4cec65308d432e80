/*
 * Immutable holder for the six collaborators a form screen needs. The constructor rejects a null
 * for any of them, throwing NullPointerException with the parameter name given in the check, so
 * every field is non-null after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FormScreenDependencies {
    public final ChatMessageAdapter adapter;
    public final BaseFormRepository baseFormRepository;
    public final CacheProvider internalActions;
    /**
     * A plain string passed to the form screen as given.
     */
    public final String fileProviderAuthorities;
    public final MixPanelAnalytics mixPanelAnalytics;
    public final FormEventListener analyticsManager;

    public FormScreenDependencies(ChatMessageAdapter adapter, BaseFormRepository baseFormRepository, CacheProvider cacheProvider, String str, MixPanelAnalytics mixPanelAnalytics, FormEventListener formEventListener) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(baseFormRepository, "baseFormRepository");
        // The checks use the names internalActions and analyticsManager, which differ from the
        // parameters' types.
        Intrinsics.checkNotNullParameter(cacheProvider, "internalActions");
        Intrinsics.checkNotNullParameter(str, "fileProviderAuthorities");
        Intrinsics.checkNotNullParameter(mixPanelAnalytics, "mixPanelAnalytics");
        Intrinsics.checkNotNullParameter(formEventListener, "analyticsManager");
        this.adapter = adapter;
        this.baseFormRepository = baseFormRepository;
        this.internalActions = cacheProvider;
        this.fileProviderAuthorities = str;
        this.mixPanelAnalytics = mixPanelAnalytics;
        this.analyticsManager = formEventListener;
    }
}
