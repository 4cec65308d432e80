/*
 * Completes a service connection on the measurement helper once the connection is established.
 * Both modes hold the ConnectionHolder's lock and clear its connecting flag. Only if the helper is
 * not yet connected do they log, install this client, notify the helper and flush pending work.
 * Mode 0 logs at info level and other modes log at verbose level.
 */
package unnamed;

public final class ServiceConnectedRunnable implements Runnable {
    public final int mode;
    public final ConnectionHolder state;
    public final MeasurementServiceClient connection;

    public ServiceConnectedRunnable(ConnectionHolder connectionHolder, MeasurementServiceClient measurementServiceClient, int mode) {
        this.mode = mode;
        this.state = connectionHolder;
        this.connection = measurementServiceClient;
    }

    private final void connectLocked() {
        // Locking the shared holder keeps the flag reset and the client install together for any
        // other code that synchronizes on the same holder.
        synchronized (this.state) {
            this.state.connecting = false;
            // A helper that is already connected keeps its current client, so a repeated run only
            // clears the flag.
            if (!this.state.helper.isConnected()) {
                MeasurementLogger logger = ((MeasurementRuntime) this.state.helper.appMeasurement).logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.info.log("Connected to service");
                MeasurementHelper helper = this.state.helper;
                MeasurementServiceClient serviceConnection = this.connection;
                helper.checkThread();
                // The client is set before onServiceConnected and flushPending run, so both of
                // them see the new connection.
                helper.client = serviceConnection;
                helper.onServiceConnected();
                helper.flushPending();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                connectLocked();
                return;
            default:
                synchronized (this.state) {
                    this.state.connecting = false;
                    if (!this.state.helper.isConnected()) {
                        MeasurementLogger logger = ((MeasurementRuntime) this.state.helper.appMeasurement).logger;
                        MeasurementRuntime.ensureInitialized(logger);
                        logger.verbose.log("Connected to remote service");
                        MeasurementHelper helper = this.state.helper;
                        MeasurementServiceClient serviceConnection = this.connection;
                        helper.checkThread();
                        helper.client = serviceConnection;
                        helper.onServiceConnected();
                        helper.flushPending();
                    }
                }
                return;
        }
    }
}
