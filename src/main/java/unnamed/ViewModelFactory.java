/*
 * Kotlin zero-argument function that builds a new FormViewModel on every invoke, backed by a fresh
 * FragmentStateProvider over the stored fragment.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    final MviFragment<FragmentModel, Object, Object, DynamicFormStore, Object> fragment;

    public ViewModelFactory(MviFragment<FragmentModel, Object, Object, DynamicFormStore, Object> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FormViewModel invoke() {
        return new FormViewModel(new FragmentStateProvider(fragment));
    }
}
