/*
 * Drives a document confirmation screen: each public action sends one QuestionnaireCache request
 * on the io scheduler, receives the result on the main thread and passes it to the Moxy view
 * state. Each kind of request keeps its own Disposable, and the old one is disposed before a new
 * one starts, so a repeated call replaces the earlier request instead of running beside it. Every
 * failure hides progress first; AuthException always closes the screen, and anything else goes to
 * handleError, where the isSignStep flag picks a retry dialog or a plain message. onDestroy
 * disposes all five handles.
 */
package ru.ralvoza.finance.feature.acceptDocument

import android.app.Activity
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.helpers.utils.FileOpener
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.CommonDocsException
import ru.ralvoza.finance.network.exceptions.OpenIiaException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.ClientServicesSignDocumentRequest
import ru.ralvoza.finance.network.model.DocumentAssignmentTradeCancelRequest
import ru.ralvoza.finance.network.model.DocumentOpenIiaRequest
import ru.ralvoza.finance.network.model.DocumentRepoSignRequest
import ru.ralvoza.finance.network.model.GetDocumentResponse
import ru.ralvoza.finance.network.model.SmsDocumentData
import unnamed.DisposableUtils
import unnamed.RxTransformers
import unnamed.SessionStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class ConfirmDocumentPresenter : MvpPresenter<ConfirmDocumentView>() {

    var openIiaSubscription: Disposable? = null
    var approveSubscription: Disposable? = null
    var smsConfirmSubscription: Disposable? = null
    /**
     * Shared by signRepoDocument and loadDocument, so starting either one cancels a request still
     * running from the other.
     */
    var signSubscription: Disposable? = null
    var pushSubscription: Disposable? = null

    /**
     * isSmsConfirmed only decides whether progress is shown; errors are treated as non-sign-step,
     * so server errors end as an alert or snackbar rather than a retry dialog.
     */
    fun enablePushNotifications(isSmsConfirmed: Boolean) {
        DisposableUtils.dispose(pushSubscription)
        viewState.setProgressVisible(isSmsConfirmed)
        pushSubscription = QuestionnaireCache.getPushEnableStatus()
            .compose(RxTransformers.instance().transformers().handleErrors())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()
                viewState.setDocumentText(it.applicationText)
            }, {
                viewState.hideProgress()
                if (it is AuthException) viewState.showErrorAndExit(it.message ?: "")
                else handleError(it, false)
            })
    }

    fun signRepoDocument(isSmsConfirmed: Boolean, person_id: Long, ) {
        // -1 means no person: the method then returns without showing progress or sending
        // anything.
        if (person_id != -1L) {
            DisposableUtils.dispose(signSubscription)
            viewState.setProgressVisible(isSmsConfirmed)

            signSubscription = QuestionnaireCache.signDocumentRepo(DocumentRepoSignRequest(person_id))
                .compose(RxTransformers.instance().transformers().handleErrors())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.setDocumentText(it.orderText)
                }, {
                    viewState.hideProgress()
                    if (it is AuthException) viewState.showErrorAndExit(it.message ?: "")
                    else handleError(it, false)
                })
        }
    }

    /**
     * Copies seven identifying fields into a fresh SmsDocumentData; loadDocument calls this in
     * every fileType branch, before the null check on text, so the view gets the data even when no
     * text arrives.
     */
    fun applyResponse(response: GetDocumentResponse) {
        val smsDocumentData = SmsDocumentData()
        smsDocumentData.id = response.id
        smsDocumentData.cpId = response.cpId
        smsDocumentData.secondCpId = response.secondCpId
        smsDocumentData.intAccountNum = response.intAccountNum
        smsDocumentData.issuerShortName = response.issuerShortName
        smsDocumentData.assetType = response.assetType
        smsDocumentData.quantity = response.quantity
        viewState.setSmsDocumentData(smsDocumentData)
    }

    fun confirmSmsDocument(
        isSmsConfirmed: Boolean,
        docId: Long?,
        personId: Long,
        smsConfirm: String?,
        pepKeyId: String?
    ) {
        // Passes for a null docId and for any value except -1, so null sends a request with a null
        // id, while -1 does nothing.
        if (docId == null || docId != -1L) {
            viewState.setProgressVisible(isSmsConfirmed)
            val body = ClientServicesSignDocumentRequest(personId, docId, pepKeyId, smsConfirm)
            DisposableUtils.dispose(smsConfirmSubscription)
            smsConfirmSubscription = QuestionnaireCache.confirmSms(body)
                .compose(RxTransformers.instance().transformers().handleErrors())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    val id = it.requireId
                    val text = it.orderText
                    // When requireId or orderText is null, progress is hidden and nothing else is
                    // shown.
                    if (id != null && text != null) {
                        viewState.showAssignment(id, text)
                    }
                }, {
                    viewState.hideProgress()
                    if (it is AuthException) viewState.showErrorAndExit(it.message ?: "")
                    else handleError(it, true)
                })
        }
    }

    fun loadDocument(
        isSmsConfirmed: Boolean, docId: Long, login: String?, activity: Activity?
    ) {
        // Both a real id and a login are required. The id is narrowed with toInt(), which keeps
        // only its low 32 bits.
        if (docId != -1L && login != null) {
            DisposableUtils.dispose(signSubscription)
            viewState.setProgressVisible(isSmsConfirmed)

            signSubscription = QuestionnaireCache.getDocument(docId.toInt(), login)
                .compose(RxTransformers.instance().transformers().handleErrors())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewState.hideProgress()
                    // A null fileType goes to the else branch. Example: "pdf" with text saves a
                    // file named after response.id and shows it; an unknown type is shown only
                    // when saveFile returns a file.
                    when (response.fileType) {
                        "txt" -> {
                            applyResponse(response)
                            response.text?.let { viewState.showAssignment(docId, it) }
                        }
                        "pdf" -> {
                            applyResponse(response)
                            response.text?.let {
                                val pdfFile = FileOpener.savePdf(activity, "${response.id}", it)
                                viewState.showPdf(pdfFile)
                            }
                        }
                        else -> {
                            applyResponse(response)
                            response.text?.let {
                                val file = FileOpener.saveFile(activity, "${response.id}", response.fileType, it)
                                file?.let { viewState.showPdfFile(file, response.fileType) }
                            }
                        }
                    }

                    // Runs after every successful response, even when text was null and nothing
                    // was displayed.
                    SessionStore.setDocumentStatus(3)
                }, {
                    viewState.hideProgress()
                    if (it is AuthException) viewState.showErrorAndExit(it.message ?: "")
                    else if (it is CommonDocsException) {
                        // Code 400306 sets status 1 and shows a dialog; any other code only shows
                        // an alert. With a null activity, both messages become empty strings.
                        if (it.code == 400306) {
                            SessionStore.setDocumentStatus(1)
                            viewState.showDialog(activity?.getString(R.string.invest_iia_user_new) ?: "", true)
                        } else {
                            viewState.showAlert(activity?.getString(R.string.invest_iia_doc_new) ?: "")
                        }
                    } else handleError(it, false)
                })
        }
    }

    /**
     * Errors here count as a sign step, so a ServerException brings up the retry dialog.
     */
    fun approveDocument(isSmsConfirmed: Boolean, contractId: Long) {
        if (contractId != -1L) {
            DisposableUtils.dispose(approveSubscription)
            viewState.setProgressVisible(isSmsConfirmed)
            approveSubscription = QuestionnaireCache.approveDocument(DocumentAssignmentTradeCancelRequest(contractId))
                .compose(RxTransformers.instance().transformers().handleErrors())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    viewState.setDocumentText(it.cancelText)
                }, {
                    viewState.hideProgress()
                    if (it is AuthException) viewState.showErrorAndExit(it.message ?: "")
                    else handleError(it, true)
                })
        }
    }

    fun openIia(isSmsConfirmed: Boolean, contractId: Long) {
        if (contractId != -1L) {
            DisposableUtils.dispose(openIiaSubscription)
            viewState.setProgressVisible(isSmsConfirmed)
            openIiaSubscription = QuestionnaireCache.openIia(DocumentOpenIiaRequest(contractId))
                .compose(RxTransformers.instance().transformers().handleErrors())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    // assignmentId is widened to Long to match showAssignment.
                    viewState.showAssignment(it.assignmentId.toLong(), it.assignmentText)
                }, {
                    viewState.hideProgress()
                    if (it is AuthException) viewState.showErrorAndExit(it.message ?: "")
                    else handleError(it, true)
                })
        }
    }

    /**
     * Checks run in order: OpenIiaException exits. A ServerException during a sign step always
     * gets the retry dialog, even with code 42210; outside a sign step 42210 gets an alert and
     * other codes a snackbar. Any other throwable gets a snackbar. A missing message becomes an
     * empty string.
     */
    fun handleError(t: Throwable, isSignStep: Boolean) {
        if (t is OpenIiaException) {
            viewState.showErrorAndExit(t.message ?: "")
        } else if (t is ServerException) {
            when {
                isSignStep -> {
                    t.printStackTrace()
                    viewState.showRetryDialog(R.string.error_sign)
                }
                t.code == 42210 -> {
                    viewState.showAlert(t.message ?: "")
                }
                else -> {
                    viewState.showSnackbar(t.message ?: "")
                }
            }
        } else {
            viewState.showSnackbar(t.message ?: "")
        }
    }

    /**
     * Disposes every request handle, so no callback reaches the view state after the presenter is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        DisposableUtils.dispose(pushSubscription)
        DisposableUtils.dispose(signSubscription)
        openIiaSubscription?.dispose()
        approveSubscription?.dispose()
        smsConfirmSubscription?.dispose()
    }
}
