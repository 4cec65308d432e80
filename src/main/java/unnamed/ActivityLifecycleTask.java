/*
 * Applies an activity resume or pause to the owning UiModifier's scroll, zoom and touch trackers,
 * using the time given at construction. Mode 0 handles a resume: it logs, may restart the scroll
 * timer, removes any pause task still waiting on the handler, clears the stored flag and may begin
 * a touch session. Any other mode handles a pause: it logs and posts a zoom task 2000 ms later,
 * which a later resume can remove. Each branch calls ensureOnWorker and initHandler on the owner
 * before it touches runtime state.
 */
package unnamed;

public final class ActivityLifecycleTask implements Runnable {
    public final UiModifier owner;
    public final long timestamp;
    public final int mode;

    /**
     * Mode 0 selects the resume branch, and every other value falls to the pause branch.
     */
    public ActivityLifecycleTask(UiModifier timeHandler, long currentTimeMillis, int n) {
        this.mode = n;
        this.owner = timeHandler;
        this.timestamp = currentTimeMillis;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                UiModifier timeHandler = this.owner;
                timeHandler.ensureOnWorker();
                timeHandler.initHandler();
                MeasurementRuntime runtime = (MeasurementRuntime) timeHandler.value;
                Logger3 logger = runtime.logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.verboseChannel.log("Activity resumed, time", this.timestamp);
                // The scroll timer restarts when engagement is enabled. Otherwise it restarts only
                // if the stored flag is still set. This branch clears that flag further down, so
                // it must be read here first.
                boolean resetTimer = runtime.config.isEngagementEnabled();
                if (!resetTimer) {
                    MeasurementPreferences preferences = runtime.preferences;
                    MeasurementRuntime.ensureStarted(preferences);
                    resetTimer = preferences.backgroundFlag.get();
                }
                if (resetTimer) {
                    final ScrollTracker scrollHandler = this.owner.scrollHandler;
                    scrollHandler.owner.ensureOnWorker();
                    scrollHandler.pendingTask.cancel();
                    final long timestamp = this.timestamp;
                    // Start and last times both become the resume timestamp, so elapsed time
                    // restarts from zero. For example, a resume at 5000 gives start 5000 and last
                    // 5000.
                    scrollHandler.startTimeMillis = timestamp;
                    scrollHandler.lastTimeMillis = timestamp;
                }
                final ZoomTracker zoomHandler = this.owner.zoomHandler;
                final UiModifier timeHandler2 = (UiModifier) zoomHandler.owner;
                timeHandler2.ensureOnWorker();
                final ScheduledTask2 pendingTask = (ScheduledTask2) zoomHandler.pendingTask;
                // The field is null when no pause has stored a task. Removing a stored task that
                // has already run has no effect, and the field itself is not cleared here.
                if (pendingTask != null) {
                    timeHandler2.handler.removeCallbacks(pendingTask);
                }
                MeasurementPreferences preferences = ((MeasurementRuntime) timeHandler2.value).preferences;
                MeasurementRuntime.ensureStarted(preferences);
                preferences.backgroundFlag.set(false);
                final CodedWriterAdapter touchHandler = this.owner.touchHandler;
                ((UiModifier) touchHandler.delegate).ensureOnWorker();
                final ParserBase touchOwner = (UiModifier) touchHandler.delegate;
                // A touch session starts only when the runtime reports itself enabled. It is
                // stamped with the current wall-clock time, not the resume timestamp.
                if (((MeasurementRuntime) touchOwner.value).isEnabled()) {
                    ((MeasurementRuntime) touchOwner.value).clock.getClass();
                    touchHandler.beginSession(false, System.currentTimeMillis());
                }
                break;
            }
            default: {
                UiModifier timeHandler = this.owner;
                timeHandler.ensureOnWorker();
                timeHandler.initHandler();
                MeasurementRuntime runtime = (MeasurementRuntime) timeHandler.value;
                Logger3 logger = runtime.logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.verboseChannel.log("Activity paused, time", this.timestamp);
                final ZoomTracker zoomHandler = this.owner.zoomHandler;
                final UiModifier timeHandler2 = (UiModifier) zoomHandler.owner;
                ((MeasurementRuntime) timeHandler2.value).clock.getClass();
                // The posted task carries two times: the moment this pause is processed, and the
                // timestamp from when the pause happened.
                final long currentTimeMillis = System.currentTimeMillis();
                final ScheduledTask2 scheduledTask = new ScheduledTask2(zoomHandler, currentTimeMillis, this.timestamp);
                // Storing the task lets the resume branch remove it with removeCallbacks if the
                // activity resumes within the 2000 ms delay.
                zoomHandler.pendingTask = scheduledTask;
                timeHandler2.handler.postDelayed(scheduledTask, 2000L);
                // When engagement is enabled, the scroll tracker's pending task is cancelled on
                // pause; otherwise it is left running.
                if (runtime.config.isEngagementEnabled()) {
                    this.owner.scrollHandler.pendingTask.cancel();
                }
                break;
            }
        }
    }
}
