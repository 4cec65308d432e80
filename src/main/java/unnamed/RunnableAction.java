/*
 * Wraps a plain Runnable as a background task whose execute step simply runs it on the calling
 * thread.
 */
package unnamed;

public final class RunnableAction extends BackgroundTask {
    public final Runnable runnable;

    public RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // unnamed.BackgroundTask
    public final void execute() {
        this.runnable.run();
    }
}
