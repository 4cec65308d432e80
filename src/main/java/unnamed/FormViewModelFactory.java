package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import kotlin.jvm.functions.Function0;

public final class FormViewModelFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    final FormFragment this$0;

    public FormViewModelFactory(FormFragment formFragment) {
        super(0);
        this.this$0 = formFragment;
    }

    /**
     * Each call builds a new FormStateMapper. Calling it forces the fragment's lazy mapper
     * registry.
     */
    @Override
    public final FormStateMapper invoke() {
        return new FormStateMapper((ElementMapperRegistry) this.this$0.lazyMapperRegistry.getValue(), (AppParamsLambda) (Function0) this.this$0.getFormConfig().paramsFactory, this.this$0.actionRunnable, this.this$0.getElementCallback());
    }
}
