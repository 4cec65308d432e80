package unnamed

import io.reactivex.Single
import ru.ralvoza.finance.network.model.moneyOutput.nalog.MoneyOutputNalogResponse

/** The body of a transfer's tax/fee request and of its order: from one of the client's accounts to another. */
data class NalogInfoRequest(
    val senderId: Long?,
    val senderContractId: Long?,
    val currencyCode: String?,
    val transferAmount: Double,
    val receiverId: Long?,
    val receiverContractId: Long?
)

data class CreateDocumentRequest(
    val senderId: Long,
    val senderContractId: Long,
    val receiverId: Long,
    val receiverContractId: Long,
    val currencyCode: String?,
    val transferAmount: Double
)

/** The unsigned transfer order: its id and text to confirm, and a warning to show first ([errorMessage]). */
data class CreateDocumentResponse(val signDocumentId: Long, val documentText: String, val errorMessage: String?)

/** A transfer's broker calls (stand-in: stubs/broker MoneyRoutes). */
class MoneyTransferInteractor {

    fun getNalogInfo(request: NalogInfoRequest): Single<MoneyOutputNalogResponse> = ApiCalls.postSingle("money/transfer/nalog", request)

    fun createDocument(body: CreateDocumentRequest): Single<CreateDocumentResponse> = ApiCalls.postSingle("money/transfer/create", body)
}
