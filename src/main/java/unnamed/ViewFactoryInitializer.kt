package unnamed

import ru.ralvoza.finance.core.fragments.fragment.FormFragment
import ru.ralvoza.finance.core.fragments.fragment.findRouter
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm

/**
 * The form's element factory, built once by the activity's UIElementsFactoryBuilder for this form:
 * its router, type and id, the fragment's request listener, the StepForm's styles, whether the
 * fragment is resumed and its rubber view (FormFragment's twin of ModalFormFragment's FormConfigInitializer).
 */
class ViewFactoryInitializer(private val fragment: FormFragment) : () -> ElementsFactory {

    override fun invoke(): ElementsFactory {
        val form = fragment.getBaseForm()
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
