/*
 * Loads a document for an entity id and document type through QuestionnaireCache and shows it as
 * text or PDF. When the user taps sign, it passes the loaded document to an OTP signing fragment.
 * onFirstViewAttach starts getDoc, and only a successful load fills the document field;
 * onSignClick and handleBackPress read that field and do nothing until then. A back press fires a
 * cancel request for the loaded document without waiting for the result. A failed load shows an
 * alert for AuthException; any other error shows an empty page whose retry runs getDoc again.
 */
package ru.ralvoza.finance.feature.quikxAddition.presentation

import androidx.annotation.StringRes

import moxy.InjectViewState

import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.quikxAddition.data.DocumentRepository
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract
import ru.ralvoza.finance.feature.sign.otp.OtpDocType
import ru.ralvoza.finance.feature.sign.otp.OtpSignDocumentFragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.GetDocumentResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.disposeOnDestroy
import unnamed.DocumentUseCase
import unnamed.PresenterProvider
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.SignDocumentPresenter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

@InjectViewState
class QuikxApplicationPresenter(
    private val entityId: Long,
    private val docType: String
) : SignDocumentPresenter() {

    /**
     * Stays null until a load succeeds and is never cleared afterwards, so a later failed reload
     * keeps the earlier document.
     */
    private var document: GetDocumentResponse? = null
    private val api = RxTransformers.getInstance()
    private val repository = DocumentRepository(api)
    private val documentUseCase = DocumentUseCase(repository)

    @StringRes
    private var titleResId = R.string.sign_document_18_title

    override fun getTitleRes(): Int? {
        return titleResId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getDoc()
    }

    override fun handleBackPress(): Boolean {
        // The cancel call is fire-and-forget: its subscription is not tied to the presenter's
        // lifetime and its result is dropped.
        document?.let { doc ->
            val source = documentUseCase.cancelDocument(doc.id)
                .compose(api.getTransformers().defaultTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Failures are ignored: an empty text body is returned instead
            source.onErrorReturn { "".toResponseBody("text/plain".toMediaType()) }
                .subscribe()
        }
        // Returns false whether or not a cancel request was sent.
        return false
    }

    override fun onSignClick() {
        val currentDocument = document ?: return
        viewState.addFragment(
            OtpSignDocumentFragment.FACTORY.newInstance(
                OtpDocType.QuikxApplication(currentDocument, entityId)
            )
        )
    }

    private fun formatId(id: Long): String {
        return String.format(getString(R.string.sign_document_fingerprint), id)
    }

    private fun showDocument(response: GetDocumentResponse) {
        // Any fileType other than "txt" or "pdf" shows nothing, although the progress indicator
        // has already been hidden.
        when (response.fileType) {
            "txt" -> {
                // The text is wrapped in a single TextDoc, titled by the fingerprint string
                // formatted with the document id; a null text becomes an empty string.
                viewState.showTextDocuments(
                    listOf(SignDocumentContract.TextDoc(formatId(response.id), response.text.orEmpty()))
                )
            }
            "pdf" -> viewState.showPdf(response.text.orEmpty())
        }
    }

    private fun getDoc() {
        viewState.setProgressVisible(true)
        // toInt keeps only the low 32 bits of the Long entity id.
        val source = QuestionnaireCache.instance.getDocument(entityId.toInt(), docType)
            .compose(api.getTransformers().defaultTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Both callbacks hide progress first, so the indicator never stays visible after the
        // request ends.
        source.subscribe({ response ->
                viewState.setProgressVisible(false)
                document = response
                showDocument(response)
            }, { throwable ->
                viewState.setProgressVisible(false)
                when (throwable) {
                    is AuthException -> viewState.showAlert(throwable.message.orEmpty())
                    else -> viewState.showEmptyPage<QuikxApplicationPresenter>(
                        throwable.message ?: getString(R.string.error_loading_data), true
                    ) {
                        // The retry repeats the whole load, including showing progress again.
                        getDoc()
                    }
                }
            }).disposeOnDestroy(this)
    }

    /**
     * presenterId becomes the presenter's entityId.
     */
    class PresenterFactory(private val presenterId: Long, private val docType: String) : PresenterProvider<QuikxApplicationPresenter> {
        override fun create(): QuikxApplicationPresenter {
            return QuikxApplicationPresenter(presenterId, docType)
        }
    }
}
