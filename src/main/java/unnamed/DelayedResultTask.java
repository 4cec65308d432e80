/*
 * Runnable that reads one configuration setting for the current app id into a shared
 * AtomicReference, then wakes a thread waiting on that reference. The taskId picks the setting: 0,
 * 1, 2 and 3 each read one ConfigStore flag, and any other id reads the fallback flag. Every
 * branch holds the reference's monitor and calls notify in a finally block. A waiter therefore
 * wakes even if the lookup throws, in which case the reference keeps its earlier value. The caller
 * must wait on this same reference object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedResultTask implements Runnable {
    public final int taskId;
    public final MeasurementHost target;
    /**
     * Serves both as the output slot and as the lock that a caller waits on.
     */
    public final AtomicReference result;

    public DelayedResultTask(MeasurementHost measurementHost, AtomicReference atomicReference, int n) {
        this.taskId = n;
        this.target = measurementHost;
        this.result = atomicReference;
    }

    private final void fetchAppInstanceId() {
        synchronized (this.result) {
            try {
                MeasurementRuntime runtime = (MeasurementRuntime) this.target.value;
                this.result.set(runtime.config.getAppInstanceIdSetting(runtime.getIdentity().getAppId(), ConfigStore.APP_INSTANCE_ID_FLAG));
            } finally {
                // notify wakes a single waiter, so only one thread should wait on this reference
                // per task.
                this.result.notify();
            }
        }
    }

    private final void fetchStringProperty() {
        synchronized (this.result) {
            try {
                MeasurementRuntime runtime = (MeasurementRuntime) this.target.value;
                MeasurementConfig config = runtime.config;
                String appId = runtime.getIdentity().getAppId();

                ConfigFlag flag = ConfigStore.STRING_PROPERTY_FLAG;

                // With no app id, the flag is resolved from null. Otherwise the raw value stored
                // under the flag's key for that app id is read from the config source and
                // resolved.
                this.result.set(appId == null ? (String) flag.resolve(null) : (String) flag.resolve(config.source.getValue(appId, flag.key)));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void fetchUserProperties() {
        synchronized (this.result) {
            try {
                MeasurementRuntime runtime = (MeasurementRuntime) this.target.value;
                this.result.set(runtime.config.getUserPropertiesSetting(runtime.getIdentity().getAppId(), ConfigStore.USER_PROPERTIES_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void fetchSessionId() {
        synchronized (this.result) {
            try {
                MeasurementRuntime runtime = (MeasurementRuntime) this.target.value;
                this.result.set(runtime.config.getSessionIdSetting(runtime.getIdentity().getAppId(), ConfigStore.SESSION_ID_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        // Only ids 0 to 3 have their own fetch method; every other id takes the fallback branch
        // below.
        switch (this.taskId) {
            case 0: {
                fetchAppInstanceId();
                return;
            }
            case 1: {
                fetchStringProperty();
                return;
            }
            case 2: {
                fetchUserProperties();
                return;
            }
            case 3: {
                fetchSessionId();
                return;
            }
            default: {
                synchronized (this.result) {
                    try {
                        MeasurementRuntime runtime = (MeasurementRuntime) this.target.value;
                        this.result.set(runtime.config.getFallbackSetting(runtime.getIdentity().getAppId(), ConfigStore.FALLBACK_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
        }
    }
}
