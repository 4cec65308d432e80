package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import ru.ralvoza.finance.core.fragments.di.FormDependencies;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.FragmentExtKt;
import ru.ralvoza.navigation.Router;

/**
 * FormFragment's element mapper registry (its paginationLazy), built as ModalElementMapperInitializer builds
 * the modal form's: the fragment's router, the form dependencies' auth headers and relative-link resolver, the
 * fragment's action context as the mappers' callback, and the element types its factory has adapters for.
 */
public final class ElementMapperInitializer extends kotlin.jvm.internal.Lambda<ElementMapperRegistry> implements Function0<ElementMapperRegistry> {
    final FormFragment formFragment;

    public ElementMapperInitializer(FormFragment formFragment) {
        super(0);
        this.formFragment = formFragment;
    }

    @Override
    public final ElementMapperRegistry invoke() {
        FormFragment formFragment = this.formFragment;
        Router router = FragmentExtKt.findRouter(formFragment);
        FormDependencies dependencies = formFragment.getDependencies();
        ElementMapperCallbackHandler callbacks = formFragment.getActionContext();
        // The factory must be a UiElementsFactory, or the cast throws ClassCastException. The keys
        // come from its adapters map.
        List keys = CollectionsKt.toList(((UiElementsFactory) formFragment.getViewFactory()).adapters.keySet());
        return new ElementMapperRegistry(router, dependencies.getAuthHeadersProvider(), dependencies.urlMapper, callbacks, keys);
    }
}
