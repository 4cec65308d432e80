package unnamed

import com.google.gson.Gson
import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.BaseFormError
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ConnectionException
import ru.ralvoza.finance.network.exceptions.ServerException
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The HTTP side of server-driven forms. A form url is relative to the broker address
 * (AppConfig.getConfig().getApiUrl()) unless it is absolute. GET sends the parameters as the query,
 * any other method as a JSON body. The app's headers (device id, authorization) are added as for
 * every broker call, then the action's header params.
 *
 * Errors: HTTP 401 -> AuthException; another failure whose body is a form error
 * ({code, description, details}) -> that BaseFormError; otherwise ServerException; no answer ->
 * ConnectionException.
 */
object FormCommandExecutor {

    private const val DEFAULT_TIMEOUT_MS = 30_000L

    val gson: Gson by lazy { AppUtils2.createGson() }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain -> chain.proceed(BrokerClient.withHeaders(chain.request())) }
            .build()
    }

    /** Loads the form a FORM command names; [formValues] are the current form's field values. */
    fun execute(command: FormCommand, formValues: Map<String, Any?> = emptyMap()): Single<BaseForm> =
        Single.fromCallable {
            val params = LinkedHashMap<String, Any?>()
            command.paramsConfig?.forEach { name -> if (formValues.containsKey(name)) params[name] = formValues[name] }
            command.prevFormParams?.forEach { name -> if (formValues.containsKey(name)) params[name] = formValues[name] }
            params.putAll(command.params)
            val body = request(command.url, command.method, params, command.headerParams, command.requestTimeoutMs)
            val text = body.use { it.string() }
            gson.fromJson(text, BaseForm::class.java) ?: throw BaseFormError(description = "Empty form: ${command.url}")
        }

    /** One blocking request; the caller closes the body. */
    fun request(
        url: String,
        method: String = "GET",
        params: Map<String, Any?>? = null,
        headers: Map<String, Any?>? = null,
        timeoutMs: Long? = null,
    ): ResponseBody {
        val verb = method.uppercase()
        val builder = Request.Builder()
        if (verb == "GET" || verb == "DELETE" || verb == "HEAD") {
            val httpUrl = resolve(url).newBuilder()
            params?.forEach { (key, value) -> if (value != null) httpUrl.addQueryParameter(key, value.toString()) }
            builder.url(httpUrl.build()).method(verb, null)
        } else {
            val json = gson.toJson(params ?: emptyMap<String, Any?>())
            builder.url(resolve(url)).method(verb, json.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        headers?.forEach { (key, value) -> if (value != null) builder.header(key, value.toString()) }
        val timeout = timeoutMs ?: DEFAULT_TIMEOUT_MS
        val call = client.newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS).build().newCall(builder.build())
        val response = try {
            call.execute()
        } catch (e: IOException) {
            throw ConnectionException(e.message, e)
        }
        if (response.isSuccessful) {
            return response.body ?: "".toResponseBody(null)
        }
        val text = response.body?.use { it.string() }.orEmpty()
        val error = try {
            gson.fromJson(text, BaseFormError::class.java)
        } catch (e: RuntimeException) {
            null
        }
        if (response.code == 401) {
            throw AuthException(error?.description ?: response.message, error?.code ?: 401)
        }
        if (error != null && (error.code != null || error.description != null)) {
            throw error
        }
        throw ServerException(response.code, text.ifEmpty { response.message }, 0)
    }

    private fun resolve(url: String): HttpUrl =
        if (url.startsWith("http://") || url.startsWith("https://")) {
            url.toHttpUrl()
        } else {
            val base = AppConfig.getConfig().apiUrl.let { if (it.endsWith("/")) it else "$it/" }
            base.toHttpUrl().resolve(url.removePrefix("/")) ?: throw IllegalArgumentException("Bad form url: $url")
        }
}
