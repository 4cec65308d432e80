package unnamed

import android.util.Log

/**
 * Login funnel analytics: how the user signed in and what failed, written to the analytics log.
 */
object Analytics2 : AnalyticsManager {
    private const val TAG = "Analytics"

    /** An event the router reports (a form action's analytics, a failed action). */
    override fun sendEvent(eventName: String, params: Map<String, Any>) =
        event(eventName, *params.map { it.key to it.value }.toTypedArray())

    @JvmStatic
    val instance: Analytics2 get() = this

    private fun event(name: String, vararg params: Pair<String, Any?>) {
        Log.i(TAG, "event $name ${params.joinToString { "${it.first}=${it.second}" }}")
    }
    // trading chat's widget sheet
    @JvmStatic fun trackSelectionChanged(hasSelection: Boolean) = event("chat_widget_selection", "hasSelection" to hasSelection)
    @JvmStatic fun trackSubmitResult(success: Boolean) = event("chat_widget_submit", "success" to success)
    // more/support screens
    /** A plain named event (screen opened from a list, a button tapped). */
    @JvmStatic fun trackEvent(name: String) = event(name)
    // assignment detail screen opened from the trading chat
    @JvmStatic fun trackAssignmentOpened(type: String) = event("assignment_opened", "type" to type)
    @JvmStatic fun trackSignClicked(type: String) = event("assignment_sign_click", "type" to type)
    @JvmStatic fun trackRejectConfirmed(type: String) = event("assignment_reject_confirmed", "type" to type)
    @JvmStatic fun trackServicesList(source: String) = event("services_list", "source" to source)
    @JvmStatic fun trackScreenExit(screen: String, seconds: Long, reason: String) = event("screen_exit", "screen" to screen, "seconds" to seconds, "reason" to reason)
    @JvmStatic fun trackAlreadyAdded() = event("quikx_already_added")
    @JvmStatic fun trackAlreadyAddedClose(how: String) = event("quikx_already_added_close", "how" to how)
    @JvmStatic fun trackApplicationInProcessing() = event("quikx_application_in_processing")
    @JvmStatic fun trackApplicationInProcessingClose(how: String) = event("quikx_application_in_processing_close", "how" to how)
    @JvmStatic fun trackChatOpened() = event("support_chat_open")
    @JvmStatic fun trackOpenIbClick() = event("open_ib_click")
    @JvmStatic fun logSupportOpened(errorCode: Int?) = event("support_opened_from_problem", "code" to errorCode)
    @JvmStatic fun trackTariffsOpened() = event("tariffs_open")
    // requisites screen
    @JvmStatic fun logCopyClick(screen: String) = event("copy_click", "screen" to screen)
    @JvmStatic fun logServerError(code: Int) = event("server_error", "code" to code)
    // the tariff's account selection: the Next button touched (enabled or not) and tapped
    @JvmStatic fun trackNextEnabled(enabled: Boolean) = event("tariff_accounts_next_touch", "enabled" to enabled)
    @JvmStatic fun trackNextClick() = event("tariff_accounts_next_click")
    @JvmStatic fun setTariffSignStatus(tariffCode: String, success: Boolean) = event("tariff_sign", "tariff" to tariffCode, "success" to success)
    @JvmStatic fun logResult(success: Boolean, operationType: String, assignments: List<ru.ralvoza.finance.network.model.AssignmentSign>) =
        event("sign_result", "type" to operationType, "success" to success, "count" to assignments.size)
    @JvmStatic fun logShareClick(screen: String) = event("share_click", "screen" to screen)
    @JvmStatic fun logPrintClick(screen: String) = event("print_click", "screen" to screen)
    @JvmStatic fun logOpenNrdClick(screen: String) = event("open_nrd_click", "screen" to screen)
    @JvmStatic fun logAccountSelected(accountType: String?) = event("account_selected", "account" to accountType)
    @JvmStatic fun logCurrencySelected(currency: String?) = event("currency_selected", "currency" to currency)
    @JvmStatic fun logTariffSelected(tariffCode: String) = event("tariff_selected", "tariff" to tariffCode)
    @JvmStatic fun logTariffViewed(tariffCode: String) = event("tariff_viewed", "tariff" to tariffCode)
    @JvmStatic fun onTariffReloaded(tariffCode: String) = event("tariff_reloaded", "tariff" to tariffCode)
    @JvmStatic fun logAccountsOpened() = event("tariff_accounts_opened")
    @JvmStatic fun logContinueEnabled(enabled: Boolean) = event("tariff_currency_continue", "enabled" to enabled)
    @JvmStatic fun logFragmentCreated() = event("tariff_currency_selection_created")
    @JvmStatic fun logPlatformSelected(platform: String?) = event("platform_selected", "platform" to platform)
    @JvmStatic fun onSavingsAttractionMoveToTariffList() = event("savings_attraction_tariff_list")
    @JvmStatic fun onMoveToTariffListOnOutdatedTariff() = event("outdated_tariff_tariff_list")
    @JvmStatic fun onOpenSupportChat(source: String) = event("support_chat_open", "source" to source)
    @JvmStatic fun trackRequisitesFailed(source: String) = event("requisites_failed", "source" to source)
    @JvmStatic fun trackScreenTime(screen: String, time: Long, closeType: String?) =
        event("screen_time", "screen" to screen, "time" to time, "close" to closeType)

    @JvmStatic fun trackLoginMethod(method: String) = event("login_method", "method" to method)
    @JvmStatic fun logPhoneLogin() = event("login_phone")
    @JvmStatic fun logPhoneLoginError(error: Throwable) = event("login_phone_error", "error" to error.message)
    @JvmStatic fun logNameLogin() = event("login_name")
    @JvmStatic fun logNameLoginError(error: Throwable) = event("login_name_error", "error" to error.message)
    @JvmStatic fun logAutoLogin(success: Boolean) = event("login_auto", "success" to success)
    @JvmStatic fun logAutoLoginError(error: Throwable) = event("login_auto_error", "error" to error.message)
    @JvmStatic fun logLogin(enterType: EnterType, success: Boolean) = event("login_pin", "enter" to enterType, "success" to success)
    /** The phone the code was asked for is not a client's (the invalid-phone screen opens). */
    @JvmStatic fun trackInvalidPhone() = event("login_invalid_phone")
    /** Retry on the invalid-phone screen (back to the start screen). */
    @JvmStatic fun logInvalidPhoneRetry() = event("login_invalid_phone_retry")
    /** The open-account page was opened; [personType] is who opens it (UNDEFINED_PERSON when unknown). */
    @JvmStatic fun logOpenAccount(personType: String) = event("open_account", "person" to personType)
    /** The first PIN entry of the setup is done (the confirmation screen opens). */
    @JvmStatic fun onSetupPinEntered() = event("pin_setup_entered")
    /** A one-time code step of [operationType] (attempt [attemptId]) showed [message]. */
    @JvmStatic fun logOtpMessage(operationType: String?, attemptId: String, message: String?) =
        event("otp_message", "operation" to operationType, "attempt" to attemptId, "message" to message)
    /** The code of [operationType] (attempt [attemptId]) was confirmed and the application answered. */
    @JvmStatic fun trackOtpConfirmed(operationType: String?, attemptId: String) =
        event("otp_confirmed", "operation" to operationType, "attempt" to attemptId)
    /** A document or order of [documentType] was signed with a code (attempt [attemptId]). */
    @JvmStatic fun logDocumentSigned(documentType: String?, attemptId: String) =
        event("document_signed", "type" to documentType, "attempt" to attemptId)
    /** A document of [documentType] was (or, [success] false, failed to be) confirmed with a code on [sourceScreen]. */
    @JvmStatic fun logDocumentEvent(documentType: String?, success: Boolean, sourceScreen: String?) =
        event("document_code", "type" to documentType, "success" to success, "source" to sourceScreen)
    /** Push-started flows. */
    @JvmStatic val tracker: PushTracker get() = PushTracker
    object PushTracker {
        /** An operation of type [operationType] opened from a push notification was completed. */
        @JvmStatic fun trackPushOperation(operationType: String) = event("push_operation", "operation" to operationType)
    }
    /** A screen was opened (the name of the flow step). */
    @JvmStatic fun trackScreen(screen: String) = event("screen", "screen" to screen)

    /** Events of the screens opened from the login forms. */
    /** A money operation was made (the withdrawal's assignment type, its step, the way: "CASH", "BANK"). */
    @JvmStatic fun trackOperation(operationType: String, step: String, outputType: String) =
        event("money_operation", "type" to operationType, "step" to step, "output" to outputType)
    /** A bank or cash withdrawal order made (its assignment type, the bank, the way out). */
    @JvmStatic fun trackCreate(operationType: String, bankName: String?, outputType: String) =
        event("money_operation_created", "type" to operationType, "bank" to bankName, "output" to outputType)
    object Forms {
        @JvmStatic fun logEvent(name: String) = event("form", "name" to name)
    }
}
