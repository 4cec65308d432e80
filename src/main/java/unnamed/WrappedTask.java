/*
 * Task wrapper that runs the given Runnable. Its toString joins the runnable's simple class name,
 * jT.g of the runnable, and the inherited fields a and b.
 */
package unnamed;

public final class WrappedTask extends Dt0 {
    public final Runnable input;

    public WrappedTask(Runnable object, long j, vW taskContext) {
        super(j, taskContext);
        this.input = object;
    }

    @Override
    public final void run() {
        this.input.run();
    }

    @Override
    public final String toString() {
        return "Task[" + this.input.getClass().getSimpleName() + "@" + jT.g(this.input) + ", " + this.a + ", " + this.b + "]";
    }
}
