/*
 * The login screen activity: on a fresh start it opens either a PIN entry screen or a start
 * screen, and hands either screen any push-notification payload that came with the launching
 * intent. Push data arrives in two forms. Raw string extras are turned into typed responses by
 * parsePushExtras, and parcelable extras are read by readPushExtras. Both fill the same pending
 * fields, which routeByPinState and openStartScreen pass to the next fragment. Before
 * super.onCreate it builds the form dependency graph (formComponent) that hosted fragments fetch
 * through the provider interfaces. It attaches the shared navigator only between onResumeFragments
 * and onPause, and it draws its own status and navigation bar backgrounds, sized from window
 * insets and recolored from window state.
 */
package ru.ralvoza.finance.activity.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import ru.ralvoza.finance.App
import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.R
import ru.ralvoza.finance.activity.BaseActivity
import ru.ralvoza.finance.core.fragments.di.BiometricActor
import ru.ralvoza.finance.core.fragments.di.FormComponent
import ru.ralvoza.finance.core.fragments.di.FormComponentProvider
import ru.ralvoza.finance.core.fragments.di.FormDependencies
import ru.ralvoza.finance.core.fragments.di.FormStyle
import ru.ralvoza.finance.core.fragments.di.formComponentFactory
import ru.ralvoza.finance.core.fragments.fragment.WindowStateUpdaterDelegate
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.core.fragments.interfaces.BaseFormRepository
import ru.ralvoza.finance.core.fragments.interfaces.ElementMapperCallbackHandlerBuilder
import ru.ralvoza.finance.core.fragments.interfaces.ErrorHandler
import ru.ralvoza.finance.core.fragments.interfaces.ForegroundFragmentProvider
import ru.ralvoza.finance.core.fragments.interfaces.UIElementsFactoryBuilder
import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateHandler
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateProvider
import ru.ralvoza.finance.feature.login.pin.LoginPinFragment
import ru.ralvoza.finance.feature.login.start.StartFragment
import ru.ralvoza.finance.feature.dynamicFlow.presentation.inject
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.helpers.SecureStorageHelper
import ru.ralvoza.finance.navigation.FormNavigation
import ru.ralvoza.finance.network.model.PayloadJson
import ru.ralvoza.finance.network.model.PushChatDataResponse
import ru.ralvoza.finance.network.model.PushDataResponse
import ru.ralvoza.finance.network.model.PushDynFormDataResponse
import ru.ralvoza.finance.network.model.PushTradingChatDataResponse
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.navigation.Router
import unnamed.AccountAnalytics
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppVibrator
import unnamed.AuthHeadersProvider
import unnamed.UiElementsFactory
import unnamed.DialogUtils
import unnamed.ElementMapperCallbackHandler
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FormCache
import unnamed.FormFragmentFacade
import unnamed.GsonProvider
import unnamed.ImageStorage
import unnamed.MediaCallback
import unnamed.NavigatorHolder
import unnamed.NotificationRepository
import unnamed.OtpResponseModel
import unnamed.OtpSource
import unnamed.ProductAnalytics
import unnamed.PushResponse
import unnamed.RootChecker
import unnamed.RouterProvider
import unnamed.Orientation as ScreenOrientation
import unnamed.SecureStorage
import unnamed.StatusBarUtils
import unnamed.TypefaceStorage
import unnamed.UiElementsDependencies
import unnamed.UrlBuilder
import unnamed.UrlResolver
import unnamed.Vibration
import unnamed.openFragment
import unnamed.showPopup
import unnamed.coverScreensWithWindowBackground

/**
 * Implements the provider and handler interfaces so its fragments can reach the form component,
 * the router, the visible fragment and the window-state callbacks through the activity.
 */
class LoginActivity : BaseActivity(), FormComponentProvider, RouterProvider, ForegroundFragmentProvider,
    WindowStateHandler, WindowStateProvider {

    // Держим ссылку на Controller
    private val controller = FilterController.getInstance()

    /**
     * Read once at construction; the same instance backs the PIN check, the biometric flag, the
     * secure value callbacks and the variable setter below.
     */
    private val secureStorage: SecureStorage = controller.secureStorage

    /**
     * Lazy because it needs the injected repository and caches; its first access is the
     * inject(navigator) call in onCreate, which runs after inject(this), so the lateinit fields
     * are already set.
     */
    private val navigator: FormNavigation by lazy {
        FormNavigation(
            baseFormRepositories,
            freshFormCache,
            shimmerFormCache,
            this,
            R.id.loginForm
        )
    }

    /**
     * Supplies newWindowState, which updateWindowState applies to the bar views.
     */
    private val windowStateUpdater = WindowStateUpdaterDelegate(this)

    // Индикатор диалога (для Алертов)
    private var alertDialog: AlertDialog? = null
    /**
     * Read from the SESSION_FINISH extra in onCreate before routing, and passed to both the PIN
     * screen and the start screen.
     */
    private var sessionFinish = false

    /**
     * The pending push fields are filled either by onCreate's parse branch or by readPushExtras,
     * and each screen opened by routeByPinState or openStartScreen receives all of them at once.
     */
    private var pushAssignment: PushDataResponse? = null // push поручения
    private var pushChat: PushChatDataResponse? = null // push чат
    private var pushTradingChat: PushTradingChatDataResponse? = null // push торговый чат
    /**
     * Set only by markPushFlags or the PUSH_EXPIRED_QUESTIONNAIRE extra, and always OR'ed in, so
     * within this class it only ever turns from false to true.
     */
    private var expiredQuestionnaire: Boolean = false // flag для router для ApplicationFL
    private var showReports: Boolean = false // flag для router для Reestr
    private var pushDynamicAction: DynamicAction? = null // push dynamic action

    /**
     * Bound in onCreate after setContentView; isStatusBarHidden, statusBarColor and
     * applyWindowState read it, so those throw if window state is applied before that point.
     */
    private lateinit var statusBarBackgroundView: View
    private lateinit var navigationBarBackgroundView: View

    /**
     * Assigned in initFormComponent, which onCreate calls before super.onCreate.
     */
    override lateinit var formComponent: FormComponent

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: Router

    //Navigator
    @Inject
    lateinit var baseFormRepositories: BaseFormRepository

    /**
     * Passed to FormNavigation before shimmerFormCache, in the order its constructor takes them.
     */
    @Inject
    lateinit var freshFormCache: FormCache

    @Inject
    lateinit var shimmerFormCache: FormCache

    @Inject
    lateinit var typefaceStorage: TypefaceStorage

    @Inject
    lateinit var imageStorage: ImageStorage

    @Inject
    lateinit var authHeadersProvider: AuthHeadersProvider

    @Inject
    lateinit var vibrator: AppVibrator

    /**
     * Any state other than VISIBLE counts as hidden, so GONE and INVISIBLE both read as
     * fullscreen.
     */
    private val isStatusBarHidden: Boolean
        get() = !(statusBarBackgroundView.visibility == View.VISIBLE)

    /**
     * Opens the PIN screen only when a PIN is set and a token exists; TextUtils.isEmpty treats
     * both null and "" as missing. If a PIN is set but the token is missing, the mismatch is
     * logged and the user goes to the start screen, the same as when no PIN is set.
     */
    private fun routeByPinState(storage: SecureStorage) {
        val pin = storage.getToken()
        if (storage.isPinSet()) {
            if (!TextUtils.isEmpty(pin)) {
                openFragment(
                    LoginPinFragment.createWithPush(
                        pushAssignment, pushChat, pushTradingChat, sessionFinish,
                        expiredQuestionnaire, showReports, pushDynamicAction
                    )
                )
            } else {
                // Both analytics sinks get the same message together with the device id, so the
                // mismatch shows up in each.
                ProductAnalytics.logError("Pin setup, but token in null", storage.getDeviceId())
                AccountAnalytics.logError("Pin setup, but token in null", storage.getDeviceId())
                openStartScreen()
            }
        } else {
            openStartScreen()
        }
    }

    /**
     * Reports white whenever the background is not a ColorDrawable, so applyWindowState sets a
     * white target color only when it truly differs.
     */
    private val statusBarColor
        get() = (statusBarBackgroundView.background as? ColorDrawable)?.color ?: Color.WHITE

    /**
     * Reads the legacy systemUiVisibility light-status-bar flag, which exists from API 23; a
     * missing window reads as 0, that is, not light.
     */
    @get:RequiresApi(Build.VERSION_CODES.M)
    private val isLightStatusBar: Boolean
        get() {
            val systemUiVisibility = window?.decorView?.systemUiVisibility
                ?: 0
            return (systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
        }

    /**
     * Checks the bundle in a fixed order. A value under PUSH_CHAT_MESSAGE wins outright. Otherwise
     * operationType, operationId and payloadJson must all be present, or the result is null. For
     * example, type "TradingChat" with all three present yields the parsed trading-chat payload,
     * while an unlisted type returns the plain PushDataResponse unparsed.
     */
    private fun parsePushExtras(bundle: Bundle?): PushResponse? {
        val operationType = bundle?.getString("operationType")
        val operationId = bundle?.getString("operationId")
        val payloadJson = bundle?.getString("payloadJson")
        val gson = Gson()
        // Once this key holds any value, that branch is taken; a value of another type gives null
        // through the safe cast instead of falling through to the string fields.
        val pushChatExtra = bundle?.get("PUSH_CHAT_MESSAGE")
        return when {
            pushChatExtra != null -> pushChatExtra as? PushChatDataResponse
            operationId != null && payloadJson != null && operationType != null -> {
                val push = PushDataResponse()
                push.operationId = operationId
                push.operationType = operationType
                push.payloadJson = payloadJson
                when {
                    // The assignment types and the two document types all parse payloadJson as
                    // PayloadJson. The push is returned only when the payload's deviceId equals
                    // this device's stored id, and a parse error also yields null.
                    push.operationType != null && push.payloadJson != null && (
                            push.operationType == "ASSIGNMENT_TRADE_NOTIFICATION"
                                    || push.operationType == "ASSIGNMENT_REPO_NOTIFICATION"
                                    || push.operationType == "ASSIGNMENT_SPECIAL_TRADE"
                                    || push.operationType == "ASSIGNMENT_TRADE_CANCELLATION"
                                    || push.operationType == "ApplicationFL"
                                    || push.operationType == "Reestr"
                            ) -> try {
                        // The !! holds because the outer branch already required payloadJson to be
                        // non-null.
                        val payloadJsonPush = gson.fromJson(push.payloadJson!!, PayloadJson::class.java)
                        val controller = FilterController.getInstance()
                        val secureStorage = controller.secureStorage
                        payloadJsonPush?.let {
                            if (it.deviceId == secureStorage.getDeviceId()) {
                                // Runs while parsing, so the flag fields are already set when
                                // onCreate picks a branch for the returned push.
                                markPushFlags(push, it)
                                push
                            } else null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    // Here the whole payload is the trading-chat response itself, kept under the
                    // same device-id match as above.
                    push.operationType == "TradingChat" -> try {
                        val payloadJsonPush = gson.fromJson(push.payloadJson!!, PushTradingChatDataResponse::class.java)
                        val controller = FilterController.getInstance()
                        val secureStorage = controller.secureStorage
                        if (payloadJsonPush?.deviceId == secureStorage.getDeviceId()) payloadJsonPush else null
                    } catch (e: Exception) {
                        null
                    }
                    // Parsed with the shared GsonProvider instance; any Throwable is logged and
                    // gives null.
                    push.operationType == "DynForm" -> {
                        try {
                            GsonProvider.getGson().fromJson(
                                push.payloadJson!!,
                                PushDynFormDataResponse::class.java
                            )
                        } catch (throwable: Throwable) {
                            AppLogger.INSTANCE.logError(throwable)
                            null
                        }
                    }
                    else -> push
                }
            }
            else -> null
        }
    }

    /**
     * A flag is raised only when the operation type and the payload's document name match. For
     * example, type "Reestr" with document "Reestr" sets showReports, while assignment types set
     * nothing.
     */
    private fun markPushFlags(push: PushDataResponse, payloadJson: PayloadJson) {
        when (push.operationType) {
            "ApplicationFL" -> {
                if (payloadJson.document == "ApplicationFL") {
                    expiredQuestionnaire = true
                }
            }
            "Reestr" -> {
                if (payloadJson.document == "Reestr") {
                    showReports = true
                }
            }
        }
    }

    /**
     * Only the first matching case runs, in the order listed, so a pending assignment takes
     * priority over everything else. Each object field is cleared after routing because
     * routeByPinState reads it; clearing first would send the screen a null. For the two flags,
     * only NotificationRepository is reset and the local fields stay set.
     */
    private fun handlePendingPush() {
        when {
            pushAssignment != null -> {
                routeByPinState(secureStorage)
                pushAssignment = null
            }
            pushChat != null -> {
                routeByPinState(secureStorage)
                pushChat = null
            }
            pushTradingChat != null -> {
                routeByPinState(secureStorage)
                pushTradingChat = null
            }
            expiredQuestionnaire -> {
                NotificationRepository.setExpiredQuestionnaire(false)
                routeByPinState(secureStorage)
            }
            showReports -> {
                NotificationRepository.setShowReports(false)
                routeByPinState(secureStorage)
            }
            pushDynamicAction != null -> {
                routeByPinState(secureStorage)
                pushDynamicAction = null
            }
        }
    }

    /**
     * Compares each property with the current one and touches only the ones that changed; the
     * light-status-bar setting is applied only on API 23 and above, where isLightStatusBar can be
     * read.
     */
    private fun applyWindowState(state: WindowState) {
        if (isStatusBarHidden != state.fullscreen) {
            statusBarBackgroundView.visibility = if (state.fullscreen) View.GONE else View.VISIBLE
        }
        if (statusBarColor != state.statusBarColor) {
            statusBarBackgroundView.setBackgroundColor(state.statusBarColor)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar != state.statusBarLight) {
                StatusBarUtils.setLightStatusBar(this, state.statusBarLight)
            }
        }
    }

    /**
     * Must run after inject(this): the dependencies read the lateinit fields baseFormRepositories,
     * typefaceStorage, imageStorage and authHeadersProvider, and capture the activity for later
     * callbacks.
     */
    private fun initFormComponent() {
        formComponent = App.getComponent(this).formComponentFactory().create(
            FormDependencies(
                baseFormRepository = baseFormRepositories,
                appParamsMapGetter = SecureStorageHelper.createStorageReader(secureStorage, applicationContext),
                factoryBuilder = UIElementsFactoryBuilder { router, clientId, orderId, requestListener, styles, isFragmentResumed, screenUtils ->
                    UiElementsFactory(
                        this, orderId.orEmpty(), styles,
                        UiElementsDependencies(
                            typefaceStorage,
                            object : OtpSource {
                                // Forwards the value to NotificationRepository, and observeOtp
                                // below wraps each value from that repository in an
                                // OtpResponseModel.
                                override fun postData(data: String) {
                                    NotificationRepository.postData(data)
                                }

                                override fun observeOtp() = NotificationRepository.observeOtp()
                                    .map { OtpResponseModel(otp = it) }
                            },
                            object : FormFragmentFacade {
                                // Delegates to the isFragmentResumed function passed in by the
                                // builder's caller.
                                override fun isResumed() = isFragmentResumed()
                            },
                            imageStorage,
                            object : UrlResolver {
                                // Returns null for a null url; otherwise the url is combined with
                                // AppConfig's apiUrl, which is read again on every call.
                                override fun resolve(url: String?): String? {
                                    url ?: return null
                                    return UrlBuilder.combine(
                                        url,
                                        AppConfig.getConfig().apiUrl
                                    ).toString()
                                }
                            }
                        ),
                        screenUtils
                    )
                },
                elementMapperCallbackHandlerBuilder = ElementMapperCallbackHandlerBuilder { router, requestListener, invokeAction, initContainerUpdate, mediaHandler ->
                    object : ElementMapperCallbackHandler {
                        // The media calls in this handler all pass straight through to the
                        // mediaHandler the builder received.
                        override fun initMedia(
                            id: String,
                            url: String,
                            title: String,
                            callback: MediaCallback
                        ) = mediaHandler.initMedia(id, url, title, callback)

                        // Only the action is handed to invokeAction; isForResult is not forwarded.
                        override fun onAction(action: DynamicAction, isForResult: Boolean) {
                            invokeAction(action)
                        }

                        override fun onContainerUpdate(
                            containerId: String,
                            tabIndex: Long,
                            action: DynamicAction?
                        ) {
                            initContainerUpdate(containerId, tabIndex, action)
                        }

                        override fun downloadFile(
                            url: String,
                            fileName: String,
                            method: String,
                            headers: Map<String, Any>?,
                            addCookies: String?,
                            onSuccess: (File) -> Unit,
                            onError: (Throwable) -> Unit
                        ) {
                            // Each outcome first reaches requestListener, so the form can track
                            // the request, and then goes to the caller's own callback; router is
                            // the builder's parameter, not the activity's field.
                            router.downloadAndSaveFile(
                                url,
                                fileName,
                                method,
                                headers,
                                contentType = addCookies,
                                onLongRequest = { requestListener.onLongRequest(null, it) },
                                onSuccess = {
                                    requestListener.onRequestSuccess(it, null)
                                    onSuccess(it)
                                },
                                onError = {
                                    requestListener.onRequestError(it)
                                    onError(it)
                                }
                            )
                        }


                        override fun isEnabled(): Boolean = false

                        // Acts only when an EditText has focus, and deletes the character before
                        // the cursor. For example, text "1234" with selectionStart 4 becomes
                        // "123", and at position 0 nothing changes. Only selectionStart is used,
                        // so a selected range is not removed as a whole.
                        override fun deleteChar() {
                            (currentFocus as? EditText)?.let { editText ->
                                if (editText.selectionStart > 0) {
                                    editText.text.delete(
                                        editText.selectionStart - 1,
                                        editText.selectionStart
                                    )
                                }
                            }
                        }

                        // Inserts at selectionStart of the focused EditText; with no EditText
                        // focused, the call does nothing.
                        override fun insertText(value: String) {
                            (currentFocus as? EditText)?.let { editText ->
                                editText.text.insert(editText.selectionStart, value)
                            }
                        }

                        override fun readValue(key: String): String {
                            TODO()
                        }

                        override fun writeValue(key: String, value: String) {
                            TODO()
                        }

                        // This method and getSecureValue use the same secureStorage instance that
                        // the variableSetter writes to.
                        override fun putSecureValue(key: String, value: String) =
                            secureStorage.putValue(key, value)

                        override fun storeValue(key: String, value: String, onFinishCallback: (() -> Unit)?) {
                            TODO()
                        }

                        override fun getElementValue(
                            formId: String,
                            element: BaseElement,
                            field: String
                        ): String {
                            TODO()
                        }

                        // Clears the router passed to the builder.
                        override fun clearNavigation() {
                            router.clear()
                        }

                        override fun getSecureValue(key: String) = secureStorage.getValue(key)

                        override fun saveValue(
                            key: String,
                            value: String,
                            onFinishCallback: (() -> Unit)?
                        ) {
                            TODO()
                        }

                        // Passes the activity as context to the injected vibrator.
                        override fun vibrate(vibration: Vibration) {
                            vibrator.vibrate(vibration, this@LoginActivity)
                        }

                        override fun setElementValue(
                            formId: String,
                            element: BaseElement,
                            field: String,
                            value: String
                        ) {
                            TODO()
                        }

                        override fun seekMedia(id: String, value: Int) =
                            mediaHandler.seekTo(id, value)

                        override fun pauseMedia(id: String) =
                            mediaHandler.pauseMedia(id)

                        override fun playMedia(id: String) =
                            mediaHandler.playMedia(id)

                        override fun requestValue(key: String, onSuccess: (String) -> Unit) {
                            TODO()
                        }
                    }
                },
                errorHandler = object : ErrorHandler {
                    // Shows a bottom popup on the given fragment with the attention title, the
                    // message, an error icon and a single OK button. onFinishCallback is attached
                    // to the button and to dismiss, cancel and close, so it runs however the popup
                    // goes away; with allowStateLoss false, the popup is not shown with state loss
                    // allowed.
                    override fun showError(
                        fragment: Fragment,
                        message: String,
                        onFinishCallback: (() -> Unit)?
                    ) {
                        fragment.showPopup(
                            BottomPopupFragment.newInstance(
                                null,
                                PopupSettings.Options(true, true),
                                PopupContent.Message(
                                    getString(R.string.popup_attention),
                                    message,
                                    iconRes = R.drawable.ic_error_72
                                ),
                                actions = PopupActions.Buttons(
                                    listOf(
                                        Pair(
                                            PopupActions.ActionButton.createView(
                                                this@LoginActivity,
                                                getString(R.string.popup_button_title_ok),
                                                margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19, 20)
                                            ),
                                            { dialog: BottomPopupFragment ->
                                                dialog.dismiss()
                                                onFinishCallback?.invoke()
                                            }
                                        )
                                    )
                                ),
                                onDismiss = onFinishCallback ?: {},
                                onCancel = onFinishCallback ?: {},
                                onClose = onFinishCallback ?: {}
                            ),
                            allowStateLoss = false
                        )
                    }
                },
                biometricActor = BiometricActor { elementMapperCallbackHandler ->
                    val biometricEnabled =
                        secureStorage.getValue("BIOMETRIC_STORAGE_KEY")?.toBoolean()
                            ?: false
                    secureStorage.putValue(
                        "BIOMETRIC_STORAGE_KEY",
                        (!biometricEnabled).toString()
                    )
                },
                variableSetter = { key, value ->
                    secureStorage.putValue(key, value)
                },
                secureVariableSetter = { _, _ ->
                    TODO()
                },
                formStyle = FormStyle(),
                imageStorage = imageStorage,
                authHeadersProvider = authHeadersProvider
            )
        )
    }

    /**
     * The dialog cannot be cancelled, so its OK button, which finishes the activity, is the only
     * way out; onCreate skips routing on a rooted device, so no login screen opens beneath it. If
     * showDialog returns null, setCancelable is not applied.
     */
    private fun showRootDeviceDialog() {
        ErrorDisplayHelper.showDialog(
            this,
            null,
            getString(R.string.root_device_deny),
            getString(R.string.ok),
            null,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    finish()
                    dialog.dismiss()
                }
            }
        )
            ?.apply { setCancelable(false) }
    }

    /**
     * Hands the start screen every pending push field, along with sessionFinish.
     */
    private fun openStartScreen() {
        openFragment(
            StartFragment.newInstance(false, sessionFinish, pushAssignment, pushChat, pushTradingChat, expiredQuestionnaire, showReports, pushDynamicAction)
        )
    }

    /**
     * Walks fragments from the top of the list down, skipping those without a view. The first
     * BackButtonHandler decides: if it consumes the press, the method returns, otherwise the
     * default back runs. Any other fragment, apart from Glide's helper fragment, ends the search
     * and the default back runs.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.run {
            for (i in indices.reversed()) {
                val fragment = get(i)
                if (fragment?.view == null) continue
                if (fragment is BackButtonHandler) {
                    if (fragment.onBackPressed()) return
                    else break
                }
                // Glide's helper fragments are skipped
                if (fragment !is SupportRequestManagerFragment) break
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: both the navigator's inject and initFormComponent read the fields this
        // call sets.
        App.getComponent(this).inject(this)
        App.getComponent(this).inject(navigator)
        // Runs before super.onCreate because fragments restored inside super.onCreate may ask for
        // formComponent at once.
        initFormComponent()

        super.onCreate(savedInstanceState)
        // A launch without extras gives a null push and falls to the final else branch.
        val push: PushResponse? = intent.extras?.let {
            parsePushExtras(it)
        }

        // A PushDataResponse counts as an assignment only when parsing raised neither flag; a
        // "Reestr" or "ApplicationFL" push therefore reaches the else branch.
        if (push != null && push is PushDataResponse && !expiredQuestionnaire && !showReports) {
            pushAssignment = push
        } else if (push != null && push is PushChatDataResponse) {
            pushChat = push
        } else if (push != null && push is PushTradingChatDataResponse) {
            pushTradingChat = push
        } else if (push is PushDynFormDataResponse) {
            // The DynForm push carries its action as nested JSON, parsed here into a
            // DynamicAction; a failure is logged and leaves no pending action.
            pushDynamicAction = try {
                GsonProvider.getGson().fromJson(push.action, DynamicAction::class.java)
            } catch (e: Throwable) {
                AppLogger.INSTANCE.logError(e)
                null
            }
        } else {
            // readPushExtras overwrites the push fields from the intent but ORs the two flags, so
            // a flag set while parsing survives into the routing below (which carries them; routing
            // here as well stacked a second PIN screen without the push over the first).
            readPushExtras(intent)
        }

        // Read after the push fields and before routing, so both screens receive it.
        sessionFinish = intent.getBooleanExtra("SESSION_FINISH", false)

        // Must come before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_login_form)
        coverScreensWithWindowBackground()

        // The !! means the layout must contain both bar background views.
        statusBarBackgroundView = findViewById(R.id.statusBarBackground)!!
        navigationBarBackgroundView = findViewById(R.id.navBarBackground)!!
        // Sizes the two bar backgrounds to the system window insets, for example a top inset of 63
        // px gives a 63 px status bar view, and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v: View, insets: WindowInsetsCompat ->
            val lpStatus = statusBarBackgroundView.layoutParams
            lpStatus.height = insets.systemWindowInsetTop
            statusBarBackgroundView.layoutParams = lpStatus

            val lpNav = navigationBarBackgroundView.layoutParams
            lpNav.height = insets.systemWindowInsetBottom
            navigationBarBackgroundView.layoutParams = lpNav

            insets
        }
        if (RootChecker.isRooted()) {
            showRootDeviceDialog()
        } else {
            // On recreation the fragment manager restores the screen that was shown, so routing
            // runs only on a fresh start.
            if(savedInstanceState == null) routeByPinState(secureStorage)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Reads only the parcelable extras, not the raw strings that parsePushExtras handles,
            // and then routes if anything is pending.
            readPushExtras(it)
            handlePendingPush()
        }
    }

    /**
     * Each object field is overwritten, so a missing extra clears that pending payload, while the
     * flags are OR'ed. PUSH_CHAT_MESSAGE is also the key that parsePushExtras checks first.
     */
    private fun readPushExtras(intent: Intent) {
        pushAssignment = intent.getParcelableExtra("PUSH_ASSIGNMENT_DETAIL")
        pushChat = intent.getParcelableExtra("PUSH_CHAT_MESSAGE")
        pushTradingChat =
            intent.getParcelableExtra("PUSH_TRADING_CHAT_MESSAGE")
        expiredQuestionnaire = expiredQuestionnaire || intent.getBooleanExtra(
            "PUSH_EXPIRED_QUESTIONNAIRE", false
        )
        showReports = showReports || intent.getBooleanExtra(
            "PUSH_SHOW_REPORTS", false
        )
        pushDynamicAction = intent.getParcelableExtra("PUSH_DYNAMIC_ACTION")
    }

    public override fun onPause() {
        // Removed before super.onPause, so router commands stop reaching this navigator once the
        // activity leaves the foreground.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        // Set before super.onResumeFragments, so fragments that resume there already find a
        // navigator attached.
        navigatorHolder.setNavigator(navigator)
        super.onResumeFragments()
    }

    public override fun onDestroy() {
        super.onDestroy()
        DialogUtils.dismiss(alertDialog)
    }

    public override fun onStart() {
        super.onStart()
        // The start and stop messages mark this activity's visibility in the app log.
        AppLogger.INSTANCE.logMessage("Login activity start")
    }

    public override fun onStop() {
        super.onStop()
        AppLogger.INSTANCE.logMessage("Login activity stop")
    }

    override fun getForegroundFragment(): Fragment? {
        // Prefers a visible fragment in the login container, then a visible one in the biometric
        // content id; returns null when neither is visible.
        return supportFragmentManager.findFragmentById(R.id.loginForm)?.takeIf { it.isVisible }
            ?: supportFragmentManager.findFragmentById(androidx.biometric.R.id.content)
                ?.takeIf { it.isVisible }
    }

    override fun getWindowState(): WindowState {
        // Built from constants, so every call returns the same portrait state.
        return WindowState(false, Color.WHITE, null, true, ScreenOrientation.PORTRAIT)
    }

    override fun updateWindowState() {
        // Does nothing when the delegate has no new state.
        windowStateUpdater.newWindowState?.let(::applyWindowState)
    }

    companion object
}

/**
 * LoginActivity's injected fields, from the app component: the router and navigator holder it shares
 * with MainActivity, the app's form repository and caches, fonts, images, auth headers and vibrator.
 */
fun AppComponent.inject(activity: LoginActivity) {
    // The navigator holder and the router both come from the one routerHolder.
    activity.navigatorHolder = routerHolder.navigatorHolder
    activity.router = routerHolder.router
    activity.baseFormRepositories = baseFormRepository()
    activity.freshFormCache = freshFormCache()
    activity.shimmerFormCache = shimmerFormCache()
    // A new AppTypefaceStorage is created each time this inject runs.
    activity.typefaceStorage = unnamed.AppTypefaceStorage()
    activity.imageStorage = imageStorage
    // Builds a new DeviceHeaders with its own OkHttpClient on each call, passing
    // controller.secureStorage for both storage arguments.
    activity.authHeadersProvider = unnamed.DeviceHeaders(okhttp3.OkHttpClient(), activity.applicationContext, controller.secureStorage, controller.secureStorage)
    activity.vibrator = vibrator
}
