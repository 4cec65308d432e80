package ru.ralvoza.finance.feature.chat.psm_chat_sdk.stream

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.feature.chat.data.ChannelInfo
import unnamed.ChannelMessages
import unnamed.ChatError
import unnamed.ChatErrorListener
import unnamed.ChatRepository
import unnamed.ChatSessionImpl
import unnamed.ChatStream
import unnamed.ChatUserInfo
import unnamed.HttpClientGeneratorImpl
import unnamed.PsmChatConfig
import unnamed.PsmChatSettings

/**
 * The broker desk's chat channels as a list screen follows them (the Execute tab): a chat connection of its own,
 * built from the client's trading-chat identity (broker api/chat/trading/user/info) and a ChatSessionImpl on the
 * desk's channels socket, no channel entered. Every channel list goes to the channel listener (on the main
 * thread). A dropped socket, or [pause], is told to the status listener as onDisconnected; [resume] reopens the
 * socket (while [reconnectAllowed] says so) and the first list after that is told as onStateChanged(true).
 * Chat failures go to [errors].
 */
class ChannelStream(
    private val context: Context,
    private val flags: Int,
    private val httpClientGenerator: HttpClientGeneratorImpl,
    private val errors: ChatErrorListener?,
    private val serviceProviderBuilder: Any?,
    private val reconnectAllowed: () -> Boolean
) {
    interface ChannelListener {
        fun onChannelsUpdated(list: List<ChannelInfo>)
        fun onChannelChanged(channelId: String, updateType: String?)
    }

    interface StatusListener {
        fun onStateChanged(isConnected: Boolean)
        fun onDisconnected()
    }

    private var channelListener: ChannelListener? = null
    private var statusListener: StatusListener? = null
    private val disposables = CompositeDisposable()
    private var session: ChatSessionImpl? = null
    private var disconnected = false
    private var destroyed = false

    fun setChannelListener(listener: ChannelListener?) {
        channelListener = listener
    }

    fun setStatusListener(listener: StatusListener?) {
        statusListener = listener
    }

    /** Follows the app's channel list and opens the connection once the client's chat identity is in. */
    fun start() {
        disposables.add(
            PsmChatConfig.channelIds.observeOn(AndroidSchedulers.mainThread()).subscribe { onChannels(it) }
        )
        disposables.add(
            ChatRepository.getChatUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ open(it) }, { report(ChatError(it.message, "LOAD_USER_ERROR", it)) })
        )
    }

    private fun open(user: ChatUserInfo) {
        if (destroyed) return
        val token = user.token
        val clientId = user.clientId
        if (!user.isAuthorized() || token == null || clientId == null) {
            report(ChatError("The chat is not enabled for this client", "ACCOUNT_BLOCKED", null))
            return
        }
        val account = PsmChatSettings.psmChatAccount
        val historyPort = PsmChatSettings.psmChatHistoryPort
        if (account == null || historyPort == null) {
            report(ChatError("No chat address is set", "BUILD_SESSION_ERROR", null))
            return
        }
        PsmChatConfig.userId = clientId
        PsmChatConfig.setAddresses(account, historyPort, PsmChatSettings.psmChatActionPort)
        val stream = ChatStream(flags)
        stream.context = context
        stream.account = account
        stream.token = token
        stream.errorListener = ChatErrorListener { onError(it) }
        val session = ChatSessionImpl(stream, context, "TRADING_CHANNEL", httpClientGenerator, ChannelMessages(), null, serviceProviderBuilder)
        stream.session = session
        this.session = session
        session.start(null)
    }

    private fun onChannels(list: List<ChannelInfo>) {
        if (destroyed) return
        channelListener?.onChannelsUpdated(list)
        if (disconnected && session != null) {
            disconnected = false
            statusListener?.onStateChanged(true)
        }
    }

    /** Session failures come on the socket threads; they are handled on the main thread. */
    private fun onError(error: ChatError) {
        AndroidSchedulers.mainThread().scheduleDirect {
            if (destroyed) return@scheduleDirect
            if (error.type == "CHANNELS_SOCKET_ERROR") onDisconnected()
            errors?.onError(error)
        }
    }

    private fun report(error: ChatError) {
        if (!destroyed) errors?.onError(error)
    }

    private fun onDisconnected() {
        disconnected = true
        statusListener?.onDisconnected()
    }

    /** Closes the channels socket (the screen is in the background); the listener hears onDisconnected. */
    fun pause() {
        val session = session ?: return
        session.stop()
        onDisconnected()
    }

    /** Reopens the channels socket after a pause or a drop, unless reconnecting is turned off. */
    fun resume() {
        val session = session ?: return
        if (!disconnected || !reconnectAllowed()) return
        session.restart()
    }

    fun destroy() {
        destroyed = true
        disposables.clear()
        session?.close()
        session = null
        channelListener = null
        statusListener = null
    }
}
