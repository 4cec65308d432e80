package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.functions.Function0;

public final class ModalFormStateProvider2 extends kotlin.jvm.internal.Lambda implements Function0 {
    final ModalFormFragment formFragment;

    public ModalFormStateProvider2(ModalFormFragment modalFormFragment) {
        super(0);
        this.formFragment = modalFormFragment;
    }

    /**
     * Builds a new ElementMapperRegistry on every call, from the fragment's router, dependencies,
     * actions and adapter keys.
     */
    @Override
    public final ElementMapperRegistry invoke() {
        ModalFormFragment modalFormFragment = this.formFragment;
        ModalFormCompanion companion = ModalFormFragment.formKeyHelper;
        // Throws NullPointerException here if the fragment is null, before the router lookup.
        modalFormFragment.getClass();
        RouterDispatcher router = AppUtils.getRouter(modalFormFragment);
        ShapeAppearanceBuilder formDependencies = this.formFragment.getDependencies();
        ShapeAppearanceBuilder dependencies = this.formFragment.getDependencies();
        ElementMapperCallback callbacks = this.formFragment.getActions();
        // The dependency holder must be a UiElementsFactory, or the cast throws
        // ClassCastException. The keys come from its adapters map.
        List keys = CollectionsKt.toList(((UiElementsFactory) this.formFragment.getDependencyHolder()).adapters.keySet());
        return new ElementMapperRegistry(router, (AuthHeadersProvider) formDependencies.authHeadersProvider, (ActivityController) dependencies.urlMapper, callbacks, keys);
    }
}
