package ru.ralvoza.finance.feature.quikxAddition.data

import io.reactivex.Single
import okhttp3.ResponseBody
import ru.ralvoza.finance.network.model.SignResponse
import ru.ralvoza.finance.caches.QuestionnaireCache
import unnamed.DeleteDocumentRequest
import unnamed.RxTransformers

/** The QUIK access application's documents on the broker API (the presenters pass the API client they use). */
class DocumentRepository(private val api: RxTransformers) {

    /** Drops the generated application the client left without signing. */
    fun cancelDocument(documentId: Long): Single<ResponseBody> =
        QuestionnaireCache.instance.deleteDocument(DeleteDocumentRequest(documentId))

    /** Signs the application with the confirmed code's operation. */
    fun signDocument(documentId: Long, operationId: String): Single<SignResponse> =
        QuestionnaireCache.instance.signApplication(documentId, operationId)
}
