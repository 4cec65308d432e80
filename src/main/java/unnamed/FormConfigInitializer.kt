package unnamed

import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

/**
 * ModalFormFragment's element factory (its formConfig lazy), FormFragment's ViewFactoryInitializer for the modal:
 * built once by the activity's UIElementsFactoryBuilder for this form: its router, type and id, the fragment's
 * request listener, the StepForm's styles, whether the fragment is resumed and its rubber view.
 */
class FormConfigInitializer(private val fragment: ModalFormFragment) : () -> ElementsFactory {

    override fun invoke(): ElementsFactory {
        val form = fragment.baseForm
        val styles = (form as? StepForm)?.styles?.filterNotNull() ?: emptyList()
        return fragment.dependencies.factoryBuilder.buildUiElementsFactory(
            fragment.findRouter(),
            form?.type,
            form?.id,
            fragment.itemListener,
            styles,
            fragment::isResumed,
            ViewStubProvider(fragment.attachStateHelper),
        )
    }
}
