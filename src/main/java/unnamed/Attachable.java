/*
 * Lets an object attach to a BehaviorHost, detach from it, and report whether it is attached.
 */
package unnamed;

public interface Attachable {
    void attachTo(BehaviorHost behaviorHost);

    void detach();

    boolean isAttached();
}
