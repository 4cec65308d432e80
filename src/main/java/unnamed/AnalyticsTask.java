/*
 * Packs one of four measurement-service calls into a task, picked by the kind each constructor
 * fixes, and runs it when execute is called. The firstArg and secondArg fields hold call-specific
 * values whose types depend on kind. The client field is the measurement client itself for kinds 0
 * and 1, and activity callbacks whose client field is that measurement client for kinds 2 and 3.
 * Each branch fetches the service, passes it to ServiceChecks.checkNotNull, then forwards the
 * arguments. onSkipped replies null to the waiting receiver for kind 1.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class AnalyticsTask extends MeasurementTask {
    /**
     * Chooses the branch in execute and onSkipped: 0 logs health data, 1 asks for max user
     * properties, 2 reports activity creation, and 3 or any other value reports saved instance
     * state.
     */
    public final int kind;
    public final Object client;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind 3: client holds the callbacks, not the measurement client, so execute reaches the
     * service one level deeper.
     */
    public AnalyticsTask(ActivityCallbacks callbacks, Activity activity, BundleReceiver receiver) {
        super((MeasurementClient) callbacks.client, true);
        kind = 3;
        client = callbacks;
        firstArg = activity;
        secondArg = receiver;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                {
                    MeasurementService service = ((MeasurementClient) client).service;
                    ServiceChecks.checkNotNull(service);
                    String message = (String) this.firstArg;
                    Object value = this.secondArg;
                    // The message is logged with the constant 5, the value wrapped, and the two
                    // remaining slots wrapping null.
                    service.logHealthData(5, message, new WrappedObject(value), new WrappedObject(null), new WrappedObject(null));
                    return;
                }
            case 1:
                {
                    MeasurementService service = ((MeasurementClient) client).service;
                    ServiceChecks.checkNotNull(service);
                    service.getMaxUserProperties((String) this.firstArg, (BundleReceiver) this.secondArg);
                    return;
                }
            case 2:
                {
                    // Only the screen service entry of the saved state is passed on
                    Bundle bundle;
                    // A null saved state is forwarded as null. A non-null one yields a fresh
                    // bundle, which stays empty when the entry is missing or is not itself a
                    // Bundle.
                    if ((Bundle) this.firstArg != null) {
                        bundle = new Bundle();
                        if (((Bundle) this.firstArg).containsKey("com.google.app_measurement.screen_service")) {
                            Object screenService = ((Bundle) this.firstArg).get("com.google.app_measurement.screen_service");
                            if (screenService instanceof Bundle) {
                                bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                            }
                        }
                    } else {
                        bundle = null;
                    }
                    MeasurementService service = ((MeasurementClient) ((ActivityCallbacks) client).client).service;
                    ServiceChecks.checkNotNull(service);
                    Activity activity = (Activity) this.secondArg;
                    service.onActivityCreated(new WrappedObject(activity), bundle, timestamp);
                    return;
                }
            // Reached for kind 3, which only the activity-and-receiver constructor sets.
            default:
                {
                    MeasurementService service = ((MeasurementClient) ((ActivityCallbacks) client).client).service;
                    ServiceChecks.checkNotNull(service);
                    Activity activity = (Activity) this.firstArg;
                    service.onActivitySaveInstanceState(new WrappedObject(activity), (BundleReceiver) this.secondArg, timestamp);
                    return;
                }
        }
    }

    @Override
    public void onSkipped() {
        switch (kind) {
            // Only kind 1 has a receiver waiting for a reply, so it is sent a null result when the
            // task is skipped; the other kinds need nothing.
            case 1:
                ((BundleReceiver) secondArg).sendResult(null);
                return;
            default:
                return;
        }
    }

    public AnalyticsTask(ActivityCallbacks callbacks, Bundle bundle, Activity activity) {
        super((MeasurementClient) callbacks.client, true);
        kind = 2;
        client = callbacks;
        firstArg = bundle;
        secondArg = activity;
    }

    /**
     * Kind 0 fixes the message to a data-loss text and passes false to the superclass, where the
     * other three constructors pass true.
     */
    public AnalyticsTask(MeasurementClient measurementClient, Object value) {
        super(measurementClient, false);
        kind = 0;
        client = measurementClient;
        firstArg = "Error with data collection. Data lost.";
        secondArg = value;
    }

    public AnalyticsTask(MeasurementClient measurementClient, String name, BundleReceiver receiver) {
        super(measurementClient, true);
        kind = 1;
        client = measurementClient;
        firstArg = name;
        secondArg = receiver;
    }
}
