package ru.ralvoza.finance.feature.execute

import android.content.Context
import moxy.InjectViewState
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.chat.data.ChannelInfo
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.stream.ChannelStream
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.ConnectionException
import unnamed.AccountAnalytics
import unnamed.AccountServicesInteractor
import unnamed.Analytics2
import unnamed.ChannelItem
import unnamed.ChatStatusType
import unnamed.PresenterConfig
import unnamed.ChatRepository
import unnamed.ChatStorage
import unnamed.ChatUser
import unnamed.ChatUserDisplay
import unnamed.CrashReporter
import unnamed.ApiErrorHandler
import unnamed.ErrorRegistry
import unnamed.ExecuteView
import unnamed.PortfolioHolder
import unnamed.PortfolioRequest
import unnamed.PortfolioUpdate
import unnamed.PsmChatSettings
import unnamed.RxTransformers
import unnamed.SessionStore
import unnamed.StreamDefaults
import unnamed.StreamHolder
import unnamed.UnreadBadge
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class ExecutePresenter(
    private val interactor: AccountServicesInteractor,
    private val errorHandler: ApiErrorHandler,
    private val storage: ChatStorage,
    private val chatRepository: ChatRepository
) : BasePresenter<ExecuteView>(PresenterConfig()) {

    private var context: Context? = null
    private var chatUser: ChatUser? = null

    private var chatUserDisposable: Disposable? = null
    private var portfolioDisposable: Disposable? = null
    private var tradeDisposable: Disposable? = null
    private var reportsDisposable: Disposable? = null

    private var errorVisible = false
    private var progressVisible = false
    private var paused = false
    private var resumePending = false
    private var destroyed = false

    private var channels: List<ChannelInfo> = mutableListOf()

    private fun showChannels(channels: List<ChannelInfo>?) {
        // A null list shows an empty list.
        val channelItems = channels?.map { toChannelItem(it) } ?: mutableListOf()
        viewState.showChannels(ArrayList(channelItems))
        // setLoadingState(true) clears errorVisible before progress is hidden.
        setLoadingState(true)
        hideProgressIfNeeded()
    }

    /**
     * Показ сообщения об ошибке
     */
    private fun showErrorMessage() {
        // Shown only after setLoadingState(false) has set errorVisible; without a context the
        // message is empty.
        if (errorVisible) {
            val message = context?.getString(R.string.error_unverified_account) ?: ""
            viewState.showError(message, R.drawable.ic_ryba)
        }
    }

    /**
     * Подпись на обновление каналов портфелей
     */
    private fun subscribeTrades() {

        // Dispose first so that repeated load signals keep a single trade subscription.
        tradeDisposable?.dispose()

        val observable: Observable<PortfolioUpdate> = QuestionnaireCache
            .fetch(PortfolioRequest(PortfolioHolder.selected(), arrayOf("TRADE", "REPO", "GENERIC")))
            .compose(RxTransformers.getInstance().transformers().schedulersTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        tradeDisposable = observable.subscribe({ update ->
            val id = update.requestId
            SessionStore.saveTradeId(id)
            SessionStore.tradesCount = update.count
            viewState.setChatBadgeCount(SessionStore.tradesCount)
            // Each trade update replaces the reports subscription, because subscribeReports
            // disposes the previous one first.
            subscribeReports()
        }) { }
    }

    /**
     * Грузим портфелики
     */
    private fun loadPortfolio() {
        runRequest(
            observable = interactor.loadAccounts(false),
            errorHandler,
            onNext = { result ->
                viewState.bindUserData(result)
            },
            onError = { throwable ->
                when (throwable) {
                    is AuthException -> {
                        // An auth error shows its own message, or an empty one, and no fallback
                        // text.
                        viewState.showErrorDialog(throwable.message ?: "")
                    }

                    else -> {
                        val ctx = context
                        when (throwable) {
                            is ConnectionException -> {
                                showError(throwable, ctx?.getString(R.string.error_connection))
                            }

                            else -> {
                                showError(throwable, ctx?.getString(R.string.error_unknown_dynamic))
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Подписка на обновления отчетов
     */
    private fun subscribeReports() {
        reportsDisposable?.dispose()

        val observable: Observable<PortfolioUpdate> = QuestionnaireCache
            .fetch(PortfolioRequest(PortfolioHolder.selected(), arrayOf("REPORTS")))
            .compose(RxTransformers.getInstance().transformers().schedulersTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        reportsDisposable = observable.subscribe({ update ->
            val id = update.requestId
            SessionStore.saveReportId(id)
            SessionStore.reportsCount = update.count
            viewState.setDocumentsBadgeCount(SessionStore.reportsCount)
        }) { }
    }

    /**
     * Мапим объект в элемент списка
     */
    private fun toChannelItem(channel: ChannelInfo): ChannelItem {
        // A null name uses the default page title, which is itself null when there is no context.
        val title = channel.getName() ?: context?.getString(R.string.default_page_title)
        val status = ChatStatusType.from(channel.getChatStatus())
        return ChannelItem(
            /* iconRes = */ R.drawable.ic_information_grey,
            /* placeholderIconRes = */ R.drawable.mtrl_switch_track_decoration,
            /* title = */ title,
            status = status,
            type = "TRADING_CHANNEL",
            unreadCount = channel.getUnreadCount() ?: 0,
            info = channel,
            false, false, ""
        )
    }

    fun attachContext(context: Context?) {
        // The context must be set first because the string lookups and startStream read it.
        this.context = context

        // Registered before the chat user load, because that load may start the stream.
        registerErrorListener()

        loadChatUser(false)

        subscribeLoadSignal()
        loadPortfolio()
    }

    private fun bindChannelListener(controller: ChannelStream) {
        controller.setChannelListener(object : ChannelStream.ChannelListener {
            override fun onChannelsUpdated(list: List<ChannelInfo>) {

                showChannels(list)
                // Store the list so that updateUnreadBadge sums the latest channels.
                channels = list
                updateUnreadBadge()
            }

            override fun onChannelChanged(channelId: String, updateType: String?) {}
        })
    }

    private fun bindStreamListener(controller: ChannelStream) {
        controller.setStatusListener(object : ChannelStream.StatusListener {
            override fun onStateChanged(isConnected: Boolean) {

                if (isConnected) {
                    // A reconnect reloads the user with reconnect = true, which shows progress and
                    // resets StreamHolder.
                    loadChatUser(true)
                }
            }

            // A disconnect while paused only sets resumePending, and resumeStream does the resume
            // later; otherwise the stream is resumed at once.
            override fun onDisconnected() {
                if (paused) {
                    resumePending = true
                } else {
                    resumePending = false
                    StreamHolder.current()?.resume()
                }
            }
        })
    }

    private fun registerErrorListener() {

        ErrorRegistry.register(object : ErrorRegistry.Listener {
            override fun onHttpError(message: String, isCritical: Boolean) {

                if (isCritical) {
                    // Critical HTTP and connection errors only turn off auto reconnect; the stream
                    // is left as is.
                    StreamHolder.setAutoReconnect(false)
                    // tag and text are built but not logged
                    TAG
                    "HTTP_ERROR: $message"
                }
            }

            override fun onStreamError(message: String, isCritical: Boolean) {
                if (isCritical && !destroyed) {
                    // A critical stream error turns off auto reconnect, destroys the current
                    // stream and reloads the user through retry.
                    StreamHolder.setAutoReconnect(false)
                    StreamHolder.current()?.destroy()
                    retry()
                }
            }

            override fun onAccountBlocked(message: String, isCritical: Boolean) {
                if (isCritical) {
                    TAG
                    "ACCOUNT_BLOCKED: $message"
                }
            }

            override fun onConnectionError(message: String, isCritical: Boolean) {

                if (isCritical) {
                    StreamHolder.setAutoReconnect(false)
                    TAG
                    "CONNECTION ERROR: $message"
                }
            }

            override fun onVisitorBanned(message: String, isCritical: Boolean) {
                if (isCritical) {
                    TAG
                    "VISITOR_BANNED: $message"
                }
            }

            override fun onUnknownError(message: String, isCritical: Boolean) {
                TAG
                "UNKNOWN: $message"
            }
        })
    }

    private fun subscribeLoadSignal() {

        portfolioDisposable?.dispose()

        // The badges load for the accounts as they are now, then again on every change of them.
        portfolioDisposable = PortfolioHolder.observeUpdates()
            .startWith(Unit)
            .subscribe { this.refreshSubscriptions() }
    }

    private fun loadChatUser(reconnect: Boolean) {

        if (reconnect) {
            viewState.showProgress()
            // Progress is shown and StreamHolder reset before the user is reloaded.
            StreamHolder.reset()
        }

        chatUserDisposable?.dispose()

        val observable = QuestionnaireCache.load()
            .compose(RxTransformers.getInstance().transformers().schedulersTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        chatUserDisposable = observable.subscribe({ chatUserInfo: ChatUser ->

            if (chatUserInfo.isAllowed()) {
                chatUser = chatUserInfo
                startStream()
            } else {
                // A user who is not allowed ends loading with errorVisible true, so
                // showErrorMessage shows the unverified account text.
                setLoadingState(false)
                hideProgressIfNeeded()
                showErrorMessage()
            }
        }, { error ->

            CrashReporter.report(Exception(error.message))

            // Hide progress before showing the error.
            setLoadingState(false)
            hideProgressIfNeeded()

            when (error) {
                is AuthException -> {
                    viewState.showErrorDialog(error.message ?: "")
                }

                else -> {
                    val ctx = context
                    when (error) {
                        is ConnectionException -> {
                            showError(error, ctx?.getString(R.string.error_connection))
                        }

                        else -> {
                            showError(error, ctx?.getString(R.string.error_unknown_dynamic))
                        }
                    }
                }
            }

            TAG
        })
    }

    fun pauseStream() {
        // The paused flag is set even before a chat user exists, so a disconnect that arrives
        // later is still deferred.
        paused = true
        if (chatUser == null) return
        StreamHolder.current()?.pause()
    }

    fun resumeStream() {
        paused = false
        if (chatUser == null) return
        // resumePending is set only by a disconnect that arrived while paused, so a plain pause
        // and resume cycle never calls resume here.
        if (resumePending) {
            resumePending = false
            StreamHolder.current()?.resume()
        }
    }

    private fun startStream() {

        val holder = StreamHolder

        // Creation is skipped while the holder is already running.
        if (!holder.isRunning()) {

            storage.session().setListener(ErrorRegistry)

            val appComp = App.getComponent(context)

            // With no stored user, nothing is created.
            val chatUserInfo = chatUser ?: return
            val distinct = ChatUserDisplay.from(chatUserInfo)
            val userName = distinct?.displayName() ?: ""

            val controller = holder.create(
                context,
                userName,
                distinct,
                PsmChatSettings,
                storage.session(),
                chatRepository,
                AccountAnalytics,
                Analytics2,
                appComp.serviceProviderBuilder(),
                StreamDefaults
            )

            // Listeners are bound only when the holder runs after create and a controller was
            // returned.
            if (holder.isRunning() && controller != null) {
                bindChannelListener(controller)
                bindStreamListener(controller)
            }
        }
    }

    fun reconnect() {
        errorVisible = false
        progressVisible = false
        loadChatUser(true)
    }

    private fun retry() {
        errorVisible = false
        progressVisible = false
        loadChatUser(true)
    }

    fun refreshSubscriptions() {
        subscribeTrades()
        subscribeReports()
    }

    private fun setLoadingState(loading: Boolean) {
        // Every call leaves progressVisible true, so the hideProgressIfNeeded call after it always
        // hides progress; errorVisible is the inverse of loading.
        this.progressVisible = true
        this.errorVisible = !loading
    }

    /**
     * Вывод стандартной ошибки
     */
    private fun showError(throwable: Throwable?, fallback: String?) {
        // Priority is the throwable message, then the localized fallback, then an empty string.
        val message = throwable?.message ?: fallback ?: ""
        viewState.showMessage(message)
    }

    private fun hideProgressIfNeeded() {
        if (progressVisible) {
            viewState.hideProgress()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        // Reset the stream and dispose all four subscriptions so that no callback reaches
        // viewState after destroy.
        StreamHolder.reset()
        chatUserDisposable?.dispose()
        portfolioDisposable?.dispose()
        tradeDisposable?.dispose()
        reportsDisposable?.dispose()
    }

    private fun updateUnreadBadge() {
        // Null counts add zero; for example, counts 2, null and 3 give 5.
        val sum = channels.sumOf { it.getUnreadCount() ?: 0 }
        UnreadBadge.update(sum)
    }

    companion object {
        private val TAG = ExecutePresenter::class.simpleName
    }
}
