/*
 * Runs the trading chat screen for a single channel whose ChannelInfo arrives in the fragment
 * arguments. onViewCreated binds the views, then calls setupChat at once if ChatClientManager is
 * already initialized; otherwise it asks the presenter to initChat, and onChatUserInfoReceived
 * later creates, connects and sets up the client. Connection signals from ConnectionMonitor,
 * AppState and the stream's ConnectionListener feed showWarning and updateInputState. Those two
 * slide the warning view through slideDownSubject, gated by slideGuard, and toggle the send
 * button. Lifecycle callbacks enter the channel on start, defer reconnects made while paused until
 * resume, save the draft on stop and release the controller and client when the view is destroyed.
 */
package ru.ralvoza.finance.feature.chat.trading

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import moxy.ktx.MoxyKtxDelegate

import ru.ralvoza.finance.App
import ru.ralvoza.finance.feature.assignment.detail.generic.GenericTradeDetailsFragment
import ru.ralvoza.finance.feature.assignment.detail.trading.Assignment2DetailFragment
import ru.ralvoza.finance.feature.base.BaseFragment
import ru.ralvoza.finance.feature.chat.attachment_dialog.ChooseAttachmentBottomSheetFragment
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.ChannelInfo
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.chat.trading.dialog.widget_sub_form.TradingSheetItemsOptionGroupFragment
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.view.EmptyDataStubView
import ru.ralvoza.finance.view.dialogs.select_portfolio.SelectPortfolioBottomSheetFragment
import ru.ralvoza.finance.widgets.ColorStatusBarIconText
import ru.ralvoza.finance.widgets.ToolbarTwoIconView
import ru.ralvoza.financeapp.R

import unnamed.ActionGuard
import unnamed.AppState
import unnamed.AppStorage
import unnamed.ChatClientManager
import unnamed.ChatEventBus
import unnamed.ChatNotifications
import unnamed.ChatSessionState
import unnamed.ChatStatus
import unnamed.ChatStream
import unnamed.ChatUserInfo
import unnamed.ConnectionMonitor
import unnamed.DialogUtils
import unnamed.FragmentNavigator
import unnamed.ImageFileUtils
import unnamed.IntentUtils
import unnamed.KeyboardUtils
import unnamed.LoadingViewAnimationHelper
import unnamed.MessageActionController
import unnamed.NetworkUtils
import unnamed.PortfolioRepository
import unnamed.SlideAnimations
import unnamed.StatusBarUtils
import unnamed.TradeSheetData
import unnamed.TradingChatView
import unnamed.WidgetDeeplinkType
import unnamed.WidgetsData
import unnamed.WorkStatus
import com.google.android.material.snackbar.Snackbar
import unnamed.ik2
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Provider

/**
 * Acts as the MVP view for TradingChatPresenter and also receives message selection, attachment
 * choice and portfolio choice callbacks from the sheets and controller it creates.
 */
class TradingChatFragment :
    BaseFragment(), TradingChatView, MessageActionController.MessageSelectionCallback,
    ChooseAttachmentBottomSheetFragment.AttachFileCallback, SelectPortfolioBottomSheetFragment.Callback {

    private val layoutRes: Int = R.layout.fragment_chat_trading
    /**
     * The factory reads presenterProvider, which is only filled by the Dagger injection in
     * onAttach, so the presenter must not be touched before the fragment is attached.
     */
    val presenter: TradingChatPresenter by MoxyKtxDelegate(
        mvpDelegate,
        TradingChatPresenter::class.java.name + ".presenter"
    ) { presenterProvider.get() }
    /**
     * Widget types that open the generic details screen; a null preference gives an empty list,
     * and because it is lazy the list is read once per fragment instance.
     */
    val allowedTypes: List<String> by lazy {
        AppStorage.getInstance()
            .getChatPrefs()
            .getGenericWidgetTypes() ?: listOf()
    }
    /**
     * Holds the AppState subscriptions; onDestroyView clears rather than disposes it, so the same
     * container can take new subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Chat preferences used as the draft store: onStop writes unsent text here and
     * setupEditMessage restores it.
     */
    private val draftStore = AppStorage.getInstance().getChatPrefs()
    private lateinit var scrollDownButton: FloatingActionButton

    /**
     * Stays empty until onPhoneNumberReceived; the toolbar's right button dials whatever value is
     * held at click time.
     */
    private var phoneNumber: String = ""
    private lateinit var messagesRecyclerView: RecyclerView
    /**
     * Set only when storage permission is granted for the camera, and handed to the presenter with
     * the camera result in onActivityResult.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Read from the "CHANNEL_INFO" argument in onCreate; while it is null, most channel-specific
     * calls below either skip their work or pass a null channel id.
     */
    private var channelInfo: ChannelInfo? = null
    /**
     * Created in setupMessagesList only when both a client and a channel id exist, so every use
     * goes through a safe call.
     */
    private var messageController: MessageActionController? = null
    /**
     * Set when the stream reports a connection while the fragment is paused; onResume consumes it
     * and performs the deferred connect and history load.
     */
    private var needsReconnect: Boolean = false
    /**
     * True between onPause and onResume; read by the stream's onConnected callback.
     */
    private var paused: Boolean = false
    /**
     * Kept so showMessage can hand the previous dialog back to DialogUtils on the next message.
     */
    private var dialog: AlertDialog? = null

    private lateinit var progressAnimator: LoadingViewAnimationHelper
    private lateinit var warningMessageView: LinearLayout
    private lateinit var chatStubView: EmptyDataStubView
    private lateinit var toolbar: ToolbarTwoIconView

    private lateinit var editMessageView: EditText
    private lateinit var attachButton: ImageView
    private lateinit var counterView: ImageView
    private lateinit var sendButton: ImageView
    private lateinit var chatStatusInfoBar: ColorStatusBarIconText

    /**
     * Each of these single subscriptions is disposed before being replaced in its subscribe
     * method, and all are disposed in onDestroyView.
     */
    private var connectionDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    private var permissionDisposable: Disposable? = null
    private var filterDisposable: Disposable? = null
    /**
     * Emits true to slide the warning view down and false to slide it up; events pass through
     * slideGuard before reaching the view.
     */
    private var slideDownSubject: PublishSubject<Boolean> = PublishSubject.create()
    private var snackbar: Snackbar? = null

    // Decides whether a slide event of the warning view is let through
    private var slideGuard = ActionGuard()

    @Inject
    lateinit var presenterProvider: Provider<TradingChatPresenter>

    override fun getLayoutId(): Int {
        return layoutRes
    }

    /**
     * Builds an ordered map from action label to handler, so the actions dialog lists entries in
     * insertion order; context may be null here if the fragment is detached.
     */
    fun getChatMenuActions(): LinkedHashMap<String, (Activity, String) -> Unit> =
        presenter.getMessageActions(context)

    /**
     * With true the warning is slid away through the guarded subject, so it may stay visible if
     * the guard rejects it; with false it is hidden at once. In both cases send is enabled only by
     * non-empty text, with no network check here.
     */
    fun updateInputState(enabled: Boolean = false) {
        if (enabled) {
            slideDownSubject.onNext(false)
        } else {
            warningMessageView.visibility = View.GONE
        }

        sendButton.isEnabled = editMessageView.text.toString().isNotEmpty()
    }

    /**
     * Disposing first keeps a repeated call from leaving two subscribers; the guard is asked per
     * event, and the animation always runs on the main thread.
     */
    fun subscribeSlideDown() {
        filterDisposable?.dispose()
        filterDisposable = slideDownSubject
            .filter { slideGuard.isAllowed() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSlideDownChanged(it) }
    }

    private fun onSlideDownChanged(isSlideDown: Boolean) {
        if (isSlideDown) {
            SlideAnimations.slideDown(warningMessageView)
        } else {
            SlideAnimations.slideUp(warningMessageView)
        }
    }

    /**
     * Both streams are observed on the main thread because the handlers touch the window's status
     * bar.
     */
    fun subscribeToAppState() {
        disposables.add(
            AppState.networkAvailabilityObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onNetworkAvailable(it) }
        )

        disposables.add(
            AppState.networkUnavailabilityObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onNetworkUnavailable(it) }
        )
    }

    /**
     * Applies the same dark status bar color as onResume whatever value is emitted.
     */
    private fun onNetworkAvailable(ignored: Boolean) {
        StatusBarUtils.setStatusBarColor(activity, false, R.color.metallic_primary_dark)
    }

    /**
     * Same color as the available case, so a network loss does not change the status bar here.
     */
    private fun onNetworkUnavailable(ignored: Boolean) {
        StatusBarUtils.setStatusBarColor(activity, false, R.color.metallic_primary_dark)
    }

    fun setupAttachButton() {
        attachButton.setOnClickListener { view: View ->
            onAttachClicked(
                view
            )
        }
    }

    /**
     * A tap while offline does nothing; otherwise the attachment sheet reports back through this
     * fragment's AttachFileCallback methods.
     */
    private fun onAttachClicked(view: View) {
        if (NetworkUtils.isConnected(context)) {
            val activity = activity ?: return
            ChooseAttachmentBottomSheetFragment.newInstance(this, true)
                .show(activity.supportFragmentManager, "attach_file_dialog")
        }
    }

    /**
     * A positive signal is trusted only if the client's stream also reports connected; if not, the
     * "updating" warning is shown in place without sliding, and the input is disabled. A lost
     * connection slides the "waiting" warning down.
     */
    private fun onConnectionChanged(isConnectionSuccessful: Boolean) {
        if (isConnectionSuccessful) {
            // Additional check that we actually got a connection
            val stream =
                ChatClientManager.getClient()?.stream
            if (stream != null && stream.isConnected()) {
                updateInputState(true)
            } else {
                showWarning(getString(R.string.chat_network_updating), false, true)
            }
        } else {
            showWarning(getString(R.string.chat_network_waiting), true, true)
        }
    }

    /**
     * Offline taps leave the typed text in place; online the field is cleared first, and only text
     * that is non-empty after trimming spaces and control characters is sent.
     */
    private fun onSendClicked(view: View) {
        if (NetworkUtils.isConnected(context)) {
            var text = editMessageView.text.toString()
            editMessageView.text.clear()
            // Trims every character with code up to the space character at both ends, for example
            // "\n hi \t" becomes "hi".
            text = text.trim { it <= ' ' }

            if (text.isNotEmpty()) {
                presenter.clearInitialLoad()

                ChatClientManager.getClient()
                    ?.stream
                    ?.sendMessage(channelInfo?.getChannelId(), text)
            }
        }
    }

    /**
     * Resetting the initialized flag makes initChat start the client setup over; the progress
     * animation starts even when there is no context to retry with.
     */
    private fun onRetryClicked(view: View) {
        progressAnimator.start()
        val context = context
        if (context != null) {
            ChatClientManager.setInitialized(false)
            presenter.initChat(context)
        }
    }

    /**
     * Request code 2 links this picker to the document branch of onActivityResult.
     */
    override fun onDocumentPicked() {
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/pdf"
        )

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // From KitKat the picker takes a wildcard type plus an explicit MIME list in
        // EXTRA_MIME_TYPES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        } else {
            // Older versions get one type string: each MIME type plus a '|' is appended to the
            // resource string, then the final character, the trailing '|', is cut off.
            var mimeTypesStr = getString(R.string.empty_string)
            for (mimeType in mimeTypes) {
                mimeTypesStr += "$mimeType|"
            }
            intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
        }

        // A device with no activity that can handle the chooser gets a short toast instead of a
        // crash.
        try {
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.file_chooser_title)),
                2
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                getString(R.string.file_chooser_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The keyboard is hidden before navigating; "GENERIC_ORDER" and any type listed in
     * allowedTypes open the generic details screen, and every other type opens
     * Assignment2DetailFragment.
     */
    override fun openWidgetDetails(widgetData: WidgetsData) {
        KeyboardUtils.hideKeyboard(this)
        if (allowedTypes.contains(widgetData.widgetType) || widgetData.widgetType == "GENERIC_ORDER") {
            FragmentNavigator.push(
                this,
                GenericTradeDetailsFragment.newInstance(
                    widgetData.widgetType,
                    widgetData.widgetData
                )
            )
        } else {
            FragmentNavigator.push(
                this,
                Assignment2DetailFragment.newInstance(
                    widgetData.widgetType,
                    widgetData.widgetData
                )
            )
        }
    }

    /**
     * Order matters: the stub, list and input views are set up before the controller-dependent
     * stream listener. setupSendButton runs after the draft is restored and disables send, so a
     * restored draft stays unsendable until the text changes or updateInputState runs.
     */
    fun setupChat() {
        this.setupStubView()
        this.setupMessagesList()
        this.setupEditMessage()
        this.setupSendButton()
        this.setupAttachButton()
        this.subscribeToStream()
    }

    /**
     * Sends the formatted account title, filled with the account type string and cpId, as a chat
     * message; any text already typed in the field is discarded. Nothing happens while offline.
     */
    override fun onPortfolioSelected(account: PortfolioData) {
        if (!NetworkUtils.isConnected(context)) {
            return
        }

        val text = getString(R.string.account_title)
            .format(account.accountTypeString, account.cpId.toString())

        editMessageView.text.clear()
        var text2 = text.trim { it <= ' ' }
        if (text2.isNotEmpty()) {
            presenter.clearInitialLoad()
            ChatClientManager.getClient()
                ?.stream
                ?.sendMessage(channelInfo?.getChannelId(), text2)
        }
    }

    /**
     * Shows the info bar only for an OFFLINE status that has a description; nothing here hides it
     * for other statuses.
     */
    fun updateChatStatusBar() {
        val channelInfo = this.channelInfo ?: return
        val status = channelInfo.chatStatusDescription ?: return

        val chatStatus = ChatStatus.get(this.channelInfo?.chatStatus)

        if (chatStatus == ChatStatus.OFFLINE) {
            chatStatusInfoBar.visibility = View.VISIBLE
            chatStatusInfoBar.setTitle(status)
        }
    }

    /**
     * The saved draft is cleared from storage right after being put back, so it is restored at
     * most once until onStop writes it again.
     */
    fun setupEditMessage() {
        editMessageView.tag = "chat_edit_message_view"

        val savedDraft = draftStore.getMessageDraft()
        if (!savedDraft.isNullOrEmpty()) {
            editMessageView.setText(savedDraft)
            draftStore.clearMessageDraft()
        }

        editMessageView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Unlike updateInputState, this also requires a network connection before enabling
            // send.
            override fun afterTextChanged(s: Editable?) {
                sendButton.isEnabled =
                    NetworkUtils.isConnected(context) && s.toString().isNotEmpty()
            }
        })
    }

    /**
     * The isAdded check keeps a late presenter callback from opening a dialog after detach.
     */
    override fun showMessage(message: String) {
        if (isAdded) {
            dialog = DialogUtils.showMessageDialog(activity, dialog, message)
        }
    }

    override fun showMessageActions(text: String) {
        DialogUtils.showActionsDialog(
            activity,
            getString(R.string.chat_message_action_dialog_title),
            text,
            getChatMenuActions()
        )
    }

    /**
     * Does nothing without a client; otherwise it replaces the stream's connection listener with
     * one bound to this fragment.
     */
    fun subscribeToStream() {
        val stream =
            ChatClientManager.getClient()?.stream ?: return

        stream.setConnectionListener(object : ChatStream.ConnectionListener {
            override fun onReconnecting() {
                // The "updating" warning is only shown while the device has network; an offline
                // state is reported through onConnectionChanged instead.
                if (NetworkUtils.isConnected(context)) {
                    showWarning(
                        getString(R.string.chat_network_updating),
                        true,
                        true
                    )
                }
            }

            // While paused, the channel connect and history load are deferred to onResume; the
            // input is unlocked in both branches.
            override fun onConnected() {
                if (paused) {
                    // Refresh the chat when they come back
                    needsReconnect = true
                } else {
                    needsReconnect = false
                    this@TradingChatFragment.channelInfo?.getChannelId()?.let {
                        ChatClientManager.getClient()
                            ?.connect(it)
                        // Comparing with false also skips the load when there is no controller,
                        // and avoids starting a second load while one is running.
                        if (messageController?.isLoading() == false) {
                            messageController?.loadHistory()
                        }
                    }

                    requestMessageHistory()
                }

                // The connection is restored. Unlock the UI
                updateInputState(true)
            }
        })
    }

    /**
     * The item animator is removed and nested scrolling disabled before the controller takes over
     * the list. Nothing is wired when the client or channel id is missing.
     */
    fun setupMessagesList() {
        messagesRecyclerView.itemAnimator = null

        messagesRecyclerView.isNestedScrollingEnabled = false

        messagesRecyclerView.visibility = View.VISIBLE

        val client = ChatClientManager.getClient()
        val channelId = channelInfo?.getChannelId()
        if (client != null && channelId != null) {
            messageController = MessageActionController(
                client,
                channelId,
                this,
                messagesRecyclerView
            )

            messageController?.setScrollDownButton(scrollDownButton)
            messageController?.setCounterView(counterView)
            messageController?.setStubView(chatStubView)
            messageController?.setProgressAnimator(progressAnimator)
            messageController?.addInputView(editMessageView)
            messageController?.addInputView(attachButton)
            messageController?.setSelectionCallback(this)
            // The controller is registered on ChatEventBus after its history load starts, so other
            // code reaches this controller through the bus.
            messageController?.loadHistory()

            ChatEventBus.setMessageController(messageController)
        }
    }

    /**
     * Request code 1 routes the chosen image to the gallery branch of onActivityResult.
     */
    override fun onGalleryPicked() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        try {
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.file_chooser_title)
                ), 1
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context, getString(R.string.file_chooser_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Resets the worker status, creates and connects a client for the user, then registers the
     * message listener and enters the channel. setupChat runs only if the manager reports itself
     * initialized. An IllegalStateException in this sequence releases the controller and shows the
     * retry error.
     */
    override fun onChatUserInfoReceived(chatUserInfo: ChatUserInfo) {
        ChatClientManager.getWorker().setStatus(WorkStatus.NONE)
        val connector = ChatClientManager.createClient(context, chatUserInfo)

        if (connector != null) {
            connector.connect()
        }

        try {
            val channelId = this.channelInfo?.getChannelId()
            if (channelId != null) {
                // On a first setup messageController may still be null here, since setupChat
                // builds it afterwards; onStart registers the listener again.
                ChatClientManager.getClient()?.stream?.setMessageListener(messageController)
                ChatClientManager.getClient()?.enterChannel(channelId)
            }

            if (ChatClientManager.isInitialized()) {
                setupChat()
                requestMessageHistory()
            } else {
                showError(getString(R.string.chat_default_error_message))
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()

            messageController?.release()
            showError(getString(R.string.chat_default_error_message))
        }
    }

    /**
     * Replaces any earlier connection subscription so only one onConnectionChanged handler is
     * active.
     */
    fun subscribeToConnection() {
        connectionDisposable?.dispose()

        connectionDisposable = ConnectionMonitor.observeConnection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onConnectionChanged(it) }
    }

    /**
     * Stops the loading animation and shows a snackbar whose retry action restarts initialization
     * through onRetryClicked; nothing is shown once detached.
     */
    override fun showError(message: String) {
        if (isAdded) {
            progressAnimator.stop()
            snackbar = DialogUtils.showRetrySnackbar(
                view, snackbar, message
            ) { view: View -> this.onRetryClicked(view) }
        }
    }

    fun setupSendButton() {
        sendButton.isEnabled = false
        sendButton.setOnClickListener { view: View -> this.onSendClicked(view) }
    }

    fun setupStubView() {
        chatStubView.setupEmptyImage(R.drawable.ic_chat_stub_messages)
        chatStubView.setupEmptyText(R.string.chat_stub_text)
    }

    /**
     * Left opens back navigation on the host activity; right dials phoneNumber, and a null dial
     * intent is ignored.
     */
    fun setupToolbar() {
        toolbar.setOnLeftClickListener { (activity as? ComponentActivity)?.onBackPressed() }
        toolbar.setOnRightClickListener {
            val intent = IntentUtils.createDialIntent(phoneNumber, toolbar.context)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    override fun showFileSelectionError() {
        Toast.makeText(
            context, getString(R.string.file_selection_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onHistoryLoaded() {

    }

    /**
     * Only the SUPPORT deeplink navigates, to the support chat; every other type is ignored.
     */
    override fun onWidgetDeeplink(widgetDeeplinkType: WidgetDeeplinkType) {
        when (widgetDeeplinkType) {
            WidgetDeeplinkType.SUPPORT -> {
                FragmentNavigator.open(this, SupportChatFragment())
            }
            else -> {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection right after attach fills presenterProvider before the Moxy delegate can need
        // it.
        App.getComponent(context).inject(this)
    }

    /**
     * A successful result with code 0, 1 or 2 goes to the presenter with the camera Uri and
     * channel id. A success with any other code and every result except cancel show the selection
     * error, and the super call always runs last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // 0 - camera, 1 - gallery, 2 - document
            if (requestCode == 0 || requestCode == 1 || requestCode == 2) {
                presenter.handleFileResult(
                    requestCode,
                    data,
                    activity,
                    cameraImageUri,
                    channelInfo?.getChannelId(),
                    requestCode
                )
            } else {
                showFileSelectionError()
            }
        } else if (resultCode != Activity.RESULT_CANCELED) { // Don't show errors in case of a cancel
            showFileSelectionError()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the channel, then cancels every stored chat notification and removes its id from the
     * preferences before the super call. Afterwards ChatSessionState is told the chat is open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        val notificationPrefs = AppStorage.getInstance().getNotificationPrefs()

        if (bundle != null) {
            channelInfo = bundle.getParcelable("CHANNEL_INFO")
        }

        notificationPrefs.getChatNotificationIds()?.forEach { id ->
            NotificationManagerCompat
                .from(requireContext()).cancel(id)
            notificationPrefs.removeNotificationId(id)
        }

        super.onCreate(savedInstanceState)
        ChatSessionState.onChatOpened()
    }

    /**
     * Disposes all subscriptions, requests history once more when the controller holds no
     * messages, then releases the controller and the shared client. An IllegalStateException from
     * that release step is swallowed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        connectionDisposable?.dispose()
        filterDisposable?.dispose()
        historyDisposable?.dispose()
        disposables.clear()
        permissionDisposable?.dispose()

        try {
            if (messageController?.getMessagesCount() == 0) {
                requestMessageHistory()
            }
            messageController?.release()
            ChatClientManager.getClient()?.release()
        } catch (ex: IllegalStateException) {
        }
    }

    override fun onPause() {
        super.onPause()

        paused = true
        // The client is paused along with the fragment, and paused lets the connection listener
        // defer reconnect work.
        ChatClientManager.getClient()?.pause()
    }

    /**
     * Restores the dark status bar and resize input mode, and turns chat notifications off while
     * the screen is visible; onStop reverses all three. Deferred reconnects run here, and history
     * is requested on every resume.
     */
    override fun onResume() {
        super.onResume()

        paused = false

        StatusBarUtils.setStatusBarColor(activity, false, R.color.metallic_primary_dark)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        ChatNotifications.setEnabled(false)

        if (needsReconnect) {
            needsReconnect = false
            this@TradingChatFragment.channelInfo?.getChannelId()?.let {
                ChatClientManager.getClient()
                    ?.connect(it)
                if (messageController?.isLoading() == false) {
                    messageController?.loadHistory()
                }
            }
        }
        requestMessageHistory()
    }

    /**
     * The stream's active channel is set even when the id is null, but the message listener and
     * channel entry need a non-null id.
     */
    override fun onStart() {
        super.onStart()

        val channelId = channelInfo?.getChannelId()
        val stream = ChatClientManager.getClient()?.stream
        stream?.setActiveChannel(channelId)

        if (channelId != null) {
            ChatClientManager.getClient()?.stream?.setMessageListener(messageController)
            ChatClientManager.getClient()?.enterChannel(channelId)
        }
    }

    /**
     * Saves non-empty input as the draft and clears the stored draft when the field is empty, so
     * an abandoned text is not restored later.
     */
    override fun onStop() {
        super.onStop()

        StatusBarUtils.setStatusBarColor(activity, true, R.color.white)
        KeyboardUtils.hideKeyboard(this)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ChatNotifications.setEnabled(true)

        val message = editMessageView.text?.toString()
        if (message.isNullOrEmpty()) {
            draftStore.clearMessageDraft()
        } else {
            draftStore.setMessageDraft(message)
        }
    }

    /**
     * All lateinit views are bound first because every setup method below dereferences them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressAnimator = LoadingViewAnimationHelper(view.findViewById(R.id.chat_loading_messages_progress))
        messagesRecyclerView = view.findViewById(R.id.chat_messages_recycler_view)
        warningMessageView = view.findViewById(R.id.view_chat_warning_message)
        scrollDownButton = view.findViewById(R.id.chat_scroll_down_button)
        editMessageView = view.findViewById(R.id.chat_edit_message_view)
        counterView = view.findViewById(R.id.unread_message_counter)
        attachButton = view.findViewById(R.id.chat_attach_button)
        chatStubView = view.findViewById(R.id.chat_stub_view)
        sendButton = view.findViewById(R.id.chat_send_button)
        toolbar = view.findViewById(R.id.chat_toolbar)
        chatStatusInfoBar = view.findViewById(R.id.chat_status_info_bar)

        setupToolbar()
        updateChatStatusBar()

        subscribeSlideDown()
        subscribeToAppState()

        // An initialized manager means the client already exists, so the chat is wired directly;
        // otherwise the presenter starts initialization.
        if (ChatClientManager.isInitialized()) {
            setupChat()
            requestMessageHistory()
        } else {
            context?.let { presenter.initChat(it) }
        }
        subscribeToConnection()

        context?.let {
            if (NetworkUtils.isConnected(it)) {
                // Online, any warning is hidden at once; offline, the "waiting" warning is shown
                // in place and input is disabled.
                updateInputState(false)
            } else {
                showWarning(getString(R.string.chat_network_waiting), false, true)
            }
        }

        presenter.requestPhoneNumber(requireContext())
    }

    override fun onPhoneNumberReceived(phone: String) {
        phoneNumber = phone
    }

    /**
     * The boolean emitted for the storage permission goes to onStoragePermissionResult; an error
     * is only printed.
     */
    override fun onCameraPicked() {
        permissionDisposable = ik2(this)
            .n(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({ onStoragePermissionResult(it) }, { it.printStackTrace() })
    }

    /**
     * On grant, a file Uri is created for the photo and the camera is started with request code 0.
     * A missing camera intent and a denied permission each show their own info dialog.
     */
    private fun onStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            cameraImageUri = ImageFileUtils.createImageUri(activity)
            val intent = IntentUtils.createCameraIntent(context, cameraImageUri)
            if (intent != null) {
                startActivityForResult(intent, 0)
            } else {
                DialogUtils.showInfoDialog(
                    activity,
                    getString(R.string.chat_no_access_to_storage_title),
                    getString(R.string.chat_no_access_to_camera_text),
                    getString(R.string.ok)
                )
            }
        } else {
            DialogUtils.showInfoDialog(
                activity,
                getString(R.string.chat_no_access_to_storage_title),
                getString(R.string.chat_no_access_to_storage_text),
                getString(R.string.ok)
            )
        }
    }

    /**
     * With showOfflineStatus the view slides down through the guarded subject; otherwise it
     * becomes visible immediately. The send button is disabled only when requested, never
     * re-enabled here.
     */
    fun showWarning(message: String, showOfflineStatus: Boolean, disableInput: Boolean) {
        val messageView =
            warningMessageView.findViewById<TextView>(R.id.chat_warning_message_text)
        messageView?.text = message

        if (showOfflineStatus) {
            slideDownSubject.onNext(true)
        } else {
            warningMessageView.visibility = View.VISIBLE
        }

        if (disableInput) {
            sendButton.isEnabled = false
        }
    }

    /**
     * Opens the portfolio sheet with the repository's portfolios; the choice comes back through
     * onPortfolioSelected.
     */
    override fun onAccountPicked() {
        activity?.let {
            val accounts = PortfolioRepository.getPortfolios()
            SelectPortfolioBottomSheetFragment.newInstance(
                null,
                accounts,
                this,
                it.supportFragmentManager,
                true
            )
                .show(it.supportFragmentManager, "choose_account_dialog")
        }
    }

    /**
     * Does nothing until the manager is initialized; the message count sent with the request comes
     * from channelInfo.
     */
    fun requestMessageHistory() {
        if (ChatClientManager.isInitialized()) {
            ChatClientManager.getClient()
                ?.stream
                ?.requestHistory(channelInfo?.getChannelId(), channelInfo?.getMsgCnt())
        }
    }

    /**
     * Shows the option sheet only when both a fragment manager and a channel id exist, and records
     * in ChatSessionState whether it was shown.
     */
    override fun openTradingSheet(widgetData: TradeSheetData) {
        val manager = fragmentManager
        val channelId = channelInfo?.getChannelId()
        if (manager != null && channelId != null) {
            TradingSheetItemsOptionGroupFragment.launchInstance(
                manager,
                channelId,
                widgetData.type,
                widgetData.apiMethod,
                widgetData.itemName,
                widgetData.ticker,
                widgetData.tickerId
            )
                .show(manager, TradingSheetItemsOptionGroupFragment.TAG)

            ChatSessionState.setTradingSheetShown(true)
        } else {
            ChatSessionState.setTradingSheetShown(false)
        }
    }

    companion object {

        val TAG: String = TradingChatFragment::class.java.simpleName

        /**
         * Stores the channel under "CHANNEL_INFO", the key onCreate reads it back from.
         */
        fun newInstance(channel: ChannelInfo?): TradingChatFragment {
            val args = Bundle().apply {
                putParcelable("CHANNEL_INFO", channel)
            }

            return TradingChatFragment().apply {
                arguments = args
            }
        }
    }
}
