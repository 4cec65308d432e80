package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import kotlin.jvm.functions.Function0;

public final class FormViewModelProvider extends kotlin.jvm.internal.Lambda<DynamicAdapter> implements Function0<DynamicAdapter> {
    final FormFragment formFragment;

    public FormViewModelProvider(FormFragment formFragment) {
        super(0);
        this.formFragment = formFragment;
    }

    /**
     * Each call builds a new DynamicAdapter from the fragment's element factory (getViewFactory()). Nothing is cached.
     */
    @Override
    public final DynamicAdapter invoke() {
        return new DynamicAdapter(this.formFragment.getViewFactory());
    }
}
