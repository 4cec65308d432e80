package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import javax.inject.Inject

/**
 * Downloads the content of a document form (its contentUrl) from the broker. The body is handed
 * to the PDF view as is; errors are those of FormCommandExecutor.request.
 */
class DocumentInteractor @Inject constructor() {

    fun request(url: String, method: String, params: Map<String, Any?>?): Single<ResponseBody> =
        Single.fromCallable { FormCommandExecutor.request(url, method, params) }
}
