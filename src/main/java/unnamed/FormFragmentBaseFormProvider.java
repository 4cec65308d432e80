package unnamed;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FormFragmentBaseFormProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public FormFragmentBaseFormProvider(FormFragment fragment) {
        super(0);
        formFragment = fragment;
    }

    @Override
    public final BaseForm invoke() {
        ShapeAppearanceBuilder dependencies = formFragment.getDependencies();
        String baseFormKey = formFragment.getBaseFormArguments3().getBaseFormKey();
        BaseFormRepository formRepository = (BaseFormRepository) dependencies.formRepository;
        // The key comes from the fragment arguments, and a null key fails here before the lookup.
        Intrinsics.checkNotNullParameter(baseFormKey, "key");
        // A stored entry must be a BaseForm, or this cast fails.
        BaseForm form = (BaseForm) formRepository.forms.get(baseFormKey);
        // Falls back to an empty step form when no form is stored under the key.
        return form == null ? new StepForm(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048575, null) : form;
    }

    final FormFragment formFragment;
}
