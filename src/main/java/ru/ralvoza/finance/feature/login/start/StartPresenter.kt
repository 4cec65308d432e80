/*
 * Runs the login start screen. It chooses between refresh-token auto login, phone login and
 * name-and-password login, runs each as an RxJava chain, and reports progress, errors and
 * navigation through the Moxy view state. Every login chain begins with fetchDeviceId, so a device
 * id is in hand before the login call. State is shared through secureStorage and the
 * FilterController singleton: a successful manual login saves the login and starts a session
 * there, and matchesSavedLogin later reads that data to route the same login to autoLogin. Each
 * running request is held in a Disposable field, which is disposed before it is replaced and again
 * in onDestroy.
 */
package ru.ralvoza.finance.feature.login.start

import android.content.Context
import android.text.TextUtils
import moxy.InjectViewState
import moxy.MvpPresenter
import retrofit2.HttpException
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.interceptors.StoryLoader
import ru.ralvoza.finance.network.model.GlassCaseData
import unnamed.AccountAnalytics
import unnamed.ApiSession
import unnamed.Analytics2
import unnamed.AuthHelper
import unnamed.AuthType
import unnamed.AuthView
import unnamed.DeviceId
import unnamed.DisposableUtils
import unnamed.ApiErrorHandler
import unnamed.FilterController
import unnamed.InputHelper
import unnamed.LoginType
import unnamed.Logger
import ru.ralvoza.finance.feature.login.start.NameLoginRequest
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import unnamed.SecureStorage
import unnamed.SessionHelper
import unnamed.StartView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class StartPresenter : MvpPresenter<StartView>() {

    private val controller: FilterController = FilterController.getInstance()
    private val sessionHelper = SessionHelper(App.instance)
    private val storyLoader = StoryLoader()

    val secureStorage: SecureStorage = controller.secureStorage

    val api: RxTransformers = RxTransformers.getInstance()
    private val errorHandler: ApiErrorHandler = api.errorHandler

    /**
     * Prefers the login the controller holds for this process and falls back to the persisted one,
     * so an empty currentLogin yields secureStorage.login.
     */
    val lastLogin: String
        get() = if (!TextUtils.isEmpty(controller.currentLogin))
            controller.currentLogin
        else
            secureStorage.login


    private var inputHelper: InputHelper? = null
    private var serviceStatusDisposable: Disposable? = null
    /**
     * Read only by resolveLoginType, never by login(), and set from outside through setForceTr.
     */
    private var forceTr = false
    private var autoFinishSession = false
    private var initDisposable: Disposable? = null
    private var storiesDisposable: Disposable? = null

    /**
     * Applies the same saved-login test that login() uses, but only reports the type and starts no
     * request. A matching saved login with no password gives AUTO, or AUTO_FINISH_SESSION when
     * that flag is set. Anything else gives TR_OR_PHONE, or FORCE_TR when forceTr is set.
     */
    fun resolveLoginType(loginOrPhone: String, password: String?): LoginType {
        return if (matchesSavedLogin(loginOrPhone, password)) {
            if (autoFinishSession) {
                LoginType.AUTO_FINISH_SESSION
            } else {
                LoginType.AUTO
            }
        } else {
            if (forceTr) {
                LoginType.FORCE_TR
            } else {
                LoginType.TR_OR_PHONE
            }
        }
    }


    /**
     * Метод loadStories загружает список сторис
     */
    fun loadStories() {

        fun handleResponse(stories: List<GlassCaseData>) {
            // An empty list leaves whatever the view already shows untouched.
            if (stories.isNotEmpty()) {
                viewState.showGlassCases(stories.toMutableList(), false)
            }
        }

        fun handleError(error: Throwable) {
            Logger.log(error)
        }
        // Drops an earlier load so that two responses cannot both update the view.
        storiesDisposable?.dispose()

        // Failures pass through the error transformer and are then only logged, so the screen
        // shows no error for stories.
        storiesDisposable = storyLoader.loadStories()
            .compose(RxTransformers.getInstance().errorHandler.errorTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleResponse, ::handleError)
    }

    fun login(nameOrPhone: String, password: String?) {
        // Runs before the input is classified, so it happens even for input that starts no
        // request.
        secureStorage.clearTokens()

        sessionHelper.touch()

        viewState.observeLifecycle()
        viewState.showProgress()

        // Cancels the device-id prefetch or an earlier login, so only one chain feeds the view at
        // a time.
        DisposableUtils.dispose(initDisposable)

        // getNameType returns a string tag. Only "PHONE" and "TR" start a request; any other tag
        // just hides the progress again.
        val nameType = DisposableUtils.getNameType(nameOrPhone)

        // if we have saved data
        when (nameType) {
            "PHONE" -> {
                // A stored login typed again with an empty password reuses the refresh token
                // instead of asking for new credentials.
                initDisposable = if (matchesSavedLogin(nameOrPhone, password)) {
                    autoLogin()
                } else {
                    loginByPhone(nameOrPhone)
                }
            }
            "TR" -> {
                initDisposable = if (matchesSavedLogin(nameOrPhone, password)) {
                    autoLogin()
                } else {
                    loginByName(nameOrPhone, password)
                }
            }
            else -> viewState.hideProgress()
        }
    }

    /**
     * True only when saved credentials are complete, the input is non-empty, no password was
     * typed, and the input is a PHONE or TR value equal to secureStorage.login. Typing any
     * password therefore always forces a fresh login.
     */
    private fun matchesSavedLogin(loginOrPhone: String, password: String?) =
        hasSavedCredentials()
                && !TextUtils.isEmpty(loginOrPhone)
                && TextUtils.isEmpty(password)
                && when (DisposableUtils.getNameType(loginOrPhone)) {
            "PHONE", "TR" -> loginOrPhone == secureStorage.login
            else -> false
        }

    /**
     * Обычный вход по номеру телефона
     */
    private fun loginByPhone(phone: String): Disposable {
        // concatMap sends the phone login only after the device id has been emitted.
        return fetchDeviceId()
            .concatMap { api.loginByPhone(PhoneLoginRequest(phone)) }
            .compose(errorHandler.errorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ token ->
                    Analytics2.logPhoneLogin()
                    this.controller.onLogin(token)
                    viewState.hideProgress()
                    // On success the SMS screen gets both the typed phone and the number from the
                    // token. The phone is then saved as the login, which lets matchesSavedLogin
                    // pick auto login next time.
                    viewState.openSmsScreen(phone, token.phoneNumber)
                    secureStorage.saveLoginState()
                    secureStorage.startSession()
                    this.controller.saveLogin(phone)
                }) { throwable ->
                        Analytics2.logPhoneLoginError(throwable)
                        viewState.hideProgress()
                        // Server errors go to handleError for code-specific handling. Other errors
                        // show their message, or an empty string when there is none.
                        if (throwable is ServerException) {
                            handleError(throwable)
                        } else {
                            viewState.showError(throwable.message ?: "")
                        }
                    }
    }

    /**
     * Обычный вход, пользователь вручную вводит логин и пароль
     */
    private fun loginByName(name: String, password: String?): Disposable? {
        // With a null password no request is made, and login() stores null in initDisposable.
        if (password == null) return null

        // Captured from the first token, because only the result of exchangeToken reaches
        // subscribe.
        var phoneNumber: String? = null
        return fetchDeviceId()
            .concatMap { api.loginByName(NameLoginRequest(name, password)) }
            .flatMap { token ->
                phoneNumber = token.phoneNumber
                // The first token is kept on the controller before its access token is exchanged
                // for the token passed to onLogin.
                controller.setToken(token)
                return@flatMap api.exchangeToken(token.accessToken)
            }
            .compose(errorHandler.errorTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Analytics2.logNameLogin()
                    controller.onLogin(it)
                    viewState.hideProgress()
                    // Opens the SMS screen with the typed name and the phone number captured from
                    // the first token.
                    viewState.openSmsScreen(name, phoneNumber)
                    secureStorage.saveLoginState()
                    secureStorage.startSession()
                    controller.saveLogin(name)
                },
                { throwable ->
                    Analytics2.logNameLoginError(throwable)
                    viewState.hideProgress()
                    if (throwable is ServerException) {
                        handleError(throwable)
                    } else {
                        viewState.showError(throwable.message ?: "")
                    }
                }
            )
    }

    fun showProgressIfNeeded(show: Boolean) {
        if (show) {
            viewState.showProgress()
        }
    }

    fun openForgotPassword(context: Context) {
        val title = context.getString(R.string.login_forgot_password)
        viewState.openWebPage("https://www.broker.example/cc/account/signin?ShowRepPWD=", title)
    }

    fun initAuthHelper(context: Context, view: AuthView) {
        // Until this runs, handleAuthType and handleAuthResult do nothing, because inputHelper is
        // null.
        inputHelper = InputHelper(context, view)
    }

    fun handleAuthType(type: AuthType) {
        inputHelper?.handleAuthType(type)
    }

    fun openCreateAccount(context: Context) {
        val title = context.getString(R.string.open_account_title)
        viewState.openWebPage("https://www.broker.example/cc/openaccount?pcode=116", title)
    }

    fun handleAuthResult(result: AuthHelper.AuthResult) {
        inputHelper?.handleAuthResult(result)
    }

    /**
     * Success calls showMessageRes with true and -1 in place of a string resource. Only an HTTP
     * 503 shows the technical-work message and logs analytics; every other error is silently
     * ignored.
     */
    fun checkServiceStatus() {
        serviceStatusDisposable?.dispose()
        serviceStatusDisposable = api.getServiceStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.showMessageRes(true, -1)
                },
                { throwable ->
                    if (throwable is HttpException
                        &&
                        throwable.code() == 503
                    ) {
                        throwable.printStackTrace()
                        AccountAnalytics.logServiceUnavailable()
                        ProductAnalytics.logServiceUnavailable()
                        viewState.showMessageRes(false, R.string.message_technical_work)
                    }
                }
            )
    }

    /**
     * Affects only what resolveLoginType reports.
     */
    fun setForceTr(value: Boolean) {
        forceTr = value
    }

    fun setAutoFinishSession(value: Boolean) {
        autoFinishSession = value
    }

    fun resetViewState() {
        viewState.clearMessageState()
    }

    /**
     * Данный метод хранит основные сценарии обработки ошибок
     */
    private fun handleError(e: Throwable) {

        // Only a ServerException is branched on its code. Codes 401128, 401126 and 401124 show the
        // message inline, 40094 shows a message dialog, and any unlisted code shows the session
        // error dialog.
        if (e is ServerException) {
            when (e.code) {
                401128 -> viewState.showError(e.message ?: "")
                // Besides showing the error, this code wipes the stored device data and
                // credentials and empties the input fields.
                40162 -> {
                    secureStorage.clearDeviceData()
                    secureStorage.clearCredentials()
                    viewState.clearInput()
                    viewState.showError(e.message ?: "")
                }
                401126 ->
                    viewState.showError(e.message ?: "")
                401124 ->
                    viewState.showError(e.message ?: "")
                40094 -> viewState.showMessageDialog(e.message ?: "")
                else -> viewState.showSessionErrorDialog(e.message ?: "")
            }
        } else {
            viewState.showError(e.message ?: "")
        }
    }

    /**
     * Disposes every chain this presenter owns and releases inputHelper, so no callback reaches
     * the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        DisposableUtils.dispose(initDisposable)
        inputHelper?.release()
        serviceStatusDisposable?.dispose()
        storiesDisposable?.dispose()
    }


    /**
     * Prefetches the device id and ignores both success and failure. Because it is stored in
     * initDisposable, a login started before it finishes cancels it and fetches the id again in
     * its own chain.
     */
    override fun onFirstViewAttach() {
        viewState.clearMessageState()
        // Получаем ID устройства
        initDisposable = fetchDeviceId()
            .compose(errorHandler.errorTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, {})
    }


    /**
     * Uses the saved refresh token. retry(2) resubscribes the whole chain, including
     * fetchDeviceId, so there are up to three attempts. On success the main screen opens.
     */
    private fun autoLogin(): Disposable {
        return fetchDeviceId()
            .concatMap { api.autoLogin(secureStorage.refreshToken) }
            .compose(errorHandler.errorTransformer())
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ token ->
                this.controller.onAutoLogin(token)

                Analytics2.logAutoLogin(true)
                viewState.openMainScreen()
            }, { throwable ->
                Analytics2.logAutoLogin(false)
                // After the final failed attempt, errors are routed the same way as in the manual
                // login paths.
                Analytics2.logAutoLoginError(throwable)
                viewState.hideProgress()
                if (throwable is ServerException) {
                    handleError(throwable)
                } else {
                    viewState.showError(throwable.message ?: "")
                }
            })
    }

    /**
     * Needs a device id, a refresh token and a login all to be non-empty, and isForceCredentials
     * to be false. For example, a stored refresh token with no device id gives false.
     */
    private fun hasSavedCredentials(): Boolean {
        val isNameEmpty = TextUtils.isEmpty(secureStorage.login)
        val isDeviceEmpty = TextUtils.isEmpty(secureStorage.deviceId)
        val isTokenEmpty = TextUtils.isEmpty(secureStorage.refreshToken)
        val isForceCreds = secureStorage.isForceCredentials

        val hasSavedCredentials = !isDeviceEmpty && !isTokenEmpty

        return hasSavedCredentials && !isForceCreds && !isNameEmpty
    }


    private fun fetchDeviceId(): Observable<DeviceId> {
        val deviceId = secureStorage.deviceId

        // A stored id is emitted at once and set on ApiSession. An empty one is requested from the
        // API and written to secureStorage when it arrives.
        return if (!TextUtils.isEmpty(deviceId)) {
            // the client sends the stored id as it sends a requested one (in a new process it knows none yet)
            Observable.just(DeviceId().apply { this.deviceId = deviceId }).doOnNext { ApiSession.setDeviceId(it.deviceId) }
        } else {
            api.requestDeviceId().doOnNext { response -> secureStorage.deviceId = response.deviceId }
        }
    }

    companion object {
        val TAG = StartPresenter::class.java.simpleName
    }
}
