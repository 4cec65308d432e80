/*
 * A no-argument Kotlin lambda that, on each invoke, builds a new DynamicAdapter from the captured
 * FlowFragment's current form config.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.flow.FlowFragment;
import kotlin.jvm.functions.Function0;

public final class FlowFragmentLazy extends kotlin.jvm.internal.Lambda implements Function0 {
    final FlowFragment this$0;

    public FlowFragmentLazy(FlowFragment flowFragment) {
        super(0);
        this.this$0 = flowFragment;
    }

    @Override
    public final DynamicAdapter invoke() {
        return new DynamicAdapter(this.this$0.getFormConfig());
    }
}
