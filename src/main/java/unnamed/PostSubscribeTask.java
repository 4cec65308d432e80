/*
 * Runnable that applies stored consent settings to a MeasurementHost, then passes them to
 * updateConsent with the captured mode, delay and flag. Finally it notifies the callback settings
 * when the runtime config enables CALLBACK_FLAG.
 */
package unnamed;

public final class PostSubscribeTask implements Runnable {
    public final MeasurementHost owner;
    public final ConsentSettings item;
    public final int mode;
    public final long delay;
    public final boolean flag;
    public final ConsentSettings callback;

    public PostSubscribeTask(MeasurementHost owner, ConsentSettings item, int mode, long delay, boolean flag, ConsentSettings callback) {
        this.owner = owner; this.item = item; this.mode = mode; this.delay = delay; this.flag = flag; this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementHost host = this.owner;
        ConsentSettings settings = this.item;
        host.applyConsent(settings);
        // applyConsent runs before updateConsent, and the fifth argument is always false here.
        MeasurementHost.updateConsent(this.owner, this.item, this.mode, this.delay, false, this.flag);
        LazyConfigSupplier.checkNotNull();
        if (((MeasurementRuntime) host.runtime).config.isEnabled(null, ConfigStore.CALLBACK_FLAG)) {
            MeasurementHost.notifyConsentCallback(host, settings, this.callback);
        }
    }
}
