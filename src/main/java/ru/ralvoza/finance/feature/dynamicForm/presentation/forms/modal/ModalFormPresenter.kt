/*
 * Presents a StepForm in the modal screen. On first view attach it sends the current form's title,
 * header, body and footer to the view, if there is a current form. renderChanges, handleError and
 * handleActionResult have empty bodies, so later form changes, errors and action results send no
 * view commands from this class.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.modal

import moxy.InjectViewState
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import unnamed.BaseFormPresenter
import unnamed.FormActionType
import unnamed.FormPresenterConfig
import unnamed.ModalFormView

@InjectViewState
class ModalFormPresenter : BaseFormPresenter<StepForm, ModalFormView>(
    config = FormPresenterConfig()
) {
    override fun renderChanges(data: StepForm, form: StepForm?) {

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCurrentForm()?.let { form ->
            viewState.setTitle(form.title ?: "")
            viewState.setHeaderElements(form.header ?: emptyList())
            viewState.setBodyElements(form.body ?: emptyList())
            viewState.setFooterElements(form.footer ?: emptyList())
        }
    }

    override fun handleError(throwable: Throwable, type: FormActionType) {

    }

    override fun handleActionResult(action: DynamicAction, responseString: String, type: FormActionType) {

    }

}
