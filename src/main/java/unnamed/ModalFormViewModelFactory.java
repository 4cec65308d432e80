/*
 * Zero-argument factory that returns a new DynamicAdapter built from the fragment's form config.
 * The config is read each time invoke runs, not when the factory is created.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.functions.Function0;

public final class ModalFormViewModelFactory extends kotlin.jvm.internal.Lambda<DynamicAdapter> implements Function0<DynamicAdapter> {
    final ModalFormFragment fragment;

    public ModalFormViewModelFactory(ModalFormFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final DynamicAdapter invoke() {
        ModalFormFragment modalFragment = this.fragment;
        ElementsFactory formConfig = modalFragment.getFormConfig();
        return new DynamicAdapter(formConfig);
    }
}
