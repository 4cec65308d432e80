/*
 * Declares audience-filter boolean flags on a FlagBuilder bound to the flag content URI, creating
 * them once in the static initializer; the three stored flags are all defined with false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 implements FlagsSource {
   public static final FlagValue refreshEventCountFilters;
   public static final FlagValue useBundleEndTimestamp;
   public static final FlagValue useBundleTimestamp;

   static {
      Uri uri = FlagUriProvider.contentUri();
      FlagBuilder builder = new FlagBuilder(uri, false, true);
      // The returned value is not kept, so no field of this class exposes this flag.
      builder.defineBoolean("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
      refreshEventCountFilters = builder.defineBoolean("measurement.audience.refresh_event_count_filters_timestamp", false);
      useBundleEndTimestamp = builder.defineBoolean("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
      useBundleTimestamp = builder.defineBoolean("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
   }
}
