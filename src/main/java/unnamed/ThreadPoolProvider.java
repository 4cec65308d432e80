package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.functions.Function0;

/**
 * Builds the adapter's list differ: its diff callback with one shared executor.
 */
public final class ThreadPoolProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    final DynamicAdapter this$0;

    public ThreadPoolProvider(DynamicAdapter dynamicAdapter) {
        super(0);
        this.this$0 = dynamicAdapter;
    }

    /**
     * androidx AsyncListDiffer (ChangeTracker was its copy): changes go to the adapter
     * (AdapterListUpdateCallback; AttachmentDialogs(9, adapter) was it), the diff runs on the
     * library's shared two-thread pool (AsyncDifferConfig.Builder's default; the ExecutorHolder
     * block was it).
     */
    @Override
    public final AsyncListDiffer invoke() {
        final DiffUtil.ItemCallback diffCallback = this.this$0.diffCallback;
        return new AsyncListDiffer(new AdapterListUpdateCallback(this.this$0), new AsyncDifferConfig.Builder(diffCallback).build());
    }
}
