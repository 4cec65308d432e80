/*
 * Zero-argument function that builds an ElementMapperRegistry from a ModalFormFragment. It gathers
 * the router found by FragmentExtKt.findRouter, the auth headers provider and urlMapper from the
 * fragment's dependencies, its element mapper callbacks, and the keys of its form config's
 * adapters.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.functions.Function0;
import ru.ralvoza.finance.core.fragments.di.FormDependencies;
import ru.ralvoza.finance.core.fragments.fragment.FragmentExtKt;
import ru.ralvoza.navigation.Router;

public final class ModalElementMapperInitializer extends kotlin.jvm.internal.Lambda<ElementMapperRegistry> implements Function0<ElementMapperRegistry> {
    final ModalFormFragment formFragment;

    public ModalElementMapperInitializer(ModalFormFragment modalFormFragment) {
        super(0);
        this.formFragment = modalFormFragment;
    }

    @Override
    public final ElementMapperRegistry invoke() {
        ModalFormFragment modalFormFragment = this.formFragment;
        // Throws NullPointerException if the fragment is null, before any lookup runs.
        modalFormFragment.getClass();
        Router router = FragmentExtKt.findRouter(modalFormFragment);
        FormDependencies formDependencies = this.formFragment.getDependencies();
        FormDependencies dependencies = this.formFragment.getDependencies();
        ElementMapperCallbackHandler callbacks = this.formFragment.getElementMapper();
        // getFormConfig must return a UiElementsFactory or the cast throws. toList copies the key
        // set, so later changes to the adapters do not reach the registry.
        List keys = CollectionsKt.toList(((UiElementsFactory) this.formFragment.getFormConfig()).adapters.keySet());
        return new ElementMapperRegistry(router, formDependencies.getAuthHeadersProvider(), dependencies.urlMapper, callbacks, keys);
    }
}
