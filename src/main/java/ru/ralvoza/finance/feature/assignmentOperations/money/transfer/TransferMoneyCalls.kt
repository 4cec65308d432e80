package ru.ralvoza.finance.feature.assignmentOperations.money.transfer

import io.reactivex.Single
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.model.TransferDataRequest
import ru.ralvoza.finance.network.model.TransferDataResponse
import ru.ralvoza.finance.network.model.TransferDocumentCreateResponse
import ru.ralvoza.finance.network.model.TransferInputRequest
import unnamed.ApiCalls

// The broker's calls of the transfer form (TransferMoneyPresenter; stand-in: stubs/broker MoneyRoutes).

/** The client's accounts and places a transfer may go between (to an IIA only, or to one account, when asked). */
fun QuestionnaireCache.fetchTransferData(request: TransferDataRequest): Single<TransferDataResponse> =
    ApiCalls.postSingle("money/transfer/data", request)

/** The unsigned transfer order. */
fun QuestionnaireCache.fetchTransferInput(request: TransferInputRequest): Single<TransferDocumentCreateResponse> =
    ApiCalls.postSingle("money/transfer/input", request)
