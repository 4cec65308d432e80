package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.ChannelsListResponse
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageFile
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveResult
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageSendRequest
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessagesHistoryResponse
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessagesReceiveResponse

/**
 * A chat session with the broker desk's chat service, following the protocol of ChannelController: the channel list
 * over a socket (query/...ClientChatSeen), one channel's history over HTTP and its live changes over a socket
 * (queryDelta/...ClientChatMessage with filter/skip/take/sort), sends, uploads, read marks and widget answers over the
 * action address. Every call carries the stream's token in header atonlinetoken. Messages land in [messages];
 * failures go to the stream's errorListener.
 */
class ChatSessionImpl(
    var stream: ChatStream,
    var context: Context,
    val kind: String,
    val httpClientGenerator: HttpClientGeneratorImpl,
    val messages: ChannelMessages,
    val psmChatStreamConfig: Any?,
    val serviceProviderBuilder: Any?
) {
    private val gson = Gson()
    private val disposables = CompositeDisposable()
    private var client: OkHttpClient? = null
    private var channelsSocket: WebSocket? = null
    private var updatesSocket: WebSocket? = null
    var channelId: String? = null
        private set

    private fun http(): OkHttpClient = client ?: httpClientGenerator.create(context).also { client = it }

    private fun historyApi(): HistoryApi =
        httpClientGenerator.retrofit(PsmChatConfig.historyUrl ?: "", http()).create(HistoryApi::class.java)

    private fun actionApi(): ActionApi =
        httpClientGenerator.retrofit(PsmChatConfig.actionUrl ?: "", http()).create(ActionApi::class.java)

    /** The token is read on every call; without one the chain fails with INCORRECT_ACCESS_TOKEN, no request made. */
    private fun accessToken(): Observable<String> {
        val token = stream.token
        return if (token != null) Observable.just(token)
        else Observable.error(ChatError("Can't fetch access token", "INCORRECT_ACCESS_TOKEN", null))
    }

    private fun report(type: String, e: Throwable) {
        Log.w(TAG, "chat $type", e)
        stream.errorListener?.onError(e as? ChatError ?: ChatError(e.message, type, e))
    }

    fun start(channelId: String?) {
        openChannelsSocket()
        if (channelId != null) connect(channelId)
    }

    /** Enters a channel: reloads its history and opens its updates socket (again when the channel changed). */
    fun connect(channelId: String) {
        if (channelId.isEmpty()) return
        val changed = channelId != this.channelId || updatesSocket == null
        this.channelId = channelId
        disposables.add(reloadHistory(channelId).subscribe({ }, { report("LOAD_HISTORY_ERROR", it) }))
        if (changed) openUpdatesSocket(channelId)
    }

    /** The newest 200 messages of the channel, put into [messages] oldest first. */
    fun reloadHistory(channelId: String): Observable<List<MessageReceiveResult>> =
        accessToken().flatMap { token ->
            historyApi().getMessages(token, historyFilter(channelId, null), 0, 200, true, SORT_DESC)
        }.map { response: MessagesHistoryResponse -> (response.result ?: arrayListOf()).reversed() }
            .doOnNext { messages.replaceAll(it) }
            .subscribeOn(Schedulers.io())

    fun sendMessage(channelId: String, text: String): Disposable =
        accessToken().flatMap { actionApi().sendMessage(it, channelId, MessageSendRequest(text, "text")) }
            .subscribeOn(Schedulers.io())
            .subscribe({ messages.upsert(it) }, { report("SEND_MESSAGE_ERROR", it) })
            .also { disposables.add(it) }

    /** Uploads the file, then posts a file message that names the stored file. */
    fun sendFile(fileName: String, file: File, channelId: String, message: Any?, requestCode: Int): Disposable =
        accessToken().flatMap { token ->
            val part = MultipartBody.Part.createFormData(
                "file", fileName, file.asRequestBody(mimeOf(fileName).toMediaTypeOrNull())
            )
            actionApi().uploadFile(token, part).flatMap { uploaded ->
                val data = gson.toJson(mapOf("fileName" to uploaded.fileName))
                actionApi().sendFile(token, channelId, MessageFile(data, fileName, "file"))
            }
        }.subscribeOn(Schedulers.io())
            .subscribe({ messages.upsert(it) }, { report("SEND_FILE_ERROR", it) })
            .also { disposables.add(it) }

    /** A widget button: posts the chosen fields to the callback the widget item names (relative to the action address). */
    fun sendWidgetAction(callbackUrl: String, fields: Map<String, Any?>): Disposable =
        accessToken().flatMap { actionApi().sendFields(it, callbackUrl, HashMap(fields)) }
            .subscribeOn(Schedulers.io())
            .subscribe({ it.close() }, { report("WIDGET_ERROR", it) })
            .also { disposables.add(it) }

    fun markRead(channelId: String?, msgCnt: Int?) {
        if (channelId == null) return
        disposables.add(
            accessToken().flatMap { actionApi().markSeen(it, channelId) }
                .subscribeOn(Schedulers.io())
                .subscribe({ it.close() }, { report("MARK_READ_ERROR", it) })
        )
    }

    /** The bytes of a stored file. */
    fun loadFile(fileName: String): Observable<ByteArray> =
        accessToken().flatMap { historyApi().loadFile(it, fileName) }
            .map { body -> body.use { it.bytes() } }
            .subscribeOn(Schedulers.io())

    private fun socketRequest(path: String, token: String): Request = Request.Builder()
        .url((PsmChatConfig.socketUrl ?: "") + path)
        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8")
        .addHeader("atonlinetoken", token)
        .build()

    @Synchronized
    private fun openChannelsSocket() {
        val token = stream.token ?: return report("INCORRECT_ACCESS_TOKEN", ChatError("Can't fetch access token", "INCORRECT_ACCESS_TOKEN", null))
        channelsSocket?.close(1000, "reopen")
        LISTING.add(this)
        channelsSocket = http().newWebSocket(socketRequest("query/$SEEN", token), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("entity=$SEEN")
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

            override fun onMessage(webSocket: WebSocket, text: String) {
                val channels = try {
                    gson.fromJson(text, ChannelsListResponse::class.java)?.result
                } catch (e: RuntimeException) {
                    null
                }
                // A frame still in flight on a socket this session has closed (stop, close, reopen) is dropped: the
                // app-wide list is not a closed session's (a later session, another client's, would show it).
                synchronized(this@ChatSessionImpl) {
                    if (channels != null && channelsSocket === webSocket) PsmChatConfig.channelIds.onNext(channels)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (channelsSocket === webSocket) report("CHANNELS_SOCKET_ERROR", t)
            }
        })
    }

    private fun openUpdatesSocket(channelId: String) {
        val token = stream.token ?: return
        updatesSocket?.close(1000, "paused")
        val query = "entity=$MESSAGE&filter=" + URLEncoder.encode(historyFilter(channelId, null), "UTF-8") +
            "&skip=0&take=200&sort=" + URLEncoder.encode(SORT_DESC, "UTF-8")
        updatesSocket = http().newWebSocket(socketRequest("queryDelta/$MESSAGE", token), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send(query)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

            override fun onMessage(webSocket: WebSocket, text: String) {
                val delta = parseDelta(text) ?: return
                delta.insert?.let { messages.upsert(it) }
                delta.update?.let { messages.upsert(it) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (updatesSocket === webSocket) {
                    updatesSocket = null
                    report("UPDATES_SOCKET_ERROR", t)
                }
            }
        })
    }

    /** One frame of the updates socket: {"size"} alone, or with the inserted or updated message. */
    fun parseDelta(json: String): MessagesReceiveResponse? = try {
        gson.fromJson(json, MessagesReceiveResponse::class.java)
    } catch (e: RuntimeException) {
        Log.w(TAG, "bad update frame $json", e)
        null
    }

    fun restart() {
        stop()
        start(channelId)
    }

    @Synchronized
    fun stop() {
        LISTING.remove(this)
        channelsSocket?.close(1000, "onDestroy")
        updatesSocket?.close(1000, "onDestroy")
        channelsSocket = null
        updatesSocket = null
    }

    fun close() {
        synchronized(this) {
            stop()
            // The closed session's channel list is not another session's (another client after a new login); while another
            // session still lists the client's channels (the Execute tab's, as a chat opened from it closes), it stays.
            if (LISTING.isEmpty()) PsmChatConfig.channelIds.onNext(emptyList())
        }
        disposables.clear()
        client?.dispatcher?.executorService?.shutdown()
        client = null
    }

    companion object {
        /** The sessions whose channels socket is open (started and not stopped). */
        private val LISTING: MutableSet<ChatSessionImpl> = java.util.Collections.synchronizedSet(HashSet())
        private const val TAG = "ChatSessionImpl"
        const val SEEN = "com.aton.psm.clientschat.ClientChatSeen"
        const val MESSAGE = "com.aton.psm.clientschat.ClientChatMessage"
        const val SORT_DESC = "[{\"selector\":\"timestamp\",\"desc\":true}]"

        /** ["channelId","=","c1"], or with a timestamp [["channelId","=","c1"],"and",["timestamp",">",1700]]. */
        fun historyFilter(channelId: String, timestamp: Long?): String =
            if (timestamp == null) "[\"channelId\",\"=\",\"$channelId\"]"
            else "[[\"channelId\",\"=\",\"$channelId\"],\"and\",[\"timestamp\",\">\",$timestamp]]"

        fun mimeOf(fileName: String): String =
            android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
                ?: "application/octet-stream"
    }
}
