/*
 * Provider3 that returns MeasurementSnapshot values from a MeasurementFlagsProvider over
 * MeasurementFlags3, wrapped by CommonUtils.ensureSerializable. prime forces one get through
 * INSTANCE and throws ClassCastException if the result is not a MeasurementSnapshot.
 */
package unnamed;

public final class SingletonProvider implements Provider3 {
    public final Provider3 inner = CommonUtils.ensureSerializable(
            new MeasurementFlagsProvider(new MeasurementFlags3())
    );

    @Override
    public final Object get() {
        return (MeasurementSnapshot) inner.get();
    }

    public static void prime() {
        ((MeasurementSnapshot) INSTANCE.inner.get()).getClass();
    }

    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
