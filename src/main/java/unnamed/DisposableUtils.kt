package unnamed

import android.content.Context
import android.content.Intent
import io.reactivex.disposables.Disposable

/**
 * Small helpers the screens share: disposing subscriptions, telling a phone number from a login
 * name, and ending the session.
 */
object DisposableUtils {

    /** Disposes a subscription that may be null or already disposed. */
    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    /** Does nothing: the branch that has nothing to do (e.g. no push token to send the choice with). */
    @JvmStatic
    fun ignore() {
    }

    /** Push messages can reach this device: Google Play services are there to deliver them. */
    @JvmStatic
    fun isPushAvailable(context: Context?): Boolean = context != null &&
        com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
        com.google.android.gms.common.ConnectionResult.SUCCESS

    /** The user allows this app's notifications. */
    @JvmStatic
    fun areNotificationsEnabled(context: Context?): Boolean =
        context != null && androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * After the push-code rules were signed: codes may come by push from now on, so the client's
     * push switch follows the accepted rules.
     */
    @JvmStatic
    fun refreshPushSettings() {
        val storage = FilterController.getInstance().secureStorage
        if (storage.isPushOtpRulesAccepted) storage.setPushOtpEnabled(true)
    }

    /** True for a null or empty list. */
    @JvmStatic
    fun isEmpty(items: Collection<*>?): Boolean = items == null || items.isEmpty()

    /** True for a null or empty text. */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    /** True for a null, empty or whitespace-only text. */
    @JvmStatic
    fun isNullOrBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    /** True for a null or zero number. */
    @JvmStatic
    fun isNullOrZero(value: Double?): Boolean = value == null || value == 0.0

    /**
     * "PHONE" for a phone number (10 to 12 digits, spaces, dashes, brackets and a leading + allowed),
     * "TR" for any other non-blank login name, "UNKNOWN" for a blank or null one.
     */
    @JvmStatic
    fun getNameType(loginOrPhone: String?): String {
        if (loginOrPhone.isNullOrBlank()) return "UNKNOWN"
        val compact = loginOrPhone.trim().replace(Regex("[\\s()\\-]"), "")
        val digits = compact.removePrefix("+")
        return if (digits.length in 10..12 && digits.all { it.isDigit() }) "PHONE" else "TR"
    }

    /** The channel the one-time code goes through for this login: the same rule as getNameType. */
    @JvmStatic
    fun channelOf(loginOrPhone: String?): String = getNameType(loginOrPhone)

    /** The token a PIN login is made with, or null. */
    @JvmStatic
    fun getToken(storage: SecureStorage): String? = storage.token

    /**
     * Ends the session and forgets the PIN and fingerprint unlock on this device (the login stays),
     * so the next login goes through the start screen.
     */
    @JvmStatic
    fun reset(controller: FilterController, storage: SecureStorage, context: Context) {
        controller.reset()
        storage.clearTokens()
        storage.refreshToken = null
        storage.setPinSet(false)
        FingerprintManager(context).clearKeys()
    }

    /** True for a null or empty text. */
    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** True for a null or empty list. */
    @JvmStatic
    fun isNullOrEmpty(items: Collection<*>?): Boolean = items.isNullOrEmpty()

    /**
     * Sends the client's push choices (news pushes, one-time codes by push) with this device's push
     * token to the broker; nothing is sent before a login. Errors are dropped: the next change or
     * token sends them again.
     */
    @JvmStatic
    fun syncPushSettings() {
        val controller = FilterController.getInstance()
        if (controller.token == null) return
        val storage = controller.secureStorage
        val request = PushSettingsRequest(TokenSync.token.orEmpty(), storage.isPushNotificationsEnabled, storage.isPushOtpEnabled)
        RxTransformers.updatePushSettings(request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ }, { AppLogger.INSTANCE.logError(it) })
    }

    /**
     * The session ran out: starts the app again from its launcher screen (LoginActivity) with a new
     * task, passing whether the session finished and the push targets still to open (reports, the
     * expired questionnaire), and closes [activity].
     */
    @JvmStatic
    fun restartSession(activity: android.app.Activity, sessionFinish: Boolean, showReports: Boolean, expiredQuestionnaire: Boolean) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("SESSION_FINISH", sessionFinish)
        intent.putExtra("PUSH_SHOW_REPORTS", showReports)
        intent.putExtra("PUSH_EXPIRED_QUESTIONNAIRE", expiredQuestionnaire)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Opens the app's page in the store app (or the store's web page when no store app is there). */
    @JvmStatic
    fun openStore(activity: android.app.Activity) {
        val market = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=${activity.packageName}"))
        val web = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        try {
            activity.startActivity(market)
        } catch (e: android.content.ActivityNotFoundException) {
            try {
                activity.startActivity(web)
            } catch (e2: android.content.ActivityNotFoundException) {
                AppLogger.INSTANCE.logError(e2)
            }
        }
    }

    /**
     * Ends the session on this device (the saved login stays) and starts the app again from its
     * launcher screen.
     */
    @JvmStatic
    fun clearSession(context: Context) {
        val controller = FilterController.getInstance()
        controller.reset()
        controller.secureStorage.clearTokens()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("SESSION_FINISH", true)
        context.startActivity(intent)
    }
    /** An account's line in a picker: its type's name and number (the account_title string, as the IIA opening screen shows it). */
    @JvmStatic
    fun formatAccountLabel(context: Context, cpId: Long, type: String?): CharSequence =
        context.getString(ru.ralvoza.finance.R.string.account_title, AccountType.parseByRawName(type).accountName, cpId.toString())
}
