/*
 * Finishes OTP signing of a tariff application document, building on OtpSignPresenter. Both
 * createDocumentRequest and fillRequest tag the request with the "TARIFF" type and parameters
 * built from the document. confirmOperation then signs that document with the confirmed operation
 * id and records the outcome in analytics. Success and the one special server error code both end
 * in a success result screen.
 */
package ru.ralvoza.finance.feature.more.tariffs.application

import androidx.annotation.StringRes
import moxy.InjectViewState
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.sign.otp.OtpSignPresenter
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.GetDocumentResponse
import ru.ralvoza.finance.view.fragment.ResultFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Analytics2
import unnamed.CrashReporter
import unnamed.DocumentRequest
import unnamed.OperationRequest
import unnamed.PresenterProvider
import unnamed.RequestParams
import unnamed.RxTransformers
import io.reactivex.schedulers.Schedulers
import unnamed.SignDocumentRequest
import unnamed.disposeOnDestroy

@InjectViewState
class TariffApplicationSignPresenter(
        private val document: GetDocumentResponse,
        private val cpIds: List<Long>,
        private val tariffCode: String,
        private val phone: String?
) : OtpSignPresenter() {

    /**
     * Used as both the DocumentRequest type and the OperationRequest operation type, so both
     * requests carry the same value.
     */
    private val docType = "TARIFF"

    /**
     * Analytics records the sign status for tariffCode as true on success and false on any error.
     */
    override fun confirmOperation(operationId: String) {
        viewState.showProgress()
        QuestionnaireCache.signDocument(
                operationId,
                SignDocumentRequest(document.id, cpIds, tariffCode))
                .compose(RxTransformers.instance().apiTransformers().errorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Analytics2.setTariffSignStatus(tariffCode, true)
                            viewState.hideProgress()
                            showResult(R.string.moreTariffsSignContract)
                        },
                        {
                            CrashReporter.report(Exception(it.message))
                            Analytics2.setTariffSignStatus(tariffCode, false)
                            viewState.hideProgress()
                            // The retry lambda calls confirmOperation again with the same
                            // operationId, repeating the whole sign request.
                            this.handleError(it) { presenter: TariffApplicationSignPresenter ->
                                presenter.confirmOperation(operationId)
                            }
                        })
                .disposeOnDestroy(this)
    }

    /**
     * Empty: the document is passed in through the constructor, so there is nothing to load.
     */
    override fun loadData() {
    }

    override fun createDocumentRequest(): DocumentRequest {
        val request = DocumentRequest(docType)
        request.params = RequestParams.of(document)
        return request
    }

    override fun fillRequest(request: OperationRequest): OperationRequest {
        request.operationType = docType
        // Overwrites any operationType and params already set on the incoming request, then
        // returns that same object.
        request.params = RequestParams.of(document)
        return request
    }

    /**
     * Shows a SUCCESS result with a ready-made message text, as opposed to showResult, which takes
     * a string resource.
     */
    private fun showSuccess(message: String) {
        val result = ResultFragment.Params.Builder()
                .setState(ResultFragment.State.SUCCESS)
                .setMessage(message)
                .build()
        viewState.addFragment(ResultFragment.newInstance(result))
    }

    class Factory(
            private val document: GetDocumentResponse,
            private val cpIds: List<Long>,
            private val tariffCode: String,
            private val agentPhone: String?
    ) : PresenterProvider<TariffApplicationSignPresenter> {
        /**
         * agentPhone becomes the presenter's phone parameter.
         */
        override fun create(): TariffApplicationSignPresenter = TariffApplicationSignPresenter(document, cpIds, tariffCode, agentPhone)
    }

    private fun showResult(@StringRes messageRes: Int) {
        val result = ResultFragment.Params.Builder()
                .setState(ResultFragment.State.SUCCESS)
                .setMessageRes(messageRes)
                .build()
        viewState.addFragment(ResultFragment.newInstance(result))
    }

    override fun onSignError(throwable: Throwable): Boolean {
        // This one server code is treated as handled: progress is hidden and a SUCCESS result is
        // shown instead of the normal error path.
        if (throwable is ServerException && throwable.code == 5000012) {
            viewState.hideProgress()
            // Shows the server's message if there is one, otherwise falls back to the
            // errCodeInvalidNow string.
            throwable.message?.let { showSuccess(it) } ?: this.showResult(R.string.errCodeInvalidNow)
            return true
        }
        // Every other error goes to the base class, which decides whether it counts as handled.
        return super.onSignError(throwable)
    }
}
