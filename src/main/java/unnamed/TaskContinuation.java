/*
 * Turns a finished Task into one of five follow-up actions, chosen by the kind each constructor
 * fixes. Kinds 0 to 3 hold a canceled, complete, failure or success listener. When the task is in
 * the matching state and the listener, read under the lock, is non-null, they post a
 * ListenerRunnable or TaskNotifier to the executor. Kind 4 posts a notifier for any outcome. It
 * stores the continuation in lock and a PendingTask in listener, and onSuccess, onFailure and
 * finish forward into that PendingTask.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuation implements TaskCompleteListener, SuccessListener, FailureListener, Finishable {

    /**
     * Fixed per constructor: 0 canceled, 1 complete, 2 failure, 3 success, 4 continuation.
     */
    public final int kind;
    public final Executor executor;
    // Lock for the listener; holds the continuation for kind 4
    public final Object lock;
    public final Object listener;

    public TaskContinuation(Executor executor, CompleteListener listener) {
        kind = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    private final void notifyComplete(Task task) {
        // The listener is read under the lock, but the executor call is made after the lock is
        // released. A null listener skips posting.
        synchronized (lock) {
            CompleteListener completeListener = (CompleteListener) this.listener;
            if (completeListener == null) {
                return;
            }
        }
        executor.execute(new TaskNotifier(13, this, task));
    }

    private final void notifyFailure(Task task) {
        // Posts only for a task that neither succeeded nor was canceled.
        if (!task.isSuccessful() && !((PendingTask) task).canceled) {
            synchronized (lock) {
                FailureListener failureListener = (FailureListener) this.listener;
                if (failureListener == null) {
                    return;
                }
            }
            executor.execute(new TaskNotifier(18, this, task));
            return;
        }
    }

    private final void notifySuccess(Task task) {
        // Posts only for a successful task.
        if (task.isSuccessful()) {
            synchronized (lock) {
                SuccessListener successListener = (SuccessListener) this.listener;
                if (successListener == null) {
                    return;
                }
            }
            executor.execute(new TaskNotifier(21, this, task));
            return;
        }
    }

    @Override
    public final void onTaskComplete(Task task) {
        switch (kind) {
            case 0:
                // Kind 0 reacts only to canceled tasks; any other outcome does nothing.
                if (((PendingTask) task).canceled) {
                    synchronized (lock) {
                        Finishable finishable = (Finishable) this.listener;
                        if (finishable == null) {
                            return;
                        }
                    }
                    executor.execute(new ListenerRunnable(13, this));
                }
                return;
            case 1:
                notifyComplete(task);
                return;
            case 2:
                notifyFailure(task);
                return;
            case 3:
                notifySuccess(task);
                return;
            default:
                {
                    // Kind 4, or any other value, posts unconditionally whatever the task's
                    // outcome.
                    TaskNotifier notifier = new TaskNotifier(22, this, task);
                    executor.execute(notifier);
                    return;
                }
        }
    }

    /**
     * onSuccess, finish and onFailure cast listener to PendingTask, which is what the kind 4
     * constructor stores there.
     */
    @Override
    public void onSuccess(Object o) {
        ((PendingTask) listener).setResult(o);
    }

    @Override
    public void finish() {
        ((PendingTask) listener).setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        ((PendingTask) listener).setException(exception);
    }

    public TaskContinuation(Executor executor, SuccessListener listener) {
        kind = 3;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskContinuation(Executor executor, ContinuationFunction continuation, PendingTask task) {
        kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }

    public TaskContinuation(TaskHandlerExecutor executor, Finishable listener) {
        kind = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskContinuation(TaskHandlerExecutor executor, FailureListener listener) {
        kind = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
