/*
 * Runs the one-time-code step of login. It sends the entered code, or a resend request, to AuthApi
 * and turns each result into SmsView calls. Call setLoginOrPhone first: its value picks the
 * channel ("TR" or "PHONE"), and it is saved after a successful login. FilterController carries
 * tokens between steps: submitCode and resendCodePhone need its authToken, resendCodeTr needs its
 * sessionToken, and successful responses replace them. Each request runs on the io scheduler,
 * reports on the main thread and is held in one CompositeDisposable that onDestroy disposes.
 */
package ru.ralvoza.finance.feature.login.otp

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.Token
import unnamed.Analytics2
import unnamed.AccountAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ApiErrors
import unnamed.AuthApi
import io.reactivex.disposables.CompositeDisposable
import unnamed.CrashLogger
import io.reactivex.disposables.Disposable
import unnamed.DisposableUtils
import unnamed.ApiErrorHandler
import unnamed.FilterController
import unnamed.PhoneCodeRequest
import unnamed.ProductAnalytics
import io.reactivex.schedulers.Schedulers
import unnamed.SmsCodeRequest
import unnamed.Tracker
import unnamed.SecureStorage

@InjectViewState
class SmsPresenter2(private val controller: FilterController,
                    private val storage: SecureStorage,
                    private val api: AuthApi,
                    private val apiErrors: ApiErrors,
                    private val errorHandler: ApiErrorHandler) : MvpPresenter<SmsView>(){

    /**
     * Holds every request started by submitCode and the resend methods, so onDestroy can cancel
     * them all at once. After it is disposed, anything added to it is disposed at once.
     */
    private val disposables = CompositeDisposable()

    private val tracker = Tracker.getInstance()

    private var loginOrPhone: String? = null
    /**
     * Counts the wrong codes reported through handleError. Only resetAttemptCount sets it back to
     * zero; resending leaves it unchanged.
     */
    private var attemptCount = 0

    companion object { val TAG: String = SmsPresenter2::class.java.simpleName }

    fun setLoginOrPhone(loginOrPhone: String) {
        this.loginOrPhone = loginOrPhone
    }

    /**
     * Returns the subscription rather than storing it, and submitCode adds it to disposables. On
     * success the returned token replaces controller.authToken. Its auto-login data, the login
     * value and the ids are persisted before analytics are updated and the view moves on to main.
     */
    fun validateSmsTr(token: Token, smsCode: String): Disposable = api.validateTrCode(token.accessToken, SmsCodeRequest(smsCode))
            .compose(errorHandler.singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { token ->
                controller.authToken = token
                storage.saveAutoLoginToken(token.autoLoginToken, token.autoLoginTokenExpiresIn)
                storage.saveLoginOrPhone(loginOrPhone)
                storage.saveFailureId(token.failureId)

                // The metric id is stored only when present, while the analytics setters below
                // receive it even when it is null.
                token.metricId?.let {
                    storage.saveMetricId(token.metricId)
                }

                AccountAnalytics.setMetricId(token.metricId)
                ProductAnalytics.setMetricId(token.metricId)
                // The tracker takes a non-null string, so a missing metric id is passed as an
                // empty string.
                tracker.setMetricId(token.metricId ?: "")

                AccountAnalytics.setFailureId(token.failureId)
                AccountAnalytics.setAuthMetricId(token.metricId)

                Analytics2.trackLoginMethod("TR")
                viewState.closeScreen()
                viewState.goToMain()
            }, { e ->
                CrashLogger.log(Exception(e.message))
                // Loading is switched off before handleError, so every error branch starts from an
                // idle view.
                viewState.setLoadingState(false)
                handleError(e)
            })

    /**
     * Same flow as validateSmsTr against the phone endpoint. It reports "PHONE" to analytics, and
     * its errors are printed rather than sent to CrashLogger.
     */
    fun validateSmsPhone(token: Token, smsCode: String): Disposable = api.validatePhoneCode(token.accessToken, SmsCodeRequest(smsCode))
            .compose(errorHandler.singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { token ->
                controller.authToken = token
                storage.saveAutoLoginToken(token.autoLoginToken, token.autoLoginTokenExpiresIn)
                storage.saveLoginOrPhone(loginOrPhone)
                storage.saveFailureId(token.failureId)

                token.metricId?.let {
                    storage.saveMetricId(token.metricId)
                }

                AccountAnalytics.setMetricId(token.metricId)
                ProductAnalytics.setMetricId(token.metricId)
                tracker.setMetricId(token.metricId ?: "")

                AccountAnalytics.setFailureId(token.failureId)
                AccountAnalytics.setAuthMetricId(token.metricId)

                Analytics2.trackLoginMethod("PHONE")
                viewState.closeScreen()
                viewState.goToMain()
            }, { e ->
                e.printStackTrace()
                viewState.setLoadingState(false)
                handleError(e)
            })

    fun resendCodeTr() {
        // Without a session token no request is made, and the dialog is shown with true as its
        // second argument.
        val sessionToken = controller.sessionToken ?: run {
            val message = apiErrors.getMessage(ApiErrors.SESSION_TIMEOUT)
            viewState.showErrorDialog(message, true)
            return
        }

        viewState.showProgress()

        disposables.add(api.resendTrCode(sessionToken.accessToken)
            .compose(errorHandler.singleTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { token ->
                viewState.setLoadingState(false)
                viewState.showPhoneNumber()
                viewState.startCountdown()
                if (attemptCount != 0) {
                    // For example, after one wrong code the view gets 3 - 1 = 2. When there have
                    // been no wrong codes, no remaining count is shown.
                    viewState.updateRetryAttempts(3 - attemptCount)
                }
                // The returned token becomes the session token for the next resendCodeTr call.
                controller.sessionToken = token
            }, { e ->
                CrashLogger.log(Exception(e.message))

                viewState.setLoadingState(false)
                viewState.showErrorDialog(e.message ?: "", false)
            })
        )
    }

    fun resendCodePhone() {
        // Only the presence of authToken is checked; the request itself is built from
        // loginOrPhone.
        controller.authToken ?: run {
            val message = apiErrors.getMessage(ApiErrors.SESSION_TIMEOUT)
            viewState.showErrorDialog(message, true)
            return
        }

        viewState.showProgress()

        disposables.add(api.resendPhoneCode(PhoneCodeRequest(loginOrPhone))
                .compose(errorHandler.singleTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { token ->
                    controller.sessionToken = token

                    viewState.setLoadingState(false)
                    viewState.showPhoneNumber()
                    viewState.startCountdown()
                    if (attemptCount != 0) {
                        viewState.updateRetryAttempts(3 - attemptCount)
                    }
                }, { e ->
                    viewState.setLoadingState(false)
                    viewState.showErrorDialog(e.message ?: "", false)
                }))
    }

    override fun onDestroy() {
        // Cancels pending requests so that no callback reaches the view after the presenter is
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    fun submitCode(code: String) {
        // This is controller.authToken, whose accessToken is sent with the code by the validate
        // methods.
        val sessionToken = controller.authToken ?: run {
            val message = apiErrors.getMessage(ApiErrors.SESSION_TIMEOUT)
            viewState.showErrorDialog(message, true)
            return
        }

        viewState.showProgress()

        // The channel string is derived from loginOrPhone. For "UNKNOWN" no request is sent, and
        // the progress started above is ended here.
        when(DisposableUtils.channelOf(loginOrPhone)) {
            "TR" -> {
                disposables.add(validateSmsTr(sessionToken, code))
            }
            "PHONE" -> {
                disposables.add(validateSmsPhone(sessionToken, code))
            }
            "UNKNOWN" -> {
                viewState.setLoadingState(false)
            }
        }
    }

    fun resendByChannel() {
        // The channel is reported to both analytics objects before any resend, even for "UNKNOWN",
        // which resends nothing.
        val channel = DisposableUtils.channelOf(loginOrPhone)
        ProductAnalytics.setLoginChannel(channel)
        AccountAnalytics.setLoginChannel(channel)

        when(DisposableUtils.channelOf(loginOrPhone)) {
            "TR" -> {
                resendCodeTr()
            }
            "PHONE" -> {
                resendCodePhone()
            }
            "UNKNOWN" -> {
            }
        }
    }

    fun resetAttemptCount() {
        this.attemptCount = 0
    }

    // Server error codes with their own view reaction; anything else is shown as a plain error.
    fun handleError(e: Throwable) {

        // Records whether a code-specific branch ran, so the generic dialog at the end appears
        // only for unmatched errors.
        var handled = false

        if (e is ServerException) {
            when (e.code) {
                // Each occurrence raises the count; for example, the second one shows 3 - 2 = 1.
                40122 -> {
                    attemptCount++
                    viewState.showWrongCode(3 - attemptCount)
                    handled = true
                }
                40162 -> {
                    viewState.closeScreen()
                    viewState.showErrorDialog(e.message ?: "", true)
                    handled = true
                }
                // Besides closing the screen, this branch disables code entry before showing the
                // dialog.
                401124 -> {
                    viewState.closeScreen()
                    viewState.setCodeEntryEnabled(false)
                    viewState.showErrorDialog(e.message ?: "", true)
                    handled = true
                }
                401125 -> {
                    viewState.closeScreen()
                    // A null loginOrPhone is passed on as an empty string.
                    viewState.openInvalidPhone(loginOrPhone ?: "")
                    handled = true
                }
                50026 -> {
                    viewState.closeScreen()
                    viewState.showRequestError(e.message ?: "")
                    handled = true
                }
            }
        }

        if (!handled) {
            // Reached for exceptions that are not ServerException and for server codes not listed
            // above.
            viewState.showErrorDialog(e.message ?: "", false)
        }
    }
}
