/*
 * Multi-purpose object whose three untyped fields are read differently depending on how it was
 * built. The no-argument and TimedRecord constructors set variant 1, in which owner and key are
 * TimedRecords and futures is a list of records that clone deep-copies. onComplete reads owner as
 * a PendingTaskRegistry, key as a String and futures as a ScheduledFuture. It removes the key from
 * the registry while holding the lock on the registry's task map, then cancels the future without
 * interrupting it.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class PendingTaskCanceller implements TaskCompletionListener {
    public final int variant;
    public Object owner;
    public Object key;
    public final Object futures;

    public PendingTaskCanceller() {
        this.variant = 1;
        this.owner = new TimedRecord("", 0L, null);
        this.key = new TimedRecord("", 0L, null);
        this.futures = new ArrayList();
    }

    @Override
    public void onComplete(Task task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) this.owner;
        String str = (String) this.key;
        Future future = (ScheduledFuture) this.futures;
        synchronized (registry.tasks) {
            registry.tasks.remove(str);
        }
        future.cancel(false);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.variant) {
            case 1:
                PendingTaskCanceller nd = new PendingTaskCanceller(((TimedRecord) this.owner).clone());
                for (TimedRecord record : (ArrayList<TimedRecord>) this.futures) {
                    ((ArrayList) nd.futures).add(record.clone());
                }
                return nd;
            default:
                return super.clone();
        }
    }

    public PendingTaskCanceller(TimedRecord record) {
        this.variant = 1;
        this.owner = record;
        // key starts as a separate clone of the given record.
        this.key = record.clone();
        this.futures = new ArrayList();
    }

    public PendingTaskCanceller(Object owner, Object key, Object futures, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.key = key;
        this.futures = futures;
    }
}
