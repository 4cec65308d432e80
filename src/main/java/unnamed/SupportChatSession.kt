package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.mellelor.android.sdk.MellelorError
import ru.mellelor.android.sdk.Message
import ru.mellelor.android.sdk.MessageStream

/**
 * The client's support-chat session with the operators' service (the same chat service as the trading chat, path
 * support/, header atonlinetoken): the visit's state and departments, the conversation kept in order, sending
 * text and files, and a poll for the operators' answers while a screen listens. Network calls run on one
 * background thread; [listener] hears every change on the main thread.
 */
class SupportChatSession(
    private val baseUrl: String,
    private val token: String,
    private val client: OkHttpClient
) {
    private val worker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "support-chat").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private val messages = CopyOnWriteArrayList<SupportMessage>()
    private var poll: ScheduledFuture<*>? = null
    private var polledUpTo = 0L

    @Volatile
    private var visitState = MessageStream.VisitSessionState.UNKNOWN

    /** The departments the visit offers (key first), as the service last told. */
    @Volatile
    var departments: List<String> = emptyList()
        private set

    /** The departments' names, in the order of [departments] (what the client picks from). */
    @Volatile
    var departmentNames: List<String> = emptyList()
        private set

    /** Called on the main thread after the conversation or the visit changed. */
    var listener: (() -> Unit)? = null

    /** Called on the main thread with the service's message when a call fails. */
    var errorListener: ((String) -> Unit)? = null

    val stream: MessageStream = Stream()

    /** The conversation, oldest first. */
    val history: List<Message> get() = messages.toList()

    /** Reloads the visit and the messages now, then every [periodSeconds] until [stopUpdates]. */
    fun startUpdates(periodSeconds: Long = 2) {
        stopUpdates()
        poll = worker.scheduleWithFixedDelay({ call { refresh() } }, 0, periodSeconds, TimeUnit.SECONDS)
    }

    fun stopUpdates() {
        poll?.cancel(false)
        poll = null
    }

    fun close() {
        stopUpdates()
        worker.shutdownNow()
    }

    private fun refresh() {
        val visit = json(get("support/visit"))
        visitState = runCatching { MessageStream.VisitSessionState.valueOf(visit.get("state").asString) }
            .getOrDefault(MessageStream.VisitSessionState.UNKNOWN)
        departments = visit.getAsJsonArray("departments")?.map { it.asJsonObject.get("key").asString } ?: emptyList()
        departmentNames = visit.getAsJsonArray("departments")?.map { it.asJsonObject.get("name")?.asString ?: it.asJsonObject.get("key").asString } ?: emptyList()
        val since = polledUpTo
        val added = json(get("support/messages?since=$since")).getAsJsonArray("messages")
        added?.forEach {
            val message = SupportMessage.from(it.asJsonObject, null)
            add(message)
            polledUpTo = maxOf(polledUpTo, message.serverId)
        }
        changed()
    }

    private fun add(message: SupportMessage) {
        // kept in the service's order: an answer polled after the client's own later message goes before it
        if (messages.none { it.serverId == message.serverId }) messages.add(messages.count { it.serverId < message.serverId }, message)
    }

    private fun changed() {
        main.post { listener?.invoke() }
    }

    private fun call(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            main.post { errorListener?.invoke(e.message.orEmpty()) }
        }
    }

    private fun request(path: String): Request.Builder =
        Request.Builder().url((baseUrl.trimEnd('/') + "/" + path).toHttpUrl()).header("atonlinetoken", token)

    private fun get(path: String): String = execute(request(path).get().build())

    private fun post(path: String, body: JsonObject): String =
        execute(request(path).post(body.toString().toRequestBody("application/json".toMediaTypeOrNull())).build())

    private fun execute(request: Request): String = client.newCall(request).execute().use { response ->
        val text = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ServiceError(response.code, text)
        text
    }

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** A failed answer of the service: its HTTP code and body ({"code","message"}). */
    class ServiceError(val status: Int, body: String) : Exception(
        runCatching { JsonParser.parseString(body).asJsonObject.get("message").asString }.getOrDefault(body)
    ) {
        val code: String? = runCatching { JsonParser.parseString(body).asJsonObject.get("code").asString }.getOrNull()
    }

    private inner class Stream : MessageStream {
        override fun getVisitSessionState(): MessageStream.VisitSessionState = visitState

        override fun startChatWithDepartmentKeyFirstQuestion(departmentKey: String, firstQuestion: String?) {
            worker.execute {
                call {
                    val body = JsonObject().apply { addProperty("firstQuestion", firstQuestion) }
                    json(post("support/chat?department=$departmentKey", body))
                    refresh()
                }
            }
        }

        override fun sendMessage(message: String): Message.Id {
            val id = SupportMessage.LocalId(UUID.randomUUID().toString())
            worker.execute {
                call {
                    add(SupportMessage.from(json(post("support/message", JsonObject().apply { addProperty("text", message) })), id))
                    changed()
                }
            }
            return id
        }

        override fun sendFile(
            file: File,
            fileName: String,
            mimeType: String,
            callback: MessageStream.SendFileCallback
        ): Message.Id {
            val id = SupportMessage.LocalId(UUID.randomUUID().toString())
            worker.execute {
                try {
                    val url = "support/file?name=" + java.net.URLEncoder.encode(fileName, "UTF-8") +
                        "&type=" + java.net.URLEncoder.encode(mimeType, "UTF-8")
                    val body = file.asRequestBody(mimeType.toMediaTypeOrNull())
                    val stored = json(execute(request(url).post(body).build()))
                    add(SupportMessage.from(stored, id))
                    main.post {
                        callback.onProgress(id, file.length())
                        callback.onSuccess(id)
                    }
                    changed()
                } catch (e: Exception) {
                    val type = (e as? ServiceError)?.code
                        ?.let { runCatching { MessageStream.SendFileCallback.SendFileError.valueOf(it) }.getOrNull() }
                        ?: MessageStream.SendFileCallback.SendFileError.UNKNOWN
                    val error = FileError(type, e.message)
                    main.post { callback.onFailure(id, error) }
                }
            }
            return id
        }
    }

    private class FileError(
        private val type: MessageStream.SendFileCallback.SendFileError,
        private val text: String?
    ) : MellelorError<MessageStream.SendFileCallback.SendFileError> {
        override fun getErrorType() = type
        override fun getErrorString(): String? = text
    }
}

/** A message of the support chat as the service keeps it (id, kind, text, time). */
class SupportMessage(
    val serverId: Long,
    private val id: Message.Id,
    private val text: String,
    private val type: Message.Type,
    private val data: String?,
    private val time: Long = 0L
) : Message {
    override fun getClientSideId(): Message.Id = id
    override fun getText(): String = text
    override fun getType(): Message.Type = type
    override fun getTime(): Long = time
    override fun getData(): String? = data

    data class LocalId(val value: String) : Message.Id

    companion object {
        fun from(o: JsonObject, localId: Message.Id?): SupportMessage {
            val serverId = o.get("id").asLong
            val type = runCatching { Message.Type.valueOf(o.get("kind").asString) }.getOrDefault(Message.Type.INFO)
            return SupportMessage(serverId, localId ?: LocalId(serverId.toString()), o.get("text")?.asString.orEmpty(), type,
                o.get("data")?.takeIf { !it.isJsonNull }?.asString, o.get("time")?.asLong ?: 0L)
        }
    }
}
