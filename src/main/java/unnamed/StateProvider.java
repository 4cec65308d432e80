/*
 * Deferred factory that asks the fragment to create its DynamicFormStore. Each invoke calls
 * createStore again, so nothing is cached between calls.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import kotlin.jvm.functions.Function0;

public final class StateProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    final MviFragment<FragmentModel, Object, Object, DynamicFormStore, Object> fragment;

    public StateProvider(MviFragment<FragmentModel, Object, Object, DynamicFormStore, Object> mviFragment) {
        super(0);
        this.fragment = mviFragment;
    }

    @Override
    public final DynamicFormStore invoke() {
        return this.fragment.createStore();
    }
}
