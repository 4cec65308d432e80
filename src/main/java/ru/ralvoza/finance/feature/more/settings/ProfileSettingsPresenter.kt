/*
 * Presents the profile settings screen. It loads profile, questionnaire, profit and notice data
 * through QuestionnaireCache, toggles the PIN, fingerprint and push options, and logs out. Each
 * loader disposes its own previous Disposable, subscribes on the IO scheduler and reports results
 * or errors to the Moxy viewState on the main thread. Most error handlers send AuthException to
 * showAuthError. Flags live in the SecureStorage taken from the FilterController singleton; the
 * push toggles write those flags before updatePushSettings reads them back and sends them to the
 * server. Profile and summary loads end in handleQuestionnaireStatus, which may start a ten-second
 * poll that onDestroy disposes along with the other subscriptions.
 */
package ru.ralvoza.finance.feature.more.settings

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import moxy.MvpPresenter
import retrofit2.HttpException
import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.protect.pin.SetupPinFragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.exceptions.PassportValidateException
import ru.ralvoza.finance.network.exceptions.ServerException
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse
import unnamed.AccountAnalytics
import unnamed.AccountServicesInteractor
import unnamed.DateFormatter
import unnamed.DisposableUtils
import unnamed.FilterController
import unnamed.FingerprintHelper
import unnamed.FragmentNavigator
import unnamed.PinManager
import unnamed.ProductAnalytics
import unnamed.ProfileSettingsView
import unnamed.PushSettingsRequest
import unnamed.QuestionnaireFlagHolder
import unnamed.RxTransformers
import unnamed.SecureStorage
import unnamed.TokenSync
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class ProfileSettingsPresenter(private val settingsInteractor: AccountServicesInteractor) : MvpPresenter<ProfileSettingsView>() {
    /**
     * Shared singleton. secureStorage below is read from this field during construction, so this
     * declaration must stay above it.
     */
    private val controller: FilterController = FilterController.getInstance()
    /**
     * Backs isPinSet, hasStoredCredentials and the reset calls in the PIN methods.
     */
    private val pinManager = PinManager(App.appContext)
    private val secureStorage = controller.secureStorage

    /**
     * There is one Disposable per request kind. Each loader disposes its own before reassigning
     * it, so a second call cancels the earlier request instead of letting both update the view.
     * onDestroy disposes them all.
     */
    private var profileSubscription: Disposable? = null
    private var dataOldSubscription: Disposable? = null
    private var profitSubscription: Disposable? = null
    private var questionnaireSubscription: Disposable? = null
    private var infoSubscription: Disposable? = null
    private var updateTextSubscription: Disposable? = null
    private var preferencesSubscription: Disposable? = null
    private var pushSubscription: Disposable? = null
    private var clearSubscription: Disposable? = null
    private var repeatSubscription: Disposable? = null
    private var statusSubscription: Disposable? = null

    /**
     * Success carries no data and only signals onProfileUpdateRequested. Loading is hidden before
     * the error is sorted: a passport validation failure becomes an info dialog with a null title,
     * auth failures go to showAuthError, and anything else goes to showError with code 0.
     */
    fun loadProfileInfo() {
        viewState.clearErrors()
        viewState.showLoading(true)
        infoSubscription?.dispose()
        infoSubscription = QuestionnaireCache.requestProfileUpdate()
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.hideLoading(true)
                viewState.onProfileUpdateRequested()
            }, { error ->
                viewState.hideLoading(true)
                val errorMessage = error.message ?: ""
                when (error) {
                    is AuthException -> viewState.showAuthError(errorMessage)
                    is PassportValidateException -> viewState.showInfoDialog(null, errorMessage)
                    else -> viewState.showError(errorMessage, 0)
                }
            })
    }

    /**
     * When the flag is set and a PIN exists, the fingerprint unlock is forgotten and setup opens so a
     * new PIN can be chosen. Without a PIN, only the biometric check runs. When the flag is clear, only
     * the fingerprint unlock is forgotten (the PIN stays).
     */
    fun enablePinProtection(fragment: Fragment, isCheckBiometricEnable: Boolean) {
        if (isCheckBiometricEnable) {
            if (isPinSet()) {
                pinManager.reset()
                FragmentNavigator.openFragment(
                    fragment,
                    SetupPinFragment.newInstance())
            } else {
                // isCheckBiometricEnable is always true on this branch, so
                // checkBiometricAvailability does not stop at its first condition.
                checkBiometricAvailability(isCheckBiometricEnable)
            }
        } else {
            pinManager.reset()
        }
    }

    /**
     * With isPermissionsGranted true, only the setup screen opens and nothing is cleared.
     * Otherwise the stored PIN is removed, the PIN manager is reset and the view is told the PIN
     * is off, all synchronously.
     */
    fun disablePinProtection(fragment: Fragment, isPermissionsGranted: Boolean) {
        if (isPermissionsGranted) {
            FragmentNavigator.openFragment(
                fragment,
                    SetupPinFragment.newInstance())
        } else {
            secureStorage.removePin()
            pinManager.reset()
            viewState.onPinDisabled()
        }
    }

    /**
     * The switch state is stored as the information-push flag first, because updatePushSettings
     * reads both flags from storage rather than from its arguments. Without a device token nothing
     * is sent, and the flag stays changed locally.
     */
    fun updateSecureLogin(isSelected: Boolean) {
        secureStorage.setPushNotificationsEnabled(isSelected)
        TokenSync.token?.let { updatePushSettings(it, isSelected, false) } ?: DisposableUtils.ignore()
    }

    /**
     * Turning on first asks the server whether push is available, and only then sets and sends the
     * OTP flag. Turning off clears the flag and sends at once, with no availability check.
     */
    fun togglePushPreferences(isChecked: Boolean) {
        if (isChecked) {
            DisposableUtils.dispose(preferencesSubscription)
            viewState.showLoading(false)
            preferencesSubscription = QuestionnaireCache.getPushPreferencesInfo()
                .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ preferencesInfoResponse ->
                    viewState.hideLoading(false)
                    if (preferencesInfoResponse.isAvailable()) {
                        // Must come before updatePushSettings, which reads this flag back from
                        // storage to build the request.
                        secureStorage.setPushOtpEnabled(true)
                        TokenSync.token?.let {
                            updatePushSettings(it, isChecked, true)
                        } ?: DisposableUtils.ignore()
                    } else {
                        // Storage is left unchanged here, so the OTP flag keeps whatever value it
                        // had.
                        viewState.showPushUnavailable()
                    }
                }, { error ->
                    viewState.hideLoading(false)
                    when (error) {
                        is AuthException -> viewState.showAuthError(error.message ?: "")
                        else -> viewState.showPushError(error.message ?: "")
                    }
                    // On failure the switch is reset and the flag forced off so storage and UI
                    // agree, then all push switches are redrawn from storage.
                    viewState.resetPushSwitch()
                    secureStorage.setPushOtpEnabled(false)
                    viewState.updatePushSwitches()
                })
        } else {
            secureStorage.setPushOtpEnabled(false)
            TokenSync.token?.let {
                updatePushSettings(it, isChecked, true)
            } ?: DisposableUtils.ignore()
        }
    }

    /**
     * The table wipe runs on the IO scheduler, off the main thread. Both handlers are empty, so
     * the view is never told of success and a failure is silent.
     */
    fun clearLocalData() {
        clearSubscription?.dispose()
        clearSubscription = Observable.fromCallable { App.database.clearAllTables() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    /**
     * Shows the response's title and message. Non-auth errors use code 7 in showError.
     */
    fun loadProfitInfo() {
        viewState.clearErrors()
        viewState.showLoading(true)
        profitSubscription?.dispose()
        profitSubscription = QuestionnaireCache.getProfitInfo()
            .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profitInfo ->
                viewState.hideLoading(true)
                viewState.showProfitInfo(profitInfo.getTitle(), profitInfo.getMessage())
            }, { error ->
                viewState.hideLoading(true)
                if (error is AuthException) {
                    viewState.showAuthError(error.message ?: "")
                } else {
                    viewState.showError(error.message ?: "", 7)
                }
            })
    }

    /**
     * context supplies the fixed disclaimer title, while message and details come from the
     * response. Non-auth errors use code 3.
     */
    fun loadDataOld(context: Context) {
        viewState.clearErrors()
        viewState.showLoading(true)
        dataOldSubscription?.dispose()
        dataOldSubscription = QuestionnaireCache.getDataOldInfo()
            .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                viewState.hideLoading(true)
                viewState.showDataIsOldDisclaimer(context.getString(R.string.profile_data_is_old_title), info.getMessage(), info.getDetails())
            }, { error ->
                viewState.hideLoading(true)
                if (error is AuthException) {
                    viewState.showAuthError(error.message ?: "")
                } else {
                    viewState.showError(error.message ?: "", 3)
                }
            })
    }

    /**
     * Returns the same instance the presenter writes, so callers see its push and PIN flags
     * directly.
     */
    fun getSecureStorage(): SecureStorage {
        return secureStorage
    }

    /**
     * Runs two requests in sequence. The updated text is shown in an info dialog as soon as it
     * arrives, then the questionnaire summary is fetched and passed to handleQuestionnaireStatus.
     * A failure in either step reaches the one error handler, which uses code 5 for non-auth
     * errors.
     */
    fun loadUpdatedTextInfo(context: Context) {
        viewState.clearErrors()
        viewState.showLoading(true)
        updateTextSubscription?.dispose()
        updateTextSubscription = QuestionnaireCache.getUpdatedTextInfo()
            .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
            .subscribeOn(Schedulers.io())
            .flatMap<QuestionnairesSummaryResponse> { updatedTextInfoResponse ->
                // The view is updated on the main thread while the chain continues in the background
                Handler(Looper.getMainLooper()).post {
                    // The flatMap body runs off the main thread, hence the post. hideLoading is
                    // called again in the subscriber once the summary arrives.
                    viewState.hideLoading(true)
                    viewState.showInfoDialog(
                        context.getString(R.string.profile_info_title),
                        updatedTextInfoResponse.getText()
                    )
                }
                QuestionnaireCache.getQuestionnairesSummary()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                viewState.hideLoading(true)
                handleQuestionnaireStatus(response, context)
            }, { error ->
                viewState.hideLoading(true)
                if (error is AuthException) {
                    viewState.showAuthError(error.message ?: "")
                } else {
                    viewState.showError(error.message ?: "", 5)
                }
            })
    }

    /**
     * enablePinProtection uses this to choose between opening setup and running only the biometric
     * check.
     */
    fun isPinSet(): Boolean {
        return pinManager.hasPin()
    }

    /**
     * Both login and password must be non-null; an empty string still counts as stored.
     */
    fun hasStoredCredentials(): Boolean {
        val login = pinManager.getLogin()
        val password = pinManager.getPassword()
        return login != null && password != null
    }

    fun isPushInformationEnabled(): Boolean {
        return secureStorage.isPushNotificationsEnabled()
    }

    fun isPushOtpEnabled(): Boolean {
        return secureStorage.isPushOtpEnabled()
    }

    fun isFingerprintEnabled(): Boolean {
        return secureStorage.isFingerprintEnabled()
    }

    /**
     * Reads the same OTP flag as isPushOtpEnabled, so both return the same value.
     */
    fun isSecureLoginEnabled(): Boolean {
        return secureStorage.isPushOtpEnabled()
    }

    fun isPrivacyAccepted(): Boolean {
        return secureStorage.isPrivacyAccepted()
    }

    /**
     * Fetches the profile, saves and shows it on the main thread, then fetches the questionnaire
     * summary. The success path never calls hideLoading itself. handleQuestionnaireStatus does,
     * right away or, for IN_PROGRESS, after the first poll result. Non-auth errors use code 1.
     */
    fun loadProfile(context: Context) {
        viewState.clearErrors()
        viewState.showLoading(true)
        profileSubscription?.dispose()
        profileSubscription = QuestionnaireCache.getProfile()
            .flatMap<QuestionnairesSummaryResponse> { profile ->
                // The view is updated on the main thread while the chain continues in the background
                Handler(Looper.getMainLooper()).post {
                    // Saving is inside the posted block, so it runs on the main thread just before
                    // showProfile.
                    App.getComponent(App.appContext).localFieldStorage.saveProfile(profile)
                    viewState.showProfile(profile)
                }
                QuestionnaireCache.getQuestionnairesSummary()
            }
            .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                handleQuestionnaireStatus(response, context)
            }, { error ->
                viewState.hideLoading(true)
                if (error is AuthException) {
                    viewState.showAuthError(error.message ?: "")
                } else {
                    viewState.showError(error.message ?: "", 1)
                }
                TAG
            })
    }

    /**
     * With isRepeat true the loading indicator is not shown again, but hideLoading is still called
     * on both paths. Non-auth errors use code 2, the same code as the polling error path.
     */
    fun loadQuestionnaireSummary(context: Context, isRepeat: Boolean = false) {
        questionnaireSubscription?.dispose()
        viewState.clearErrors()
        if (!isRepeat) {
            viewState.showLoading(true)
        }
        questionnaireSubscription = QuestionnaireCache.getQuestionnairesSummary()
            .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                viewState.hideLoading(true)
                handleQuestionnaireStatus(response, context)
            }, { error ->
                viewState.hideLoading(true)
                if (error is AuthException) {
                    viewState.showAuthError(error.message ?: "")
                } else {
                    viewState.showError(error.message ?: "", 2)
                }
            })
    }

    /**
     * Does nothing without a token. The server request is held by the controller, not this
     * presenter, so onDestroy does not cancel it. The view is told of the logout and local tables
     * are cleared at once, without waiting for the server reply; a failed request is only printed.
     */
    fun logout() {
        controller.getToken()?.let { token ->
            controller.getLogoutDisposable()?.dispose()
            controller.setLogoutDisposable(
                QuestionnaireCache.logout(token.accessToken)
                    .subscribeOn(Schedulers.io())
                    .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, { it.printStackTrace() })
            )
            viewState.onLoggedOut()
            clearLocalData()
        }
    }

    /**
     * Disposes every subscription this presenter owns. The logout request lives in the controller
     * and is not disposed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        profileSubscription?.dispose()
        dataOldSubscription?.dispose()
        profitSubscription?.dispose()
        questionnaireSubscription?.dispose()
        infoSubscription?.dispose()
        updateTextSubscription?.dispose()
        preferencesSubscription?.dispose()
        pushSubscription?.dispose()
        clearSubscription?.dispose()
        repeatSubscription?.dispose()
        statusSubscription?.dispose()
    }

    /**
     * The not-enrolled prompt appears only when isChecked is true, the device reports the
     * fingerprint feature and no fingerprint is enrolled. A device without the feature goes
     * straight to onBiometricCheckDone. Any exception from the package manager or the helper is
     * printed and reported as onBiometricCheckFailed.
     */
    fun checkBiometricAvailability(isChecked: Boolean) {
        try {
            if (isChecked &&
                App.appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) &&
                !FingerprintHelper.hasEnrolledFingerprints(App.appContext)) {
                viewState.showFingerprintNotEnrolled()
            } else {
                viewState.onBiometricCheckDone()
            }
        } catch (x: Exception) {
            x.printStackTrace()
            viewState.onBiometricCheckFailed()
        }
    }

    /**
     * The title is the fixed sign-required string for SIGN_REQUIRED, otherwise the title kept in
     * secure storage. For SIGN, the subtitle is the status name followed by the formatted sign
     * date, for example a name of "Signed" and an epoch-millisecond signDate give "Signed <date>".
     * If either value is null the subtitle is empty. Other codes pass statusName through as is,
     * which may be null.
     */
    fun showQuestionnaireStatus(response: QuestionnairesSummaryResponse, context: Context) {
        val title = if (response.statusCode == "SIGN_REQUIRED") {
            context.getString(R.string.questionnaire_sign_required)
        } else {
            secureStorage.getQuestionnaireStatusTitle()
        }
        val subtitle = if (response.statusCode == "SIGN") {
            val signDate = response.signDate
            val statusName = response.statusName
            if (signDate != null && statusName != null) {
                String.format("%s %s", statusName, DateFormatter.format(
                    context, Date(signDate), true, false))
            } else {
                ""
            }
        } else {
            response.statusName
        }
        // true stores 1 and false stores -1; a null flag leaves the holder's previous value.
        response.statusFlag?.let { statusFlag ->
            QuestionnaireFlagHolder.instance.setFlag(if (statusFlag) 1 else -1)
        }
        viewState.setQuestionnaireStatus(title, subtitle, response)
    }

    /**
     * The request carries the two flags read from storage at call time, not isCheck or isOtp;
     * those two only feed the error analytics. Callers must therefore update storage before
     * calling.
     */
    fun updatePushSettings(deviceToken: String, isCheck: Boolean, isOtp: Boolean) {
        val isInformationPushEnable = secureStorage.isPushNotificationsEnabled()
        val isIOtpPushEnable = secureStorage.isPushOtpEnabled()
        DisposableUtils.dispose(pushSubscription)
        val transformers = RxTransformers.getInstance()
        pushSubscription = transformers.updatePushSettings(
            PushSettingsRequest(deviceToken, isInformationPushEnable, isIOtpPushEnable))
            .compose(transformers.getTransformerFactory().applyErrorHandling())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success only the enabled kinds are marked active; a disabled kind keeps its
                // previous active flag.
                if (isInformationPushEnable) {
                    secureStorage.setInformationPushActive(true)
                }
                if (isIOtpPushEnable) {
                    secureStorage.setOtpPushActive(true)
                }
                TAG
            }, { error ->
                if (error is AuthException) {
                    // Auth errors are reported to the view and analytics but leave every push flag
                    // in storage unchanged.
                    viewState.showAuthError(error.message ?: "")
                    // Analytics calls are wrapped so that a tracking failure cannot skip
                    // updatePushSwitches below.
                    try {
                        AccountAnalytics.trackPushSettingsError(isOtp, isCheck, false, error.message, null, null, Calendar.getInstance().time.toString())
                        ProductAnalytics.instance.reportPushSettingsError(isOtp, isCheck, false, error.message, null, null, Calendar.getInstance().time.toString())
                    } catch (x: Exception) {
                        x.printStackTrace()
                    }
                } else if (error is ServerException) {
                    // Server code 4032 clears only the OTP flags and keeps information push; any
                    // other server code clears all four flags. Both cases send the HTTP and server
                    // codes to analytics.
                    if (error.code == 4032) {
                        secureStorage.setOtpPushActive(false)
                        secureStorage.setPushOtpEnabled(false)
                    } else {
                        secureStorage.setPushNotificationsEnabled(false)
                        secureStorage.setPushOtpEnabled(false)
                        secureStorage.setInformationPushActive(false)
                        secureStorage.setOtpPushActive(false)
                    }
                    viewState.showPushError(error.message ?: "")
                    try {
                        AccountAnalytics.trackPushSettingsError(isOtp, isCheck, false, error.message, error.httpCode.toString(), error.code.toString(), Calendar.getInstance().time.toString())
                        ProductAnalytics.instance.reportPushSettingsError(isOtp, isCheck, false, error.message, error.httpCode.toString(), error.code.toString(), Calendar.getInstance().time.toString())
                    } catch (x: Exception) {
                        x.printStackTrace()
                    }
                } else {
                    // Other errors clear all four flags. Only an HttpException adds its HTTP
                    // status to analytics; the rest send null.
                    secureStorage.setPushNotificationsEnabled(false)
                    secureStorage.setPushOtpEnabled(false)
                    secureStorage.setInformationPushActive(false)
                    secureStorage.setOtpPushActive(false)
                    viewState.showPushError(error.message ?: "")
                    TAG
                    error.message
                    try {
                        AccountAnalytics.trackPushSettingsError(isOtp, isCheck, false, error.message, if (error is HttpException) error.code().toString() else null, null, Calendar.getInstance().time.toString())
                        ProductAnalytics.instance.reportPushSettingsError(isOtp, isCheck, false, error.message, if (error is HttpException) error.code().toString() else null, null, Calendar.getInstance().time.toString())
                    } catch (x: Exception) {
                        x.printStackTrace()
                    }
                }
                // Every error branch reaches this, so the switches are redrawn from the flags just
                // written. The success path does not redraw them.
                viewState.updatePushSwitches()
            })
    }

    /**
     * IN_PROGRESS starts polling: the summary is requested again 10 seconds after each completed
     * request until a different status arrives, and every result, IN_PROGRESS ones included, is
     * shown. Any other status stops an earlier poll and is shown at once.
     */
    fun handleQuestionnaireStatus(response: QuestionnairesSummaryResponse, context: Context) {
        if (response.statusCode == "IN_PROGRESS") {
            statusSubscription?.dispose()
            statusSubscription = QuestionnaireCache.getQuestionnairesSummary()
                .compose(RxTransformers.getInstance().getTransformerFactory().applyErrorHandling())
                // Poll every 10 seconds until the status leaves IN_PROGRESS
                .repeatWhen { completed -> completed.delay(10L, TimeUnit.SECONDS) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result that ends the poll is still shown after disposal, so the final
                    // status reaches the view.
                    if (it.statusCode != "IN_PROGRESS") {
                        statusSubscription?.dispose()
                    }
                    showQuestionnaireStatus(it, context)
                    viewState.hideLoading(true)
                }, { error ->
                    statusSubscription?.dispose()
                    // An error ends the poll with no retry, and non-auth errors reuse code 2.
                    viewState.hideLoading(true)
                    if (error is AuthException) {
                        viewState.showAuthError(error.message ?: "")
                    } else {
                        viewState.showError(error.message ?: "", 2)
                    }
                })
        } else {
            statusSubscription?.dispose()
            showQuestionnaireStatus(response, context)
            viewState.hideLoading(true)
        }
    }

    companion object {
        private val TAG = ProfileSettingsPresenter::class.simpleName
    }
}
