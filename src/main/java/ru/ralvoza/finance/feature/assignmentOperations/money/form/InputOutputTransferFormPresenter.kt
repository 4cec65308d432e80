/*
 * Drives a money-transfer form screen through its view, using QuestionnaireCache for server calls
 * and the local AppDatabase for templates kept on the device. Work runs on the io scheduler (local
 * template reads on computation), and results come back on the Android main thread, where they
 * reach viewState as progress, errors, auth errors or data. Each operation owns one Disposable
 * field. Starting an operation again disposes its previous subscription first, so only the latest
 * call of a kind delivers, and onDestroy disposes them all. Template loading is a chain:
 * loadTemplates reads local rows, mapTemplates converts them, saveTemplates uploads them, and then
 * deleteAll and loadServerTemplates run.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.form

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.database.AppDatabase
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.DocumentTemplateDeleteRequest
import ru.ralvoza.finance.network.model.DocumentTemplateInfoRequest
import ru.ralvoza.finance.network.model.DocumentTemplateListRequest
import ru.ralvoza.finance.network.model.DocumentTemplateRenameRequest
import ru.ralvoza.finance.network.model.DocumentTemplateSaveAllRequest
import ru.ralvoza.finance.network.model.DocumentTemplateSaveRequest
import ru.ralvoza.finance.network.model.OutputDocumentCreateBankRequest
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputAssignmentResponse
import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.InputOutputTransferFormView
import unnamed.ProductAnalytics
import unnamed.OutputTemplateEntity
import unnamed.TransferInputData
import io.reactivex.Observable
import unnamed.singleDefaults

@InjectViewState
class InputOutputTransferFormPresenter : MvpPresenter<InputOutputTransferFormView>() {

    private val tag = InputOutputTransferFormPresenter::class.simpleName

    /**
     * Defaults to the application-wide database from App. Only its document DAO is used here, to
     * read templates by local type and to clear them.
     */
    private var database: AppDatabase = App.database

    /**
     * One subscription handle per operation. Each is disposed before being replaced and again in
     * onDestroy, so a repeated call cancels the earlier request of the same kind and no result
     * reaches a destroyed presenter.
     */
    private var createDisposable: Disposable? = null
    private var saveDisposable: Disposable? = null
    private var loadDisposable: Disposable? = null
    private var loadInfoDisposable: Disposable? = null
    private var deleteDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null
    private var templatesDisposable: Disposable? = null
    private var deleteAllDisposable: Disposable? = null
    private var saveTemplatesDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    private var bikDisposable: Disposable? = null

    /**
     * Clears the local document table on the io scheduler. It runs after local templates were
     * uploaded and after a failed local read, so the next loadTemplates finds no local rows and
     * goes straight to the server list. The outcome is only recorded in analytics; the view is not
     * told.
     */
    private fun deleteAll() {
        deleteAllDisposable?.dispose()
        deleteAllDisposable = Single
            .fromCallable { database.getDocumentDao().clearAll() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AccountAnalytics.trackAction("Delete All", true)
                ProductAnalytics.trackAction("Delete All", true)
            }, {
                AccountAnalytics.trackAction("Delete All", false)
                ProductAnalytics.trackAction("Delete All", false)
            })
    }

    /**
     * Both arguments are required; if either is null nothing happens, not even progress. On
     * failure only an AuthException is shown; any other error just hides progress and is tracked.
     * The template list is not reloaded after a delete here.
     */
    fun deleteTemplate(notes: String?, chatId: String?) {
        if (notes != null && chatId != null) {
            viewState.clearErrors()
            viewState.showProgress()
            deleteDisposable?.dispose()
            deleteDisposable = QuestionnaireCache
                .deleteTemplate(DocumentTemplateDeleteRequest(notes, chatId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    AccountAnalytics.trackAction("Delete", true)
                    ProductAnalytics.trackAction("Delete", true)
                }, { exp ->
                    viewState.hideProgress()
                    if (exp is AuthException) {
                        viewState.showAuthError(exp.message ?: "")
                    }
                    AccountAnalytics.trackAction("Delete", false)
                    ProductAnalytics.trackAction("Delete", false)

                })
        }
    }

    /**
     * Looks up a bank by the identifier given. A null result is ignored and errors are only
     * printed, so the form keeps whatever bank fields it already had. A new call cancels a lookup
     * still in flight, so with quick successive calls only the last identifier's answer reaches
     * showBankInfo.
     */
    fun loadBankInfo(bikBank: String) {
        bikDisposable?.dispose()
        bikDisposable = QuestionnaireCache
            .getBankInfo(bikBank)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    viewState.showBankInfo(it)
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Fetches one saved template's details and lets the view fill the form with them. Both id and
     * chatId are required; a null in either makes the call a no-op. A null result hides progress
     * and leaves the form unchanged.
     */
    fun loadTransferInfo(id: String?, chatId: String?) {
        if (id != null && chatId != null) {
            viewState.showProgress()
            viewState.clearErrors()
            loadInfoDisposable?.dispose()
            loadInfoDisposable = QuestionnaireCache
                .getTransferInfo(DocumentTemplateInfoRequest(id, chatId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    if (it != null) {
                        viewState.fillTransferData(it)
                    }
                }, { exp ->
                    viewState.hideProgress()
                    val isAuthError = exp is AuthException
                    if (isAuthError) {
                        viewState.showAuthError(exp.message ?: "")
                    } else {
                        // Non-auth failures go to showError with code 2. Each failing operation in
                        // this class passes its own code: 1 for the template list, 2 here, and 3
                        // for creation.
                        viewState.showError(exp.message ?: "", 2)
                    }
                    AccountAnalytics.trackAction("Load_Info", false)
                    ProductAnalytics.trackAction("Load_Info", false)
                })
        }
    }

    // Uploads locally stored templates to the server; falls back to loading server templates
    fun loadTemplates(assignmentType: String?) {
        // Observable.zip waits until each of the three type queries has emitted and combines their
        // lists into one Triple. Each query is subscribed on the computation scheduler, so the
        // three reads can run in parallel.
        templatesDisposable?.dispose()
        templatesDisposable =
            Observable.zip(
                database.getDocumentDao().getTemplatesByType("RUB_ENTITY").toObservable().subscribeOn(Schedulers.computation()),
                database.getDocumentDao().getTemplatesByType("RUB_INDIVIDUAL").toObservable().subscribeOn(Schedulers.computation()),
                database.getDocumentDao().getTemplatesByType("DEFAULT").toObservable().subscribeOn(Schedulers.computation()),
                Function3 { rubEntitiyTemplates: List<OutputTemplateEntity>,
                            rubIndividualTemplates: List<OutputTemplateEntity>,
                            currencyTemplates: List<OutputTemplateEntity> ->
                    Triple(
                        rubEntitiyTemplates,
                        rubIndividualTemplates,
                        currencyTemplates
                    )
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ templates ->
                    val templatesResponse: ArrayList<DocumentTemplateSaveRequest> = ArrayList()
                    // The casts hold because mapTemplates builds and returns an ArrayList.
                    // Requests are ordered entity first, then individual, then currency templates.
                    templatesResponse.addAll(mapTemplates(templates.first, "RUB_ENTITY") as ArrayList<DocumentTemplateSaveRequest>)
                    templatesResponse.addAll(mapTemplates(templates.second, "RUB_INDIVIDUAL") as ArrayList<DocumentTemplateSaveRequest>)
                    templatesResponse.addAll(mapTemplates(templates.third, "DEFAULT") as ArrayList<DocumentTemplateSaveRequest>)
                    // Any local template triggers one bulk upload, and saveTemplates loads the
                    // server list itself afterwards; with none, the server list is loaded
                    // directly. Example: 2 entity, 0 individual and 1 currency rows give 3
                    // requests and a single saveTemplates call.
                    if (templatesResponse.isNotEmpty()) {
                        saveTemplates(assignmentType, templatesResponse)
                    } else {
                        loadServerTemplates(assignmentType)
                    }
                }, {
                    // A failed local read still loads the server list and then clears the local
                    // table, so those rows are not uploaded by a later call.
                    loadServerTemplates(assignmentType)
                    deleteAll()
                })
    }

    /**
     * A null type returns at once, without showing progress. A null or empty list hides progress
     * but skips showTemplates, so the view keeps whatever it showed before.
     */
    fun loadServerTemplates(assignmentType: String?) {
        if (assignmentType != null) {
            viewState.showProgress()
            viewState.clearErrors()
            loadDisposable?.dispose()
            loadDisposable = QuestionnaireCache
                .getTemplates(DocumentTemplateListRequest(assignmentType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    if (it != null && it.isNotEmpty()) {
                        viewState.showTemplates(it)
                    }
                }, { exp ->
                    viewState.hideProgress()
                    val isAuthError = exp is AuthException
                    if (isAuthError) {
                        viewState.showAuthError(exp.message ?: "")
                    } else {
                        // Auth errors go to showAuthError; all other errors use code 1.
                        viewState.showError(exp.message ?: "", 1)
                    }
                    AccountAnalytics.trackAction("Load", false)
                    ProductAnalytics.trackAction("Load", false)
                })
        }
    }

    /**
     * Turns local template rows into server save requests. Each row keeps its fields by position
     * in values, and the index order depends on the local type. RUB_ENTITY reads indexes 0 to 10,
     * with the tax account at 7 and the address at 8. RUB_INDIVIDUAL reads 0 to 8, has neither of
     * those, and puts the card number at 7. DEFAULT starts with name and address and reads the
     * SWIFT fields at 4 and 7. A row shorter than its type needs throws IndexOutOfBoundsException.
     * An unknown type leaves type unset and data empty.
     */
    private fun mapTemplates(list: List<OutputTemplateEntity>, assignmentType: String): List<DocumentTemplateSaveRequest> {
        val templatesResponse: ArrayList<DocumentTemplateSaveRequest> = ArrayList()
        list.forEach {
            val documentTemplateSaveRequest = DocumentTemplateSaveRequest()
            documentTemplateSaveRequest.name = it.name
            val params: HashMap<String, String> = HashMap()
            // Local types map to server types as follows: RUB_ENTITY to
            // ASSIGNMENT_OUTPUT_RUB_COMPANY, RUB_INDIVIDUAL to ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL,
            // and DEFAULT to ASSIGNMENT_OUTPUT_CURRENCY. Example: a 9-value RUB_INDIVIDUAL row
            // sends values[7] as userCardNumber and values[8] as purposeOfPayment.
            when (assignmentType) {
                "RUB_ENTITY" -> {
                    documentTemplateSaveRequest.type = "ASSIGNMENT_OUTPUT_RUB_COMPANY"
                    params["bankIdentifier"] = it.values[0]
                    params["bankName"] = it.values[1]
                    params["bankCity"] = it.values[2]
                    params["bankCorrespondentAccount"] = it.values[3]
                    params["userSettlementAccount"] = it.values[4]
                    params["userName"] = it.values[5]
                    params["userPersonalAccount"] = it.values[6]
                    params["userTaxAccount"] = it.values[7]
                    params["userAddress"] = it.values[8]
                    params["userCardNumber"] = it.values[9]
                    params["purposeOfPayment"] = it.values[10]
                }
                "RUB_INDIVIDUAL" -> {
                    documentTemplateSaveRequest.type = "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL"
                    params["bankIdentifier"] = it.values[0]
                    params["bankName"] = it.values[1]
                    params["bankCity"] = it.values[2]
                    params["bankCorrespondentAccount"] = it.values[3]
                    params["userSettlementAccount"] = it.values[4]
                    params["userName"] = it.values[5]
                    params["userPersonalAccount"] = it.values[6]
                    params["userCardNumber"] = it.values[7]
                    params["purposeOfPayment"] = it.values[8]
                }
                "DEFAULT" -> {
                    documentTemplateSaveRequest.type = "ASSIGNMENT_OUTPUT_CURRENCY"
                    params["userName"] = it.values[0]
                    params["userAddress"] = it.values[1]
                    params["userSettlementAccount"] = it.values[2]
                    params["bankName"] = it.values[3]
                    params["bankSwiftNumber"] = it.values[4]
                    params["correspondentBankName"] = it.values[5]
                    params["bankCorrespondentAccount"] = it.values[6]
                    params["correspondentBankSwiftNumber"] = it.values[7]
                    params["userPersonalAccount"] = it.values[8]
                    params["userCardNumber"] = it.values[9]
                    params["purposeOfPayment"] = it.values[10]
                }
            }
            documentTemplateSaveRequest.data = params

            templatesResponse.add(documentTemplateSaveRequest)
        }
        return templatesResponse
    }

    /**
     * Builds a save request from the form data for one of the three server types. It uses the same
     * keys that mapTemplates produces, so uploaded local rows and form-made templates reach the
     * server in one shape. Values may be null here, unlike in mapTemplates. An unrecognized type
     * sends an empty data map, and a null type does nothing.
     */
    fun saveTemplate(assignmentType: String?, name: String, inputData: TransferInputData) {
        if (assignmentType != null) {
            viewState.clearErrors()
            viewState.showProgress()
            val params: HashMap<String, String?> = HashMap()

            when (assignmentType) {
                "ASSIGNMENT_OUTPUT_RUB_COMPANY" -> {
                    params["bankIdentifier"] = inputData.bik
                    params["bankName"] = inputData.bankName
                    params["bankCity"] = inputData.bankCity
                    params["bankCorrespondentAccount"] = inputData.bankCorrespondentAccount
                    params["userSettlementAccount"] = inputData.userSettlementAccount
                    params["userName"] = inputData.userName
                    params["userPersonalAccount"] = inputData.userPersonalAccount
                    params["userTaxAccount"] = inputData.userTaxAccount
                    params["userAddress"] = inputData.userAddress
                    params["userCardNumber"] = inputData.userCardNumber
                    params["purposeOfPayment"] = inputData.purposeOfPayment
                }
                "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL" -> {
                    params["bankIdentifier"] = inputData.bik
                    params["bankName"] = inputData.bankName
                    params["bankCity"] = inputData.bankCity
                    params["bankCorrespondentAccount"] = inputData.bankCorrespondentAccount
                    params["userSettlementAccount"] = inputData.userSettlementAccount
                    params["userName"] = inputData.userName
                    params["userPersonalAccount"] = inputData.userPersonalAccount
                    params["userCardNumber"] = inputData.userCardNumber
                    params["purposeOfPayment"] = inputData.purposeOfPayment
                }
                "ASSIGNMENT_OUTPUT_CURRENCY" -> {
                    params["userName"] = inputData.userName
                    params["userAddress"] = inputData.userAddress
                    params["userSettlementAccount"] = inputData.userSettlementAccount
                    params["bankName"] = inputData.bankName
                    params["bankSwiftNumber"] = inputData.bankSwiftNumber
                    params["correspondentBankName"] = inputData.correspondentBankName
                    params["bankCorrespondentAccount"] = inputData.bankCorrespondentAccount
                    params["correspondentBankSwiftNumber"] = inputData.correspondentBankSwiftNumber
                    params["userPersonalAccount"] = inputData.userPersonalAccount
                    params["userCardNumber"] = inputData.userCardNumber
                    params["purposeOfPayment"] = inputData.purposeOfPayment
                }
            }

            val documentTemplateSaveRequest =
                DocumentTemplateSaveRequest(name, assignmentType, params)
            saveDisposable?.dispose()
            saveDisposable = QuestionnaireCache
                .saveTemplate(documentTemplateSaveRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AccountAnalytics.trackAction("Add new", true)
                    ProductAnalytics.trackAction("Add new", true)

                    // Success and any non-auth failure both end in showTemplateFallback with the
                    // same type and data, so the form flow continues whether or not the template
                    // was stored. Only auth errors stop it.
                    viewState.showTemplateFallback(assignmentType, inputData)
                }, { exp ->
                    val isAuthError = exp is AuthException
                    if (isAuthError) {
                        viewState.showAuthError(exp.message ?: "")
                    } else {
                        viewState.showTemplateFallback(assignmentType, inputData)
                    }
                    AccountAnalytics.trackAction("Add new", false)
                    ProductAnalytics.trackAction("Add new", false)
                })
        }
    }

    /**
     * Uploads all converted local templates in one request. On a non-auth failure the local rows
     * stay and only the server list is loaded, so the next loadTemplates tries the upload again.
     * An auth failure shows the auth error and loads nothing.
     */
    private fun saveTemplates(assignmentType: String?, list: List<DocumentTemplateSaveRequest>) {
        viewState.clearErrors()
        viewState.showProgress()

        val saveTemplatesRequest = DocumentTemplateSaveAllRequest(list)
        saveTemplatesDisposable?.dispose()
        saveTemplatesDisposable = QuestionnaireCache
            .saveTemplates(saveTemplatesRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideProgress()

                AccountAnalytics.trackAction("Add new", true)
                ProductAnalytics.trackAction("Add new", true)

                // Local rows are cleared only after the server accepted them. deleteAll runs on
                // its own subscription, so the server reload does not wait for the clear to
                // finish.
                deleteAll()
                loadServerTemplates(assignmentType)
            }, { exp ->
                viewState.hideProgress()
                val isAuthError = exp is AuthException
                if (isAuthError) {
                    viewState.showAuthError(exp.message ?: "")
                } else {
                    loadServerTemplates(assignmentType)
                }
                AccountAnalytics.trackAction("Add new", false)
                ProductAnalytics.trackAction("Add new", false)
            })
    }

    /**
     * Renames a template; name, id and chatId are all required, and a null in any makes the call a
     * no-op. Errors are handled as in deleteTemplate: only auth errors are shown, the rest are
     * only tracked.
     */
    fun updateTemplate(name: String?, id: String?, chatId: String?) {
        if (name != null && id != null && chatId != null) {
            viewState.clearErrors()
            viewState.showProgress()
            updateDisposable?.dispose()
            updateDisposable = QuestionnaireCache
                .updateTemplate(DocumentTemplateRenameRequest(id, name, chatId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideProgress()
                    AccountAnalytics.trackAction("Update", true)
                    ProductAnalytics.trackAction("Update", true)
                }, { exp ->
                    viewState.hideProgress()
                    if (exp is AuthException) {
                        viewState.showAuthError(exp.message ?: "")
                    }
                    AccountAnalytics.trackAction("Update", false)
                    ProductAnalytics.trackAction("Update", false)

                })
        }
    }

    /**
     * Disposes every operation's subscription, so callbacks still pending are dropped instead of
     * reaching viewState after the presenter is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        createDisposable?.dispose()
        loadDisposable?.dispose()
        loadInfoDisposable?.dispose()
        deleteAllDisposable?.dispose()
        saveDisposable?.dispose()
        deleteDisposable?.dispose()
        updateDisposable?.dispose()
        templatesDisposable?.dispose()
        saveTemplatesDisposable?.dispose()
        pendingDisposable?.dispose()
        bikDisposable?.dispose()
    }

    /**
     * Fills the given request from the form data for the chosen type and sends it, changing the
     * caller's object in place. RUB_COMPANY also sets receiverInn and receiverAddress, while
     * RUB_INDIVIDUAL leaves those fields as they were. CURRENCY sets the SWIFT and
     * correspondent-bank fields instead of the bank identifier and city. An unrecognized type
     * sends the request with none of these fields changed.
     */
    fun createBankOutput(assignmentType: String?, inputData: TransferInputData?, outputDocumentCreateBankRequest: OutputDocumentCreateBankRequest?) {
        if (assignmentType != null && inputData != null) {
            viewState.clearErrors()
            viewState.showProgress()
            // The earlier creation is cancelled before the null check. A call with a null request
            // therefore still cancels one in flight, and it only hides the progress it just
            // showed.
            createDisposable?.dispose()

            outputDocumentCreateBankRequest?.let {
                when (assignmentType) {
                    "ASSIGNMENT_OUTPUT_RUB_COMPANY" -> {
                        it.bankBic = inputData.bik
                        it.bankName = inputData.bankName
                        it.bankCity = inputData.bankCity
                        it.bankCorrespondentAccount = inputData.bankCorrespondentAccount
                        it.receiverAccount = inputData.userSettlementAccount
                        it.receiverName = inputData.userName
                        it.personAccount = inputData.userPersonalAccount
                        it.receiverInn = inputData.userTaxAccount
                        it.receiverAddress = inputData.userAddress
                        it.cardNumber = inputData.userCardNumber
                        it.purpose = inputData.purposeOfPayment
                    }
                    "ASSIGNMENT_OUTPUT_RUB_INDIVIDUAL" -> {
                        it.bankBic = inputData.bik
                        it.bankName = inputData.bankName
                        it.bankCity = inputData.bankCity
                        it.bankCorrespondentAccount = inputData.bankCorrespondentAccount
                        it.receiverAccount = inputData.userSettlementAccount
                        it.receiverName = inputData.userName
                        it.personAccount = inputData.userPersonalAccount
                        it.cardNumber = inputData.userCardNumber
                        it.purpose = inputData.purposeOfPayment
                    }
                    "ASSIGNMENT_OUTPUT_CURRENCY" -> {
                        it.receiverName = inputData.userName
                        it.receiverAddress = inputData.userAddress
                        it.receiverAccount = inputData.userSettlementAccount
                        it.bankName = inputData.bankName
                        it.bankSwift = inputData.bankSwiftNumber
                        it.bankCorrespondent = inputData.correspondentBankName
                        it.bankCorrespondentAccount = inputData.bankCorrespondentAccount
                        it.bankCorrespondentSwift = inputData.correspondentBankSwiftNumber
                        it.personAccount = inputData.userPersonalAccount
                        it.cardNumber = inputData.userCardNumber
                        it.purpose = inputData.purposeOfPayment
                    }
                }


                // The call passes through the composed singleDefaults transformer before the
                // schedulers are set. On success, analytics records the bankName read back from
                // the filled request, which for the three known types is the bank name copied from
                // the form.
                createDisposable = QuestionnaireCache
                    .createBankOutput(it)
                    .compose(singleDefaults<BankOutputAssignmentResponse>().withRetry().build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ outputDocumentCreateResponse: BankOutputAssignmentResponse ->
                        Analytics2.trackCreate(assignmentType, it.bankName, "BANK")
                        viewState.hideProgress()

                        val assignmentId = outputDocumentCreateResponse.assignmentId
                        val assignmentText = outputDocumentCreateResponse.assignmentText
                        // The assignment is shown only when both id and text came back. Otherwise
                        // progress is hidden and the view gets nothing more.
                        if (assignmentId != null && assignmentText != null) {
                            viewState.showAssignment(assignmentId, assignmentText)
                        }
                    }, { exp ->
                        viewState.hideProgress()
                        val isAuthError = exp is AuthException
                        if (isAuthError) {
                            viewState.showAuthError(exp.message ?: "")
                        } else {
                            // Non-auth failures use error code 3; auth errors go to showAuthError.
                            viewState.showError(exp.message ?: "", 3)
                        }
                    })
            } ?: viewState.hideProgress()
        }
    }
}
