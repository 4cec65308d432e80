/*
 * Hosts a debug screen for dynamic forms. On creation it fills its injected fields from the app
 * component, builds a form component from debug callbacks and factories, and adds
 * DynamicFeaturesDebugFragment to its fragment container on the back stack. Form fragments reach
 * the activity through the provider interfaces it implements, which give them the form component,
 * router, keyboard state, foreground fragment and window state. Window insets size two background
 * views behind the status and navigation bars, and window-state updates change only the status-bar
 * settings that differ from what is shown. The navigator is attached to the shared holder between
 * onResumeFragments and onPause, and the activity finishes once its back stack becomes empty.
 */
package ru.ralvoza.finance.feature.debug

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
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
import ru.ralvoza.finance.core.fragments.interfaces.KeyboardVisibilityListener
import ru.ralvoza.finance.core.fragments.interfaces.KeyboardVisibilityProvider
import ru.ralvoza.finance.core.fragments.interfaces.MediaHandler
import ru.ralvoza.finance.core.fragments.interfaces.RequestListener
import ru.ralvoza.finance.core.fragments.interfaces.UIElementsFactoryBuilder
import ru.ralvoza.finance.core.fragments.interfaces.WindowState
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateHandler
import ru.ralvoza.finance.core.fragments.interfaces.WindowStateProvider
import ru.ralvoza.finance.databinding.ActivityDynamicFeatureDebugBinding
import ru.ralvoza.finance.feature.dynamicFlow.presentation.inject
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementStyle
import ru.ralvoza.finance.helpers.SecureStorageHelper
import ru.ralvoza.finance.navigation.FormNavigation
import ru.ralvoza.finance.view.popup.BottomPopupFragment
import ru.ralvoza.finance.view.popup.PopupActions
import ru.ralvoza.finance.view.popup.PopupContent
import ru.ralvoza.finance.view.popup.PopupSettings
import ru.ralvoza.navigation.Router
import io.reactivex.Observable
import unnamed.AppConfig
import unnamed.AppVibrator
import unnamed.AuthHeadersProvider
import unnamed.UiElementsFactory
import unnamed.ElementMapperCallbackHandler
import unnamed.FilterController
import unnamed.FormCache
import unnamed.ImageStorage
import unnamed.FormFragmentFacade
import unnamed.MediaCallback
import unnamed.NavigatorHolder
import unnamed.NotificationRepository
import unnamed.OtpResponseModel
import unnamed.OtpSource
import unnamed.RouterProvider
import unnamed.Orientation as ScreenOrientation
import unnamed.ViewStubProvider
import unnamed.SecureStorage
import unnamed.StatusBarUtils
import unnamed.TypefaceStorage
import unnamed.UiElementsDependencies
import unnamed.ElementsFactory
import unnamed.UrlBuilder
import unnamed.Vibration as VibrationPattern
import unnamed.showPopup
import java.io.File
import javax.inject.Inject

class DynamicFeatureDebugActivity : BaseActivity(), FormComponentProvider, RouterProvider,
    KeyboardVisibilityProvider, ForegroundFragmentProvider, WindowStateHandler, WindowStateProvider {

    companion object {
        /**
         * Registered as the back-stack listener in onCreate. The debug fragment is added with
         * addToBackStack, so popping it brings the count to 0, and the activity then finishes
         * instead of showing an empty container.
         */
        fun onBackStackChanged(activity: DynamicFeatureDebugActivity) {
            if (activity.supportFragmentManager.backStackEntryCount == 0) {
                activity.finish()
            }
        }

        /**
         * Runs for every inset dispatch on the decor view. It first forwards the insets to
         * onApplyKeyboardInsets, then sizes the two bar background views to match the system bars.
         * For example, a top inset of 63 px gives statusBarBackground a height of 63. The insets
         * are returned unchanged.
         */
        fun applyInsets(activity: DynamicFeatureDebugActivity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            activity.onApplyKeyboardInsets(insets)

            activity.binding.statusBarBackground.updateLayoutParams<ViewGroup.LayoutParams> {
                height = insets.systemWindowInsetTop
            }

            activity.binding.navBarBackground.updateLayoutParams<ViewGroup.LayoutParams> {
                height = insets.systemWindowInsetBottom
            }

            return insets
        }
    }

    /**
     * Built lazily on first access from three injected fields, so it must not be touched before
     * those lateinit fields are set. Otherwise an UninitializedPropertyAccessException is thrown.
     * onCreate first reads it only after inject(this).
     */
    val navigator: FormNavigation by lazy {
        FormNavigation(
            baseFormRepositories = baseFormRepositories,
            freshFormCache = freshFormCache,
            shimmerFormCache = shimmerFormCache,
            this,
            containerId = R.id.fragmentsContainer,
        )
    }

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var baseFormRepositories: BaseFormRepository

    /**
     * Two FormCache instances of the same type are injected separately, one from freshFormCache()
     * and one from shimmerFormCache(). Both are handed to the navigator by name.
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
     * Set in initFormComponent before super.onCreate, so it is ready before the fragment manager
     * restores any saved fragments.
     */
    override lateinit var formComponent: FormComponent

    private lateinit var binding: ActivityDynamicFeatureDebugBinding

    /**
     * State exposed through KeyboardVisibilityProvider. Inset changes reach onApplyKeyboardInsets
     * through applyInsets.
     */
    override var keyboardVisible: Boolean = false

    override val keyboardVisibilityListeners: MutableList<KeyboardVisibilityListener> = mutableListOf()

    /**
     * Created at construction with this activity. updateWindowState reads its newWindowState and
     * does nothing while that is null.
     */
    private val windowStateDelegate = WindowStateUpdaterDelegate(this)

    /**
     * Shared with the form component through FormDependencies and used by showError below. It
     * shows a bottom popup with the error message and one OK button.
     */
    private val errorHandler = object : ErrorHandler {
        override fun showError(fragment: Fragment, message: String, onDismiss: (() -> Unit)?) {
            fragment.showPopup(
                BottomPopupFragment.newInstance(
                    null,
                    PopupSettings.Options(true, true),
                    PopupContent.Message(
                        title = getString(R.string.dynamic_request_error),
                        message = message,
                        iconRes = R.drawable.ic_network_error,
                        textAlignment = 4
                    ),
                    actions = PopupActions.Buttons(listOf(
                        PopupActions.ActionButton.createView(
                            this@DynamicFeatureDebugActivity,
                            getString(R.string.popup_button_title_ok),
                            margins = PopupActions.ActionButton.Companion.Margins(20, 19, 19, 20)
                        ) to { dialog: BottomPopupFragment ->
                            dialog.dismiss()
                            // The OK button dismisses the dialog and then runs the caller's
                            // callback. Closing or cancelling the popup runs the same callback, or
                            // nothing when none was given.
                            onDismiss?.invoke()
                        }
                    )),
                    onClose = onDismiss ?: {},
                    onCancel = onDismiss ?: {}
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters. The activity's fields must be injected first, because the next line
        // reads navigator, and that lazy getter builds FormNavigation from those fields.
        App.getComponent(this).inject(this)

        App.getComponent(this).inject(navigator)

        // The form component's dependencies capture the injected storages, repository and headers
        // provider, so this call must come after inject(this).
        initFormComponent()

        super.onCreate(savedInstanceState)

        StatusBarUtils.setLightStatusBar(this, true)

        binding = ActivityDynamicFeatureDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every inset change goes through applyInsets, which keeps the bar background views sized
        // to the current system bars.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets -> applyInsets(this, v, insets) }

        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged(this) }

        // After recreation, the fragment manager has already restored the debug fragment. The
        // lookup by class name stops a second copy from being added on top of it.
        if (supportFragmentManager.fragments.find { it::class.java.name == DynamicFeaturesDebugFragment::class.java.name } == null) {
            val tag = DynamicFeaturesDebugFragment::class.java.name
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentsContainer, DynamicFeaturesDebugFragment(), tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Builds the form component from FormDependencies. The two builder objects are factories that
     * the form component calls later, once per form, to get a callback handler and an elements
     * factory bound to that form's router, request listener and callbacks.
     */
    private fun initFormComponent() {
        val errorHandler = this.errorHandler
        val elementBuilder = object : ElementMapperCallbackHandlerBuilder {
            override fun buildElementCallbackHandler(
                router: Router,
                requestListener: RequestListener,
                invokeAction: (DynamicAction) -> Unit,
                initContainerUpdate: (containerId: String, position: Long, action: DynamicAction?) -> Unit,
                mediaHandler: MediaHandler
            ): ElementMapperCallbackHandler {
                // Each call creates a new handler that keeps this activity, so vibration and text
                // editing work on the activity's vibrator and focused view.
                return DebugElementCallbackHandler(
                    router = router,
                    requestListener = requestListener,
                    invokeAction = invokeAction,
                    initContainerUpdate = initContainerUpdate,
                    mediaHandler = mediaHandler,
                    activity = this@DynamicFeatureDebugActivity
                )
            }
        }
        val uiBuilder = object : UIElementsFactoryBuilder {
            override fun buildUiElementsFactory(
                router: Router,
                accountId: String?,
                formId: String?,
                requestListener: RequestListener,
                styles: List<ElementStyle>,
                isFragmentResumed: () -> Boolean,
                screenUtils: ViewStubProvider
            ): ElementsFactory {
                // Builds the UI dependencies for one form: the shared typefaces and images, an OTP
                // source backed by NotificationRepository, a resume checker that wraps the
                // fragment's isFragmentResumed, and a URL resolver against the configured API URL.
                val onError = UiElementsDependencies(
                    typefaceStorage,
                    NotificationOtpSource(),
                    FragmentResumedChecker(router, isFragmentResumed, accountId, formId, requestListener),
                    imageStorage,
                    UrlResolver()
                )
                // A null formId is passed on as an empty string.
                val backgroundImage = formId ?: ""
                return UiElementsFactory(this@DynamicFeatureDebugActivity, backgroundImage, styles, onError, screenUtils)
            }
        }
        // Reads and writes biometric state in the secure storage of the FilterController
        // singleton. The storage reader, the putSecureValue and getSecureValue handler methods,
        // and PreferenceWriter also use this storage.
        val actor = BiometricToggler(FilterController.getInstance().secureStorage)
        val formDependencies = FormDependencies(
            baseFormRepository = baseFormRepositories,
            appParamsMapGetter = SecureStorageHelper.createStorageReader(FilterController.getInstance().secureStorage, applicationContext),
            factoryBuilder = uiBuilder,
            elementMapperCallbackHandlerBuilder = elementBuilder,
            errorHandler = errorHandler,
            biometricActor = actor,
            variableSetter = PreferenceWriter,
            secureVariableSetter = NoOpPreferenceWriter,
            formStyle = FormStyle(),
            imageStorage = imageStorage,
            authHeadersProvider = authHeadersProvider
        )
        // Creates the form component through the app component's factory. Fragments later get it
        // through the overridden formComponent property.
        formComponent = App.getComponent(this).formComponentFactory().create(formDependencies)
    }

    /**
     * Flips a stored boolean flag on each call. A missing value, or any text other than "true"
     * (case ignored), counts as false. So the first call writes "true", and a stored "true"
     * becomes "false".
     */
    class BiometricToggler(private val storage: SecureStorage) : BiometricActor {
        override fun toggleBiometric(elementMapperCallbackHandler: ElementMapperCallbackHandler) {
            val isBiometric = storage.getValue("BIOMETRIC_STORAGE_KEY")?.toBoolean() ?: false
            "Is biometric enabled: ${!isBiometric}"
            storage.putValue("BIOMETRIC_STORAGE_KEY", (!isBiometric).toString())
        }
    }

    /**
     * Routes form element callbacks to the router, the media handler, the two lambdas supplied by
     * the form component, and the FilterController secure storage.
     */
    class DebugElementCallbackHandler(
        private val activity: DynamicFeatureDebugActivity,
        private val router: Router,
        private val requestListener: RequestListener,
        private val mediaHandler: MediaHandler,
        private val invokeAction: (DynamicAction) -> Unit,
        private val initContainerUpdate: (String, Long, DynamicAction?) -> Unit
    ) : ElementMapperCallbackHandler {

        override fun clearNavigation() {
            router.clear()
        }

        override fun vibrate(vibration: VibrationPattern) {
            activity.vibrator.vibrate(vibration, activity)
        }

        override fun seekMedia(id: String, position: Int) {
            mediaHandler.seekTo(id, position)
        }

        override fun requestValue(key: String, onSuccess: (String) -> Unit) {
            TODO()
        }

        override fun storeValue(key: String, value: String, onFinishCallback: (() -> Unit)?) {
            TODO()
        }

        override fun readValue(key: String): String {
            TODO()
        }

        override fun putSecureValue(key: String, value: String) {
            FilterController.getInstance().secureStorage.putValue(key, value)
        }

        override fun getElementValue(formId: String, element: BaseElement, field: String): String {
            TODO()
        }

        override fun onContainerUpdate(containerId: String, tabIndex: Long, action: DynamicAction?) {
            initContainerUpdate(containerId, tabIndex, action)
        }

        override fun initMedia(id: String, url: String, title: String, callback: MediaCallback) {
            mediaHandler.initMedia(id, url, title, callback)
        }

        override fun saveValue(key: String, value: String, onFinishCallback: (() -> Unit)?) {
            TODO()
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
            // Wraps both result callbacks so the request listener is told of success or failure
            // before the caller's own callback runs. Long-request notices go only to the listener.
            router.downloadAndSaveFile(
                url,
                fileName,
                method,
                headers,
                contentType = addCookies,
                onLongRequest = { requestListener.onLongRequest(null, it) },
                onSuccess = { it ->
                    requestListener.onRequestSuccess(it, null)
                    onSuccess(it)
                },
                onError = { it ->
                    requestListener.onRequestError(it)
                    onError(it)
                }
            )
        }

        override fun onAction(action: DynamicAction, isForResult: Boolean) {
            invokeAction(action)
        }

        override fun writeValue(key: String, value: String) {
            TODO()
        }

        override fun isEnabled(): Boolean {
            return false
        }

        override fun insertText(value: String) {
            // Does nothing when no view has focus or the focused view is not an EditText.
            val view = activity.currentFocus
            val editText = view as? EditText ?: return
            // Inserts at the selection start, so with a range selected, the text goes before the
            // selection and nothing is replaced.
            editText.text.insert(editText.selectionStart, value)
        }

        override fun getSecureValue(key: String): String? {
            return FilterController.getInstance().secureStorage.getValue(key)
        }

        override fun setElementValue(formId: String, element: BaseElement, field: String, value: String) {
            TODO()
        }

        override fun deleteChar() {
            val view = activity.currentFocus
            val editText = view as? EditText ?: return
            // The guard skips deletion with the cursor at position 0. With the cursor at 3, the
            // range 2 to 3 is deleted, which removes the one character before the cursor.
            if (editText.selectionStart > 0) {
                editText.text.delete(editText.selectionStart - 1, editText.selectionStart)
            }
        }

        override fun pauseMedia(id: String) {
            mediaHandler.pauseMedia(id)
        }

        override fun playMedia(id: String) {
            mediaHandler.playMedia(id)
        }
    }

    private fun getStatusBarColor(): Int {
        // Falls back to white when the background is missing or is not a ColorDrawable.
        // applyWindowState compares this value with the requested color.
        return (binding.statusBarBackground.background as? ColorDrawable)?.color ?: Color.WHITE
    }

    override fun onBackPressed() {
        // Only the topmost fragment that has a view may consume the back press
        for (fragment in supportFragmentManager.fragments.reversed()) {
            // Fragments without a view, such as those not shown in the container, are skipped. The
            // loop therefore checks only the last-added fragment that still has a view.
            if (fragment?.view == null) continue
            if (fragment is BackButtonHandler && fragment.onBackPressed()) return
            break
        }
        // The default handling pops the back stack. When that removes the last entry,
        // onBackStackChanged finishes the activity.
        super.onBackPressed()
    }

    override fun onPause() {
        // The navigator is attached to the shared holder only while this activity is resumed, so
        // the same holder can serve whichever activity is in front.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        // This is attached in onResumeFragments, after the fragments are resumed, and detached in
        // onPause.
        navigatorHolder.setNavigator(navigator)
        super.onResumeFragments()
    }

    fun showError(fragment: Fragment, error: String) {
        // Shows the same error popup without a dismiss callback.
        errorHandler.showError(fragment, error)
    }

    override fun getForegroundFragment(): Fragment? {
            // Returns the fragment in the container only while it is visible. A hidden fragment,
            // or an empty container, gives null.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentsContainer)
            return if (currentFragment != null && currentFragment.isVisible) {
                currentFragment
            } else {
                null
            }
    }

    /**
     * Fixed state for this screen: not fullscreen, a white, light status bar with no color
     * animation, and portrait orientation.
     */
    override fun getWindowState(): WindowState = WindowState(
            fullscreen = false,
            statusBarColor = Color.WHITE,
            statusBarColorAnimationDuration = null,
            statusBarLight = true,
            orientation = ScreenOrientation.PORTRAIT
        )

    override fun updateWindowState() {
        val state = windowStateDelegate.newWindowState ?: return
        applyWindowState(state)
    }

    private fun applyWindowState(state: WindowState) {
        // Each setting is compared with what is currently shown and changed only when it differs.
        // Fullscreen hides the status-bar background view; otherwise the view is made visible.
        if (isStatusBarHidden() != state.fullscreen) {
            binding.statusBarBackground.visibility = if (state.fullscreen.not()) View.VISIBLE else View.GONE
        }
        if (getStatusBarColor() != state.statusBarColor) {
            binding.statusBarBackground.setBackgroundColor(state.statusBarColor)
        }
        // The light status-bar flag is read and set only on API 23 (M) and above, which matches
        // the RequiresApi on isLightStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLightStatusBar() != state.statusBarLight) {
                StatusBarUtils.setLightStatusBar(this, state.statusBarLight)
            }
        }
    }

    fun isStatusBarHidden(): Boolean = binding.statusBarBackground.visibility != View.VISIBLE

    @RequiresApi(Build.VERSION_CODES.M)
    fun isLightStatusBar(): Boolean {
        // A missing window counts as no flags, so the status bar is then reported as not light.
        val flags = window?.decorView?.systemUiVisibility ?: 0
        return (flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
    }

    class NotificationOtpSource : OtpSource {
        override fun postData(data: String) {
            NotificationRepository.postData(data)
        }

        override fun observeOtp(): Observable<OtpResponseModel> {
            // Wraps each value emitted by NotificationRepository into an OtpResponseModel as its
            // otp field.
            return NotificationRepository.observeOtp().map { OtpResponseModel(otp = it) }
        }
    }

    /**
     * An object that implements the two-argument function type, so it can be passed as
     * variableSetter. Each key and value is written to the FilterController secure storage.
     */
    object PreferenceWriter : (String, String) -> Unit {
        override fun invoke(key: String, value: String) {
            FilterController.getInstance().secureStorage.putValue(key, value)
        }
    }

    object NoOpPreferenceWriter : (String, String) -> Unit {
        override fun invoke(key: String, value: String) {
            TODO()
        }
    }

    class FragmentResumedChecker(
        private val router: Router,
        private val isFragmentResumed: () -> Boolean,
        private val accountId: String?,
        private val formId: String?,
        private val requestListener: RequestListener
    ) : FormFragmentFacade {
        override fun isResumed(): Boolean {
            return isFragmentResumed()
        }
    }

    class UrlResolver : unnamed.UrlResolver {
        override fun resolve(url: String?): String? {
            // A null URL stays null. Any other URL is combined with the apiUrl from AppConfig
            // through UrlBuilder.combine and returned as a string.
            return url?.let { UrlBuilder.combine(it, AppConfig.getConfig().apiUrl).toString() }
        }
    }
}

/**
 * The debug activity's injected fields, from the app component: the router and navigator holder it
 * shares with the other activities, the app's form repository and caches, fonts, images, auth headers
 * and vibrator (as LoginActivity's).
 */
fun AppComponent.inject(activity: DynamicFeatureDebugActivity) {
    // The navigator holder and router both come from routerHolder, so they are the same objects
    // that other users of the component get.
    activity.navigatorHolder = routerHolder.navigatorHolder
    activity.router = routerHolder.router
    activity.baseFormRepositories = baseFormRepository()
    activity.freshFormCache = freshFormCache()
    activity.shimmerFormCache = shimmerFormCache()
    // A new AppTypefaceStorage is created on each call rather than taken from the component.
    activity.typefaceStorage = unnamed.AppTypefaceStorage()
    activity.imageStorage = imageStorage
    // A new OkHttpClient is built for each activity, and the controller's secure storage is passed
    // for both storage parameters.
    activity.authHeadersProvider = unnamed.DeviceHeaders(okhttp3.OkHttpClient(), activity.applicationContext, controller.secureStorage, controller.secureStorage)
    activity.vibrator = vibrator
}
