/*
 * Lets the client pick an account and have documents e-mailed for it, driving the view through
 * Moxy's viewState. After setDocumentType stores a type, attachView picks one of three loaders;
 * each reads accounts from QuestionnaireCache on the io scheduler and hands the result to its own
 * success and error handlers on the main thread. The success handlers choose between an empty
 * state, jumping straight to a lone account, or showing the list. requestDocument and
 * requestReport pack EmailDocumentRequest entries into one DocumentRequestBody and send it through
 * the cache. Three disposables track the account load, the single request and the report; each
 * call replaces its own, and onDestroy disposes all three.
 */
package ru.ralvoza.finance.feature.more.documents.detail.request_documents

import moxy.InjectViewState
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.Account
import ru.ralvoza.finance.network.model.GetDocumentsAccountsResponse
import unnamed.AccountServicesInteractor
import unnamed.PresenterConfig
import unnamed.EmailDocumentRequest
import unnamed.DocumentRequestBody
import unnamed.EmptyResponse
import unnamed.ApiErrorHandler
import unnamed.Logger
import unnamed.RequestDocumentsView
import unnamed.DocumentAccountsType
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The interactor serves only loadDocuments; account loads and document requests go through
 * QuestionnaireCache.
 */
@InjectViewState
class RequestDocumentsDetailPresenter(
        private val interactor: AccountServicesInteractor,
        private val errorHandler: ApiErrorHandler
) : BasePresenter<RequestDocumentsView>(PresenterConfig()) {

    /**
     * The client's e-mail on file (the session's profile, loaded as the main screen opens), which
     * the documents go to and the view shows. Read once when the presenter is built; no profile yields an empty string,
     * which is passed to the view as is.
     */
    private val clientId =
            QuestionnaireCache.getInstance().profile?.email ?: ""

    /**
     * Shared by all three account loaders, so starting any of them cancels a pending load of
     * another kind.
     */
    private var accountsDisposable: Disposable? = null
    private var requestDisposable: Disposable? = null
    /**
     * Kept apart from requestDisposable, so a report and a single request can be in flight at
     * once.
     */
    private var reportDisposable: Disposable? = null

    /**
     * Stays empty, so attachView loads nothing, until setDocumentType is called before the view
     * attaches.
     */
    private var documentType = ""
    
        // Two days before now, used when the response has no restriction timestamp
        private val defaultTimestamp = System.currentTimeMillis() - 172800000

    /**
     * Runs on each attach, so re-attaching reloads the accounts; "IIS" goes to the IIS_REF loader,
     * and a type with no branch, such as "", loads nothing.
     */
    override fun attachView(view: RequestDocumentsView) {
        super.attachView(view)
        when (documentType) {
            "REESTR",
            "FORTS",
            "STOCK" ->
                loadAccounts()
            "AGREEMENT" ->
                loadAgreementAccounts()
            "IIS" ->
                loadIisRefAccounts()
        }
    }

    /**
     * Passes the contact's phone to the view, or an empty string when the contact or phone is
     * missing.
     */
    fun loadDocuments() {
        runRequest(interactor.loadContactInfo(false),
                errorHandler,
                { requestResult ->
                    viewState.onPhoneLoaded(requestResult.contact()?.phone().orEmpty())
                },
                {
                    Logger.log(Exception(it.message))
                    // Errors other than AuthException are only logged and leave the view
                    // unchanged.
                    if (it is AuthException) {
                        viewState.showError(it.message ?: "")
                    }
                }
        )
    }

    /**
     * Uses the stored documentType through toRequestType, e.g. "FORTS" becomes FORTS, while the
     * other two loaders always request a fixed type.
     */
    fun loadAccounts() {
        viewState.showProgress()
        viewState.hideSnackbar()
        // Disposing the earlier load keeps a stale response from reaching acceptAccounts after
        // this one.
        if (accountsDisposable != null) {
            accountsDisposable!!.dispose()
        }
        accountsDisposable = QuestionnaireCache.getInstance().getDocumentsAccounts(toRequestType(documentType))
                .compose(RxTransformers.schedulers().errors().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ::acceptAccounts,
                        ::acceptAccountsError
                )
    }

    private fun acceptAccounts(response: GetDocumentsAccountsResponse) {
        viewState.hideProgress()

        val accounts = response.accounts
        // A null list and an empty one both end in the empty state with the true flag, the same
        // flag every error handler passes; the agreement and IIS empty cases pass false.
        if (accounts.isNullOrEmpty()) {
            viewState.showEmptyState(getString(R.string.stub_no_data), true)
        } else {
            // The restriction date comes from the response; defaultTimestamp applies only when it
            // is null.
            viewState.onAccountsLoaded(
                    clientId,
                    accounts,
                    response.restrictionTimestamp ?: defaultTimestamp
            )
        }
    }

    private fun acceptAccountsError(throwable: Throwable) {
        Logger.log(Exception(throwable.message))
        viewState.hideProgress()
        if (throwable is AuthException) {
            viewState.showError(throwable.message ?: "")
        } else {
            viewState.showEmptyState(throwable.message ?: getString(R.string.stub_no_data), true)
        }
    }

    /**
     * Always requests CONTRACT_AGREEMENT, whatever documentType holds.
     */
    fun loadAgreementAccounts() {
        if (accountsDisposable != null) {
            accountsDisposable!!.dispose()
        }
        accountsDisposable = QuestionnaireCache.getInstance().getDocumentsAccounts(toRequestType("AGREEMENT"))
                .compose(RxTransformers.schedulers().errors().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ::acceptAgreement,
                        ::acceptAgreementError
                )
    }

    private fun acceptAgreement(response: GetDocumentsAccountsResponse) {
        viewState.hideProgress()
        val accounts = response.accounts ?: emptyList()
        // The account count picks the outcome: 0 shows the no-data stub, exactly 1 goes to
        // onEmailAccountSelected with no choice offered, and 2 or more go to the list with
        // defaultTimestamp, since no response timestamp is read here.
        when {
            accounts.isEmpty() ->
                viewState.showEmptyState(getString(R.string.stub_no_data), false)
            accounts.size == 1 ->
                viewState.onEmailAccountSelected(clientId, accounts[0])
            else ->
                viewState.onAccountsLoaded(clientId, accounts, defaultTimestamp)
        }
    }

    private fun acceptAgreementError(throwable: Throwable) {
        Logger.log(Exception(throwable.message))
        viewState.hideProgress()
        if (throwable is AuthException) {
            viewState.showError(throwable.message ?: "")
        } else {
            viewState.showEmptyState(throwable.message ?: getString(R.string.stub_no_data), true)
        }
    }

    /**
     * Follows loadAccounts but always requests IIA_REFUND through the "IIS_REF" key.
     */
    fun loadIisRefAccounts() {
        viewState.showProgress()
        viewState.hideSnackbar()
        if (accountsDisposable != null) {
            accountsDisposable!!.dispose()
        }
        accountsDisposable = QuestionnaireCache.getInstance().getDocumentsAccounts(toRequestType("IIS_REF"))
                .compose(RxTransformers.schedulers().errors().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ::acceptIis,
                        ::acceptIisError
                )
    }

    private fun acceptIis(response: GetDocumentsAccountsResponse) {
        viewState.hideProgress()
        val accounts = response.accounts ?: emptyList()
        when {
            // Same 0, 1, many split as acceptAgreement; only the empty case uses its own IIS
            // no-data string.
            accounts.isEmpty() ->
                viewState.showEmptyState(getString(R.string.stub_no_data_iis), false)
            accounts.size == 1 ->
                viewState.onEmailAccountSelected(clientId, accounts[0])
            else ->
                viewState.onAccountsLoaded(clientId, accounts, defaultTimestamp)
        }
    }

    private fun acceptIisError(throwable: Throwable) {
        Logger.log(Exception(throwable.message))
        viewState.hideProgress()
        if (throwable is AuthException) {
            viewState.showError(throwable.message ?: "")
        } else {
            viewState.showEmptyState(throwable.message ?: getString(R.string.stub_no_data), true)
        }
    }

    /**
     * Any key not listed, including "IIS" and "", yields UNKNOWN.
     */
    fun toRequestType(type: String): DocumentAccountsType =
            when (type) {
                "REESTR" -> DocumentAccountsType.REGISTRY
                "IIS_REF" -> DocumentAccountsType.IIA_REFUND
                "AGREEMENT" -> DocumentAccountsType.CONTRACT_AGREEMENT
                "FORTS" -> DocumentAccountsType.FORTS
                "STOCK" -> DocumentAccountsType.STOCK
                else -> DocumentAccountsType.UNKNOWN
            }

    fun setDocumentType(type: String) {
        this.documentType = type
    }

    /**
     * A null account returns before the progress indicator is shown, so the view stays as it was.
     */
    fun requestDocument(type: String, account: Account?, documentId: String?, dateFrom: Long?, dateTo: Long?) {
        if (account == null) {
            return
        }

        viewState.showProgress()
        viewState.hideSnackbar()
        // Only "AGREEMENT" carries the account's type in the last field; every other type sends
        // null there.
        val documentRequest = EmailDocumentRequest(
                type, documentId, account.cpId, dateFrom, dateTo,
                when (type) {
                    "AGREEMENT" -> account.type
                    else -> null
                }
        )
        val body = DocumentRequestBody(
                listOf(documentRequest)
        )

        // Cancels a single request still in flight, so only the latest one can reach
        // acceptRequest.
        requestDisposable?.dispose()
        requestDisposable = QuestionnaireCache.getInstance().requestDocuments(body)
                .compose(RxTransformers.schedulers().errors().build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ::acceptRequest,
                        ::acceptRequestError
                )
    }

    private fun acceptRequest(response: EmptyResponse?) {
        viewState.hideProgress()
        // Passes null here, while the report path passes "IIS", so the view can tell the two
        // apart.
        viewState.onRequestSent(null)
    }

    private fun acceptRequestError(throwable: Throwable) {
        Logger.log(Exception(throwable.message))
        viewState.hideProgress()
        val message = throwable.message ?: ""
        if (throwable is AuthException) {
            viewState.showError(message)
        } else {
            // Failures other than AuthException keep the screen and show a snackbar tagged
            // ERROR_REQUEST_DEFAULT.
            viewState.showSnackbar(message, ERROR_REQUEST_DEFAULT)
        }
    }

    /**
     * Sends three requests for the same account's cpId in one body, so a single response covers
     * all three.
     */
    fun requestReport(account: Account?, dateFrom: Long?, dateTo: Long?) {
        if (account == null) {
            return
        }

        viewState.showProgress()
        viewState.hideSnackbar()

        // The stock report uses the chosen date range and puts "STOCK" in the documentId slot.
        val reportRequest = EmailDocumentRequest(
                "REPORT", "STOCK", account.cpId, dateFrom, dateTo
        )
        // The agreement request sends no dates, only the account type.
        val agreementRequest = EmailDocumentRequest(
                "AGREEMENT", null, account.cpId, null, null, account.type
        )
        // The IIS_REF request reuses the report's date range and also sends the account type.
        val iisRequest = EmailDocumentRequest(
                "IIS_REF", null, account.cpId, dateFrom, dateTo, account.type
        )

        val body = DocumentRequestBody(
                listOf(reportRequest, agreementRequest, iisRequest)
        )
        reportDisposable?.dispose()
        reportDisposable = QuestionnaireCache.getInstance().requestDocuments(body)
                .compose(RxTransformers.schedulers().errors().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ::acceptReport,
                        ::acceptReportError
                )
    }

    private fun acceptReport(response: EmptyResponse?) {
        viewState.hideProgress()
        viewState.onRequestSent("IIS")
    }

    private fun acceptReportError(throwable: Throwable) {
        Logger.log(Exception(throwable.message))
        viewState.hideProgress()
        val message = throwable.message ?: ""
        if (throwable is AuthException) {
            viewState.showError(message)
        } else {
            // Report failures use code 3 so the view can tell them from single-request failures,
            // which use 2.
            viewState.showSnackbar(message, ERROR_REQUEST_REPORT)
        }
    }

    /**
     * Disposing all three subscriptions stops late results from calling viewState after the
     * presenter is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        accountsDisposable?.dispose()
        requestDisposable?.dispose()
        reportDisposable?.dispose()
    }

    /** The app's string [id] (the empty-state messages). */
    private fun getString(id: Int): String = App.appContext.getString(id)

    companion object {
        private const val ERROR_REQUEST_DEFAULT = 2
        private const val ERROR_REQUEST_REPORT = 3
    }

}
