/*
 * Gates quota use and background work. consumeGlobalQuota checks the store against the current
 * time and marks it consumed when it is due. The other two methods run a QuotaCallable on the
 * executor unless the device state rules that out.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;

public final class QuotaManager implements QuotaController, QuotaSource {
    public final Context context;
    public final Executor executor;
    public final ValueSupplier flushExecutor;
    public final ValueSupplier store;
    public final Set listeners;

    public QuotaManager(Context context, String str, Set set, ValueSupplier valueSupplier, Executor executor) {
        this.context = context;
        this.listeners = set;
        this.executor = executor;
        this.flushExecutor = valueSupplier;
        this.store = new StoreSupplier(1, context, str);
    }

    /**
     * Synchronized, so two concurrent callers through this method cannot both find the store due:
     * one gets GLOBAL and the other NONE.
     */
    public final synchronized ScopeType consumeGlobalQuota() {
        long currentTimeMillis = System.currentTimeMillis();
        QuotaStore k = (QuotaStore) this.store.get();
        if (!k.isDue(currentTimeMillis)) {
            return ScopeType.NONE;
        }
        k.markConsumed();
        return ScopeType.GLOBAL;
    }

    public final PendingTask checkDeviceState() {
        // On API 24 and up, a device that is not ready yields a completed task holding an empty
        // string instead.
        if (Build.VERSION.SDK_INT >= 24 && !DeviceStateCompat.isReady(this.context)) {
            return AppUtils2.completedTaskWithResult("");
        }
        return AppUtils2.callAsync(this.executor, new QuotaCallable(this, 0));
    }

    public final void flushPendingRequests() {
        // Runs mode 1 only when there is at least one listener and the device is ready.
        if (this.listeners.size() <= 0) {
            AppUtils2.completedTaskWithResult(null);
        } else if (Build.VERSION.SDK_INT >= 24 && !DeviceStateCompat.isReady(this.context)) {
            AppUtils2.completedTaskWithResult(null);
        } else {
            AppUtils2.callAsync(this.executor, new QuotaCallable(this, 1));
        }
    }
}
