/*
 * Runs one of two session jobs on the host's measurement service, chosen by mode. Mode 0 stores
 * time as the cached session timeout and logs it; every other mode updates the host's session
 * state with time and then sends a service-client request into a new AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final int mode;
    public final MeasurementHost owner;
    public final long time;

    public SessionTimeoutTask(MeasurementHost owner, long time, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        // Only 0 is matched; any other value, 1 or otherwise, takes the default branch.
        switch (mode) {
            case 0: {
                ParserBase owner = this.owner;
                SessionConfig config = ((MeasurementService) owner.service).sessionConfig;
                MeasurementService.checkSessionConfig(config);
                CachedPreferenceLong timeoutPref = config.sessionTimeout;
                long time = this.time;
                timeoutPref.setCachedValue(time);
                Logger3 logger = ((MeasurementService) owner.service).logger;
                MeasurementService.checkLogger(logger);
                Long timeValue = time;
                logger.infoLog.log("Session timeout duration set", timeValue);
                break;
            }
            default: {
                long time2 = this.time;
                MeasurementHost owner = this.owner;
                owner.updateSessionState(true, time2);
                AtomicReference atomicRef = new AtomicReference();
                ((MeasurementService) owner.service).serviceClient().requestInto(atomicRef);
                break;
            }
        }
    }
}
