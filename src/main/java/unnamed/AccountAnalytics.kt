package unnamed

import android.util.Log

/**
 * Account analytics: user properties of the session (metric id, failure id, login channel) and the
 * events of the account screens, written to the analytics log.
 */
object AccountAnalytics {
    private const val TAG = "AccountAnalytics"
    private val properties = HashMap<String, String?>()

    @JvmStatic
    val instance get() = this

    private fun set(name: String, value: String?) {
        properties[name] = value
        Log.i(TAG, "property $name=$value")
    }

    private fun event(name: String, vararg params: Pair<String, Any?>) {
        Log.i(TAG, "event $name ${params.joinToString { "${it.first}=${it.second}" }} $properties")
    }
    @JvmStatic fun saveFormPending(pending: Boolean) = set("form_pending", pending.toString())
    // main screen
    @JvmStatic fun logNavigationClick(tab: String) = event("navigation_click", "tab" to tab)
    @JvmStatic fun trackQuotesTab(tab: String?) = event("quotes_tab", "tab" to tab)
    @JvmStatic fun trackServiceConfirm(cpId: Long, serviceType: String?) = event("service_confirm", "cpId" to cpId, "service" to serviceType)
    @JvmStatic fun trackServiceCancelDialog(serviceType: String?) = event("service_cancel_dialog", "service" to serviceType)
    @JvmStatic fun trackScreen() = event("signed_documents_screen")
    @JvmStatic fun trackAssignment(name: String?) = event("signed_document_open", "name" to name)
    @JvmStatic fun setSessionExpired(expired: Boolean) = set("session_expired", expired.toString())
    /** An IIA opening under way (OpenIiaFragment: set on its action, cleared on back). */
    @JvmStatic fun setIiaOpeningStarted(started: Boolean) = set("iia_opening_started", started.toString())
    @JvmStatic fun onSessionExpired() = event("session_expired")
    @JvmStatic fun attach(activity: android.app.Activity) = event("screen_host", "activity" to activity.javaClass.simpleName)
    // more/support screens
    @JvmStatic fun logNpsCompleted(completed: Boolean) = event("nps_completed", "completed" to completed)
    @JvmStatic fun logRating(rating: Int, action: String) = event("rating", "rating" to rating, "action" to action)
    @JvmStatic fun logFeedback(feedback: String?) = event("rating_feedback", "feedback" to feedback)
    @JvmStatic fun logNpsSendResult(success: Boolean, error: String?) = event("nps_send_result", "success" to success, "error" to error)
    /** A questionnaire change sent from a questionnaire screen ([source]: the screen's presenter), its outcome and error. */
    @JvmStatic fun logQuestionnaireChanged(source: Any, success: Boolean, error: String? = null) = event("questionnaire_changed", "screen" to source.javaClass.simpleName, "success" to success, "error" to error)
    @JvmStatic fun trackChangeCitizenshipClick(juridicalStatus: String?, relationType: String?) = event("change_citizenship_click", "status" to juridicalStatus, "relation" to relationType)
    @JvmStatic fun trackChangeAddressClick(juridicalStatus: String?, relationType: String?) = event("change_address_click", "status" to juridicalStatus, "relation" to relationType)
    @JvmStatic fun trackChangeContactsClick(juridicalStatus: String?, relationType: String?) = event("change_contacts_click", "status" to juridicalStatus, "relation" to relationType)
    @JvmStatic fun trackChangeDataClicked(juridicalStatus: String?, relationType: String?) = event("change_data_click", "status" to juridicalStatus, "relation" to relationType)
    @JvmStatic fun trackDataConfirmed(juridicalStatus: String?, relationType: String?) = event("data_confirmed", "status" to juridicalStatus, "relation" to relationType)
    @JvmStatic fun logRequisitesRequested(currency: String?, depositary: String) = event("requisites_requested", "currency" to currency, "depositary" to depositary)
    @JvmStatic fun trackServiceTap(service: String) = event("service_tap", "service" to service)
    @JvmStatic fun trackContact(channel: String) = event("support_contact", "channel" to channel)
    @JvmStatic fun trackSettingsOpen() = event("settings_open")
    @JvmStatic fun trackQuestionnaireClick() = event("questionnaire_click")
    @JvmStatic fun trackPushSwitch(checked: Boolean) = event("push_switch", "checked" to checked)
    @JvmStatic fun trackFingerprintSwitch(checked: Boolean) = event("fingerprint_switch", "checked" to checked)
    @JvmStatic fun trackFieldFocus(isOpen: Boolean) = event("field_focus", "open" to isOpen)
    @JvmStatic fun trackPushSettingsError(isOtp: Boolean, isCheck: Boolean, success: Boolean, message: String?, httpCode: String?, code: String?, time: String) =
        event("push_settings_error", "otp" to isOtp, "check" to isCheck, "success" to success, "message" to message, "http_code" to httpCode, "code" to code, "time" to time)

    @JvmStatic fun setMetricId(metricId: String?) = set("metric_id", metricId)
    @JvmStatic fun setAuthMetricId(metricId: String?) = set("auth_metric_id", metricId)
    @JvmStatic fun setFailureId(failureId: String?) = set("failure_id", failureId)
    @JvmStatic fun setLoginChannel(channel: String?) = set("login_channel", channel)
    @JvmStatic @JvmOverloads fun logError(message: String, deviceId: String? = null) = event("error", "message" to message, "device_id" to deviceId)
    /** The client switched the portfolio's advertisements on or off. */
    @JvmStatic fun trackAdsToggle(show: Boolean) = event("ads_toggle", "show" to show)
    // support chat: whether the client's last attachment went out, per notification channel id
    @JvmStatic fun setNotifyPush(enabled: Boolean) = set("notify_push", enabled.toString())
    @JvmStatic fun setNotifySms(enabled: Boolean) = set("notify_sms", enabled.toString())
    @JvmStatic fun setNotifyEmail(enabled: Boolean) = set("notify_email", enabled.toString())
    @JvmStatic fun logServiceUnavailable() = event("service_unavailable")
    /** The error of the last report signing (null after a success), sent with the next events. */
    @JvmStatic fun setReportError(message: String?) = set("report_error", message)
    /** A named event with no parameters. */
    @JvmStatic fun trackEvent(name: String) = event(name)
    /** The fund list was shown: the flow's [action], where it started ([source]), the list's [title] and two details. */
    @JvmStatic fun trackPifSelect(action: String, source: String, title: String, item: String, detail: String) =
        event("pif_select", "action" to action, "source" to source, "title" to title, "item" to item, "detail" to detail)
    /** The fund application screen was opened: the order's operation, where it started, its title, the fund and the units. */
    @JvmStatic fun logIssuePifOpened(operation: String, source: String, title: String, pif: String, quantity: String) =
        event("issue_pif_opened", "operation" to operation, "source" to source, "title" to title, "pif" to pif, "quantity" to quantity)
    /** The code step that signs a document read on the report screen (a report or the questionnaire) was opened. */
    @JvmStatic fun trackReportSignOpened() = event("report_sign_opened")
    /** The code step of a fund application was opened: its operation, where it started, its title, the fund and the units. */
    @JvmStatic fun trackPifOtpOpened(operation: String, source: String, title: String, pif: String, quantity: String) =
        event("pif_otp_opened", "operation" to operation, "source" to source, "title" to title, "pif" to pif, "quantity" to quantity)
    /** A fund sale / exchange / purchase application was signed ([signed]): the fund, the amount and its code. */
    @JvmStatic fun trackPifSale(name: String?, amount: Double?, code: String?, signed: Boolean) =
        event("pif_sale", "name" to name, "amount" to amount, "code" to code, "signed" to signed)
    @JvmStatic fun trackPifExchange(name: String?, amount: Double?, signed: Boolean) =
        event("pif_exchange", "name" to name, "amount" to amount, "signed" to signed)
    @JvmStatic fun trackPifPurchase(name: String?, amount: Double?, code: String?, signed: Boolean) =
        event("pif_purchase", "name" to name, "amount" to amount, "code" to code, "signed" to signed)
    /** The screen the next events come from. */
    @JvmStatic fun setScreen(screen: String) = set("screen", screen)
    /** Whether the client signed the IIA opening order (sent with the next events). */
    @JvmStatic fun setIiaSigned(signed: Boolean) = set("iia_signed", signed.toString())
    /** Whether the client is in the flow of opening an IIA (sent with the next events). */
    @JvmStatic fun setIiaFlow(inFlow: Boolean) = set("iia_flow", inFlow.toString())
    /** The code step of [operationType] was opened by [screen]. */
    @JvmStatic fun trackOtpScreen(operationType: String?, screen: androidx.fragment.app.Fragment) =
        event("otp_screen", "operation" to operationType, "screen" to screen.javaClass.simpleName)
    /** A screen or flow [screen] was opened from [source] (the opening screen, a place name or a flag). */
    @JvmStatic fun trackOpen(screen: String?, source: Any?) =
        event("open", "screen" to screen, "source" to ((source as? androidx.fragment.app.Fragment)?.javaClass?.simpleName ?: source))
    @JvmStatic fun logPinSetup() = event("pin_setup")
    @JvmStatic fun logout() {
        properties.clear()
        event("logout")
    }
    @JvmStatic fun trackFingerprintSetup(success: Boolean, error: String?) = event("fingerprint_setup", "success" to success, "error" to error)
    // portfolio/catalog/execute tabs
    @JvmStatic fun logHelpOpened(request: String?, fromPortfolioDetails: Boolean) = event("help_opened", "request" to request, "from_portfolio_details" to fromPortfolioDetails)
    @JvmStatic fun trackAdvertClick(context: android.content.Context?, type: AdvertType?, fromGlassCase: Boolean, source: String) =
        event("advert_click", "type" to type?.name, "glass_case" to fromGlassCase, "source" to source)
    @JvmStatic fun trackAllAccountsClick() = event("all_accounts_click")
    @JvmStatic fun trackAssetTypeSelected(name: String?) = event("asset_type_selected", "name" to name)
    @JvmStatic fun trackFilterSelected(filterType: PortfolioFilterType) = event("filter_selected", "filter" to filterType.name)
    @JvmStatic fun trackGlassCaseOpened(name: String, tag: String?) = event("glass_case_opened", "name" to name, "tag" to tag)
    @JvmStatic fun logIdeaOpened(name: String, tag: String?) = event("idea_opened", "name" to name, "tag" to tag)
    @JvmStatic fun logBookmarkAction(action: String, name: String?, author: String?, tag: String?) = event("idea_bookmark", "action" to action, "name" to name, "author" to author, "tag" to tag)
    @JvmStatic fun logStoryRead(name: String?, tag: String?) = event("idea_read", "name" to name, "tag" to tag)
    @JvmStatic fun logShare(name: String?, tag: String?) = event("idea_share", "name" to name, "tag" to tag)
    @JvmStatic fun logLike(name: String?, author: String?, date: String?, liked: Boolean, userId: String?, tag: String?, userName: String) =
        event("idea_like", "name" to name, "author" to author, "date" to date, "liked" to liked, "user" to userId, "tag" to tag, "user_name" to userName)
    @JvmStatic fun trackClick(target: String) = event("click", "target" to target)
    @JvmStatic fun assignmentOpened(name: String?) = event("assignment_opened", "name" to name)
    @JvmStatic fun portfolioUpdated() = event("portfolio_updated")
    @JvmStatic fun trackSignedAccount(itemType: String?, assignmentId: Long, success: Boolean) = event("assignment_signed", "type" to itemType, "id" to assignmentId, "success" to success)
    @JvmStatic fun trackSignedReportAccount(itemType: String?, assignmentId: Long, success: Boolean) = event("report_signed", "type" to itemType, "id" to assignmentId, "success" to success)
    // the reports list (ReportsAssignmentsFragment): the screen it was opened from, the report tapped
    @JvmStatic fun logSourceScreen(screen: String?) = set("source_screen", screen)
    @JvmStatic fun logReportStatus(notPublished: Boolean) = event("report_status", "not_published" to notPublished)
    @JvmStatic fun logReportName(name: String?) = event("report_opened", "name" to name)
    @JvmStatic fun onOperationDetailsOpened(operationType: String?) = event("operation_details_opened", "type" to operationType)
    // fund (PIF) sale, exchange and purchase screens
    @JvmStatic fun setOperationType(type: String) = set("operation_type", type)
    @JvmStatic fun setSourceScreen(screen: String) = set("source_screen", screen)
    @JvmStatic fun trackOperationOpened(operation: String, source: String, title: String, pif: String, quantity: String) =
        event("operation_opened", "operation" to operation, "source" to source, "title" to title, "pif" to pif, "quantity" to quantity)
    @JvmStatic fun trackRetirementSubmit(name: String?, count: Long, code: String?) = event("pif_retirement_submit", "name" to name, "count" to count, "code" to code)
    @JvmStatic fun trackRetirementIssue(name: String?, count: Long, code: String?) = event("pif_retirement_issue", "name" to name, "count" to count, "code" to code)
    @JvmStatic fun logExchangeSubmit(name: String?, target: String?, count: Long) = event("pif_exchange_submit", "name" to name, "target" to target, "count" to count)
    @JvmStatic fun logExchangeDocument(name: String?, count: Long?, code: String?) = event("pif_exchange_document", "name" to name, "count" to count, "code" to code)
    @JvmStatic fun trackPifPurchaseClick(name: String?, amount: Double, currency: String?, code: String?) =
        event("pif_purchase_click", "name" to name, "amount" to amount, "currency" to currency, "code" to code)
    @JvmStatic fun trackPifPurchaseCreated(amount: Double, currency: String?) = event("pif_purchase_created", "amount" to amount, "currency" to currency)

    @JvmStatic fun trackChartPeriod(period: Period, assetType: AnalyticsAssetType) = event("chart_period", "period" to period.name, "asset_type" to assetType.name)
    @JvmStatic fun trackAssetOpened(name: String?, ticker: String?, place: String) = event("asset_opened", "name" to name, "ticker" to ticker, "place" to place)
    /** The bookmark star of a quote's screen tapped ([quotes]: on the quotations' quote screen). */
    @JvmStatic fun favoriteClicked(quotes: Boolean, assetType: AssetType, name: String?) = event("favorite_clicked", "quotes" to quotes, "asset_type" to assetType.name, "name" to name)
    /** A chart period chosen on a quote's screen. */
    @JvmStatic fun periodSelected(period: Period, assetType: AssetType) = event("period_selected", "period" to period.name, "asset_type" to assetType.name)
    /** A withdrawal template action (Add new, Update, Delete, Load...) and whether it succeeded. */
    @JvmStatic fun trackAction(action: String, success: Boolean) = event("output_template", "action" to action, "success" to success)
    /** A money screen opened for its action type ([fragment]: the screen). */
    @JvmStatic fun onScreenOpened(actionType: String?, fragment: Any) = event("screen_opened", "action" to actionType, "screen" to fragment.javaClass.simpleName)
    // the document request screen (documents by email)
    @JvmStatic fun trackDocumentRequestScreen(documentType: String?) = event("document_request_screen", "type" to documentType)
    @JvmStatic fun trackReportRequest(accountType: String?, documentType: String?) = event("report_request", "account_type" to accountType, "type" to documentType)
    @JvmStatic fun trackAgreementRequest(accountType: String?, documentType: String?) = event("agreement_request", "account_type" to accountType, "type" to documentType)
    @JvmStatic fun trackIisRequest() = event("iis_request")
    // account details
    @JvmStatic fun trackAccountDetailsOpened(accountType: String?) = event("account_details_opened", "account_type" to accountType)
    @JvmStatic fun trackLongShortClick() = event("account_long_short_click")
    @JvmStatic fun trackAssetTypeSelected(position: Int) = event("account_asset_page", "position" to position)
    @JvmStatic fun trackChartTypeSelected(chartType: Int) = event("account_chart_type", "type" to chartType)
    @JvmStatic fun trackPeriodChanged(period: ChartPeriod) = event("account_chart_period", "period" to period.name)
    @JvmStatic fun trackChartHighlight(released: Boolean) = event("account_chart_highlight", "released" to released)
    @JvmStatic fun trackCurrencyChanged(currency: String?) = event("account_currency_changed", "currency" to currency)
    @JvmStatic fun onActivesScreenClosed() = event("account_actives_closed")
    // a held position's details
    @JvmStatic fun trackCopyToClipboard(category: Enum<*>?, screen: String) = event("copy_to_clipboard", "category" to category?.name, "screen" to screen)
    @JvmStatic fun setAssetType(assetType: String?) = set("asset_type", assetType)
    @JvmStatic fun trackDetailsClick() = event("details_click")
    // a held fund's screen: a fund action chosen, the screen closed, the exchange's fund loaded
    @JvmStatic fun logPifAction(action: String, assetType: String?) = event("pif_action", "action" to action, "asset_type" to assetType)
    @JvmStatic fun logScreenClosed(assetType: String?) = event("asset_screen_closed", "asset_type" to assetType)
    @JvmStatic fun logPifDetailsOpened(screen: String) = event("pif_details_opened", "screen" to screen)
}
