package unnamed

import io.reactivex.Observable
import ru.ralvoza.finance.feature.login.start.NameLoginRequest
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest
import ru.ralvoza.finance.network.model.Token

/**
 * The broker API facade the screens call: each call is a real HTTP request through BrokerClient
 * (Retrofit/OkHttp, paths in BrokerApi), and the transformer chains the callers compose onto them
 * (see Transformers). The callers reach it as RxTransformers, getInstance(), instance() or instance.
 */
object RxTransformers {

    private val api: BrokerApi get() = BrokerClient.api()

    @get:JvmName("instanceValue")
    val instance: RxTransformers get() = this

    fun getInstance(): RxTransformers = this
    fun instance(): RxTransformers = this
    fun get(): Transformers = Transformers.INSTANCE

    // --- error handling and transformer chains ---

    val errorHandler: ApiErrorHandler get() = ApiErrorHandler.INSTANCE
    fun errorHandler(): ApiErrorHandler = ApiErrorHandler.INSTANCE

    @get:JvmName("transformersValue")
    val transformers: Transformers get() = Transformers.INSTANCE
    fun transformers(): Transformers = Transformers.INSTANCE
    fun getTransformers(): Transformers = Transformers.INSTANCE
    fun transformerFactory(): Transformers = Transformers.INSTANCE
    fun getTransformerFactory(): Transformers = Transformers.INSTANCE
    fun transformerProvider(): Transformers = Transformers.INSTANCE
    fun getTransformerProvider(): Transformers = Transformers.INSTANCE
    fun getProvider(): Transformers = Transformers.INSTANCE
    fun apiTransformers(): Transformers = Transformers.INSTANCE
    fun network(): Transformers = Transformers.INSTANCE
    fun rxSchedulers(): Transformers = Transformers.INSTANCE
    fun schedulers(): Transformers = Transformers.INSTANCE
    fun singleTransformers(): Transformers = Transformers.INSTANCE
    fun singleTransformer(): Transformers = Transformers.INSTANCE
    fun single(): Transformers = Transformers.INSTANCE
    fun builder(): Transformers = Transformers.INSTANCE
    fun create(): Transformers = Transformers.INSTANCE
    fun <T> transformer(): Transformers = Transformers.INSTANCE
    fun <T> errorHandledSingles(): Transformers = Transformers.INSTANCE
    fun provider(): Transformers.Provider = Transformers.Provider()
    fun singles(): Transformers.Singles = Transformers.Singles()
    fun defaults(): Transformers.Defaults = Transformers.Defaults()
    @JvmName("defaultsOf")
    fun <T> defaults(): Transformers.Defaults = Transformers.Defaults()
    fun forSingle(): Transformers.ForSingle = Transformers.ForSingle()
    @JvmName("forSingleOf")
    fun <T> forSingle(): Transformers.ForSingle = Transformers.ForSingle()

    // --- start and login ---

    /** A new device id from the broker; the client sends it as Device-Id from then on. */
    fun requestDeviceId(): Observable<DeviceId> =
        api.requestDeviceId().doOnNext { ApiSession.setDeviceId(it.deviceId) }

    /** Fails with retrofit2.HttpException 503 while the broker is under technical work. */
    fun getServiceStatus(): Observable<ServiceStatus> = api.getServiceStatus()

    /** Starts a phone login: the broker sends a one-time code and returns the code-step token. */
    fun loginByPhone(request: PhoneLoginRequest): Observable<Token> = api.loginByPhone(request).doOnNext(::remember)

    fun loginByName(request: NameLoginRequest): Observable<Token> = api.loginByName(request).doOnNext(::remember)

    /** Exchanges the name-login token for the code-step token (a one-time code is sent). */
    fun exchangeToken(accessToken: String?): Observable<Token> =
        api.exchangeToken(ExchangeTokenRequest(accessToken)).doOnNext(::remember)

    /** A new session from the saved refresh token. */
    fun autoLogin(refreshToken: String?): Observable<Token> =
        api.autoLogin(RefreshTokenRequest(refreshToken)).doOnNext(::remember)

    /** PIN login with the saved refresh token. */
    fun login(token: String?, request: LoginRequest): Observable<Token> =
        api.loginByPin(token, request).doOnNext(::remember)

    /** Registers the PIN for this device; the answer carries the refresh token for PIN logins. */
    fun registerPin(accessToken: String?, request: RegisterPinRequest): Observable<Token> =
        api.registerPin(accessToken, request)

    private fun remember(token: Token) {
        token.accessToken?.let { ApiSession.setAccessToken(it) }
        token.deviceId?.let { ApiSession.setDeviceId(it) }
    }

    // --- settings ---

    /** Push preferences read with the given session token. */
    fun getPreferencesInfo(accessToken: String?): Observable<PushPreferencesInfo> =
        ApiCalls.get<PushPreferencesInfo>("preferences/push", "token" to accessToken)

    fun updatePushSettings(request: PushSettingsRequest): Observable<EmptyResponse> =
        ApiCalls.post("preferences/push", request)
}
