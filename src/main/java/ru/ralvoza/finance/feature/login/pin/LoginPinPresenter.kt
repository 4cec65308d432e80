/*
 * Drives the PIN and fingerprint unlock screen. On attach it shows the stored PIN hint and, if a
 * fingerprint key pair is stored, either asks the view for a system biometric prompt (API 28+ with
 * biometric support) or starts the older async decryption itself. Both fingerprint paths end in
 * loginWithPin, which sends the PIN and stored token to the login API and routes the result to
 * onLoginSuccess or onLoginError on the main thread. The idle flag is shared state: fingerprint
 * results pass only while it is true, so they are dropped while a login request runs. pinRequired
 * marks an invalidated fingerprint key, so the next successful login leads to fingerprint setup
 * instead of the main screen.
 */
package ru.ralvoza.finance.feature.login.pin

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.RequiresApi
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.App
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.Token
import unnamed.AccountAnalytics
import unnamed.Analytics2
import unnamed.DisposableUtils
import unnamed.EnterType
import unnamed.FilterController
import unnamed.FingerprintDecryptionResult
import unnamed.FingerprintDecryptionStatus
import unnamed.FingerprintManager
import unnamed.LoginPinView
import unnamed.LoginRequest
import unnamed.ProductAnalytics
import unnamed.RxTransformers
import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@InjectViewState
class LoginPinPresenter : MvpPresenter<LoginPinView>() {

    /**
     * secureStorage and errorHandler are read once from these singletons when the presenter is
     * constructed.
     */
    private val appController = FilterController.getInstance()
    private val fingerprintManager = FingerprintManager(App.appContext)
    private val secureStorage = appController.secureStorage
    private val api = RxTransformers.getInstance()
    private val errorHandler = api.errorHandler

    private var loginDisposable: Disposable? = null
    private var fingerprintDisposable: Disposable? = null
    /**
     * Read on every fingerprint emission by the filters below; loginWithPin clears it, and the
     * login success and error handlers set it again.
     */
    private var idle: Boolean = false
    /**
     * Set only by reportFingerprintError when the key is invalid; reset on each attach.
     */
    private var pinRequired: Boolean = false

    override fun attachView(view: LoginPinView) {
        super.attachView(view)
        pinRequired = false
        view.setPinHint(FilterController.getInstance().secureStorage.pinHint())
        if (fingerprintManager.isAvailable()) {
            val storedFinger = fingerprintManager.storedFinger()
            val storedKey = fingerprintManager.storedKey()

            if (storedFinger != null && storedKey != null) {
                // The system prompt path needs both biometric support and API 28+; otherwise
                // decryption is started here directly.
                if (fingerprintManager.isBiometricSupported() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    viewState.showBiometricPrompt(storedKey, storedFinger)
                } else {
                    // Set before subscribing so the first decryption result passes the filter.
                    idle = true
                    // Disposes a decryption left from an earlier attach so only one subscription
                    // delivers results.
                    fingerprintDisposable?.dispose()
                    fingerprintDisposable = fingerprintManager.decryptAsync(storedKey, storedFinger)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { this@LoginPinPresenter.idle }
                        .subscribeWith(object : DisposableObserver<FingerprintDecryptionResult>() {
                            override fun onNext(fingerprintDecryptionResult: FingerprintDecryptionResult) {
                                when (fingerprintDecryptionResult.status()) {
                                    // No throwable is passed, so a failed match only logs
                                    // analytics and never clears the stored keys.
                                    FingerprintDecryptionStatus.FAILED -> reportFingerprintError(
                                        "Fingerprint not recognized, try again!"
                                    )
                                    FingerprintDecryptionStatus.HELP -> reportFingerprintError(
                                        fingerprintDecryptionResult.message()
                                    )
                                    FingerprintDecryptionStatus.AUTHENTICATED -> {
                                        val pin = fingerprintDecryptionResult.decryptedPin()
                                        // The decrypted PIN goes through the same login path as a
                                        // typed PIN, tagged as a fingerprint entry.
                                        loginWithPin(pin, EnterType.FINGERPRINT)
                                    }
                                }
                            }

                            override fun onComplete() {}

                            override fun onError(
                                e: Throwable
                            ) {
                                // Passing the throwable lets reportFingerprintError check whether
                                // the key was invalidated.
                                reportFingerprintError(e.message, e)
                            }
                        })
                }

                // The right button is shown whenever a stored key pair exists, whichever path was
                // taken; the return skips the hide below.
                view.onRightButtonVisibilityChanged(true)
                return
            }
        }

        // Reached when fingerprint is unavailable or either stored value is null.
        view.onRightButtonVisibilityChanged(false)
    }

    /**
     * Called with the Base64 strings the biometric prompt received; Base64.decode throws
     * IllegalArgumentException on malformed input.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun loginWithFingerprint(key: String, finger: String) {
        val decodedKey = Base64.decode(key, Base64.DEFAULT)
        val decodedFinger = Base64.decode(finger, Base64.DEFAULT)
        // Same idle handling as the attach path, so a running login still drops results.
        idle = true
        fingerprintDisposable?.dispose()
        fingerprintDisposable = fingerprintManager.decryptBytesAsync(decodedKey, decodedFinger)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { idle }
            .subscribeWith(object : DisposableObserver<String>() {
                override fun onNext(pin: String) {
                    loginWithPin(pin, EnterType.FINGERPRINT)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    reportFingerprintError(e.message, e)
                }
            })
    }

    fun loginWithPin(pin: String, enterType: EnterType) {
        val token = DisposableUtils.getToken(secureStorage)

        // TextUtils.isEmpty is true for null too, so a missing token stops here without a network
        // call.
        if (TextUtils.isEmpty(token)) {
            ProductAnalytics.instance.logError("Lock pin entered, but token in null", secureStorage.userLogin())
            AccountAnalytics.logError("Lock pin entered, but token in null", secureStorage.userLogin())

            viewState.showPinOutOfDate()

            return
        }

        // Clearing idle makes both fingerprint filters drop results while this request is running.
        idle = false
        viewState.showProgress()
        loginDisposable = api.login(
            token,
            LoginRequest(pin, secureStorage.userLogin())
        )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(errorHandler.transformer())
            .subscribe(
                { l -> onLoginSuccess(enterType, pin, l) },
                { t -> onLoginError(enterType, t) }
            )
    }

    /**
     * Every call logs a failed fingerprint login. Only a throwable that the manager reports as an
     * invalid key clears the keys, hides the right button and sets pinRequired.
     */
    private fun reportFingerprintError(errorMessage: String?, e: Throwable? = null) {
        Analytics2.instance.logLogin(EnterType.FINGERPRINT, false)

        if (e != null && fingerprintManager.isKeyInvalid(e)) {
            fingerprintManager.clearKeys()
            viewState.onRightButtonVisibilityChanged(false)
            pinRequired = true
        }
    }

    /**
     * Progress is hidden only on the setup branch; the PIN is passed on so fingerprint setup can
     * store it again.
     */
    private fun onLoginSuccess(enterType: EnterType, pin: String, token: Token) {
        idle = true
        appController.saveToken(token)
        Analytics2.instance.logLogin(enterType, true)
        if (pinRequired) {
            viewState.hideProgress()
            viewState.navigateToFingerprintSetup(pin)
        } else {
            viewState.openMainActivity()
        }
    }

    /**
     * Example: a ServerException with code 40196 resets the session and shows the dialog with
     * true; code 40094 shows the server message inline and returns; any other error shows the
     * dialog with false.
     */
    private fun onLoginError(enterType: EnterType, t: Throwable) {
        viewState.hideProgress()
        idle = true

        Analytics2.instance.logLogin(enterType, false)

        var needSaveSession = false

        // Only ServerException codes are checked; any other throwable goes straight to the dialog
        // without a session reset.
        if (t is ServerException) {
            when (t.code) {
                40094 -> {
                    viewState.onPinError(t.message ?: "");
                    return
                }
                40194 -> {
                    viewState.showWrongPinFeedback()
                    return
                }
                40162, 40196, 401123 -> needSaveSession = true
            }
        }

        if (needSaveSession) {
            resetSession(App.appContext)
        }

        viewState.showMessageDialog(t.message ?: "", needSaveSession)
    }

    /**
     * Clears the questionnaire cache first, then resets the session through DisposableUtils.
     */
    private fun resetSession(context: Context) {
        QuestionnaireCache.clear()

        DisposableUtils.reset(appController, secureStorage, context)
    }

    /**
     * Resets the session with the given context, clears analytics user data and returns to the
     * start screen.
     */
    fun logout(context: Context) {
        resetSession(context)
        ProductAnalytics.instance.clearUserData()
        AccountAnalytics.instance.logout()
        viewState.navigateToStart()
    }

    /**
     * Disposes both subscriptions so no result reaches a destroyed view.
     */
    override fun onDestroy() {
        loginDisposable?.dispose()
        fingerprintDisposable?.dispose()
    }

    /**
     * Unlike attachView, it does not check isBiometricSupported or whether a key pair is stored;
     * the stored values are passed to the prompt as returned.
     */
    fun startFingerprintAuth() {
        if (!fingerprintManager.isAvailable() || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }

        val storedFinger = fingerprintManager.storedFinger()
        val storedKey = fingerprintManager.storedKey()

        viewState.showBiometricPrompt(storedKey, storedFinger)
    }

    fun showPinScreen() {
        viewState.onClearPasswordRequested()
    }

}
