/*
 * Supplies the element transformer of the modal flow fragment's current form on each call. The
 * casts require that form to be a FormFragment and its transformer a FormElementTransformer.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import kotlin.jvm.functions.Function0;

public final class ModalFlowStateLazy extends kotlin.jvm.internal.Lambda implements Function0 {
    final ModalFlowFragment fragment;

    public ModalFlowStateLazy(ModalFlowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ElementTransformer invoke() {
        return (FormElementTransformer) ((FormFragment) this.fragment.getCurrentForm()).elementTransformer.getValue();
    }
}
