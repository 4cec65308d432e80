package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody

/** Makes one call to the broker's API: [url] with [method], its [params] and [body]; the answer's body. */
interface RequestCallable {
    fun request(url: String, method: String, params: Map<String, Any?>, body: Any?): Single<ResponseBody>
}
