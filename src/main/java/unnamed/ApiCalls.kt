package unnamed

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type

/**
 * Typed calls on the broker API's resource paths: GET with query parameters, POST with a JSON
 * body, DELETE; the answer is read with Gson into the type the caller expects.
 */
object ApiCalls {

    @PublishedApi
    internal fun <T> read(json: JsonElement, type: Type): T = BrokerClient.gson().fromJson<T>(json, type)

    @PublishedApi
    internal fun query(vararg params: Pair<String, Any?>): Map<String, String> =
        params.filter { it.second != null }.associate { it.first to it.second.toString() }

    inline fun <reified T> get(path: String, vararg params: Pair<String, Any?>): Observable<T> {
        val type = object : TypeToken<T>() {}.type
        return BrokerClient.api().get(path, query(*params)).map { read<T>(it, type) }
    }

    inline fun <reified T> post(path: String, body: Any? = null): Observable<T> {
        val type = object : TypeToken<T>() {}.type
        return BrokerClient.api().post(path, body ?: emptyMap<String, Any>()).map { read<T>(it, type) }
    }

    inline fun <reified T> delete(path: String, vararg params: Pair<String, Any?>): Observable<T> {
        val type = object : TypeToken<T>() {}.type
        return BrokerClient.api().delete(path, query(*params)).map { read<T>(it, type) }
    }

    inline fun <reified T> getSingle(path: String, vararg params: Pair<String, Any?>): Single<T> =
        get<T>(path, *params).singleOrError()

    inline fun <reified T> postSingle(path: String, body: Any? = null): Single<T> = post<T>(path, body).singleOrError()

    /** A file as the broker sends it (the caller reads and closes the body). */
    fun downloadSingle(path: String, vararg params: Pair<String, Any?>): Single<okhttp3.ResponseBody> =
        BrokerClient.api().download(path, query(*params)).singleOrError()

    fun downloadPostSingle(path: String, body: Any): Single<okhttp3.ResponseBody> =
        BrokerClient.api().downloadPost(path, body).singleOrError()
}
