/*
 * Drives OTP signing of an already fetched document under a fixed product code.
 * createDocumentRequest and fillRequest both put that code and parameters built from the document
 * on the outgoing request. confirmOperation then signs using the document id and operation id, and
 * on success opens a success ResultFragment with the returned message. loadData does nothing, so
 * this presenter fetches nothing on its own. Errors go to handleError, whose retry calls
 * confirmOperation again with the same operation id.
 */
package ru.ralvoza.finance.feature.quikxAddition.presentation

import moxy.InjectViewState

import ru.ralvoza.finance.feature.quikxAddition.data.DocumentRepository
import ru.ralvoza.finance.feature.sign.otp.OtpSignPresenter
import ru.ralvoza.finance.network.model.GetDocumentResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.disposeOnDestroy
import ru.ralvoza.finance.view.fragment.ResultFragment
import unnamed.DocumentRequest
import unnamed.DocumentUseCase
import unnamed.OperationRequest
import unnamed.PresenterProvider
import unnamed.RequestParams
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers

@InjectViewState
class QuikxApplicationSignPresenter(
    private val document: GetDocumentResponse,
    private val documentId: Long
) : OtpSignPresenter() {

    /**
     * Used as both the document request code and the operation type, so the two requests carry the
     * same code.
     */
    private val productCode = "IQUIKX"
    private val api = RxTransformers.getInstance()
    private val repository = DocumentRepository(api)
    private val documentUseCase = DocumentUseCase(repository)

    override fun loadData() = Unit

    override fun createDocumentRequest(): DocumentRequest {
        return DocumentRequest(productCode).apply {
            params = RequestParams.of(document)
        }
    }

    override fun fillRequest(request: OperationRequest): OperationRequest {
        request.operationType = productCode
        request.params = RequestParams.of(document)
        return request
    }

    override fun confirmOperation(operationId: String) {
        viewState.showProgress()

        // Progress was shown just before this call and is hidden on both outcomes.
        val source = documentUseCase.signDocument(documentId, operationId)
            .compose(api.getTransformers().defaultTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        source.subscribe({ operationStatus ->
                viewState.hideProgress()
                // A null message gives an empty message on the success screen.
                showOtpPrompt(operationStatus.msg.orEmpty())
            }, { throwable ->
                viewState.hideProgress()
                handleError<QuikxApplicationSignPresenter>(throwable) { presenter ->
                    presenter.confirmOperation(operationId)
                }
            }).disposeOnDestroy(this)
    }

    /**
     * Always builds a SUCCESS-state result, whatever text the status holds.
     */
    private fun showOtpPrompt(status: String) {
        val result = ResultFragment.Params.Builder()
            .setState(ResultFragment.State.SUCCESS)
            .setMessage(status)
            .build()
        viewState.addFragment(ResultFragment.newInstance(result))
    }

    /**
     * Holds the constructor arguments so that create can build the presenter later.
     */
    class SignPresenterFactory(
        private val document: GetDocumentResponse,
        private val documentId: Long
    ) : PresenterProvider<QuikxApplicationSignPresenter> {
        override fun create(): QuikxApplicationSignPresenter {
            return QuikxApplicationSignPresenter(document, documentId)
        }
    }
}
