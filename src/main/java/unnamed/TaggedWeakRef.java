/*
 * Holds a priority, a cancelled flag and a weak reference to its target, so the target can be
 * garbage-collected while this record lives.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakRef {
    public boolean cancelled;
    public int priority;
    public final WeakReference targetRef;

    public TaggedWeakRef(int priority, TrackedTarget target) {
        this.targetRef = new WeakReference(target);
        this.priority = priority;
    }
}
