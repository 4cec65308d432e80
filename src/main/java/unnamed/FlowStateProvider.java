/*
 * Zero-argument Kotlin function bound to a FlowFragment that returns its refreshTask; the field is
 * read at each call, so callers get its current value.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.flow.FlowFragment;
import kotlin.jvm.functions.Function0;

public final class FlowStateProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    final /* synthetic */ FlowFragment this$0;

    public FlowStateProvider(FlowFragment flowFragment) {
        super(0);
        this.this$0 = flowFragment;
    }

    @Override
    public final StateUpdater invoke() {
        return this.this$0.refreshTask;
    }
}
