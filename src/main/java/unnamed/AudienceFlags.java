/*
 * Publishes a single boolean flag under the audience dynamic-filters key, built once when the
 * class is initialized.
 */
package unnamed;

public final class AudienceFlags implements FlagSource {
    public static final BooleanFlag dynamicFiltersOobFix;
    static {
        dynamicFiltersOobFix = new FlagBuilder(FlagUriProvider.contentUri(), true, true)
                .booleanFlag("measurement.audience.dynamic_filters.oob_fix", true);
    }
}
