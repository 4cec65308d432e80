/*
 * Drives the main dynamic form screen. On first attach it sends the whole current StepForm to the
 * view, and later renderChanges sends only the sections that differ from the previous form. A
 * failed action shows either per-field errors or one message. Both the error path and the result
 * path hide the progress indicator, and a BACK result also sends a back-navigation analytics event
 * with the current form's analyticId.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.main

import moxy.InjectViewState
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import unnamed.BaseFormPresenter
import unnamed.FormActionType
import unnamed.FormAnalytics
import unnamed.FormPresenterConfig
import unnamed.MainFormView

@InjectViewState
class MainFormPresenter : BaseFormPresenter<StepForm, MainFormView>(
    config = FormPresenterConfig()
) {

    /**
     * A null previous form makes each section count as changed unless the new value is also null.
     * For example, with form = null and data.title = null the comparison is null != null, which is
     * false, so the title is not sent.
     */
    override fun renderChanges(data: StepForm, form: StepForm?) {
        if (form?.title != data.title) showTitle(data.title)
        if (form?.header != data.header) showHeader(data.header)
        if (form?.body != data.body) showBody(data.body)
        if (form?.footer != data.footer) showFooter(data.footer)
    }

    fun showBody(list: List<BaseElement>?) {
        viewState.showBodyElements(list ?: emptyList())
    }

    fun showFooter(list: List<BaseElement>?) {
        viewState.setFooterElements(list ?: emptyList())
    }

    fun showHeader(list: List<BaseElement>?) {
        viewState.setHeaderElements(list ?: emptyList())
    }

    fun showTitle(s: String?) {
        viewState.setTitle(s ?: "")
    }

    /**
     * Sends title, header, body and footer once when the view first attaches; if there is no
     * current form, nothing is sent.
     */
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
        // Any throwable that is not a BaseFormError becomes null here, so it takes the showError
        // branch with an empty string.
        val error = throwable as? BaseFormError
        if (error?.details?.isNotEmpty() == true) {
            viewState.showFieldErrors(error.details ?: emptyList())
        } else {
            viewState.showError(error?.description ?: "")
        }
        viewState.hideProgress()
    }

    override fun handleActionResult(action: DynamicAction, responseString: String, type: FormActionType) {
        viewState.hideProgress()
        when (type) {
            FormActionType.BACK -> {
                // Track back navigation analytics
                FormAnalytics.trackBack(
                    getCurrentForm()?.analyticId,
                    getAnalyticsScreen()
                )
            }
            else -> {}
        }
    }
}
