package unnamed;

import kotlin.jvm.functions.Function0;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;

/**
 * FormFragment's lazyCache: the element mapper registry a context popup binds its elements with,
 * the form's own registry (paginationLazy), taken when it is first asked for.
 */
public final class LazyCacheInitializer extends kotlin.jvm.internal.Lambda<ElementMapperRegistry> implements Function0<ElementMapperRegistry> {
    final FormFragment formFragment;

    public LazyCacheInitializer(FormFragment formFragment) {
        super(0);
        this.formFragment = formFragment;
    }

    @Override
    public final ElementMapperRegistry invoke() {
        return this.formFragment.getPaginationLazy().getValue();
    }
}
