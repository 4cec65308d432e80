package ru.ralvoza.finance.feature.assignmentOperations.money.form

import io.reactivex.Single
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.model.BankRequisitesResponse
import ru.ralvoza.finance.network.model.DocumentTemplateDeleteRequest
import ru.ralvoza.finance.network.model.DocumentTemplateInfoRequest
import ru.ralvoza.finance.network.model.DocumentTemplateListRequest
import ru.ralvoza.finance.network.model.DocumentTemplateRenameRequest
import ru.ralvoza.finance.network.model.DocumentTemplateResponse
import ru.ralvoza.finance.network.model.DocumentTemplateSaveAllRequest
import ru.ralvoza.finance.network.model.DocumentTemplateSaveRequest
import ru.ralvoza.finance.network.model.OutputDocumentCreateBankRequest
import ru.ralvoza.finance.network.model.moneyOutput.BankOutputAssignmentResponse
import unnamed.ApiCalls
import unnamed.EmptyResponse

// The broker's calls of the bank withdrawal form (InputOutputTransferFormPresenter; stand-in: stubs/broker MoneyRoutes):
// the client's saved requisites templates, the bank of a BIK, and the withdrawal order itself.

/** The templates of one assignment type (names and ids). */
fun QuestionnaireCache.getTemplates(request: DocumentTemplateListRequest): Single<List<DocumentTemplateResponse>> =
    ApiCalls.postSingle("money/templates/list", request)

/** One template's requisites. */
fun QuestionnaireCache.getTransferInfo(request: DocumentTemplateInfoRequest): Single<DocumentTemplateSaveRequest> =
    ApiCalls.postSingle("money/templates/info", request)

fun QuestionnaireCache.saveTemplate(request: DocumentTemplateSaveRequest): Single<EmptyResponse> =
    ApiCalls.postSingle("money/templates/save", request)

/** Templates kept on the device, sent to the broker at once. */
fun QuestionnaireCache.saveTemplates(request: DocumentTemplateSaveAllRequest): Single<EmptyResponse> =
    ApiCalls.postSingle("money/templates/save-all", request)

fun QuestionnaireCache.updateTemplate(request: DocumentTemplateRenameRequest): Single<EmptyResponse> =
    ApiCalls.postSingle("money/templates/rename", request)

fun QuestionnaireCache.deleteTemplate(request: DocumentTemplateDeleteRequest): Single<EmptyResponse> =
    ApiCalls.postSingle("money/templates/delete", request)

/** The bank of a BIK: its name, city and correspondent account. */
fun QuestionnaireCache.getBankInfo(bik: String): Single<BankRequisitesResponse> =
    ApiCalls.getSingle("money/banks/info", "bik" to bik)

/** The unsigned bank withdrawal order with the entered requisites. */
fun QuestionnaireCache.createBankOutput(request: OutputDocumentCreateBankRequest): Single<BankOutputAssignmentResponse> =
    ApiCalls.postSingle("money/output/bank/create", request)
