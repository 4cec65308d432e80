/*
 * A step to execute, with an onStart hook that does nothing by default.
 */
package unnamed;

public abstract class HookStep {
    public void onStart() {
    }

    public abstract void execute();
}
