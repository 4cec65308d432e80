package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.functions.Function0;

/**
 * Builds a request handler for a ModalFormFragment. Each invoke call creates a new handler.
 */
public final class ModalFormViewModelInitializer extends kotlin.jvm.internal.Lambda implements Function0<ElementMapperCallback> {
    final ModalFormFragment fragment;

    public ModalFormViewModelInitializer(ModalFormFragment modalFormFragment) {
        super(0);
        this.fragment = modalFormFragment;
    }

    @Override // unnamed.Function0
    public final ElementMapperCallback invoke() {
        ActivityDependencies dependencies = this.fragment.getDependencies();
        ModalFormFragment modalFormFragment = this.fragment;
        modalFormFragment.getClass();
        // Reads the fragment's clickListener and swipeListener at call time, so both must be set
        // before invoke runs.
        return ((ActivityController) dependencies.controller).createRequestHandler(AppUtils.getRouter(modalFormFragment), this.fragment.clickListener, new ModalFormValueHandler(this.fragment), new ModalFormTaskHandler(this.fragment), this.fragment.swipeListener);
    }
}
