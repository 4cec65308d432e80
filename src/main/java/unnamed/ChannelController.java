/*
 * Drives one chat session: it builds history and action services from session URLs, listens to
 * four state streams, loads channels, live updates and history, and sends text messages, files,
 * account choices and widget requests. Each request chain starts from getAccessToken and flat-maps
 * the token into the call, so a missing token fails that request. Single-slot requests keep one
 * Disposable field that is disposed before the next subscription replaces it, while file uploads
 * and sends of known messages are stored by message id in SubscriptionMaps. The constructor starts
 * the streams; disposeAll ends them and closes both socket and client pairs.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveResult;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveTextData;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageSendRequest;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessagesHistoryResponse;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.determinant_type.ChatTradingActionDataDeterminant;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.determinant_type.ChatTradingWidgetDataDeterminant;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ChannelController implements ChatControllerApi {
    public static final String TAG = Reflection.getOrCreateKotlinClass(ChannelController.class).getSimpleName();
    /**
     * Snapshot of SessionState.userId taken in the constructor; like apiUrl and chatUrl it keeps
     * that value even if SessionState changes later.
     */
    public final String appKey;

    /**
     * Copied from SessionState.deviceId, the same value the history service uses as its base URL;
     * initStreams treats null or empty as a build error.
     */
    @Nullable
    public final String apiUrl;
    public final String channelId;
    /**
     * Copied from SessionState.locale, the same value the action service uses as its base URL;
     * initStreams also requires it to be non-empty.
     */
    public final String chatUrl;
    public final ChatRepository repository;
    /**
     * Holds the tracker singleton picked in the constructor, not the constructor argument of the
     * same name, which only lends its client and data source.
     */
    public final ColorHolder threadSource;

    /**
     * Supplies errorListener and visitorId; when null, error reports are dropped and toChatMessage
     * compares sender ids against null.
     */
    @Nullable
    public CallbackHolder session;
    public final ByteBufferDataSource config;

    /**
     * Upload chains started by sendFile, stored under the message id of the file message.
     */
    @NotNull
    public final SubscriptionMap uploadSubscriptions;

    /**
     * Store listeners from sendFile that update the file message, under the same message ids as
     * uploadSubscriptions.
     */
    @NotNull
    public final SubscriptionMap fileLoadSubscriptions;

    /**
     * Send chains from sendMessageInChannel, stored only when the call carries a ChatMessage2 with
     * a message id.
     */
    @NotNull
    public final SubscriptionMap sendMessageSubscriptions;

    /**
     * Channel id handed to the SessionState.config callback when sendFile announces a new file
     * message; null is passed on as an empty string.
     */
    @Nullable
    public String fileChannelId;

    @NotNull
    public final ChatSource chatSource;

    @Nullable
    public Disposable updatesSubscription;

    @Nullable
    public Disposable historySubscription;

    @Nullable
    public Disposable2 chatUpdatesSubscription;

    /**
     * Source of the four streams that initStreams subscribes to: connection, channels, messages
     * and channelsState.
     */
    @NotNull
    public final StateProvider sourceProvider;

    @Nullable
    public Long lastTimestampValue;
    /**
     * Gate for loadChatUpdates: while false, a call only logs and clears chatLoading; it is true
     * after construction and after restartUpdatesWebSocket.
     */
    public boolean canStartUpdates;
    public boolean isReconnecting;
    /**
     * Set by loadChannels when a channel load starts; loadChatUpdates clears it when it declines
     * to start.
     */
    public boolean chatLoading;
    public boolean isStarted;
    /**
     * When true, resetUpdates reloads channels after closing the restart socket; it starts true.
     */
    public boolean retryOnError;
    public boolean isDestroyed;

    @Nullable
    public Disposable2 channelsLoadSubscription;

    @Nullable
    public Disposable2 messagesSubscription;

    @Nullable
    public Disposable2 messagesListenerSubscription;

    @Nullable
    public Disposable2 channelsListenerSubscription;

    @Nullable
    public Disposable2 messagesLoadSubscription;

    @Nullable
    public Disposable2 chooseAccountSubscription;

    @Nullable
    public Disposable2 widgetSubscription;

    @Nullable
    public Disposable2 messagesStateSubscription;

    @Nullable
    public Disposable2 channelsStateSubscription;

    @Nullable
    public Disposable2 fileSubscription;
    public boolean chatUpdatesStarted;
    public Context context;
    public final Gson gson;

    /**
     * Client and socket of the main updates connection; restartUpdatesWebSocket and disposeAll
     * close the socket, cancel the client's calls and shut its executor down.
     */
    @Nullable
    public OkHttpClient httpClient;

    /**
     * Second client and socket pair, torn down by closeSocket and resetUpdates, which cancel its
     * calls without shutting its executor down.
     */
    @Nullable
    public OkHttpClient updatesHttpClient;

    @Nullable
    public WebSocket updatesWebSocket;

    @Nullable
    public WebSocket restartWebSocket;
    public long lastTimestamp;
    /**
     * Bound to the main looper when the controller is built.
     */
    public final Handler mainHandler;
    public final MixPanelAnalytics logger;

    // ============================================================
    // 1. КОНСТРУКТОР
    // ============================================================
    public ChannelController(
            @NotNull CallbackHolder session,
            @NotNull Context context,
            @NotNull String channelId,
            @NotNull NoOpRegistrar chatSource,
            @NotNull StateProvider sourceProvider,
            @NotNull ByteBufferDataSource config,
            @NotNull ColorBrushHolder threadSource
    ) {
        SessionState node = SessionState.INSTANCE;
        // The logger and threadSource fields receive these singletons instead of values from the
        // arguments.
        NoOpLogger logger = NoOpLogger.INSTANCE;
        MixpanelEventTracker threadSource2 = MixpanelEventTracker.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");

        this.session = session;
        this.context = context;
        this.channelId = channelId;
        this.chatSource = chatSource;
        this.sourceProvider = sourceProvider;
        this.logger = logger;
        this.threadSource = threadSource2;
        this.config = config;

        // A null SessionState.deviceId becomes an empty string so createRetrofit always gets a
        // non-null base; the apiUrl field reads the same static and keeps the null, which makes
        // initStreams report BUILD_STREAM_ERROR.
        String baseUrl = SessionState.deviceId;
        if (baseUrl == null) {
            baseUrl = "";
        }
        // Both Retrofit instances share this one OkHttpClient from the threadSource argument, so
        // they share its connection pool and dispatcher.
        OkHttpClient okHttpClient = (OkHttpClient) threadSource.client;
        Retrofit historyRetrofit = ColorBrushHolder.createRetrofit(baseUrl, okHttpClient);
        HistoryApi historyService = (HistoryApi) historyRetrofit.create(HistoryApi.class);

        String chatBaseUrl = SessionState.locale;
        if (chatBaseUrl == null) {
            chatBaseUrl = "";
        }
        Retrofit actionRetrofit = ColorBrushHolder.createRetrofit(chatBaseUrl, okHttpClient);
        ActionApi actionService = (ActionApi) actionRetrofit.create(ActionApi.class);

        Intrinsics.checkNotNullExpressionValue(actionService, "actionService");
        Intrinsics.checkNotNullExpressionValue(historyService, "historyService");

        // The repository takes its data source from the threadSource argument, not from config.
        ByteBufferDataSource dataSource = (ByteBufferDataSource) threadSource.dataSource;
        this.repository = new ChatRepository(actionService, historyService, dataSource);

        this.gson = new Gson();
        this.apiUrl = SessionState.deviceId;
        // Both flags start true so the first loadChatUpdates goes ahead and resetUpdates reloads
        // channels.
        this.canStartUpdates = true;
        this.retryOnError = true;
        this.chatUrl = SessionState.locale;
        this.appKey = SessionState.userId;

        this.uploadSubscriptions = new SubscriptionMap(1);
        this.fileLoadSubscriptions = new SubscriptionMap(1);
        this.sendMessageSubscriptions = new SubscriptionMap(1);

        Looper looper = Looper.getMainLooper();
        this.mainHandler = new Handler(looper);

        // Runs last because it reads apiUrl, chatUrl, logger and sourceProvider and may start
        // network requests at once; calling it earlier would see unset fields.
        initStreams();
    }

    /**
     * Static helper that turns a history response into chat messages in reverse of the response
     * order, so a result of [m3, m2, m1] becomes [m1, m2, m3]; each goes through toChatMessage
     * with the flag false, and a null result gives an empty list.
     */
    public static final ArrayList mapHistory(ChannelController controller, MessagesHistoryResponse messagesHistoryResponse) {
        ArrayList arrayList = new ArrayList();
        ArrayList<MessageReceiveResult> result = messagesHistoryResponse.getResult();
        if (result != null) {
            Iterator it = new ReversedList(result).iterator();
            while (it.hasNext()) {
                arrayList.add(controller.toChatMessage((MessageReceiveResult) it.next(), false));
            }
        }
        return arrayList;
    }

    // Filter expression for the channel history, limited to newer messages when a timestamp is given
    public static String buildHistoryFilter(String channelId, Long timestamp) {
        // For channelId c1, a null timestamp gives ["channelId","=","c1"], and timestamp 500 gives
        // [["channelId","=","c1"],"and",["timestamp",">",500]]; the timestamp is written unquoted
        // as a number.
        if (timestamp == null) {
            return PrimitiveConcat.concatThreeStrings("[\"channelId\",\"=\",\"", channelId, "\"]");
        }
        return "[[\"channelId\",\"=\",\"" + channelId + "\"],\"and\",[\"timestamp\",\">\"," + timestamp + "]]";
    }

    /**
     * For a ChatException of type UNEXPECTED_ERROR that carries an exceptionForLogs, the inner
     * exception is logged in its place; every other throwable is logged as given.
     */
    public static void logError(Throwable th) {
        if (th instanceof ChatException) {
            ChatException chatException = (ChatException) th;
            if (Intrinsics.areEqual(chatException.getType(), "UNEXPECTED_ERROR")) {
                Logger2.delegate.debug("Log UNEXPECTED_ERROR");
                Throwable exceptionForLogs = chatException.getExceptionForLogs();
                if (exceptionForLogs != null) {
                    th = exceptionForLogs;
                }
            }
        }
        Intrinsics.checkNotNullParameter(th, "e");
        Logger2.delegate.error(th);
    }

    /**
     * Returns null when SessionState.token is null, so callers must handle a missing request;
     * otherwise the token goes in the atonlinetoken header.
     */
    public final ParameterizedRequest buildRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        String str2 = SessionState.token;
        if (str2 != null) {
            HeadersBuilder headersBuilder = new HeadersBuilder();
            headersBuilder.addHeader("atonlinetoken", str2);
            LazyHeaders build = headersBuilder.build();
            return new ParameterizedRequest(str, build);
        }
        return null;
    }

    /**
     * Closes restartWebSocket with status 1000, the normal-closure code, and cancels every queued
     * and running call of updatesHttpClient before dropping the client; any exception is only
     * logged as a warning.
     */
    public final void closeSocket() {
        try {
            WebSocket webSocket = this.restartWebSocket;
            if (webSocket != null) {
                webSocket.close(1000, "onDestroy");
            }
            OkHttpClient okHttpClient = this.updatesHttpClient;
            if (okHttpClient != null) {
                Dispatcher dispatcher = okHttpClient.dispatcher();
                if (dispatcher != null) {
                    dispatcher.cancelAll();
                }
            }
            this.updatesHttpClient = null;
        } catch (Exception e2) {
            Log.w(TAG, "Updates WebSocket is already destroyed.");
        }
    }

    /**
     * Same teardown as closeSocket, but failures also go through logError, and when retryOnError
     * is set channels are reloaded afterwards even if the teardown threw, because loadChannels
     * sits outside the try.
     */
    public final void resetUpdates() {
        try {
            WebSocket webSocket = this.restartWebSocket;
            if (webSocket != null) {
                webSocket.close(1000, "onDestroy");
            }
            OkHttpClient okHttpClient = this.updatesHttpClient;
            if (okHttpClient != null) {
                Dispatcher dispatcher = okHttpClient.dispatcher();
                if (dispatcher != null) {
                    dispatcher.cancelAll();
                }
            }
            this.updatesHttpClient = null;
        } catch (Exception e2) {
            logError(e2);
            Log.w(TAG, "Updates WebSocket is already destroyed.");
        }
        if (this.retryOnError) {
            loadChannels();
        }
    }

    // ============================================================
    // 4. ИНИЦИАЛИЗАЦИЯ СТРИМОВ (Stream initialization)
    // ============================================================
    public final void initStreams() {
        // Subscribes four listeners, each disposing the old subscription in its field first so a
        // repeated call never leaves two listeners on one stream; then, only when both apiUrl and
        // chatUrl are non-empty, it starts loading channels, updates and history.
        MixPanelAnalytics log = this.logger;
        String message = "init chat stream";
        log.log(message);
        String message2 = "init messages listener";
        log.log(message2);
        Disposable2 subscription = this.messagesListenerSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        StateProvider source = this.sourceProvider;
        // messagesListenerSubscription follows source.connection; items go to ChatStreamHandler
        // and errors to InitErrorLogger.
        Observable2 connectionFlow = source.connection;

        Scheduler io = Schedulers.io;
        Observable2 observeOn = connectionFlow.subscribeOn(io);
        Scheduler scheduler = SchedulerHolder.getScheduler();
        Observable2 finalStream = observeOn.observeOn(scheduler);

        ChatStreamHandler onNext = new ChatStreamHandler(this);
        TaggedHandler wrappedOnNext = new TaggedHandler(29, onNext);
        InitErrorLogger wrappedOnError = new InitErrorLogger(this);
        CodedHandler wrappedOnErrorHandler = new CodedHandler(wrappedOnError, 0);

        // The same ErrorFactory.arrayPool value is the third subscribe argument in every
        // three-argument subscribe of this class.
        ActionType errorScheduler = ErrorFactory.arrayPool;
        Disposable2 subscription1 = finalStream.subscribe(wrappedOnNext, wrappedOnErrorHandler, errorScheduler);
        this.messagesListenerSubscription = subscription1;
        log.log("init channels listener");
        Disposable2 subscription2 = this.channelsListenerSubscription;
        if (subscription2 != null) {
            subscription2.dispose();
        }
        // channelsListenerSubscription follows source.channels, whose items go to
        // ChannelsLoadedHandler and errors to ChannelInitErrorHandler.
        Observable2 observable = source.channels;

        Observable2 observeOn2 = observable.subscribeOn(io);
        Scheduler scheduler2 = SchedulerHolder.getScheduler();
        Observable2 finalStream2 = observeOn2.observeOn(scheduler2);

        ChannelsLoadedHandler onNext2 = new ChannelsLoadedHandler(this);
        CodedHandler wrappedOnNext2 = new CodedHandler(onNext2, 28);
        ChannelInitErrorHandler wrappedOnError2 = new ChannelInitErrorHandler(this);
        CodedHandler wrappedOnErrorHandler2 = new CodedHandler(wrappedOnError2, 29);

        Disposable2 subscription3 = finalStream2.subscribe(wrappedOnNext2, wrappedOnErrorHandler2, errorScheduler);
        this.channelsListenerSubscription = subscription3;
        log.log("init messages state listener");
        Disposable2 subscription4 = this.messagesStateSubscription;
        if (subscription4 != null) {
            subscription4.dispose();
        }
        // messagesStateSubscription listens to source.messages through ConnectionStateListener,
        // and channelsStateSubscription below listens to source.channelsState through
        // MessagesStateHandler; the field names, not the handler names, match the streams.
        Observable2 messagesObservable = source.messages;

        Observable2 observeOn3 = messagesObservable.subscribeOn(io);
        Scheduler scheduler3 = SchedulerHolder.getScheduler();
        Observable2 finalStream3 = observeOn3.observeOn(scheduler3);

        ConnectionStateListener onNext3 = new ConnectionStateListener(this);
        CodedHandler wrappedOnNext3 = new CodedHandler(onNext3, 15);
        StateInitErrorHandler wrappedOnError3 = new StateInitErrorHandler(this);
        CodedHandler wrappedOnErrorHandler3 = new CodedHandler(wrappedOnError3, 24);

        Disposable2 subscription5 = finalStream3.subscribe(wrappedOnNext3, wrappedOnErrorHandler3, errorScheduler);
        this.messagesStateSubscription = subscription5;
        log.log("init channels state listener");
        Disposable2 subscription6 = this.channelsStateSubscription;
        if (subscription6 != null) {
            subscription6.dispose();
        }
        Observable2 channelsStateObservable = source.channelsState;

        Observable2 observeOn4 = channelsStateObservable.subscribeOn(io);
        Scheduler scheduler4 = SchedulerHolder.getScheduler();
        Observable2 finalStream4 = observeOn4.observeOn(scheduler4);

        MessagesStateHandler onNext4 = new MessagesStateHandler(this);
        CodedHandler wrappedOnNext4 = new CodedHandler(onNext4, 5);
        MessagesStateErrorHandler wrappedOnError4 = new MessagesStateErrorHandler(this);
        CodedHandler wrappedOnErrorHandler4 = new CodedHandler(wrappedOnError4, 6);

        Disposable2 subscription7 = finalStream4.subscribe(wrappedOnNext4, wrappedOnErrorHandler4, errorScheduler);
        this.channelsStateSubscription = subscription7;

        // A null or empty apiUrl or chatUrl skips all loading and falls through to the
        // BUILD_STREAM_ERROR report below.
        String apiUrl = this.apiUrl;
        if (apiUrl == null || apiUrl.length() == 0) {
            // no-op
        } else {
            String chatUrl = this.chatUrl;
            if (chatUrl == null || chatUrl.length() == 0) {
                // no-op
            } else {
                loadChannels();
                // SessionState.region serves as the channel id; when it is null, channels still
                // load but neither updates nor history start, and no error is reported.
                String channelId = SessionState.region;
                if (channelId != null) {
                    loadChatUpdates(channelId);
                    Long timeout = SessionState.timeout;
                    // SessionState.timeout is passed as the history timestamp; if it is null,
                    // getMessages sends nothing.
                    getMessages(channelId, timeout, true);
                } else {
                    log.log("channelId is null");
                }
                return;
            }
        }
        log.log("Chat stream build error");
        CallbackHolder session = this.session;
        if (session != null) {
            // The error is delivered only when both the session and its errorListener exist.
            ResultListener4 errorListener = session.errorListener;
            if (errorListener != null) {
                ChatException exception = new ChatException("Ошибка создания сессии чата.", "BUILD_STREAM_ERROR", null);
                errorListener.onResult(exception);
            }
        }
    }

    /**
     * Fetches channel messages for the given timestamp and passes them with isNew to
     * ChatHistoryUpdateHandler; a null timestamp makes the call do nothing at all. It shares
     * messagesLoadSubscription with loadHistory, so starting either one cancels the other's
     * pending load.
     */
    public final void getMessages(String str, Long timestamp, boolean isNew) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        Log.d(TAG, "PSM getMessages");
        if (timestamp != null) {
            Disposable2 subscription = this.messagesLoadSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            Observable2 accessToken = getAccessToken();
            // ChannelTimestampQuery gets the channel id and timestamp and runs once the token
            // arrives; ChannelErrorHandler gets the same values plus isNew.
            ChannelTimestampQuery invoker = new ChannelTimestampQuery(this, str, timestamp);
            Observable2 result = accessToken.flatMap(new CodedHandler(invoker, 13), Integer.MAX_VALUE);

            Observable2 observeOn = result.subscribeOn(Schedulers.io);
            Scheduler scheduler = SchedulerHolder.getScheduler();
            Observable2 exchanged = observeOn.observeOn(scheduler);

            ChatHistoryUpdateHandler onSuccess = new ChatHistoryUpdateHandler(this, isNew, str);
            CodedHandler wrappedOnNext = new CodedHandler(onSuccess, 14);
            ChannelErrorHandler onError = new ChannelErrorHandler(this, str, timestamp, isNew);
            CodedHandler wrappedOnError = new CodedHandler(onError, 16);

            ActionType errorScheduler = ErrorFactory.arrayPool;
            Disposable2 subscription2 = exchanged.subscribe(wrappedOnNext, wrappedOnError, errorScheduler);
            this.messagesLoadSubscription = subscription2;
        }
    }

    /**
     * Marks chatLoading, replaces any pending channel load, and chains the token into
     * ChannelsFunction through RetryHandler; ChannelsConsumer and ChatChannelsErrorHandler receive
     * the outcome.
     */
    public final void loadChannels() {
        this.chatLoading = true;
        this.logger.log("load chat channels");
        Disposable2 subscription = this.channelsLoadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Observable2 accessToken = getAccessToken();
        ChannelsFunction invoker = new ChannelsFunction(this);
        RetryHandler retryHandler = new RetryHandler(0, invoker);

        Observable2 result = accessToken.flatMap(retryHandler, Integer.MAX_VALUE);

        Observable2 observeOn = result.subscribeOn(Schedulers.io);
        Scheduler scheduler = SchedulerHolder.getScheduler();
        Observable2 exchanged = observeOn.observeOn(scheduler);

        ChannelsConsumer onNext = new ChannelsConsumer(this);
        TaggedHandler wrappedOnNext = new TaggedHandler(24, onNext);
        ChatChannelsErrorHandler onError = new ChatChannelsErrorHandler(this);
        TaggedHandler wrappedOnError = new TaggedHandler(25, onError);

        ActionType errorScheduler = ErrorFactory.arrayPool;
        Disposable2 subscription2 = exchanged.subscribe(wrappedOnNext, wrappedOnError, errorScheduler);
        this.channelsLoadSubscription = subscription2;
    }

    /**
     * Opens the live updates connection for a channel through OpenUpdatesConnection once a token
     * is available; when canStartUpdates is false it only logs and clears chatLoading.
     */
    public final void loadChatUpdates(String str) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        this.logger.log("load chat updates");
        String tag = TAG;
        if (this.canStartUpdates) {
            this.chatUpdatesStarted = true;
            Log.d(tag, "PSM LoadChatUpdates");
            Disposable2 subscription = this.chatUpdatesSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            Observable2 accessToken = getAccessToken();
            Scheduler scheduler = SchedulerHolder.getScheduler();
            // Unlike the other request chains, this one has no subscribeOn(Schedulers.io) step
            // before observeOn.
            Observable2 exchanged = accessToken.observeOn(scheduler);

            // OpenUpdatesConnection gets the channel id; failures go to ChatUpdateErrorHandler.
            OpenUpdatesConnection onNext = new OpenUpdatesConnection(this, str);
            TaggedHandler wrappedOnNext = new TaggedHandler(23, onNext);
            ChatUpdateErrorHandler onError = new ChatUpdateErrorHandler(this);
            CodedHandler wrappedOnError = new CodedHandler(onError, 4);

            ActionType errorScheduler = ErrorFactory.arrayPool;
            Disposable2 subscription2 = exchanged.subscribe(wrappedOnNext, wrappedOnError, errorScheduler);
            this.chatUpdatesSubscription = subscription2;
        } else {
            Log.d(tag, "PSM LoadChatUpdates already started");
            this.chatLoading = false;
        }
    }

    /**
     * Reads SessionState.token at call time: a non-null token is emitted with just, and a null one
     * becomes an error carrying a ChatException of type INCORRECT_ACCESS_TOKEN, which fails any
     * request chain built on it.
     */
    public final Observable2 getAccessToken() {
        String str = SessionState.token;
        if (str != null) {
            return Observable2.just(str);
        }
        String message = "Can't fetch access token";
        String type = "INCORRECT_ACCESS_TOKEN";
        ChatException cause = new ChatException(message, type, null);
        return Observable2.error(cause);
    }

    /**
     * Maps a server message to a ChatMessage2: the category comes from the type and sender,
     * widgets also get a subtype, operator text may be unwrapped from JSON blocks, and the
     * timestamp yields a display time and a day number; z is stored unchanged.
     */
    public final ChatMessage2 toChatMessage(MessageReceiveResult messageReceiveResult, boolean z) {
        String str;
        String validate;
        // For widgets the subtype is the widget type parsed from the data JSON, falling back to
        // PSM when data is null, fails to parse, has no widget or the widget has no type; the
        // category is always WIDGET.
        boolean isWidget = Intrinsics.areEqual(messageReceiveResult.getType(), "widget");
        Gson gson = this.gson;
        if (isWidget) {
            String data = messageReceiveResult.getData();
            if (data == null) {
                validate = "PSM";
                str = "WIDGET";
            } else {
                ChatTradingActionDataDeterminant determinant = null;
                try {
                    determinant = (ChatTradingActionDataDeterminant) gson.fromJson(data, ChatTradingActionDataDeterminant.class);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Log.d(TAG, "error parse widgetJson in determineSubtypeWidget");
                }
                ChatTradingWidgetDataDeterminant widget = determinant != null ? determinant.getWidget() : null;
                if (widget == null) {
                    validate = "PSM";
                    str = "WIDGET";
                } else {
                    String type = widget.getType();
                    if (type != null) {
                        validate = type;
                        str = "WIDGET";
                    } else {
                        validate = "PSM";
                        str = "WIDGET";
                    }
                }
            }
        } else {
            if (Intrinsics.areEqual(messageReceiveResult.getType(), "dynamic")) {
                str = "DYNAMIC";
            } else {
                // Any type other than widget or dynamic is VISITOR when the sender equals the
                // session's visitorId and OPERATOR otherwise; with no session, a message whose
                // userId is null counts as VISITOR because two nulls compare equal.
                String userId = messageReceiveResult.getUserId();
                CallbackHolder session = this.session;
                String visitorId = session != null ? (String) session.visitorId : null;
                if (Intrinsics.areEqual(userId, visitorId)) {
                    str = "VISITOR";
                } else {
                    str = "OPERATOR";
                }
            }
            validate = null;
        }

        Long timestamp = messageReceiveResult.getTimestamp();
        // Whole days since the epoch, narrowed to int: timestamp 172800000 divided by 86400000 ms
        // per day gives 2.
        Integer dayMillis = timestamp != null ? (int) (timestamp.longValue() / 86400000) : null;

        String messageId = messageReceiveResult.getMessageId();

        // Uses the device's time format, so the same timestamp reads differently under 12- and
        // 24-hour settings; a null timestamp gives a null time.
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(this.context);
        String time = timestamp != null ? timeFormat.format(timestamp) : null;
        String message;

        // Only operator text is treated as JSON: the first block's text is used, or an empty
        // string when that block or its text is null; missing or empty blocks, a null parse result
        // and any parse error all fall back to the raw text.
        if (str.equals("OPERATOR")) {
            try {
                Object data = gson.fromJson(messageReceiveResult.getText(), MessageReceiveTextData.class);
                MessageReceiveTextData msg = (MessageReceiveTextData) data;
                if (msg != null && msg.getBlocks() != null) {
                    if (!msg.getBlocks().isEmpty()) {
                        ArrayList<MessageReceiveTextData.MessageReceiveBlockData> blocks = msg.getBlocks();
                        MessageReceiveTextData.MessageReceiveBlockData block = (MessageReceiveTextData.MessageReceiveBlockData) CollectionsKt.getOrNull(blocks, 0);
                        if (block != null) {
                            message = block.getText();
                            if (message == null) {
                                message = "";
                            }
                        } else {
                            message = "";
                        }
                    } else {
                        message = messageReceiveResult.getText();
                    }
                } else {
                    message = messageReceiveResult.getText();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                message = messageReceiveResult.getText();
            }
        } else {
            message = messageReceiveResult.getText();
        }

        String userName = messageReceiveResult.getUserName();
        String data2 = messageReceiveResult.getData();
        String userId2 = messageReceiveResult.getUserId();

        ChatMessage2 result = new ChatMessage2(userId2, userName, data2, messageId, message, str, messageReceiveResult.getType(), validate, messageReceiveResult.getTimestamp(), time, dayMillis, z, null, 1040384);

        return result;
    }

    /**
     * Passes channel, timestamp and recordCount to MessagesFetchFunction and hands the results to
     * chatCallback through MessageHistoryCollector; MessagesErrorHandler gets the same arguments.
     * Disposing messagesLoadSubscription first cancels any getMessages or earlier loadHistory
     * still pending.
     */
    public final void loadHistory(@NotNull String channelId, long timestamp, int recordCount, @NotNull ChatCallback chatCallback) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(chatCallback, "callback");
        Disposable2 subscription = this.messagesLoadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Observable2 accessToken = getAccessToken();
        MessagesFetchFunction invoker = new MessagesFetchFunction(this, channelId, timestamp, recordCount);
        Observable2 result = accessToken.flatMap(new CodedHandler(invoker, 1), Integer.MAX_VALUE);

        Observable2 observeOn = result.subscribeOn(Schedulers.io);
        Scheduler scheduler = SchedulerHolder.getScheduler();
        Observable2 exchanged = observeOn.observeOn(scheduler);

        CodedHandler wrappedOnNext = new CodedHandler(new MessageHistoryCollector(this, chatCallback), 2);
        MessagesErrorHandler onError = new MessagesErrorHandler(this, channelId, timestamp, recordCount, chatCallback);
        CodedHandler wrappedOnError = new CodedHandler(onError, 3);

        ActionType errorScheduler = ErrorFactory.arrayPool;
        Disposable2 subscription2 = exchanged.subscribe(wrappedOnNext, wrappedOnError, errorScheduler);
        this.messagesLoadSubscription = subscription2;
    }

    /**
     * Uploads a file to a channel, creating a placeholder visitor message when none is given. When
     * chatMessage2 is non-null but has a null messageId, nothing is subscribed or uploaded.
     */
    public final void sendFile(@NotNull String str, @NotNull File file, @NotNull String str2, @Nullable ChatMessage2 chatMessage2, int i) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        this.logger.log("Send file in ".concat(str2));
        StateHolder2 source = new StateHolder2();
        ChatMessage2 message;
        // The placeholder uses the current time in milliseconds both as its timestamp and, turned
        // into a string, as its message id, with the file path as data and file as the type, so it
        // always has an id.
        if (chatMessage2 == null) {
            String path = file.getPath();
            long time = new Date().getTime();
            String timeText = String.valueOf(time);
            // The day field holds whole days since the epoch, as in toChatMessage.
            message = new ChatMessage2("STUB", null, path, timeText, null, "VISITOR", "file", null, time, null, (int) (time / 86400000), false, str, 638976);
        } else {
            message = chatMessage2;
        }

        String messageId = message.messageId;
        if (messageId != null) {

            Scheduler io = Schedulers.io;
            // The same StateHolder2 instance goes to SendFileFunction below, and its store is
            // watched here by StubMessageUpdater, so both chains work on one shared holder for
            // this message.
            Observable2 observeOn = source.store.subscribeOn(io);
            Scheduler scheduler = SchedulerHolder.getScheduler();
            Observable2 exchanged = observeOn.observeOn(scheduler);

            StubMessageUpdater invoker = new StubMessageUpdater(message, this);
            CodedHandler wrappedOnNext = new CodedHandler(invoker, 21);
            Disposable subscription = exchanged.subscribe(wrappedOnNext);

            SubscriptionMap subMap = this.fileLoadSubscriptions;
            subMap.entries.put(messageId, subscription);
        }

        // Only a newly built placeholder is announced to the SessionState.config callback, so
        // resending an existing message does not announce it again.
        if (chatMessage2 == null) {
            ChatCallback callback = SessionState.config;
            if (callback != null) {
                String str3 = this.fileChannelId;
                if (str3 == null) {
                    str3 = "";
                }
                // The callback runs before the upload chain below is built.
                callback.onResult(message, str3);
            }
        }

        String messageKey = message.messageId;
        if (messageKey != null) {
            Observable2 accessToken = getAccessToken();
            int maxConcurrency = Integer.MAX_VALUE;

            SendFileFunction invoker = new SendFileFunction(this, str, source, file);
            CodedHandler wrappedOnNext = new CodedHandler(invoker, 7);

            Observable2 concat = accessToken.flatMap(wrappedOnNext, maxConcurrency);

            Scheduler io = Schedulers.io;
            Observable2 observeOn = concat.subscribeOn(io);
            Scheduler scheduler = SchedulerHolder.getScheduler();
            Observable2 exchanged = observeOn.observeOn(scheduler);

            // i is passed unchanged to both the success and the error handler.
            SendFileSuccessHandler onSuccess = new SendFileSuccessHandler(this, str2, message, i);
            CodedHandler wrappedOnNext2 = new CodedHandler(onSuccess, 8);

            SendFileErrorHandler onError = new SendFileErrorHandler(this, messageKey, i, str, file, str2, message);
            CodedHandler wrappedOnError = new CodedHandler(onError, 9);

            ActionType errorScheduler = ErrorFactory.arrayPool;
            Disposable2 subscription = exchanged.subscribe(wrappedOnNext2, wrappedOnError, errorScheduler);

            SubscriptionMap uploadMap = this.uploadSubscriptions;

            uploadMap.entries.put(messageKey, subscription);
        }
    }

    /**
     * Joins SessionState.locale, api/files/ and the id with no separator added, so base B/ and id
     * f1 give B/api/files/f1; a null base or id gives null.
     */
    public final String buildFileUrl(String str) {
        String str2 = SessionState.locale;
        if (str2 != null && str != null) {
            String PREFIX = str2;
            return PrimitiveConcat.concatThreeStrings(PREFIX, "api/files/", str);
        }
        return null;
    }

    /**
     * Gives the same result as buildFileUrl, assembled with a StringBuilder.
     */
    public final String getFileUrl(String str) {
        String str2 = SessionState.locale;
        if (str2 != null && str != null) {
            StringBuilder sb = new StringBuilder(str2);
            sb.append("api/files/");
            sb.append(str);
            return sb.toString();
        }
        return null;
    }

    /**
     * str only appears in the log line and goes to the error handler; callbackUrl and items go to
     * TokenFieldsInvoker. A new call disposes the previous choose-account chain.
     */
    public final void sendChooseAccount(@NotNull String str, @NotNull String str2, @NotNull HashMap hashMap) {
        Intrinsics.checkNotNullParameter(str2, "callbackUrl");
        Intrinsics.checkNotNullParameter(hashMap, "items");
        String message = "Send chat choose account " + str;
        this.logger.log(message);
        Disposable2 subscription = this.chooseAccountSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Observable2 accessToken = getAccessToken();
        TokenFieldsInvoker invoker = new TokenFieldsInvoker(this, str2, hashMap);
        Observable2 result = accessToken.flatMap(new CodedHandler(invoker, 10), Integer.MAX_VALUE);

        Scheduler io = Schedulers.io;
        Observable2 observeOn = result.subscribeOn(io);
        Scheduler scheduler = SchedulerHolder.getScheduler();
        Observable2 exchanged = observeOn.observeOn(scheduler);

        CodedHandler wrappedOnNext = new CodedHandler(new ChooseAccountSuccessHandler(this), 11);
        CodedHandler wrappedOnError = new CodedHandler(new ChooseAccountErrorHandler(this, str, str2, hashMap), 12);

        ActionType errorScheduler = ErrorFactory.arrayPool;
        Disposable2 subscription2 = exchanged.subscribe(wrappedOnNext, wrappedOnError, errorScheduler);
        this.chooseAccountSubscription = subscription2;
    }

    /**
     * Two flatMap stages follow the token: FileUrlFunction, then FileLoadFunction, whose result
     * FileLoadCallback hands to fileCallback. Only one file load runs at a time, since a new call
     * disposes fileSubscription first.
     */
    public final void loadFile(@NotNull FileCallback fileCallback, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "guidFileName");
        Intrinsics.checkNotNullParameter(fileCallback, "getFileCallback");

        Disposable2 subscription = this.fileSubscription;
        if (subscription != null) {
            subscription.dispose();
        }

        Observable2 fileObservable = getAccessToken();
        FileUrlFunction fileUrlFunction = new FileUrlFunction(this, str);
        Observable2 fileUrlObservable = fileObservable.flatMap(new CodedHandler(fileUrlFunction, 17), Integer.MAX_VALUE);

        FileLoadFunction fileLoadFunction = new FileLoadFunction(this, str, fileCallback);
        Observable2 fileLoadObservable = fileUrlObservable.flatMap(new CodedHandler(fileLoadFunction, 18), Integer.MAX_VALUE);

        Scheduler io = Schedulers.io;
        Observable2 observeOn = fileLoadObservable.subscribeOn(io);
        Scheduler scheduler = SchedulerHolder.getScheduler();
        Observable2 exchanged = observeOn.observeOn(scheduler);

        FileLoadCallback fileLoadCallback = new FileLoadCallback(fileCallback, str);
        CodedHandler wrappedOnNext = new CodedHandler(fileLoadCallback, 19);

        FileLoadErrorHandler fileLoadErrorHandler = new FileLoadErrorHandler(this, str, fileCallback);
        CodedHandler wrappedOnError = new CodedHandler(fileLoadErrorHandler, 20);

        ActionType errorScheduler = ErrorFactory.arrayPool;
        Disposable2 subscription2 = exchanged.subscribe(wrappedOnNext, wrappedOnError, errorScheduler);
        this.fileSubscription = subscription2;
    }

    /**
     * With a channel id, the text is wrapped in a MessageSendRequest, serialised to JSON and sent
     * with no ChatMessage2, so the send is not stored in sendMessageSubscriptions; a null channel
     * id sends nothing and reports an UNEXPECTED_ERROR ChatException to the session's
     * errorListener, if one is present.
     */
    public final void sendMessage(@Nullable String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str2, "message");
        if (str != null) {
            MessageSendRequest request = new MessageSendRequest(str2, null, 2, null);
            Gson gson = this.gson;

            String jsonString = gson.toJson(request);
            Intrinsics.checkNotNullExpressionValue(jsonString, "messageItem");

            sendMessageInChannel(null, str, jsonString);
            return;
        }

        CallbackHolder session = this.session;
        if (session != null) {
            ResultListener4 errorListener = session.errorListener;
            if (errorListener != null) {

                Exception unexpected = new Exception("SendMessage channel id is null");
                String errorMessage = "Неизвестная ошибка.";
                String errorType = "UNEXPECTED_ERROR";

                ChatException exception = new ChatException(errorMessage, errorType, unexpected);
                errorListener.onResult(exception);
            }
        }
    }

    /**
     * Unlike the single-slot requests, this does not dispose earlier sends, so sends started
     * before keep running; each one is stored by message id only when chatMessage is non-null and
     * has an id.
     */
    public final void sendMessageInChannel(@Nullable ChatMessage2 chatMessage, String channelId, String messageItem) {
        String logMessage = StringConcat.concat("Send message in ", channelId);
        this.logger.log(logMessage);
        String messageId;
        if (chatMessage != null) {
            messageId = chatMessage.messageId;
        } else {
            messageId = null;
        }
        Observable2 accessToken = getAccessToken();
        SendMessageFunction invoker = new SendMessageFunction(this, channelId, messageItem);
        Observable2 result = accessToken.flatMap(new CodedHandler(invoker, 25), Integer.MAX_VALUE);

        Observable2 observeOn = result.subscribeOn(Schedulers.io);
        Scheduler scheduler = SchedulerHolder.getScheduler();
        Observable2 exchanged = observeOn.observeOn(scheduler);

        SendMessageSuccessHandler onSuccess = new SendMessageSuccessHandler(chatMessage, this);
        CodedHandler wrappedOnNext = new CodedHandler(onSuccess, 26);
        SendMessageErrorHandler onError = new SendMessageErrorHandler(this, channelId, messageItem, chatMessage);
        CodedHandler wrappedOnError = new CodedHandler(onError, 27);

        ActionType errorScheduler = ErrorFactory.arrayPool;
        Disposable2 subscription = exchanged.subscribe(wrappedOnNext, wrappedOnError, errorScheduler);
        // A send without a message id is never stored in the map.
        if (messageId != null) {
            SubscriptionMap sendMap = this.sendMessageSubscriptions;
            sendMap.entries.put(messageId, subscription);
        }
    }

    /**
     * Closes updatesWebSocket with code 1000, cancels httpClient's calls, shuts down its
     * dispatcher executor, drops the client and reopens canStartUpdates before calling
     * loadChatUpdates again; that call runs even when the teardown throws.
     */
    public final void restartUpdatesWebSocket(String channelId) {
        String tag = TAG;
        Log.d(tag, "PSM restartUpdatesWebSocket");
        try {
            WebSocket webSocket = this.updatesWebSocket;
            if (webSocket != null) {
                webSocket.close(1000, "onDestroy");
            }

            // внутренний httpClient
            String TAG_SOCKET = "SocketLF";
            OkHttpClient httpClient = this.httpClient;
            Log.d(TAG_SOCKET, "Destroy " + httpClient);

            // закрываем старый httpClient
            httpClient = this.httpClient;
            if (httpClient != null) {
                Dispatcher dispatcher = httpClient.dispatcher();
                if (dispatcher != null) {
                    dispatcher.cancelAll();
                }
            }

            // повторно получаем httpClient и закрываем executorService
            OkHttpClient currentHttp = this.httpClient;
            // Shutdown comes after cancelAll, so calls are cancelled before the executor stops
            // accepting new tasks.
            if (currentHttp != null) {
                Dispatcher dispatcher = currentHttp.dispatcher();
                if (dispatcher != null) {
                    ExecutorService executor = dispatcher.executorService();
                    if (executor != null) {
                        executor.shutdown();
                    }
                }
            }

            this.httpClient = null;
            // Without resetting this flag, loadChatUpdates would decline to start a new
            // connection.
            this.canStartUpdates = true;

        } catch (Exception e) {
            logError(e);
            Log.w(tag, "Updates WebSocket is already destroyed.");
        }

        // возвращаемся к обычной загрузке чата
        loadChatUpdates(channelId);
    }

    /**
     * A null channelId sends nothing. The response goes to IgnoreResultConsumer, so only failures
     * reach WidgetRequestErrorHandler, which gets channelId and value.
     */
    public final void sendWidgetRequest(String channelId, Integer value) {
        if (channelId != null) {
            Disposable2 subscription = this.widgetSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            Observable2 accessToken = getAccessToken();
            WidgetRequestFunction invoker = new WidgetRequestFunction(this, channelId, value);
            Observable2 result = accessToken.flatMap(new TaggedHandler(26, invoker), Integer.MAX_VALUE);

            Observable2 observeOn = result.subscribeOn(Schedulers.io);
            Scheduler scheduler = SchedulerHolder.getScheduler();
            Observable2 exchanged = observeOn.observeOn(scheduler);

            IgnoreResultConsumer onNext = IgnoreResultConsumer.INSTANCE;
            TaggedHandler wrappedOnNext = new TaggedHandler(27, onNext);
            WidgetRequestErrorHandler onError = new WidgetRequestErrorHandler(this, channelId, value);

            ActionType errorScheduler = ErrorFactory.arrayPool;
            this.widgetSubscription = exchanged.subscribe(wrappedOnNext, new TaggedHandler(28, onError), errorScheduler);
        }
    }

    /**
     * Ends the controller: marks it destroyed, disposes every single-slot subscription, then
     * closes both socket and client pairs and clears their references.
     */
    public final void disposeAll() {
        this.isDestroyed = true;

        Disposable2 subscription = this.channelsLoadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Disposable2 subscription2 = this.messagesSubscription;
        if (subscription2 != null) {
            subscription2.dispose();
        }
        Disposable2 subscription3 = this.messagesListenerSubscription;
        if (subscription3 != null) {
            subscription3.dispose();
        }
        Disposable2 subscription4 = this.channelsListenerSubscription;
        if (subscription4 != null) {
            subscription4.dispose();
        }
        Disposable2 subscription5 = this.messagesLoadSubscription;
        if (subscription5 != null) {
            subscription5.dispose();
        }
        Disposable2 subscription6 = this.chooseAccountSubscription;
        if (subscription6 != null) {
            subscription6.dispose();
        }
        Disposable2 subscription7 = this.widgetSubscription;
        if (subscription7 != null) {
            subscription7.dispose();
        }

        Disposable updatesSub = this.updatesSubscription;
        if (updatesSub != null) {
            updatesSub.dispose();
        }

        Disposable history = this.historySubscription;
        if (history != null) {
            history.dispose();
        }

        String tag = "SocketLF";
        String stopMsg = "PSM Updates stop restart subscribtion2";
        Log.d(tag, stopMsg);

        Disposable2 updates = this.chatUpdatesSubscription;
        if (updates != null) {
            updates.dispose();
        }

        Disposable2 msgState = this.messagesStateSubscription;
        if (msgState != null) {
            msgState.dispose();
        }

        Disposable2 chanState = this.channelsStateSubscription;
        if (chanState != null) {
            chanState.dispose();
        }

        Disposable2 fileSub = this.fileSubscription;
        if (fileSub != null) {
            fileSub.dispose();
        }

        MixPanelAnalytics item = this.logger;
        String message = "Close web sockets";
        item.log(message);

        String tag2 = TAG;
        String closingMsg = "PSM closeUpdatesWebSocket";
        Log.d(tag2, closingMsg);

        // The main pair is torn down as in restartUpdatesWebSocket, but canStartUpdates is not
        // reset and no reconnect follows.
        try {
            Log.w(tag, "Destroy " + this.updatesWebSocket);
            WebSocket webSocket = this.updatesWebSocket;
            if (webSocket != null) {
                webSocket.close(1000, "onDestroy");
            }

            OkHttpClient client = this.httpClient;
            if (client == null) {
                // ничего не делаем
            } else {
                Dispatcher dispatcher = client.dispatcher();
                if (dispatcher != null) {
                    dispatcher.cancelAll();
                }
            }

            client = this.httpClient;
            if (client != null) {
                Dispatcher dispatcher = client.dispatcher();
                if (dispatcher != null) {
                    ExecutorService executor = dispatcher.executorService();
                    if (executor != null) {
                        executor.shutdown();
                    }
                }
            }

            this.httpClient = null;

            Log.w(tag2, "Updates WebSocket is destroyed.");
        } catch (Exception e) {
            Log.w(tag2, "Updates WebSocket is already destroyed.");
        }
        // closeSocket handles the second pair without the channel reload that resetUpdates would
        // start; the fields are then cleared so nothing keeps the closed sockets or clients.
        closeSocket();
        // The try block above closes updatesWebSocket without clearing the field, so it is cleared
        // here.
        this.updatesWebSocket = null;
        this.restartWebSocket = null;
        this.httpClient = null;
        this.updatesHttpClient = null;
    }
}
