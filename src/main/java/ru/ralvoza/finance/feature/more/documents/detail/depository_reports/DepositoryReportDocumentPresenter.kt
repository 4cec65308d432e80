/*
 * Loads one depository report by id and type from QuestionnaireCache and shows it through the
 * sign-document view state. On first attach it hides the action, sets the title and starts
 * loading. A loaded document is shown as text or PDF depending on its file type. A failure shows
 * either an alert or an empty page whose button runs ReloadAction, which calls loadDocument again.
 */
package ru.ralvoza.finance.feature.more.documents.detail.depository_reports

import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract.TextDoc
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.GetDocumentResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PresenterProvider
import unnamed.RxTransformers
import unnamed.SignDocumentPresenter
import unnamed.Transformers
import io.reactivex.schedulers.Schedulers
import unnamed.disposeOnDestroy

@InjectViewState
class DepositoryReportDocumentPresenter(
    private val documentId: Long,
    private val docType: String,
    private val title: String
) : SignDocumentPresenter() {

    private val schedulerProvider: Transformers = RxTransformers.create()

    val emptyResult: Void?
        get() = null

    /**
     * Moxy calls this only when the first view attaches, so the title and the initial load happen
     * once per presenter.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setActionVisible(show = false)
        viewState.setTitle(title = title)
        loadDocument()
    }

    fun release() {
    }

    internal fun loadDocument() {
        // Both the success and the error callbacks hide the progress indicator, so every finished
        // request clears it.
        viewState.setProgressVisible(true)
        val disposable = QuestionnaireCache
            .instance
            .getDocument(documentId.toInt(), docType)
            .compose(schedulerProvider.handle().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                viewState.setProgressVisible(false)
                showDocument(response)
            }, { thr ->
                viewState.setProgressVisible(false)
                // An AuthException gets a plain alert with no retry. Any other error shows an
                // empty page with a button that runs ReloadAction, and uses the generic error
                // string when the message is null.
                if (thr is AuthException)
                    viewState.showAlert(message = thr.message ?: "")
                else
                    viewState.showEmptyPage(
                        message = thr.message ?: getString(R.string.error),
                        showButton = true,
                        ReloadAction
                    )
            })
        disposable.disposeOnDestroy(this)
    }

    private fun showDocument(response: GetDocumentResponse) {
        // A file type other than "txt" or "pdf" matches no branch, so nothing is shown, though
        // progress is already hidden.
        when (response.fileType) {
            // в TXT отображаем его содержимое и добавляем поле с номером документа
            "txt" -> {
                viewState.showTextDocuments(
                    listOf(
                        TextDoc(
                            title = formatDocumentId(response.id),
                            content = response.text.orEmpty()
                        )
                    )
                )
            }
            // получаем ссылку и открываем его в pdf вьювере
            "pdf" -> {
                viewState.showPdf(pdfBase64 = response.text.orEmpty())
            }
        }
    }

    private fun formatDocumentId(id: Long): String {
        // The prefix string is used as a format pattern, with the id as its only argument.
        return String.format(getString(R.string.documents_id_prefix), id)
    }

    class PresenterFactory(
        private val documentId: Long,
        private val docType: String,
        private val title: String) : PresenterProvider<DepositoryReportDocumentPresenter> {

        override fun create(): DepositoryReportDocumentPresenter {
            return DepositoryReportDocumentPresenter(documentId, docType, title)
        }
    }
}
