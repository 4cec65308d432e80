package unnamed

import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

/**
 * ModalFormFragment's base form (its baseForm lazy), as FormFragment's FormFragmentBaseFormProvider: the form the
 * repository holds under the arguments' base form key, or an empty step form when none is stored.
 */
class BaseFormInitializer(private val fragment: ModalFormFragment) : () -> BaseForm? {

    override fun invoke(): BaseForm? =
        fragment.dependencies.baseFormRepository.getBaseForm(fragment.baseFormArguments.baseFormKey!!) ?: StepForm()
}
