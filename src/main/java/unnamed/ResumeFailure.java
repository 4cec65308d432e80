/*
 * ResumableBase subclass that passes a failure cause and a handled flag to its superclass; its
 * volatile _resumed int can be changed atomically through the static resumedUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ResumeFailure extends ResumableBase {
    private volatile int _resumed = 0;
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeFailure.class, "_resumed");

    public ResumeFailure(Continuation continuation, Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
