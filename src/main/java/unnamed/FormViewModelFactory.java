/*
 * A no-argument Kotlin lambda bound to a FormFragment. It assembles a FormViewModelTransformer
 * from four parts of that fragment: the element mapper registry, the app-params map getter taken
 * from its dependencies, its store callback and its action context.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.FormViewModelTransformer;
import ru.ralvoza.finance.core.fragments.di.FormDependencies;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import kotlin.jvm.functions.Function0;

public final class FormViewModelFactory extends kotlin.jvm.internal.Lambda<FormViewModelTransformer> implements Function0<FormViewModelTransformer> {
    final FormFragment this$0;

    public FormViewModelFactory(FormFragment formFragment) {
        super(0);
        this.this$0 = formFragment;
    }

    /**
     * Each call builds a new FormViewModelTransformer. Calling it forces the fragment's lazy mapper
     * registry.
     */
    @Override
    public final FormViewModelTransformer invoke() {
        ElementMapperRegistry registry = this.this$0.getPaginationLazy().getValue();
        FormDependencies dependencies = this.this$0.getDependencies();
        return new FormViewModelTransformer(registry, dependencies.getAppParamsMapGetter(), this.this$0.getStoreCallback(), this.this$0.getActionContext());
    }
}
