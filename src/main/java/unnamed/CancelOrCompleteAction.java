/*
 * Acts both as a task-completion listener, whose action depends on kind, and as an Executable that
 * passes scheduler-selected events to a handler.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelOrCompleteAction implements TaskListener, Executable {
    public final int kind;
    public final Object target;

    public CancelOrCompleteAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.TaskListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            // Kind 0 completes the wrapped state with null once the task finishes, whatever the
            // task's outcome.
            case 0:
                ((IntentWrapper) this.target).state.complete(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override // unnamed.Executable
    public final Object execute() {
        ActionContext holder = (ActionContext) this.target;
        for (EventRequest event : (Iterable<EventRequest>) ((Scheduler) holder.scheduler).select(new MessageConfig(6))) {
            holder.handler.handle(event, 1, false);
        }
        return null;
    }
}
