/*
 * Lazy factory that builds a DynamicAdapter from the handler of whichever form the fragment shows
 * at the moment invoke runs. The current form is cast to FormFragment, so invoke throws
 * ClassCastException for any other form type.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import kotlin.jvm.functions.Function0;

public final class DynamicAdapterProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    final ModalFlowFragment fragment;

    public DynamicAdapterProvider(ModalFlowFragment modalFlowFragment) {
        super(0);
        this.fragment = modalFlowFragment;
    }

    @Override
    public final DynamicAdapter invoke() {
        return new DynamicAdapter(((FormFragment) this.fragment.getCurrentForm()).getFormHandler());
    }
}
