/*
 * Every public method is a one-line wrapper that passes a fixed event name and labelled values to
 * event(), which writes one info line to Logcat. @JvmStatic lets Java code call them as static
 * methods of Analytics.
 */
package unnamed

import android.util.Log

/** Tariff and support analytics of the More screens, written to the analytics log. */
object Analytics {
    /**
     * This is the same tag as Analytics2, so the events of both objects appear under one Logcat
     * filter.
     */
    private const val TAG = "Analytics"

    private fun event(name: String, vararg params: Pair<String, Any?>) {
        // Values go through string templates, so null prints as "null". For example,
        // trackScreenLeave("tariffs", 12, "back") logs "event screen_leave screen=tariffs,
        // seconds=12, reason=back". A call with no parameters leaves a trailing space after the
        // name.
        Log.i(TAG, "event $name ${params.joinToString { "${it.first}=${it.second}" }}")
    }

    /** A plain named event (screen opened from a list, a button tapped). */
    @JvmStatic fun trackEvent(name: String) = event(name)
    /**
     * The flag is logged as enabled=true or enabled=false.
     */
    @JvmStatic fun trackButtonTouch(enabled: Boolean) = event("quikx_button_touch", "enabled" to enabled)
    @JvmStatic fun trackSignDocumentOpen(source: String) = event("sign_document_open", "source" to source)
    @JvmStatic fun trackScreenLeave(screen: String, seconds: Long, reason: String) = event("screen_leave", "screen" to screen, "seconds" to seconds, "reason" to reason)
    @JvmStatic fun trackAllTariffsClick() = event("tariffs_all_click")
    @JvmStatic fun trackOutdatedDialogShown() = event("tariffs_outdated_dialog")
    @JvmStatic fun logTariffListOpen() = event("tariff_list_open")
    @JvmStatic fun logSelectAccountsOpen() = event("tariff_select_accounts_open")
    /**
     * A null tariff code is logged as tariff=null rather than left out.
     */
    @JvmStatic fun logTariffUnavailableReasonsOpen(tariffCode: String?) =
        event("tariff_unavailable_reasons_open", "tariff" to tariffCode)
    @JvmStatic fun logSupportChatOpen(source: String) = event("support_chat_open", "source" to source)
    @JvmStatic fun logTariffOverview(source: String?, tariffCode: String?, state: String) =
        event("tariff_overview", "source" to source, "tariff" to tariffCode, "state" to state)
    // the money main screen (withdrawal, transfer)
    @JvmStatic fun trackMainScreenOpened() = event("money_main_screen_open")
    @JvmStatic fun trackScreenClosed(screen: String) = event("screen_closed", "screen" to screen)
    @JvmStatic fun trackSearchClosed(screen: String) = event("search_closed", "screen" to screen)
    @JvmStatic fun trackAmountError(operationType: String) = event("amount_error", "operation" to operationType)
    @JvmStatic fun trackRetryClicked(operationType: String) = event("retry_click", "operation" to operationType)
    @JvmStatic fun trackPopupErrorAction(code: String, action: String, operationType: String) =
        event("popup_error_action", "code" to code, "action" to action, "operation" to operationType)
}
