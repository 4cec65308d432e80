/*
 * Runnable that hands the feature string to the session of the SyncController held as the target's
 * delegate. Only when flag is true and dryRun is false does it also stop that controller's sender,
 * cancel its worker and flush the session.
 */
package unnamed;

public final class DeferredRelease implements Runnable {
    public final boolean dryRun;
    public final String feature;
    public final boolean flag;
    public final MultiAdapter target;

    public DeferredRelease(final MultiAdapter target, final String feature, final boolean flag,
            final boolean dryRun) {
        this.target = target;
        this.feature = feature;
        this.flag = flag;
        this.dryRun = dryRun;
    }

    @Override
    public final void run() {
        ((SyncController)this.target.delegate).session.handle(this.feature);
        if (this.flag && !this.dryRun) {
            final SyncController syncController = (SyncController)this.target.delegate;
            syncController.sender.stopped = true;
            syncController.sender.worker.cancel();
            syncController.session.flush();
        }
    }
}
