/*
 * Loads a tariff application document for the given cpIds, tariff code and promo code, then shows
 * it to the user and lets them start signing it. The first attach triggers requestDoc, which
 * stores the response in document and passes it to showDoc for display. A sign click passes the
 * stored document to an OTP signing fragment. Back navigation asks the server to delete the stored
 * document before leaving.
 */
package ru.ralvoza.finance.feature.more.tariffs.application

import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.sign.doc.SignDocumentContract
import ru.ralvoza.finance.feature.sign.otp.OtpDocType
import ru.ralvoza.finance.feature.sign.otp.OtpSignDocumentFragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.GetDocumentResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Analytics2
import unnamed.CrashReporter
import unnamed.DeleteDocumentRequest
import unnamed.PresenterProvider
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.SignDocumentPresenter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import unnamed.TariffDocumentRequest
import unnamed.disposeOnDestroy

@InjectViewState
class TariffApplicationPresenter(
        private val cpIds: ArrayList<Long>,
        private val tariffCode: String,
        private val contact: String?,
        private val promoCode: String?
) : SignDocumentPresenter() {

    /**
     * Stays null until the load succeeds, so until then a sign click does nothing and back press
     * sends no delete request.
     */
    private var document: GetDocumentResponse? = null

    override fun getTitleRes(): Int? = R.string.moreTariffApplicationPresenterSignRequest

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestDoc()
    }

    override fun onSignClick() {
        this.document?.let {
            // The OTP step receives the loaded document plus cpIds, tariffCode and contact;
            // promoCode is used only when loading.
            val fragment = OtpSignDocumentFragment.newInstance(OtpDocType.TariffApplication(it, cpIds, tariffCode, contact))
            viewState.addFragment(fragment)
        }
    }

    private fun requestDoc() {
        viewState.setProgressVisible(true)
        // The request runs on the io scheduler and its callbacks run on the main thread; the
        // subscription is disposed when the presenter is destroyed.
        QuestionnaireCache.loadDocument(TariffDocumentRequest(cpIds, tariffCode, promoCode))
                .compose(RxTransformers.instance().apiTransformers().errorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            viewState.setProgressVisible(false)
                            this.document = response
                            showDoc(response)
                        }, { e ->
                    viewState.setProgressVisible(false)
                    // Only the message is reported, wrapped in a new Exception, so the original
                    // exception type and stack trace are not sent.
                    CrashReporter.report(Exception(e.message))
                    if (e is ServerException) Analytics2.logServerError(e.code)
                    if (e is AuthException) {
                        viewState.showAlert(e.message ?: "")
                    } else {
                        // Any error other than AuthException shows an empty page whose retry
                        // action calls requestDoc again, which turns the progress indicator back
                        // on.
                        viewState.showEmptyPage<TariffApplicationPresenter>(e.message ?: getString(R.string.errUnknown), true) { requestDoc() }
                    }
                }
                )
                .disposeOnDestroy(this)
    }

    private fun showDoc(response: GetDocumentResponse) {
        // Only "txt" and "pdf" are displayed; any other fileType leaves the screen empty, with
        // progress already hidden.
        when (response.fileType) {
            "txt" -> {
                this.viewState.showTextDocuments(listOf(SignDocumentContract.TextDoc(formatDocName(response.id), response.text
                        ?: "")))
            }
            "pdf" -> {
                viewState.showPdf(response.text ?: "")
            }
        }
    }

    private fun formatDocName(docId: Long): String {
        // Fills the docName string resource pattern with the document id.
        return String.format(this.getString(R.string.docName), docId)
    }

    override fun handleBackPress(): Boolean {
        val document = document ?: return false

        // Fire-and-forget delete: onErrorReturn turns a failure into an empty text/plain body so
        // the bare subscribe() gets no error, and the result is ignored.
        QuestionnaireCache.deleteDocument(DeleteDocumentRequest(document.id))
                .compose(RxTransformers.instance().apiTransformers().errorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { "".toResponseBody("text/plain".toMediaType()) }
                .subscribe()

        // Returns false whether or not a delete was sent.
        return false
    }

    class Factory(
            private val cpIds: List<Long>,
            private val tariffCode: String,
            private val contact: String?,
            private val promoCode: String?
    ) : PresenterProvider<TariffApplicationPresenter> {
        override fun create(): TariffApplicationPresenter = TariffApplicationPresenter(
                if (cpIds is ArrayList) cpIds else ArrayList(cpIds),
                tariffCode,
                contact,
                promoCode)
    }
}
