package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import ru.ralvoza.finance.network.model.SignResponse
import ru.ralvoza.finance.feature.quikxAddition.data.DocumentRepository

/** What the QUIK access application screens do with its document, through [repository]. */
class DocumentUseCase(private val repository: DocumentRepository) {

    fun cancelDocument(documentId: Long): Single<ResponseBody> = repository.cancelDocument(documentId)

    fun signDocument(documentId: Long, operationId: String): Single<SignResponse> = repository.signDocument(documentId, operationId)
}
