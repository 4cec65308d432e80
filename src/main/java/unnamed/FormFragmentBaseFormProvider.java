/*
 * Returns the fragment's BaseForm on demand by looking up the fragment's base form key in the
 * repository taken from its dependencies.
 */
package unnamed;

import ru.ralvoza.finance.core.fragments.di.FormDependencies;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FormFragmentBaseFormProvider extends kotlin.jvm.internal.Lambda<BaseForm> implements Function0<BaseForm> {
    public FormFragmentBaseFormProvider(FormFragment fragment) {
        super(0);
        formFragment = fragment;
    }

    @Override
    public final BaseForm invoke() {
        FormDependencies dependencies = formFragment.getDependencies();
        String baseFormKey = formFragment.getBaseFormArguments().getBaseFormKey();
        BaseFormRepository formRepository = dependencies.getBaseFormRepository();
        // Fails fast on a null key from the fragment's arguments, before the repository is
        // queried.
        Intrinsics.checkNotNullParameter(baseFormKey, "key");
        BaseForm form = formRepository.getBaseForm(baseFormKey);
        // Falls back to an empty step form when no form is stored under the key.
        return form == null ? new StepForm() : form;
    }

    /**
     * The fragment is read on each invoke, so every call uses its current dependencies and
     * arguments.
     */
    final FormFragment formFragment;
}
