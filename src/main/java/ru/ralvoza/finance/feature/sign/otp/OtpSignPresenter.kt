package ru.ralvoza.finance.feature.sign.otp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.exceptions.AuthException
import unnamed.DocumentRequest
import unnamed.OperationRequest
import unnamed.OtpSignView
import unnamed.RxTransformers
import unnamed.disposeOnDestroy

/**
 * Base of the presenters that sign a document with a one-time code (OtpSignDocumentFragment): the code is sent by
 * SMS for the subclass's document request, the entered code is checked for that operation, and the subclass then
 * signs the document with the operation's id.
 */
abstract class OtpSignPresenter : BasePresenter<OtpSignView>() {

    /** The operation the sent code belongs to (null until a code was sent). */
    private var operationId: String? = null

    fun signSessionId(): String? = operationId

    /** The request that has the code sent for this document. */
    abstract fun createDocumentRequest(): DocumentRequest

    /** Completes the code check request (its operation type and params) for this document. */
    abstract fun fillRequest(request: OperationRequest): OperationRequest

    /** Signs the document once the code of [operationId] was accepted. */
    abstract fun confirmOperation(operationId: String)

    /** Loads what the presenter needs before the code is asked (nothing by default). */
    open fun loadData() {}

    /** The client left the code entry without signing. */
    open fun onCancelled() {}

    /** A signing error the subclass handles itself (true); false lets [handleError] show it. */
    open fun onSignError(throwable: Throwable): Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    /** Has the code sent by SMS for this document. */
    fun requestCode() {
        viewState.showProgress()
        viewState.dismissSnackbar()
        QuestionnaireCache.instance.requestOtp(createDocumentRequest().apply { channel = "SMS" })
            .compose(RxTransformers.get().singleIo().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                viewState.hideProgress()
                operationId = response.trackingId
                response.getSuccessMessage()?.let { viewState.showOtpSent(it) }
            }, { error ->
                viewState.hideProgress()
                handleError<OtpSignPresenter>(error) { it.requestCode() }
            }).disposeOnDestroy(this)
    }

    /** Checks the entered [code] for the sent operation, then signs the document. */
    fun confirmCode(code: String) {
        val operation = operationId ?: return requestCode()
        viewState.showProgress()
        viewState.dismissSnackbar()
        val request = fillRequest(OperationRequest(operation, code, createDocumentRequest().operationType, "SMS"))
        QuestionnaireCache.instance.checkOtp(request)
            .compose(RxTransformers.get().singleIo().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                confirmOperation(operation)
            }, { error ->
                viewState.hideProgress()
                if (error is AuthException) viewState.showErrorDialog(error.message.orEmpty())
                else viewState.showCodeError(error.message.orEmpty())
            }).disposeOnDestroy(this)
    }

    /** Shows a failed step: the subclass's own handling first, an alert for a lost session, else the error with [retry]. */
    fun <P> handleError(throwable: Throwable, retry: (P) -> Unit) {
        if (onSignError(throwable)) return
        if (throwable is AuthException) viewState.showErrorDialog(throwable.message.orEmpty())
        else viewState.showErrorWithRetry(throwable.message.orEmpty(), retry)
    }

    override fun handleBackPress(): Boolean {
        onCancelled()
        return false
    }
}
