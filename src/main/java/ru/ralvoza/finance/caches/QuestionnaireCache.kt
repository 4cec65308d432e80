package ru.ralvoza.finance.caches

import io.reactivex.Observable
import io.reactivex.Single
import ru.ralvoza.finance.network.model.AccountRequisitesRequest
import ru.ralvoza.finance.network.model.AccountRequisitesResponse
import ru.ralvoza.finance.network.model.PifsDisclaimer
import ru.ralvoza.finance.network.model.Profile
import ru.ralvoza.finance.network.model.QuotesBookmarksTickers
import ru.ralvoza.finance.network.model.assets.CurrencyDetailsResponse
import ru.ralvoza.finance.network.model.assets.v2.AssetDetailsV2
import ru.ralvoza.finance.network.model.assets.v2.AssetsDataListV2
import ru.ralvoza.finance.network.model.assets.v2.AssetsDetailsDataListV2
import ru.ralvoza.finance.network.model.portfolio.PortfolioDetailsResponse
import ru.ralvoza.finance.network.model.quotes.auth.history.QuotesInfo
import ru.ralvoza.finance.network.model.UpdatedTextInfoResponse
import ru.ralvoza.finance.network.model.genericAssignments.GenericAssignmentsTypesResponse
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderBody
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderDetailBody
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderInfoResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse
import unnamed.AccountsRequest
import unnamed.AccountsResponse
import unnamed.ApiCalls
import unnamed.Asset
import unnamed.AssignmentFilterRequest
import unnamed.AssignmentListRequest
import unnamed.AssignmentsResult
import unnamed.AssetsPageResponse
import unnamed.BookmarksResponse
import unnamed.ChatUser
import unnamed.DisclaimerDto
import unnamed.FavoritesRequest
import unnamed.FilterController
import unnamed.HelpContent
import unnamed.IIALimitsResponse
import unnamed.OperationsRequest
import unnamed.OperationsResponse
import unnamed.PortfolioRequest
import unnamed.PortfolioUpdate
import unnamed.QuotesHistory
import unnamed.QuotesRequest
import unnamed.SearchAssetsRequest
import unnamed.TariffsResponse
import unnamed.ApiSession
import unnamed.BrokerClient
import unnamed.EmptyResponse
import unnamed.InfoText
import unnamed.PushPreferencesInfo

/**
 * The broker API client the screens call (reached also as .instance, .api, .service, .repository,
 * .brokerService and getInstance()). Each member is one HTTP request on a resource path of
 * BrokerApi (see ApiCalls); where several names stand for one call they share the request. The
 * last profile and questionnaire summary are kept until clear().
 */
object QuestionnaireCache {

    @get:JvmName("instanceValue")
    val instance: QuestionnaireCache get() = this
    val api: QuestionnaireCache get() = this
    val service: QuestionnaireCache get() = this
    val repository: QuestionnaireCache get() = this
    val brokerService: QuestionnaireCache get() = this
    fun getInstance(): QuestionnaireCache = this

    @Volatile
    var profile: Profile? = null
        private set

    @Volatile
    var summary: QuestionnairesSummaryResponse? = null
        private set

    /** Forgets what this client keeps for the session (on logout or session reset). */
    fun clear() {
        profile = null
        summary = null
        ApiSession.clear()
    }

    // --- profile, settings and session ---

    /** The signed-in client's profile; its id is kept as the client's id (FilterSettings.getClientId: NPS marks, poll answers, idea bookmarks). */
    fun getProfile(): Observable<Profile> = ApiCalls.get<Profile>("profile").doOnNext { profile = it; FilterController.getInstance().settings.setClientId(it.id) }

    /** Loads the profile after a push opened the app. */
    fun loadPushSubscription(): Observable<Profile> = getProfile()

    fun getQuestionnairesSummary(): Observable<QuestionnairesSummaryResponse> =
        ApiCalls.get<QuestionnairesSummaryResponse>("questionnaire/summary").doOnNext { summary = it }

    fun getPushPreferencesInfo(): Observable<PushPreferencesInfo> = ApiCalls.get("preferences/push")

    fun getProfitInfo(): Observable<InfoText> = ApiCalls.get("profile/profit-info")

    fun getDataOldInfo(): Observable<InfoText> = ApiCalls.get("profile/data-old")

    fun getUpdatedTextInfo(): Observable<UpdatedTextInfoResponse> = ApiCalls.get("profile/updated-text")

    fun requestProfileUpdate(): Observable<EmptyResponse> = ApiCalls.post("profile/update-request")

    /** The client's questionnaire with the disclaimers its change screens show. */
    fun getQuestionnairesDetails(): Single<ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse> =
        ApiCalls.getSingle("questionnaire/details")

    /** Sends the client's questionnaire changes (formIsChanged false: the data confirmed as they are). */
    fun changeQuestionnaire(request: ru.ralvoza.finance.network.model.questionnaire.QuestionnaireChangeRequest): Single<EmptyResponse> =
        ApiCalls.postSingle("questionnaire/change", request)

    /** The countries the questionnaire screens offer (citizenship, phone codes, addresses). */
    fun getCitizenshipCountries(): Single<ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse> =
        ApiCalls.getSingle("questionnaire/countries")

    /** The document kinds of one group (request.type: IDENTITY_CARD, RIGHT_TO_STAY). */
    fun getDocuments(request: ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsRequest): Single<ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse> =
        ApiCalls.postSingle("questionnaire/documents", request)

    /** Addresses of one level (REGION, DISTRICT, CITY, AREA, STREET) holding the typed text, under the filter's parent code. */
    fun fetchAddresses(request: unnamed.AddressSearchRequest): Single<unnamed.AddressSearchResponse> =
        ApiCalls.postSingle("questionnaire/address-search", request)

    fun getGenericAssignmentsTypes(): Observable<GenericAssignmentsTypesResponse> =
        ApiCalls.get("assignments/generic-types")

    fun logout(accessToken: String?): Observable<EmptyResponse> =
        BrokerClient.api().logout(accessToken).doOnComplete { clear() }

    // --- generic orders (assignments with signing steps) ---

    /** One generic order with its steps; genericOrderDetail is the same request. */
    fun fetchOrderDetails(body: GenericOrderDetailBody): Single<GenericOrderInfoResponse> =
        ApiCalls.postSingle("assignments/generic/detail", body)

    fun genericOrderDetail(body: GenericOrderDetailBody): Single<GenericOrderInfoResponse> = fetchOrderDetails(body)

    /** Signs the step; submitGenericOrder is the same request. */
    fun signOrder(body: GenericOrderBody): Single<EmptyResponse> = ApiCalls.postSingle("assignments/generic/sign", body)

    fun submitGenericOrder(body: GenericOrderBody): Single<EmptyResponse> = signOrder(body)

    /** Confirms a signed step, which sends the order for execution. */
    fun confirmGenericOrder(body: GenericOrderBody): Single<EmptyResponse> =
        ApiCalls.postSingle("assignments/generic/confirm", body)

    fun rejectOrder(body: GenericOrderBody): Single<EmptyResponse> = ApiCalls.postSingle("assignments/generic/reject", body)

    // --- execute tab: newest client requests, chat user ---

    /** The newest client request of the asked kinds in the portfolio (ExecutePresenter's badges). */
    fun fetch(request: PortfolioRequest): Observable<PortfolioUpdate> =
        ApiCalls.get("requests/latest", "cpId" to request.cpId(), "types" to request.types.joinToString(","))

    /** The client as the broker's chat knows them. */
    fun load(): Observable<ChatUser> = ApiCalls.get("chat/user")

    /** The client's support-chat identity (broker api/chat/support/user/info). */
    fun observeChatInfo(): Observable<unnamed.ChatUserInfo> = unnamed.ChatRepository.getSupportChatUserInfo()

    // --- operations tab ---

    fun getOperations(refresh: Boolean, request: OperationsRequest): Observable<OperationsResponse> =
        ApiCalls.post("operations", request) // every read is fresh: refresh changes nothing

    // --- quotations (catalog) ---

    fun quotesBookmarksTickers(): Observable<QuotesBookmarksTickers> = ApiCalls.get("quotes/bookmarks/tickers")

    fun loadBookmarks(): Observable<BookmarksResponse> = ApiCalls.get("quotes/bookmarks")

    fun addFavorites(request: FavoritesRequest): Observable<EmptyResponse> = ApiCalls.post("quotes/bookmarks/add", request)

    fun removeFavorites(request: FavoritesRequest): Observable<EmptyResponse> = ApiCalls.post("quotes/bookmarks/remove", request)

    fun getAllAssets(): Observable<List<Asset>> = ApiCalls.get("quotes/assets")

    /** A page of equities and bonds (D) or of funds (F). */
    fun getAssetsPageD(skip: Int, take: Int): Observable<AssetsPageResponse> =
        ApiCalls.get("quotes/assets/page", "kind" to "D", "skip" to skip, "take" to take)

    fun getAssetsPageF(skip: Int, take: Int): Observable<AssetsPageResponse> =
        ApiCalls.get("quotes/assets/page", "kind" to "F", "skip" to skip, "take" to take)

    fun searchAssets(request: SearchAssetsRequest): Observable<AssetsPageResponse> = ApiCalls.post("quotes/search", request)

    fun getEquityQuotes(request: QuotesRequest): Observable<QuotesInfo.Big> = ApiCalls.post("quotes/equity", request)

    fun getBondQuotes(request: QuotesRequest): Observable<QuotesInfo.Big> = ApiCalls.post("quotes/bond", request)

    fun getPifQuotes(request: QuotesRequest): Observable<QuotesInfo.Big> = ApiCalls.post("quotes/pif", request)

    /** Quotes over a period back from now; getPeriodData is the same request. */
    fun getCalendarData(request: QuotesRequest): Observable<QuotesHistory> = ApiCalls.post("quotes/history", request)

    fun getPeriodData(request: QuotesRequest): Observable<QuotesHistory> = getCalendarData(request)

    fun loadPifsDisclaimer(from: String?): Observable<PifsDisclaimer> = ApiCalls.get("quotes/pifs/disclaimer", "from" to from)

    // --- portfolio details ---

    fun getAssets(accountId: String, ibTradeCode: String, portfolioGroup: String): Single<AssetsDataListV2> =
        ApiCalls.getSingle("portfolio/assets", "accountId" to accountId, "assetType" to ibTradeCode, "group" to portfolioGroup)

    /** The positions of one asset type in the account. */
    fun getAssetDetails(accountId: String, grainedAssetType: String, code: String): Observable<AssetsDetailsDataListV2> =
        ApiCalls.get("portfolio/assets/group", "accountId" to accountId, "assetType" to grainedAssetType, "code" to code)

    /** One position: the instrument, its value and result in the account. */
    fun getAssetDetails(cpId: String?, isin: String?, currency: String?, positionType: String?): Single<AssetDetailsV2> =
        ApiCalls.getSingle("portfolio/asset", "accountId" to cpId, "isin" to isin, "currency" to currency, "posType" to positionType)

    /** One currency position: its balances by kind (own funds, in orders, repo, margin, swaps, futures, blocked). */
    fun fetchAssetDetails(cpId: String?, isin: String?, currency: String?, positionType: String?): Observable<CurrencyDetailsResponse> =
        ApiCalls.get("portfolio/asset", "accountId" to cpId, "isin" to isin, "currency" to currency, "posType" to positionType)

    /** An account's details; its callers pass the currency to show them in as [sessionToken] (the details screen's currency switch). */
    fun getPortfolioDetails(portfolioId: String, sessionToken: String?): Observable<PortfolioDetailsResponse> =
        ApiCalls.get("portfolio/details", "cpId" to portfolioId, "currency" to sessionToken)

    /** An account's NAV/PnL chart over a period (the account details screen); answers are not cached. */
    fun getChart(skipCache: Boolean, portfolioQueryParams: unnamed.ChartRequest): Observable<unnamed.ChartResponse> =
        ApiCalls.get("portfolio/chart", "cpId" to portfolioQueryParams.portfolioId,
            "currency" to portfolioQueryParams.currency, "period" to portfolioQueryParams.period)

    /** The currencies an account's details can be shown in (the details screen's currency switch). */
    fun getCurrencies(sessionToken: String?): Observable<unnamed.CurrenciesResponse> = ApiCalls.get("portfolio/currencies")

    fun getIIALimits(portfolioId: Long): Observable<IIALimitsResponse> = ApiCalls.get("portfolio/iia-limits", "cpId" to portfolioId)

    fun loadAccountRequisites(request: AccountRequisitesRequest): Observable<AccountRequisitesResponse> =
        ApiCalls.post("accounts/requisites", request)

    // --- more: texts ---

    fun getDisclaimer(): Observable<DisclaimerDto> = ApiCalls.get("info/disclaimer")

    /** The help text of a topic (HTML). */
    fun loadText(topic: String): Observable<HelpContent> = ApiCalls.get("help", "topic" to topic)

    // --- assignments list ---

    /** A page of the client's assignments (refresh: every read is fresh, the flag changes nothing). */
    fun fetchAssignments(refresh: Boolean, request: AssignmentListRequest): Single<AssignmentsResult> =
        ApiCalls.postSingle("assignments/list", request)

    /** Counts the unsigned assignments of the kinds (count; assignments empty). */
    fun loadFilteredAssignments(data: AssignmentFilterRequest): Single<AssignmentsResult> =
        ApiCalls.postSingle("assignments/count", data)

    // --- more: tariffs, push ---

    /** The client's accounts with their tariffs. */
    fun loadTariffs(): Single<TariffsResponse> = ApiCalls.getSingle("tariffs/accounts")

    /** The broker's tariffs for these portfolios, with the list's disclaimer. */
    fun getTariffs(request: unnamed.TariffRequest): Single<ru.ralvoza.finance.network.model.tariffs.tariff_list.TariffListResponse> =
        ApiCalls.postSingle("tariffs/list", request)

    /** One tariff's page: its texts, icon, type and the year/month conditions (by tariff code). */
    fun loadTariff(request: ru.ralvoza.finance.network.model.tariffs.details_tariff.DetailsTariffRequest): Single<ru.ralvoza.finance.network.model.tariffs.details_tariff.DetailsTariffResponse> =
        ApiCalls.postSingle("tariffs/details", request)

    /** The accounts the tariff can be applied to. */
    fun fetchAccounts(request: AccountsRequest): Single<AccountsResponse> = ApiCalls.postSingle("tariffs/accounts/available", request)

    /** The address of a tariff's icon: as given when absolute, else under the broker's icons path. */
    fun getIconUrl(icon: String?): String? =
        icon?.let { if (it.startsWith("http")) it else BrokerClient.getInstance().baseUrl + "api/v1/icons/" + it }

    /** The rules of getting one-time codes by push, to accept before push codes are turned on (applicationText). */
    fun getPushEnableStatus(): Observable<ru.ralvoza.finance.network.model.PreferencesPushEnableResponse> = ApiCalls.get("preferences/push/enabled")

    // --- money: one-time codes that sign operations ---
    // documents to accept before signing them with a code: their text, or the file itself
    fun signDocumentRepo(body: ru.ralvoza.finance.network.model.DocumentRepoSignRequest): Observable<ru.ralvoza.finance.network.model.DocumentRepoSignResponse> =
        ApiCalls.post("documents/repo", body)
    fun approveDocument(body: ru.ralvoza.finance.network.model.DocumentAssignmentTradeCancelRequest): Observable<ru.ralvoza.finance.network.model.DocumentTradeCancelResponse> =
        ApiCalls.post("documents/trade-cancellation", body)
    fun openIia(body: ru.ralvoza.finance.network.model.DocumentOpenIiaRequest): Observable<ru.ralvoza.finance.network.model.DocumentOpenIiaResponse> =
        ApiCalls.post("documents/iia", body)
    fun confirmSms(body: ru.ralvoza.finance.network.model.ClientServicesSignDocumentRequest): Observable<ru.ralvoza.finance.network.model.ClientServicesSignDocumentResponse> =
        ApiCalls.post("documents/client-service", body)
    fun getDocument(documentId: Int, documentType: String): Observable<ru.ralvoza.finance.network.model.GetDocumentResponse> =
        ApiCalls.get("documents/common/$documentId", "type" to documentType)
    // the tariff change application generated for the chosen accounts; a document left unsigned is dropped
    fun loadDocument(body: unnamed.TariffDocumentRequest): Single<ru.ralvoza.finance.network.model.GetDocumentResponse> =
        ApiCalls.postSingle("documents/tariff", body)
    fun deleteDocument(body: unnamed.DeleteDocumentRequest): Single<okhttp3.ResponseBody> = ApiCalls.downloadPostSingle("documents/delete", body)
    /** The accounts a document of [type] can be ordered for by email, with the last day the broker has data for (documents/accounts). */
    fun getDocumentsAccounts(type: unnamed.DocumentAccountsType): Observable<ru.ralvoza.finance.network.model.GetDocumentsAccountsResponse> =
        ApiCalls.get("documents/accounts", "type" to type.name)
    /** Orders the documents of [body] to the client's email (documents/request). */
    fun requestDocuments(body: unnamed.DocumentRequestBody): Observable<EmptyResponse> = ApiCalls.post("documents/request", body)
    fun cancelAssignment(body: unnamed.AssignmentIdRequest): Single<okhttp3.ResponseBody> = ApiCalls.downloadPostSingle("assignments/cancel", body)
    /** The assignments that open the IB account from the chosen account (signed with assignments/iba/sign). */
    fun createAssignment(body: ru.ralvoza.finance.network.model.AssignmentIbaCreateRequest): Single<ru.ralvoza.finance.network.model.AssignmentIbaCreateResponse> =
        ApiCalls.postSingle("assignments/iba/create", body)
    // ...and signed with a confirmed code: the tariff application, the QUIK access application, the account opening assignments
    fun signDocument(operationId: String, body: unnamed.SignDocumentRequest): Single<EmptyResponse> =
        ApiCalls.postSingle("documents/tariff/sign", mapOf("documentId" to body.documentId, "cpIds" to body.cpIds,
            "tariffCode" to body.tariffCode, "operationId" to operationId))
    fun signApplication(documentId: Long, operationId: String): Single<ru.ralvoza.finance.network.model.SignResponse> =
        ApiCalls.postSingle("documents/quikx/sign", mapOf("documentId" to documentId, "operationId" to operationId))
    fun submitSignature(operationId: String, body: unnamed.AssignmentSignRequest): Single<ru.ralvoza.finance.network.model.SignResponse> =
        ApiCalls.postSingle("assignments/iba/sign", mapOf("assignmentIds" to body.assignments.map { it.assignmentId }, "operationId" to operationId))
    // ...and signed once the code is confirmed (the operation names the confirmed code)
    fun verifyOtp(operationId: String): Single<EmptyResponse> = ApiCalls.postSingle("preferences/push/accept", mapOf("operationId" to operationId))
    fun confirmCommonDocument(assignmentId: Long, widgetDocumentType: String, widgetId: String?, widgetInstanceId: String?,
                              widgetMessageId: String?, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("documents/common/sign", mapOf("assignmentId" to assignmentId, "widgetDocumentType" to widgetDocumentType,
            "widgetId" to widgetId, "widgetInstanceId" to widgetInstanceId, "widgetMessageId" to widgetMessageId, "operationId" to operationId))
    fun confirmAssignmentRepo(body: ru.ralvoza.finance.network.model.AssignmentSign, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("documents/client-service/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun confirmAssignment(body: unnamed.AssignmentRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("documents/trade-cancellation/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun signAssignment(body: ru.ralvoza.finance.network.model.AssignmentSign, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("documents/iia/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun requestOtp(body: unnamed.DocumentRequest): Single<unnamed.DocumentResponse> = ApiCalls.postSingle("otp/send", body)
    fun checkOtp(body: unnamed.OperationRequest): Single<EmptyResponse> = ApiCalls.postSingle("otp/check", body)
    fun signTradeAssignment(body: ru.ralvoza.finance.network.model.AssignmentTradeRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("assignments/trade/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun signSpecialTradeAssignment(body: ru.ralvoza.finance.network.model.AssignmentTradeRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("assignments/special-trade/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun signRepoAssignment(body: ru.ralvoza.finance.network.model.AssignmentRepoRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("assignments/repo/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun signFxAssignment(body: ru.ralvoza.finance.network.model.AssignmentFxRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("assignments/fx/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun signGenericOrder(body: GenericOrderBody, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("assignments/generic/sign-otp", mapOf("stepId" to body.stepId, "operationId" to operationId))
    fun signGenericOrderCancellation(body: GenericOrderBody, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("assignments/generic/cancel-otp", mapOf("stepId" to body.stepId, "operationId" to operationId))
    fun sendDocument(body: unnamed.DocumentRequest): Single<unnamed.DocumentResponse> = requestOtp(body)
    fun confirmOperation(body: unnamed.OperationRequest): Single<EmptyResponse> = checkOtp(body)
    fun sendDocumentRequest(body: unnamed.DocumentRequest): Single<unnamed.DocumentResponse> = requestOtp(body)
    fun sendOperation(body: unnamed.OperationRequest): Single<EmptyResponse> = checkOtp(body)
    // a broker report's document and the questionnaire file (Report2Presenter): read before signing
    fun getAssignmentReport(id: String): Single<okhttp3.ResponseBody> = ApiCalls.downloadSingle("reports/$id/file")
    fun getAssignmentInfo(body: unnamed.AssignmentByIdRequest): Single<unnamed.AssignmentInfo> = ApiCalls.postSingle("assignments/info", body)
    fun getQuestionnaireFile(body: ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDownloadRequest): Single<okhttp3.ResponseBody> =
        ApiCalls.downloadPostSingle("questionnaire/file", body)
    // a fund (PIF) application signed with a code: RUR funds by the operation code, currency funds by the document's SMS code
    fun requestCodeForOperation(body: unnamed.DocumentRequest): Single<unnamed.DocumentResponse> = requestOtp(body)
    fun requestDocument(body: unnamed.DocumentDataRequest): Single<unnamed.DocumentResponse> = ApiCalls.postSingle("pifs/document/request", body)
    fun verifySmsCode(body: unnamed.SmsCodeRequest): Single<EmptyResponse> = ApiCalls.postSingle("pifs/document/verify", body)
    fun signNewPifRequest(body: unnamed.SignNewPifRequest, operationId: String): Single<ru.ralvoza.finance.network.model.questionnaire.ResponseSignNewPif> =
        ApiCalls.postSingle("pifs/applications/sign", mapOf("request" to body, "operationId" to operationId))
    // reports and the questionnaire signed with a confirmed code
    fun requestAssignmentReport(body: ru.ralvoza.finance.network.model.AssignmentReportsRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("reports/sign", mapOf("reportId" to body.reportId, "operationId" to operationId))
    fun signQuestionnaire(body: ru.ralvoza.finance.network.model.questionnaire.QuestionnaireSignRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("questionnaire/sign", mapOf("request" to body, "operationId" to operationId))
    // funds: what can be bought, and the client's holdings to sell or exchange
    fun purchasePifs(): Single<unnamed.PifsDTO> = ApiCalls.getSingle("pifs/purchase")
    fun retirementPifs(): Single<unnamed.PifsDTO> = ApiCalls.getSingle("pifs/retirement")
    fun exchangePifs(): Single<unnamed.PifsDTO> = ApiCalls.getSingle("pifs/exchange")
    /** The held fund [sourcePifId] on account [cpId], for the exchange form opened from the position screen. */
    fun getExchangeAssignment(sourcePifId: Long, cpId: Long): Single<unnamed.PifExchangeAssignment> =
        ApiCalls.getSingle("pifs/exchange/assignment", "pifId" to sourcePifId, "cpId" to cpId)
    // a fund application: units sold, a fund bought on an account, units exchanged for another fund's
    fun retire(body: ru.ralvoza.finance.network.model.PifRetirementRequest): Observable<ru.ralvoza.finance.network.model.PifRetirementResponse> =
        ApiCalls.post("pifs/retirement", body)
    fun getPifAccounts(pifId: Long): Observable<ru.ralvoza.finance.network.model.PifAccountsResponse> = ApiCalls.get("pifs/accounts", "pifId" to pifId)
    fun buyPif(body: ru.ralvoza.finance.network.model.PifsBuyRequest): Observable<ru.ralvoza.finance.network.model.PifsBuyResponse> =
        ApiCalls.post("pifs/purchase", body)
    fun getPifDetails(pifId: Long): Single<ru.ralvoza.finance.network.model.PifsTargetListResponse> = ApiCalls.getSingle("pifs/exchange/targets", "pifId" to pifId)
    fun exchangePif(body: ru.ralvoza.finance.network.model.PifExchangeRequest): Single<ru.ralvoza.finance.network.model.PifExchangeResponse> =
        ApiCalls.postSingle("pifs/exchange", body)
    // top up, withdraw, transfer: the order is made, then signed with a confirmed code
    fun getInputData(): Single<ru.ralvoza.finance.network.model.InputDataResponse> = ApiCalls.getSingle("money/input/data")
    fun createInputAssignment(body: ru.ralvoza.finance.network.model.InputAssignmentRequest): Single<ru.ralvoza.finance.network.model.InputMoneyDocumentResponse> =
        ApiCalls.postSingle("money/input/create", body)
    fun signAssignmentRequest(body: ru.ralvoza.finance.network.model.InputAssignmentSignRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("money/input/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun loadAssignmentById(body: unnamed.AssignmentByIdRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("money/output/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))
    fun loadAssignment(body: unnamed.AssignmentRequest, operationId: String): Single<EmptyResponse> =
        ApiCalls.postSingle("money/transfer/sign", mapOf("assignmentId" to body.assignmentId, "operationId" to operationId))

    // --- more: the More tab's screens ---
    fun getServices(): Single<unnamed.ServicesResponse> = ApiCalls.getSingle("services")
    /** Whether each of these accounts (cpIdList) is on the service (serviceId) and may be put on it. */
    fun getAccountServices(request: ru.ralvoza.finance.network.model.ClientServicesStatusRequest): Single<ru.ralvoza.finance.network.model.ClientServicesStatusResponse> =
        ApiCalls.postSingle("services/status", request)
    fun loadTariffCurrencies(): Single<ru.ralvoza.finance.network.model.tariffs.currencies.TariffCurrenciesResponse> = ApiCalls.getSingle("tariffs/currencies")
}
