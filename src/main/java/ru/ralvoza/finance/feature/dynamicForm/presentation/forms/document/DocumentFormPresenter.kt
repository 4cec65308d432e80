/*
 * Loads the document form's file and reports the result to the view. On first attach it sets the
 * header from the form and calls downloadDocument. That call issues a GET for contentUrl on the io
 * scheduler and delivers the response body to the view on the main thread. An AuthException goes
 * to showAuthError. Other failures are shown as DOWNLOAD_DOCUMENT messages, which the fragment
 * turns into a retry that calls downloadDocument again.
 */
package ru.ralvoza.finance.feature.dynamicForm.presentation.forms.document

import moxy.InjectViewState

import ru.ralvoza.finance.feature.dynamicForm.presentation.forms.base.BaseFormPresenter
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.forms.DocumentForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import ru.ralvoza.finance.network.exceptions.AuthException

import unnamed.Analytics2
import unnamed.DocumentFormView
import unnamed.DocumentInteractor
import unnamed.FormAction
import unnamed.PresenterMode
import unnamed.attachTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class DocumentFormPresenter(private val interactor: DocumentInteractor) :
    BaseFormPresenter<DocumentForm, DocumentFormView>(PresenterMode.DOCUMENT) {

    private var disposable: Disposable? = null


    fun downloadDocument() {
        viewState.showProgress()
        // Disposing the previous request first means a retry replaces an in-flight download, so
        // the view never receives two bodies.
        disposable?.dispose()
        form?.contentUrl?.let { url ->
            disposable = interactor.request(url, "GET", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        viewState.hideProgress()
                        viewState.showDocument(response)
                    },
                    { e ->
                        viewState.hideProgress()
                        // A throwable without a message produces an empty string, not null.
                        val message = e.message.orEmpty()
                        when (e) {
                            is AuthException -> viewState.showAuthError(message)
                            else -> viewState.showMessage(message, FormAction.DOWNLOAD_DOCUMENT)
                        }
                    },
                ).attachTo(this)
        }
    }
    override fun onFormUpdated(data: DocumentForm, newData: DocumentForm?) {
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        form?.let { form ->
            viewState.setHeader(form.header.orEmpty())
            downloadDocument()
        }
    }


    /**
     * Only a BaseFormError supplies its description. Any other throwable yields an empty message,
     * but the type is still passed so the snackbar button can act on it.
     */
    override fun handleError(throwable: Throwable, type: FormAction) {
        val error = throwable as? BaseFormError
        val message = error?.description.orEmpty()

        viewState.showMessage(message, type)
        viewState.hideProgress()
    }

    /**
     * Every result hides progress, but only BACK also tracks analytics, using the form's
     * analyticId and previousAnalyticsId.
     */
    override fun onActionResult(
        action: DynamicAction,
        responseString: String,
        type: FormAction
    ) {
        viewState.hideProgress()
        when (type) {
            FormAction.BACK -> Analytics2.track(form?.analyticId, previousAnalyticsId)
            else -> Unit
        }
    }

    companion object
}
