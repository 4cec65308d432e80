/*
 * Holds one boolean flag, defaulting to false, that is created when the class loads from the flag
 * content URI.
 */
package unnamed;

public final class ServiceUpdateFlags implements UpdateFlagProvider {
    public static final BooleanFlag updateWithAnalyticsFixFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(FlagUriProvider.getContentUri(), false, true);
        updateWithAnalyticsFixFlag = flagBuilder.createFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
