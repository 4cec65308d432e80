/*
 * Supplier that, each time it is invoked, takes the fragment's current form, casts it to
 * FormFragment and returns the value of its registryDelegate as an ElementMapperRegistry.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import kotlin.jvm.functions.Function0;

public final class FormStateLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    final ModalFlowFragment fragment;

    public FormStateLookup(ModalFlowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final MapperSource invoke() {
        return (ElementMapperRegistry) ((FormFragment) this.fragment.getCurrentForm()).registryDelegate.getValue();
    }
}
