/*
 * Single-method contract that returns a zP from getLifecycle.
 */
package unnamed;

public interface LifecycleProvider {
    zP getLifecycle();
}
