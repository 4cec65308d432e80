/*
 * Runs one trading chat screen: it builds the chat stream and a per-channel session from loaded
 * user data, wires a ChatController to the message list, and sends picked images, camera photos
 * and documents into that session. Lifecycle callbacks drive shared static state:
 * ChatStreamProvider.state holds the stream and its ready flag, ChatSessionStoreImpl.sessions
 * holds sessions keyed by channel id, and PsmChatConfig holds the active controller and callback.
 * onViewCreated must create viewHolder first, then either calls setupChat on a ready stream or
 * asks the presenter for user data; onTradingChatUserDataLoaded, which takes that data, builds the
 * stream and, for a known channel, reaches setupChat through reopenChat. Drafts are saved in
 * onStop and restored in setupChat, and onResume clears this chat's notifications.
 */
package ru.ralvoza.finance.feature.chat

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import kotlin.jvm.internal.Ref

import moxy.ktx.moxyPresenter

import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.feature.chat.view.dialog.ChooseAttachmentBottomSheetFragment
import ru.ralvoza.finance.feature.chat.common.view.EmptyDataStubView
import ru.ralvoza.finance.feature.chat.data.ChannelInfo
import ru.ralvoza.finance.feature.common.view.BaseFragment
import ru.ralvoza.finance.network.chat.CompanyContactsEntity
import ru.ralvoza.finance.network.chat.ContactsEntity
import ru.ralvoza.finance.network.chat.ContactsLocationEntity
import ru.ralvoza.finance.network.chat.PointEntity
import ru.ralvoza.finance.App

import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import org.json.JSONObject
import unnamed.AttachmentChooserListener
import unnamed.CameraIntentFactory
import unnamed.ChannelIdsHandler
import unnamed.ChannelMessages
import unnamed.ChatClickListener
import unnamed.ChatController
import unnamed.ChatControllerCallback
import unnamed.ChatDependencies
import unnamed.ChatDialogs
import unnamed.ChatError
import unnamed.ChatErrorDispatcher
import unnamed.ChatErrorListener
import unnamed.ChatFragmentCallback
import unnamed.ChatHelpers
import unnamed.ChatModuleOwner
import unnamed.ChatNotificationIds
import unnamed.ChatScreenCallbacks
import unnamed.ChatSessionImpl
import unnamed.ChatSessionStoreImpl
import unnamed.ChatStateInitializer
import unnamed.ChatStatusType
import unnamed.ChatStream
import unnamed.ChatStreamProvider
import unnamed.ChatStyle
import unnamed.ChatStyles
import unnamed.ChatTextWatcher
import unnamed.ChatToolbarHelper
import unnamed.ChatUtils
import unnamed.ChatViewHolder
import io.reactivex.schedulers.Schedulers
import unnamed.ColorParser
import unnamed.ConsumerAdapter
import unnamed.ContactsErrorHandler
import unnamed.ContactsSuccessHandler
import unnamed.ContentUriHelper
import io.reactivex.subjects.PublishSubject
import unnamed.ErrorMessageRunnable
import io.reactivex.internal.functions.Functions
import unnamed.HttpClientGeneratorImpl
import androidx.core.view.ViewCompat
import unnamed.InsetsHandler
import unnamed.InsetsHost
import io.reactivex.disposables.CompositeDisposable
import unnamed.LayoutResInitializer
import unnamed.MediaPermissionErrorHandler
import unnamed.MediaPermissionHandler
import androidx.core.app.NotificationManagerCompat
import unnamed.NetworkState
import unnamed.NetworkStateHandler
import unnamed.PendingChatState
import unnamed.PortfolioSelectionListener
import unnamed.PortfolioSelectionType
import unnamed.PresenterSubscriptions
import unnamed.ProgressAnimator
import unnamed.PsmChatConfig
import unnamed.PsmChatSettings
import unnamed.RxPermissionRequester
import unnamed.Orientation
import unnamed.StoragePermissionErrorHandler
import unnamed.StoragePermissionHandler
import unnamed.ToolbarBackHandler
import unnamed.ToolbarMenuHandler
import unnamed.ToolbarPhoneHandler
import unnamed.TradingChatPresenterFactory
import unnamed.TradingChatUserData
import unnamed.TradingChatView
import androidx.core.content.ContextCompat
import unnamed.ToolbarController
import unnamed.ViewClickListener
import unnamed.ViewInsetsListener
import unnamed.WarningVisibilityHandler
import unnamed.WarningVisibilityMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Implements the presenter's view and several chat callbacks on one fragment, so the attachment
 * sheet, the portfolio sheet and the chat controller all call back into this instance; its state
 * lives in the fields below and in the static stores used by each method.
 */
open class TradingChatFragment : BaseFragment(), TradingChatView, ChatControllerCallback,
    AttachmentChooserListener, PortfolioSelectionListener, ChatScreenCallbacks, ChooseAttachmentBottomSheetFragment.BottomSheetAttachFileCallback {

    /**
     * The moxy delegate creates the presenter from a TradingChatPresenterFactory bound to this
     * fragment; it supplies loadTradingUserInfo, the isFirstFileSend flag and the disposables used
     * in onViewCreated.
     */
    val presenter: TradingChatPresenter by moxyPresenter(factory = TradingChatPresenterFactory(this))
    val stateHolder = lazy(ChatStateInitializer(this))
    /**
     * LayoutResInitializer computes this once, on first read; getLayoutId converts the value
     * through Number, so the initializer must yield a numeric layout resource.
     */
    val layoutResLazy = lazy(LayoutResInitializer(this))
    /**
     * Carries warning show and hide requests from showWarning and updateSendState when they
     * animate; a PublishSubject drops events sent before onViewCreated subscribes, so nothing
     * reaches the view before then.
     */
    val warningVisibility = PublishSubject.create<Boolean>()
    val disposables = CompositeDisposable()
    /**
     * Set by onPhoneLoaded; empty until then.
     */
    var phone = ""

    /**
     * Each of these three subscriptions is disposed before it is replaced and again in
     * onDestroyView, so a recreated view never keeps two live copies.
     */
    var channelsDisposable: Disposable? = null
    var warningVisibilityDisposable: Disposable? = null
    var networkDisposable: Disposable? = null
    var pendingState: PendingChatState? = null
    var channelInfo: ChannelInfo? = null
    var title: String? = null
    var chatKind: String? = null
    var needInsets: Boolean? = null
    /**
     * Content URI of the temp file created by takePhoto; onActivityResult reads it for request
     * code 0, where the camera result carries no data URI.
     */
    var pendingPhotoUri: Uri? = null
    /**
     * True when the STATUS_BAR_LIGHT argument is set or the style asks for a light status bar;
     * getWindowState uses it only when chatStyle is null.
     */
    var statusBarLight = false
    var chatController: ChatController? = null
    var chatStyle: ChatStyle? = null
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var chatDependencies: ChatDependencies
    var bottomSheetFlags = 0
    /**
     * Theme resource chosen in onCreateView; it also wraps the context in getWindowState and is
     * passed to the attachment sheet.
     */
    var themeRes = 0
    lateinit var viewHolder: ChatViewHolder
    /**
     * True between onPause and the next onResume.
     */
    var isPaused = false
    /**
     * When this is set, onResume clears it, restarts the stream for the channel and reloads the
     * controller.
     */
    var pendingChannelReload = false

    override fun getLayoutId(): Int = (layoutResLazy.value as Number).toInt()

    fun handleBackSelf(): Boolean = false

    /**
     * Hides the warning, either animated through the subject or at once, and recomputes the send
     * button: it is enabled only when the input has at least one character, so "hi" enables it and
     * an empty field disables it.
     */
    fun updateSendState(animated: Boolean) {
        if (animated) {
            warningVisibility.onNext(false)
        } else {
            (viewHolder.warningView as LinearLayout).visibility = View.GONE
        }

        val isEnabled = (viewHolder.messageInput as EditText).text.toString().length > 0
        (viewHolder.sendButton as View).isEnabled = isEnabled
    }

    /**
     * Wires the message list, the ChatController and the input once the stream is ready;
     * onViewCreated and reopenChat both call it only after checking that isReady is true.
     */
    fun setupChat() {
        (viewHolder.stubView as EmptyDataStubView).setupEmptyImage(R.drawable.ic_chat_stub_messages)
        // The empty-state text comes from EMPTY_CHAT_TEXT_RES and falls back to the default string
        // when the key is missing and also when there are no arguments at all.
        val text = arguments?.getInt("EMPTY_CHAT_TEXT_RES", R.string.chat_stub_text) ?: R.string.chat_stub_text
        (viewHolder.stubView as EmptyDataStubView).setupEmptyText(text)

        (viewHolder.messagesRecyclerView as RecyclerView).itemAnimator = null
        (viewHolder.messagesRecyclerView as RecyclerView).isNestedScrollingEnabled = false
        (viewHolder.messagesRecyclerView as RecyclerView).visibility = View.VISIBLE

        requireChatProvider()
        val streamState = ChatStreamProvider.state
        val stream = streamState.stream as ChatStream?
        val dependencies = chatDependencies
        val channelId = channelInfo?.channelId

        // Without a stream or a channel id no controller is built, and chatController keeps
        // whatever value it had.
        if (stream != null && channelId != null) {
            // The shared theme holder is keyed to this channel and to CHAT_THEME_TYPE, then
            // refreshed, before the controller loads.
            val themeHolder = PsmChatConfig.themeHolder
            if (themeHolder != null) {
                val chatTheme = arguments?.getString("CHAT_THEME_TYPE")
                themeHolder.first = channelId
                themeHolder.second = chatTheme
                themeHolder.refresh()
            }

            val controller = ChatController(
                stream,
                channelId,
                this,
                viewHolder.messagesRecyclerView as RecyclerView,
                dependencies.messageConverter,
                dependencies.chatActions,
                chatStyle
            )
            chatController = controller
            val scrollDownButton = viewHolder.scrollDownButton as View
            controller.scrollDownButton = scrollDownButton
            // Taps on the scroll-down button go to a ViewClickListener that holds both the button
            // and the controller.
            scrollDownButton.setOnClickListener(ViewClickListener(4, scrollDownButton, controller))
            chatController?.counterView = viewHolder.unreadCounter as ImageView
            chatController?.stubView = viewHolder.stubView as EmptyDataStubView
            chatController?.animator = viewHolder.progressAnimator as ProgressAnimator
            // Input views stay disabled until the controller has loaded the chat
            chatController?.let { chat ->
                val messageInput = viewHolder.messageInput as EditText
                messageInput.isEnabled = false
                chat.disabledViews.add(messageInput)
            }
            chatController?.let { chat ->
                val attachButton = viewHolder.attachButton as View
                attachButton.isEnabled = false
                chat.disabledViews.add(attachButton)
            }
            val chat = chatController
            if (chat != null) {
                // The callback is assigned before load(true) starts, so it is already in place for
                // anything the load reports; the controller is then published in
                // PsmChatConfig.activeController.
                chat.callback = this
                chat.load(true)
            }
            PsmChatConfig.activeController = chatController
        }

        (viewHolder.messageInput as EditText).tag = "chat_edit_message_view"
        val draftStorage = chatDependencies.draftStorage
        // Set chat initial input if it exist
        val initialInput = arguments?.getString("CHAT_INIT_MESSAGE" + getChannelIdOrEmpty())
        // The initial message is used only once: its argument is set to null, so a recreated view
        // falls back to the saved draft instead of repeating the message.
        arguments?.putString("CHAT_INIT_MESSAGE" + getChannelIdOrEmpty(), null)
        // Otherwise load last chat input
        val key = "TRADING_CHAT_DRAFT_MESSAGE" + getChannelIdOrEmpty()
        var str: String? = null
        // The draft is looked up in the cache first, then in preferences, and a value found in
        // preferences is copied into the cache. With channel id "42" the key is
        // TRADING_CHAT_DRAFT_MESSAGE42; with no channel the key is just the prefix.
        if (draftStorage.cache.containsKey(key) && draftStorage.cache[key] != null) {
            str = draftStorage.cache[key] as String?
        } else {
            val prefs = draftStorage.preferences
            if (prefs != null) {
                str = prefs.getString(key, null)
            }
            if (str != null) {
                draftStorage.cache[key] = str
            }
        }
        // An initial message takes priority over a draft. A restored draft is cleared from storage
        // as soon as it fills the input, and onStop writes it back if the field is still
        // non-empty.
        if (!initialInput.isNullOrEmpty()) {
            (viewHolder.messageInput as EditText).setText(initialInput)
        } else if (!str.isNullOrEmpty()) {
            (viewHolder.messageInput as EditText).setText(str)
            draftStorage.clearDraft(getChannelIdOrEmpty())
        }

        (viewHolder.messageInput as EditText).addTextChangedListener(ChatTextWatcher(4, this))
        (viewHolder.sendButton as View).isEnabled = false
        (viewHolder.sendButton as View).setOnClickListener(ChatClickListener(this, 2))
        (viewHolder.attachButton as View).setOnClickListener(ChatClickListener(this, 1))

        requireChatProvider()
        val currentStream = streamState.stream as ChatStream?
        if (currentStream != null && currentStream.session != null) {
            // The fragment callback is registered only when the stream already has a session.
            PsmChatConfig.callback = ChatFragmentCallback(this)
        }
    }

    final override fun openDocumentChooser() {
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/pdf"
        )
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.type = "*/*"
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
        try {
            val chooser = Intent.createChooser(intent, getString(R.string.file_chooser_title))
            // The chooser starts only while the fragment is attached to an activity; without one
            // the method does nothing.
            if (activity != null) {
                startActivityForResult(chooser, 2)
            }
        } catch (e: ActivityNotFoundException) {
            // If no app can handle the intent, a short toast is shown instead of the chooser.
            Toast.makeText(context, getString(R.string.file_chooser_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the status bar only for an offline chat that has a description, which becomes the
     * bar's title. Matching ignores case, so "Offline" and "OFFLINE" both give OFFLINE, while
     * "away" or a null status gives NO_STATUS and hides the bar. An offline status with no
     * description leaves the bar as it was.
     */
    fun updateStatusBar() {
        val chatStatus = channelInfo?.chatStatus
        val statusDescription = channelInfo?.chatStatusDescription
        val status = if (chatStatus == null) {
            ChatStatusType.NO_STATUS
        } else {
            val lowerStatus = chatStatus.lowercase(Locale.getDefault())
            when (lowerStatus) {
                "ONLINE".lowercase(Locale.getDefault()) -> ChatStatusType.ONLINE
                "OFFLINE".lowercase(Locale.getDefault()) -> ChatStatusType.OFFLINE
                else -> ChatStatusType.NO_STATUS
            }
        }
        if (status == ChatStatusType.OFFLINE) {
            if (statusDescription != null) {
                (viewHolder.statusBar as ToolbarController).setStatusBarVisibility(View.VISIBLE)
                (viewHolder.statusBar as ToolbarController).setTitle(statusDescription)
            }
        } else {
            (viewHolder.statusBar as ToolbarController).setStatusBarVisibility(View.GONE)
        }
    }

    /**
     * Rebinds the running session to the channel. If the stream is ready it then sets up the chat
     * and marks it read; otherwise it shows the default error. The token is stored in
     * PsmChatConfig whenever a session exists, and a non-null token also republishes the
     * controller and connects the session with it. onTradingChatUserDataLoaded passes the channel
     * id as the token.
     */
    fun reopenChat(token: String?) {
        try {
            requireChatProvider()
            val streamState = ChatStreamProvider.state
            val stream = streamState.stream as ChatStream?
            if (stream != null && stream.session != null) {
                PsmChatConfig.sessionToken = token
            }
            if (token != null) {
                requireChatProvider()
                val currentStream = streamState.stream as ChatStream?
                if (currentStream != null && currentStream.session != null) {
                    PsmChatConfig.activeController = chatController
                }
                requireChatProvider()
                val tokenStream = streamState.stream as ChatStream?
                if (tokenStream != null) {
                    val session = tokenStream.session
                    if (session != null) {
                        (session as ChatSessionImpl).connect(token)
                    }
                }
            }
            requireChatProvider()
            if (streamState.isReady) {
                setupChat()
                markRead()
            } else {
                showError(getString(R.string.chat_default_error_message))
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            chatController?.release()
            showError(getString(R.string.chat_default_error_message))
        }
    }

    /**
     * Opens the attachment bottom sheet, but only while attached to an activity.
     * SHOW_ACCOUNT_BOTTOM defaults to true when the key is absent or there are no arguments.
     */
    open fun showAttachmentDialog() {
        val activity = activity
        if (activity != null) {
            val theme: Int? = themeRes
            val needShowAccountBottom = arguments?.getBoolean("SHOW_ACCOUNT_BOTTOM") ?: true
            val toolbarHelper = chatDependencies.toolbarProvider.instance as ChatToolbarHelper
            val style = chatStyle
            // The sheet's four choices go to this screen's choosers (below; shown in this screen's manager,
            // where a sheet the system recreated finds this screen); the dark sheet goes with the dark chat theme.
            val sheet = ChooseAttachmentBottomSheetFragment.newInstance(this, theme, style?.lightStatusBar == false, needShowAccountBottom)
            sheet.show(parentFragmentManager, "attach_file_dialog")
        }
    }

    /**
     * The sheet's four choices map one to one onto this fragment's openers: document, image,
     * camera and portfolio.
     */
    override fun onDocumentClick() = openDocumentChooser()
    override fun onGalleryClick() = openImageChooser()
    override fun onCameraClick() = openCamera()
    override fun onAccountClick() = openPortfolioSelection()

    /**
     * Puts the message into the warning's text view and shows the warning, animated through the
     * subject or at once, and always disables sending; updateSendState is the counterpart that
     * hides the warning.
     */
    fun showWarning(warningMessage: String, animated: Boolean) {
        val warningText = (viewHolder.warningView as LinearLayout)
            .findViewById<TextView>(R.id.chat_warning_message_text)
        warningText?.text = warningMessage
        if (animated) {
            warningVisibility.onNext(true)
        } else {
            (viewHolder.warningView as LinearLayout).visibility = View.VISIBLE
        }
        (viewHolder.sendButton as View).isEnabled = false
    }

    /**
     * Marks the channel read only when the stream is ready and has a session, passing the channel
     * id and its message count from channelInfo; both values are null when channelInfo is missing.
     */
    fun markRead() {
        requireChatProvider()
        val streamState = ChatStreamProvider.state
        if (streamState.isReady) {
            requireChatProvider()
            val stream = streamState.stream as ChatStream?
            if (stream != null) {
                val session = stream.session
                if (session != null) {
                    (session as ChatSessionImpl).markRead(channelInfo?.channelId, channelInfo?.msgCnt)
                }
            }
        }
    }

    /**
     * Builds the window state from the chat style when one is present, otherwise from the theme.
     * The light flag is the inverse of style.lightStatusBar, or statusBarLight when there is no
     * style.
     */
    final override fun getWindowState(): WindowState {
        val style = chatStyle
        val isLight = if (style != null) !style.lightStatusBar else statusBarLight
        val ctx = ContextThemeWrapper(activity, themeRes)
        var colorToApply: Int? = null
        val toolbarStyle = chatStyle
        if (toolbarStyle != null) {
            val hexColor = toolbarStyle.toolbarColor
            // Pure white #FFFFFF is replaced by #FFFFFE before parsing; every other toolbar color
            // is parsed as given.
            colorToApply = ColorParser.parse(ctx, if (hexColor == "#FFFFFF") "#FFFFFE" else hexColor)
        }
        // With no style the color comes from the theme's toolbarColor attribute, and a resolved
        // value of 0 falls back to metallic_primary_dark.
        val statusBarColor = colorToApply ?: run {
            val typedValue = TypedValue()
            ctx.theme.resolveAttribute(R.attr.toolbarColor, typedValue, true)
            if (typedValue.data == 0) ContextCompat.getColor(ctx, R.color.metallic_primary_dark) else typedValue.data
        }

        // The orientation is always portrait.
        return WindowState(false, statusBarColor, null, isLight, Orientation.PORTRAIT)
    }

    final override fun hideLoading() {
        (viewHolder.progressAnimator as ProgressAnimator).hide()
    }

    /**
     * Builds the chat stream from the loaded user data, then opens the known channel or waits for
     * channel ids. A stream is created only when there is a context and a client id. It gets a
     * session only with an account, a token and a history port; if any of these is missing,
     * BUILD_SESSION_ERROR is reported and the stream is dropped. isReady reflects whether a stream
     * remains.
     */
    final override fun onTradingChatUserDataLoaded(userData: TradingChatUserData) {
        val dependencies = chatDependencies
        // This is recorded before anything else, so the channel-ids handler knows whether the
        // screen started without a channel.
        val isNewChannel = channelInfo?.channelId == null
        requireChatProvider()
        val streamState = ChatStreamProvider.state
        val context = context
        // A missing channel id becomes the empty string, so a screen without a channel stores its
        // messages and session under that key.
        val channelId = channelInfo?.channelId ?: ""
        val kind = chatKind ?: ""
        val errorListener = ChatErrorDispatcher.instance
        val httpClientGenerator = dependencies.httpClientGenerator
        val chatRepository = dependencies.chatRepository
        val psmChatStreamConfig = dependencies.psmChatStreamConfig
        val serviceProviderBuilder = dependencies.serviceProviderBuilder
        val clientId = userData.clientId as String?
        var stream: ChatStream?
        if (context != null && clientId != null) {
            stream = ChatStream(8)
            stream.context = context
            stream.errorListener = errorListener
            val settings = PsmChatSettings
            stream.account = settings.psmChatAccount
            val psmChatHistoryPort = settings.psmChatHistoryPort
            val psmChatActionPort = settings.psmChatActionPort
            val token = userData.token as String?
            stream.token = token
            val streamContext = stream.context as Context?
            val account = stream.account as String?
            if (streamContext != null && account != null && token != null && psmChatHistoryPort != null) {
                PsmChatConfig.userId = clientId
                PsmChatConfig.setAddresses(account, psmChatHistoryPort, psmChatActionPort)
                // The channel's existing messages are reused, or a new ChannelMessages is created
                // and stored, so history survives a rebuilt stream.
                val channels = chatRepository.channels as LinkedHashMap<String, ChannelMessages>
                var messages = channels[channelId]
                if (messages == null) {
                    messages = ChannelMessages()
                }
                channels[channelId] = messages
                val sessions = ChatSessionStoreImpl.sessions
                // A stored session is rebound to the new stream and context and then restarted,
                // not replaced; a new session is constructed and saved under the channel id only
                // when none exists.
                var session = sessions[channelId] as ChatSessionImpl?
                if (session == null) {
                    session = ChatSessionImpl(
                        stream,
                        streamContext,
                        kind,
                        httpClientGenerator as HttpClientGeneratorImpl,
                        messages,
                        psmChatStreamConfig,
                        serviceProviderBuilder
                    )
                    sessions[channelId] = session
                } else {
                    session.stream = stream
                    session.context = streamContext
                    session.restart()
                }
                stream.session = session
            } else {
                // The error listener, if set, receives the session error; the stream is then set
                // to null so isReady becomes false.
                val listener = stream.errorListener as ChatErrorListener?
                listener?.onError(
                    ChatError(
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u044f \u0441\u0435\u0441\u0441\u0438\u0438 \u0447\u0430\u0442\u0430.",
                        "BUILD_SESSION_ERROR",
                        null
                    )
                )
                stream = null
            }
            streamState.stream = stream
            streamState.isReady = stream != null
        } else {
            streamState.isReady = false
            stream = null
        }
        // start is called, with no channel, only when a stream exists.
        stream?.start(null)

        val needUpdateUnreadMessages = arguments?.getBoolean("NEED_UPDATE_UNREAD_MESSAGES") ?: false
        // The channel id is wrapped in a Ref, so the ChannelIdsHandler receives a mutable holder
        // rather than a copied value.
        val channelIdRef = Ref.ObjectRef<String?>()
        channelIdRef.element = channelInfo?.channelId
        // A known channel is reopened at once, with its id passed as the token.
        if (channelIdRef.element != null) {
            reopenChat(channelInfo?.channelId)
        }
        // Channel ids are fetched when the channel is unknown or NEED_UPDATE_UNREAD_MESSAGES is
        // set. The old subscription is disposed first; the fetch runs on the io scheduler and the
        // handler runs on the main thread.
        if (channelIdRef.element == null || needUpdateUnreadMessages) {
            channelsDisposable?.dispose()
            val channelIds = PsmChatConfig.channelIds.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            channelsDisposable = channelIds.subscribe(
                ConsumerAdapter(18, ChannelIdsHandler(this, channelIdRef, isNewChannel, streamState))
            )
        }
    }

    /**
     * Requests the media permission that matches the OS version: READ_MEDIA_IMAGES from API level
     * TIRAMISU on, WRITE_EXTERNAL_STORAGE below it. The permission handlers decide the next step,
     * and completion does nothing.
     */
    final override fun openCamera() {
        val onComplete = Functions.EMPTY_ACTION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RxPermissionRequester(this).request("android.permission.READ_MEDIA_IMAGES").subscribe(
                ConsumerAdapter(20, MediaPermissionHandler(this)),
                ConsumerAdapter(21, MediaPermissionErrorHandler.INSTANCE),
                onComplete
            )
        } else {
            RxPermissionRequester(this).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(
                ConsumerAdapter(14, StoragePermissionHandler(this)),
                ConsumerAdapter(15, StoragePermissionErrorHandler.INSTANCE),
                onComplete
            )
        }
    }

    final override fun onPhoneLoaded(phone: String) {
        this.phone = phone
    }

    /**
     * Stores the title and updates the toolbar only if the view exists; onViewCreated passes the
     * stored title to the toolbar setup.
     */
    final override fun showTitle(title: String) {
        this.title = title
        view?.findViewById<ru.ralvoza.finance.widgets.ToolbarTwoIconView>(R.id.chat_toolbar)?.setTitle(title)
    }

    /**
     * The error is posted to the root view's message queue, so it is shown on the UI thread on a
     * later pass.
     */
    final override fun showError(message: String) {
        (viewHolder.rootView as View).post(ErrorMessageRunnable(26, this, message))
    }

    /**
     * Used both by onActivityResult and by the presenter's view state whenever a picked file
     * cannot be used.
     */
    final override fun onFileSelectionFailed() {
        Toast.makeText(
            context,
            getString(R.string.file_selection_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    final override fun showInfoMessage(message: String) {
        if (isAdded) {
            chatDependencies.chatActions
        }
    }

    /**
     * Shows the portfolio selection sheet in the activity's fragment manager, only when an
     * activity is attached.
     */
    final override fun openPortfolioSelection() {
        val dependencies = chatDependencies
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            dependencies.chatActions
            ChatUtils.createPortfolioSelectionSheet(
                PortfolioSelectionType.DEFAULT,
                RxPermissionRequester(12, this),
                fragmentManager,
                true
            ).show(fragmentManager, "choose_account_dialog")
        }
    }

    /**
     * Opens an image chooser under request code 1; if no app can handle the intent, a toast is
     * shown instead.
     */
    final override fun openImageChooser() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.type = "image/*"

        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.file_chooser_title)), 1)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.file_chooser_not_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Turns a picker or camera result into a file and sends it through the session. Request code 0
     * is the camera photo in pendingPhotoUri, 1 an image from openImageChooser, 2 a document from
     * openDocumentChooser; an OK result with any other code reports failure. A file is sent only
     * when the file, name, MIME type and channel id are all non-null.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancel is ignored silently, while any other result code reports a failed selection.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 0 && requestCode != 1 && requestCode != 2) {
                onFileSelectionFailed()
            } else {
                val presenter = presenter
                val activity = activity
                var uri: Uri? = pendingPhotoUri
                val channelId = channelInfo?.channelId
                // For codes 1 and 2 the URI comes from the result intent; for code 0 it stays
                // pendingPhotoUri.
                if (requestCode == 1 || requestCode == 2) {
                    uri = data?.data
                }
                val file: File?
                val type: String?
                var fileName: String?
                if (uri != null) {
                    // The MIME type from the content resolver gives the extension, so image/jpeg
                    // gives jpg; an unknown type leaves both null, and a null type later blocks
                    // sending.
                    type = activity?.contentResolver?.getType(uri)
                    val extension = if (type == null) {
                        null
                    } else {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
                    }
                    if (activity != null) {
                        // Documents keep their display name when they have an extension. Images
                        // and photos get a generated name from chat_default_file_title, the
                        // current time and the bare extension.
                        if (requestCode != 0 && requestCode != 1) {
                            val uriHelper = ContentUriHelper(12)
                            uriHelper.context = activity
                            uriHelper.uri = uri
                            fileName = uriHelper.queryDisplayName()
                            val suffix = extension?.let { ".$it" }
                            // A document with no extension gets no name, so it is never sent, even
                            // if copying succeeds.
                            if (suffix == null) {
                                fileName = null
                            } else if (fileName != null) {
                                val originalName: String = fileName
                                // Names with control characters are replaced by a generated one
                                for (index in 0 until originalName.length) {
                                    val char = originalName[index]
                                    // The test treats codes 0 to 31, except tab, and every code
                                    // from 127 up as unacceptable. A name holding a character with
                                    // code 1, or any non-ASCII letter, gets the generated name;
                                    // "report 1.pdf" is kept.
                                    if (char.code <= 31 && char != '\t' || char.code >= 127) {
                                        fileName = String.format(
                                            activity.getString(R.string.chat_document_file_title),
                                            System.currentTimeMillis().toString(),
                                            suffix
                                        )
                                        break
                                    }
                                }
                            } else {
                                // A document that has an extension but no display name also gets
                                // the generated document name.
                                fileName = String.format(
                                    activity.getString(R.string.chat_document_file_title),
                                    System.currentTimeMillis().toString(),
                                    suffix
                                )
                            }
                        } else {
                            fileName = String.format(
                                activity.getString(R.string.chat_default_file_title),
                                Date().time.toString(),
                                extension
                            )
                        }
                    } else {
                        fileName = null
                    }
                    // Images and photos are copied by copyImageToFile and documents by
                    // copyDocumentToFile; an IOException reports failure through the presenter's
                    // view state and yields no file.
                    file = if (activity != null) {
                        try {
                            if (requestCode != 0 && requestCode != 1) {
                                if (requestCode != 2) {
                                    presenter.viewState.onFileSelectionFailed()
                                    null
                                } else {
                                    ChatHelpers.copyDocumentToFile(activity, uri, extension)
                                }
                            } else {
                                ChatHelpers.copyImageToFile(activity, uri, extension)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            presenter.viewState.onFileSelectionFailed()
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    fileName = null
                    type = null
                    file = null
                }
                if (file != null && fileName != null && type != null && channelId != null) {
                    // The presenter's first-file flag is cleared as soon as a complete file
                    // reaches this point.
                    if (presenter.isFirstFileSend) {
                        presenter.isFirstFileSend = false
                    }
                    // The session is read directly from the provider's state and receives the
                    // request code along with the file.
                    val stream = ChatStreamProvider.state.stream as ChatStream?
                    if (stream != null) {
                        val session = stream.session
                        if (session != null) {
                            (session as ChatSessionImpl).sendFile(fileName, file, channelId, null, requestCode)
                        }
                    }
                }
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            onFileSelectionFailed()
        }
        // The superclass still receives every result after the local handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Takes the chat module from the application when it is a ChatModuleOwner, then reads the
     * arguments. analyticsHelper and chatDependencies are lateinit: if the application is not an
     * owner or has no module, they stay unset, and later reads throw
     * UninitializedPropertyAccessException.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val owner = activity?.application as? ChatModuleOwner
        if (owner != null) {
            val module = (owner as App).chatModule
            if (module != null) {
                this.analyticsHelper = module.analyticsHelper as AnalyticsHelperImpl
                this.chatDependencies = module.chatDependencies as ChatDependencies
            }
        }
        arguments?.let { bundle ->
            this.channelInfo = bundle.getParcelable("CHANNEL_INFO")
            this.title = bundle.getString("TITLE")
            this.chatKind = bundle.getString("CHAT_KIND")
            this.needInsets = bundle.getBoolean("NEED_INSETS")
            // statusBarLight is true when STATUS_BAR_LIGHT is set or chatStyle already asks for a
            // light bar; onCreate assigns chatStyle after attach, so here the field holds whatever
            // value it already had.
            val isLight = bundle.getBoolean("STATUS_BAR_LIGHT")
            var light = true
            if (!isLight) {
                val style = chatStyle
                if (style == null || !style.lightStatusBar) {
                    light = false
                }
            }
            this.statusBarLight = light
        }
    }

    /**
     * Records the chat opening with an empty event payload when the tracker exists, and takes the
     * current style for this screen.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatDependencies
        ChatHelpers.mixpanel?.track("Open PSM Chat", JSONObject())

        chatStyle = ChatStyles.current
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A CHAT_THEME of 0, or no arguments, falls back to ChatDefault; getInt returns 0 for a
        // missing key.
        var theme: Int? = arguments?.getInt("CHAT_THEME")
        if (theme == null || theme == 0) {
            theme = R.style.ChatDefault
        }
        themeRes = theme
        // Inflating with a cloned inflater applies the theme to this screen's views only, not to
        // the activity.
        val themeInflater = inflater.cloneInContext(ContextThemeWrapper(activity, theme))
        chatDependencies
        // The error dispatcher's callback is pointed at this fragment on every view creation.
        ChatErrorDispatcher.callback = ChatFragmentCallback(this)
        return super.onCreateView(themeInflater, container, savedInstanceState)
    }

    /**
     * Closes and removes this channel's session and marks the stream not ready, so a later screen
     * rebuilds both through loadTradingUserInfo. A screen with no channel uses the empty-string
     * key.
     */
    final override fun onDestroy() {
        super.onDestroy()
        val dependencies = chatDependencies
        val channelId = channelInfo?.channelId ?: ""
        dependencies.chatActions
        val sessions = ChatSessionStoreImpl.sessions
        val session = sessions[channelId]
        if (session != null) {
            (session as ChatSessionImpl).close()
        }
        sessions.remove(channelId)
        ChatStreamProvider.state.isReady = false
    }

    /**
     * Disposes the view-bound subscriptions, marks the chat read if the list is idle, releases the
     * controller and stops the stream. scrollState 0 is RecyclerView's idle state, so a list that
     * is still scrolling is not marked read. An IllegalStateException is only logged as an already
     * destroyed stream.
     */
    final override fun onDestroyView() {
        super.onDestroyView()

        networkDisposable?.dispose()
        warningVisibilityDisposable?.dispose()
        channelsDisposable?.dispose()
        try {
            val controller = chatController
            var scrollState: Int? = null
            if (controller != null) {
                scrollState = controller.scrollListener.scrollState
            }
            if (scrollState != null && scrollState == 0) {
                markRead()
            }
            chatController?.release()

            requireChatProvider()
            val stream = ChatStreamProvider.state.stream as ChatStream?
            stream?.stop()
        } catch (e: IllegalStateException) {
            Log.w(TAG, "onDestroyView: Stream is already destroyed.")
        }
    }

    /**
     * Sets the static resumed flag and theme type, clears this chat's notifications, switches
     * input to resize, replays a deferred channel reload and marks the chat read.
     */
    final override fun onResume() {
        super.onResume()
        TradingChatFragment.isResumed = true
        chatThemeType = arguments?.getString("CHAT_THEME_TYPE")

        val notificationIds = chatDependencies.notificationIds
        val chatIds: Set<Int>?
        if (chatThemeType == "support") {
            var supportIds = notificationIds.cache["SUPPORT_CHAT_IDS"] as Set<Int>?
            if (supportIds == null) {
                supportIds = notificationIds.preferences!!
                    .getStringSet("SUPPORT_CHAT_IDS", null)
                    ?.map { it.toInt() }
                    ?.toSet()
            }
            chatIds = supportIds
        } else if (notificationIds.cache.containsKey("TRADING_CHAT_IDS") &&
            notificationIds.cache["TRADING_CHAT_IDS"] != null
        ) {
            chatIds = notificationIds.cache["TRADING_CHAT_IDS"] as Set<Int>?
        } else {
            chatIds = notificationIds.preferences
                ?.getStringSet("TRADING_CHAT_IDS", null)
                ?.map { it.toInt() }
                ?.toSet()
        }

        if (chatIds != null) {
            // For each id the notification is cancelled and the id is removed from the cached
            // trading set, the stored trading set and the stored support set; for example, ids {7,
            // 9} with stored support {7, 3} leave support {3}.
            for (id in chatIds) {
                NotificationManagerCompat.from(requireContext()).cancel(null, id)
                val cachedTradingIds = notificationIds.cache["TRADING_CHAT_IDS"] as Set<Int>?
                if (cachedTradingIds != null) {
                    notificationIds.cache["TRADING_CHAT_IDS"] = cachedTradingIds - id
                }
                val tradingIds = notificationIds.getTradingChatIds()
                if (tradingIds != null) {
                    val filtered = tradingIds - id
                    val preferences = notificationIds.preferences
                    if (preferences != null) {
                        val editor = preferences.edit()
                        editor.putStringSet("TRADING_CHAT_IDS", ChatNotificationIds.toStringSet(filtered))
                        editor.apply()
                    }
                }
                val cachedIds = notificationIds.cache["TRADING_CHAT_IDS"] as Set<Int>?
                if (cachedIds != null) {
                    cachedIds - id
                }
                // If there is no stored support set, the loop moves on to the next id.
                val currentIds = notificationIds.preferences
                    ?.getStringSet("SUPPORT_CHAT_IDS", null)
                    ?.map { it.toInt() }
                    ?.toSet() ?: continue
                val filteredIds = currentIds - id
                val preferences = notificationIds.preferences
                if (preferences != null) {
                    val editor = preferences.edit()
                    editor.putStringSet("SUPPORT_CHAT_IDS", ChatNotificationIds.toStringSet(filteredIds))
                    editor.apply()
                }
            }
        }
        isPaused = false
        chatDependencies
        // Resize while visible; onStop sets SOFT_INPUT_ADJUST_PAN.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A deferred reload restarts the stream for this channel and loads the controller unless
        // it is already loading; the flag is cleared first, so the reload runs once.
        if (pendingChannelReload) {
            pendingChannelReload = false
            val channelId = channelInfo?.channelId
            if (channelId != null) {
                requireChatProvider()
                val stream = ChatStreamProvider.state.stream as ChatStream?
                stream?.start(channelId)
                val controller = chatController
                if (controller != null && !controller.isLoading) {
                    controller.load(true)
                }
            }
        }

        markRead()
    }

    /**
     * On every start, for a known channel only, the controller is republished and the session
     * reconnects to the channel.
     */
    final override fun onStart() {
        super.onStart()
        val channelId = channelInfo?.channelId
        if (channelId != null) {
            requireChatProvider()
            val streamState = ChatStreamProvider.state
            val stream = streamState.stream as ChatStream?
            if (stream != null && stream.session != null) {
                PsmChatConfig.activeController = chatController
            }
            val currentStream = streamState.stream as ChatStream?
            if (currentStream != null) {
                val session = currentStream.session
                if (session != null) {
                    (session as ChatSessionImpl).connect(channelId)
                }
            }
        }
    }

    /**
     * Hides the keyboard, clears the static resumed state, switches input to pan and saves the
     * draft. A non-empty input goes to both cache and preferences under TRADING_CHAT_DRAFT_MESSAGE
     * plus the channel id; an empty input clears the draft.
     */
    final override fun onStop() {
        super.onStop()
        ChatUtils.hideKeyboard(this)
        TradingChatFragment.isResumed = false
        chatThemeType = null

        chatDependencies
        val draftStorage = chatDependencies.draftStorage
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // save input
        val text = (viewHolder.messageInput as EditText).text?.toString()
        if (!text.isNullOrEmpty()) {
            val channelId = getChannelIdOrEmpty()
            draftStorage.cache["TRADING_CHAT_DRAFT_MESSAGE" + channelId] = text
            val preferences = draftStorage.preferences
            if (preferences != null) {
                val editor = preferences.edit()
                editor.putString("TRADING_CHAT_DRAFT_MESSAGE" + channelId, text)
                editor.apply()
            }
        } else {
            draftStorage.clearDraft(getChannelIdOrEmpty())
        }
    }

    /**
     * viewHolder is assigned first because every later step, and most methods of this class, read
     * it.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHolder = createViewHolder(view)

        val toolbarHelper = chatDependencies.toolbarProvider.instance as ChatToolbarHelper
        val style = chatStyle
        val holder = viewHolder
        val chatTitle = title
        arguments?.getBoolean("SHOW_PHONE_BOTTOM")
        toolbarHelper.setupToolbar(
            style,
            holder.rootView as View,
            chatTitle,
            ToolbarBackHandler(this),
            ToolbarPhoneHandler(this),
            ToolbarMenuHandler.INSTANCE
        )

        updateStatusBar()
        warningVisibilityDisposable?.dispose()
        // Warning requests pass through the mapper and reach the handler on the main thread.
        val visibilityChanges = warningVisibility.map(ConsumerAdapter(16, WarningVisibilityMapper(this)))
            .observeOn(AndroidSchedulers.mainThread())
        warningVisibilityDisposable = visibilityChanges.subscribe(ConsumerAdapter(17, WarningVisibilityHandler(this)))

        requireChatProvider()
        // A ready stream is wired at once; otherwise the presenter loads user info, and
        // onTradingChatUserDataLoaded is the method that builds the stream from that data.
        if (ChatStreamProvider.state.isReady) {
            setupChat()
            markRead()
        } else {
            val ctx = context
            if (ctx != null) {
                presenter.loadTradingUserInfo(ctx)
            }
        }

        // Connection changes update the screen from this point on; the check below sets the
        // initial state and shows the waiting warning, without animation, when offline.
        networkDisposable?.dispose()
        networkDisposable = NetworkState.connectionChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(19, NetworkStateHandler(this)))

        // Show warning based on network state
        val ctx = context
        if (ctx != null) {
            val connectivityManager = ctx.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
                updateSendState(false)
            } else {
                showWarning(getString(R.string.chat_network_waiting), false)
            }
        }

        val chatPresenter = presenter
        val requiredContext = requireContext()
        // A contacts entity with empty strings and a 0,0 point is emitted once to the presenter's
        // success handler, and failures go to the error handler.
        val emptyContacts = CompanyContactsEntity(
            ContactsEntity(
                "",
                "",
                ContactsLocationEntity(PointEntity(0.0, 0.0), emptyList()),
                "",
                "",
                "",
                ""
            )
        )
        PresenterSubscriptions.subscribe(
            chatPresenter,
            Observable.just(emptyContacts),
            chatPresenter.disposables,
            ContactsSuccessHandler(chatPresenter),
            ContactsErrorHandler(chatPresenter, requiredContext)
        )

        // Child fragments left in the child manager are removed, committed with state loss allowed
        // so the removal still goes through after state has been saved.
        for (fragment in childFragmentManager.fragments) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }

        // With NEED_INSETS set, the view gets an insets listener, and the host activity, if it is
        // an InsetsHost, supplies insets for the view's lifecycle.
        if (needInsets == true) {
            ViewCompat.setOnApplyWindowInsetsListener(view, ViewInsetsListener(3, view))
            for (fragment in childFragmentManager.fragments) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
            val insetsHost = activity as? InsetsHost
            insetsHost?.observeInsets(InsetsHandler(this, view, 5), viewLifecycleOwner)
        }

        (chatDependencies.toolbarProvider.instance as ChatToolbarHelper).applyStyle(chatStyle, view)
    }

    /**
     * Used to build draft and session keys; with no channel, the key is just the prefix.
     */
    fun getChannelIdOrEmpty(): String = channelInfo?.channelId ?: ""

    /**
     * Reads chatDependencies.chatProvider before the provider's static state is used;
     * chatDependencies must be initialized by then.
     */
    fun requireChatProvider() {
        val dependencies = chatDependencies
        dependencies.chatProvider
    }

    /**
     * Looks up the chat's views by id. Every view except the progress bar is asserted non-null, so
     * a layout that lacks any of them fails here with a NullPointerException. The method is open,
     * so a subclass can supply other views.
     */
    open fun createViewHolder(view: View): ChatViewHolder {
        val progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.chat_loading_messages_progress))
        val recyclerView: RecyclerView = view.findViewById(R.id.chat_messages_recycler_view)!!
        val warningView: LinearLayout = view.findViewById(R.id.view_chat_warning_message)!!
        val scrollDownButton: View = view.findViewById(R.id.chat_scroll_down_button)!!
        val messageInput: EditText = view.findViewById(R.id.chat_edit_message_view)!!
        val unreadCounter: ImageView = view.findViewById(R.id.unread_message_counter)!!
        val attachButton: View = view.findViewById(R.id.chat_attach_button)!!
        val stubView: EmptyDataStubView = view.findViewById(R.id.chat_stub_view)!!
        val sendButton: View = view.findViewById(R.id.chat_send_button)!!
        val statusBar = view.findViewById<View>(R.id.chat_status_info_bar) as ToolbarController
        return ChatViewHolder(
            view,
            scrollDownButton,
            recyclerView,
            progressAnimator,
            warningView,
            stubView,
            messageInput,
            attachButton,
            unreadCounter,
            sendButton,
            statusBar
        )
    }

    open fun getExtraBottomOffset(): Int = 0

    final override fun showLoading() {
        (viewHolder.progressAnimator as ProgressAnimator).show()
    }

    final override fun onPause() {
        super.onPause()
        // isPaused is cleared again in onResume.
        isPaused = true
        requireChatProvider()
    }

    companion object {
        /**
         * Static, so it reflects whichever instance of this class was most recently resumed or
         * stopped.
         */
        @JvmField
        var isResumed = false

        /**
         * CHAT_THEME_TYPE of the resumed chat; null after onStop.
         */
        @JvmField
        var chatThemeType: String? = null

        @JvmField
        val TAG: String? = TradingChatFragment::class.simpleName

        /** The chat of one channel (onAttach reads CHANNEL_INFO and TITLE, the channel's name). */
        @JvmStatic
        fun newInstance(channelInfo: ChannelInfo?): TradingChatFragment {
            val fragment = TradingChatFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("CHANNEL_INFO", channelInfo)
                putString("TITLE", channelInfo?.name)
            }
            return fragment
        }

        @JvmStatic
        fun takePhoto(fragment: TradingChatFragment, isGranted: Boolean) {
            if (isGranted) {
                val activity: Context? = fragment.activity
                fragment.chatDependencies
                val authority = "ru.ralvoza.financeapp" + ".feature.chat.provider"
                val uri: Uri? = if (activity != null) {
                    val imageTitle = activity.getString(R.string.chat_image_file_title)
                    val imagePrefix = String.format(
                        imageTitle,
                        SimpleDateFormat(activity.getString(R.string.chat_date_mask), Locale.getDefault()).format(Date())
                    )
                    val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    // createTempFile adds random characters between the prefix and .jpg, so two
                    // photos taken within the same date mask still get distinct files.
                    val file = File.createTempFile(imagePrefix, ".jpg", storageDir)
                    FileProvider.getUriForFile(activity, authority, file)
                } else {
                    null
                }
                fragment.pendingPhotoUri = uri
                val intent = CameraIntentFactory.create(fragment.context, fragment.pendingPhotoUri)
                if (intent != null) {
                    fragment.startActivityForResult(intent, 0)
                } else {
                    ChatDialogs.showAlert(
                        fragment.activity,
                        fragment.getString(R.string.chat_no_access_to_storage_title),
                        fragment.getString(R.string.chat_no_access_to_camera_text),
                        fragment.getString(R.string.ok),
                        null,
                        240
                    )
                }
            } else {
                ChatDialogs.showAlert(
                    fragment.activity,
                    fragment.getString(R.string.chat_no_access_to_storage_title),
                    fragment.getString(R.string.chat_no_access_to_storage_text),
                    fragment.getString(R.string.ok),
                    null,
                    240
                )
                Log.w(TAG, "Permission android.permission.WRITE_EXTERNAL_STORAGE is denied!")
            }
        }
    }
}
