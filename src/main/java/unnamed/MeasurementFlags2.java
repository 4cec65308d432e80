/*
 * Defines boolean flags, each defaulting to true, that are created through a FlagBuilder on the
 * flag content URI when the class loads. Only the two safelist-storing flags are kept in fields.
 */
package unnamed;

public final class MeasurementFlags2 implements FlagProvider2 {
    public static final BooleanFlag storeNullSafelistFlag;
    public static final BooleanFlag storeSafelistFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(FlagUriProvider.getContentUri(), true, true);
        flagBuilder.createFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = flagBuilder.createFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = flagBuilder.createFlag("measurement.service.store_safelist", true);
    }
}
