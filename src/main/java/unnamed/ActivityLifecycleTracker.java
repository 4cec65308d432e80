/*
 * Turns activity post-resume and post-start callbacks into calls and event dispatches on a shared
 * ProcessLifecycleTracker.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleTracker extends ActivityCallbacksAdapter {
    final ProcessLifecycleTracker outer;

    public ActivityLifecycleTracker(ProcessLifecycleTracker tracker) {
        super();
        this.outer = tracker;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        NullGuard.checkNotNull("activity", activity);
        this.outer.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        NullGuard.checkNotNull("activity", activity);
        ProcessLifecycleTracker tracker = this.outer;
        // startedCount is incremented on every start. ON_START is sent only when the count reaches
        // 1 and a stop was sent earlier, and stopSent is then cleared so the next start doesn't
        // repeat it.
        if (++tracker.startedCount == 1 && tracker.stopSent) {
            tracker.registry.handleEvent(LifecycleEvent.ON_START);
            tracker.stopSent = false;
        }
    }
}
