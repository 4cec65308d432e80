package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

/**
 * Builds a ChangeTracker that pairs the adapter's diff callback with one shared executor.
 */
public final class ThreadPoolProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    final DynamicAdapter this$0;

    public ThreadPoolProvider(DynamicAdapter dynamicAdapter) {
        super(0);
        this.this$0 = dynamicAdapter;
    }

    @Override
    public final ChangeTracker invoke() {
        Object defaultTracker = ChangeTracker.DEFAULT;
        final DiffCallback diffCallback = this.this$0.diffCallback;
        AttachmentDialogs attachmentDialogs = new AttachmentDialogs(9, this.this$0);
        // The shared two-thread pool is created lazily on first use
        synchronized (ExecutorHolder.LOCK) {
            if (ExecutorHolder.executor == null) {
                ExecutorHolder.executor = Executors.newFixedThreadPool(2);
            }
        }
        final ExecutorService executorService = ExecutorHolder.executor;
        CallbackWrapper callbackWrapper = new CallbackWrapper(11, executorService, diffCallback);
        return new ChangeTracker(attachmentDialogs, callbackWrapper);
    }
}
