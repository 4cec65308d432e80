/*
 * A Runnable that does one piece of SyncController work, chosen by kind. Kind 0 cancels the task
 * pending on the owner's handler and clears inProgress. Every other kind passes the owner's token
 * to its session.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final SyncController owner;
    public TaskRunnable(SyncController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                SyncController owner = this.owner;

                Runnable pending = owner.pendingTask;
                // removeCallbacks runs before the field is cleared, so a task still in the
                // handler's queue is removed and does not run after the cancel.
                if (pending != null) owner.handler.removeCallbacks(pending);

                owner.pendingTask = null;
                owner.inProgress = false;
            }
            case 1 -> this.owner.session.handle(this.owner.token);
            default -> this.owner.session.handle(this.owner.token);
        }
    }
}
