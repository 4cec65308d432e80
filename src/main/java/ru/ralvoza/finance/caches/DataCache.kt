package ru.ralvoza.finance.caches

import io.reactivex.Single
import ru.ralvoza.finance.network.model.DocumentsPifResponse
import ru.ralvoza.finance.network.model.PifsDocumentBody
import unnamed.ApiCalls

/** Broker calls of the fund screens (the same client as QuestionnaireCache). */
object DataCache {

    /** The application documents of the fund order [body] names. */
    @JvmStatic
    fun fetchPifDocuments(body: PifsDocumentBody): Single<DocumentsPifResponse> = ApiCalls.postSingle("pifs/documents", body)
}
