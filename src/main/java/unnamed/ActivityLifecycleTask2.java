/*
 * Forwards one Activity lifecycle event to the exposure tracker of a LifecycleClient. The
 * constructor records the holder, the activity and a mode, and hands the same client to
 * GuardedTask. When the task runs, execute looks up the tracker, wraps the activity in a new
 * BinderAdapter and calls the tracker method that matches the mode, passing the startedAtRealtime
 * value inherited from GuardedTask.
 */
package unnamed;
import java.util.Objects;

import android.app.Activity;

/**
 * Задача, передающая событие жизненного цикла Activity в сервис.
 * Тип события: 0 - started, 1 - resumed, 2 - paused, 3 - stopped, иначе destroyed.
 */
public final class ActivityLifecycleTask2 extends GuardedTask {

    public final Activity activity;

    public final ServiceHolder holder;

    public final int mode;

    public ActivityLifecycleTask2(ServiceHolder holder, Activity activity, int type) {
        // holder.adUnitHolder must be a LifecycleClient: the cast throws ClassCastException before
        // any field is set, and a null holder throws NullPointerException.
        super((LifecycleClient) holder.adUnitHolder, true);

        this.mode = type;

        switch (type) {
            case 1: {
                this.holder = holder;
                this.activity = activity;
                break;
            }
            case 2: {
                this.holder = holder;
                this.activity = activity;
                break;
            }
            case 3: {
                this.holder = holder;
                this.activity = activity;
                break;
            }
            case 4: {
                this.holder = holder;
                this.activity = activity;
                break;
            }
            default: {
                this.holder = holder;
                this.activity = activity;
            }
        }
    }

    @Override
    public void execute() {

        // The tracker is read from the client on every run rather than captured at construction,
        // so it only has to exist by the time the task executes; otherwise requireNonNull throws
        // NullPointerException. For example, mode 2 ends in onActivityPaused.
        switch (mode) {
            case 0: {
                ActivityLifecycleService tracker = ((LifecycleClient) holder.adUnitHolder).exposureTracker;
                Objects.requireNonNull(tracker);
                tracker.onActivityStarted(new BinderAdapter(activity), startedAtRealtime);
                break;
            }
            case 1: {
                ActivityLifecycleService tracker = ((LifecycleClient) holder.adUnitHolder).exposureTracker;
                Objects.requireNonNull(tracker);
                tracker.onActivityResumed(new BinderAdapter(activity), startedAtRealtime);
                break;
            }
            case 2: {
                ActivityLifecycleService tracker = ((LifecycleClient) holder.adUnitHolder).exposureTracker;
                Objects.requireNonNull(tracker);
                tracker.onActivityPaused(new BinderAdapter(activity), startedAtRealtime);
                break;
            }
            case 3: {
                ActivityLifecycleService tracker = ((LifecycleClient) holder.adUnitHolder).exposureTracker;
                Objects.requireNonNull(tracker);
                tracker.onActivityStopped(new BinderAdapter(activity), startedAtRealtime);
                break;
            }
            default: {
                ActivityLifecycleService tracker = ((LifecycleClient) holder.adUnitHolder).exposureTracker;
                Objects.requireNonNull(tracker);
                tracker.onActivityDestroyed(new BinderAdapter(activity), startedAtRealtime);
                break;
            }
        }
    }
}
