package ru.ralvoza.finance.caches

import io.reactivex.Observable
import io.reactivex.Single
import ru.ralvoza.finance.network.model.Profile
import ru.ralvoza.finance.network.model.UpdatedTextInfoResponse
import ru.ralvoza.finance.network.model.genericAssignments.GenericAssignmentsTypesResponse
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderBody
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderDetailBody
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderInfoResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesSummaryResponse
import unnamed.ApiCalls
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

    fun getProfile(): Observable<Profile> = ApiCalls.get<Profile>("profile").doOnNext { profile = it }

    /** Loads the profile after a push opened the app. */
    fun loadPushSubscription(): Observable<Profile> = getProfile()

    fun getQuestionnairesSummary(): Observable<QuestionnairesSummaryResponse> =
        ApiCalls.get<QuestionnairesSummaryResponse>("questionnaire/summary").doOnNext { summary = it }

    fun getPushPreferencesInfo(): Observable<PushPreferencesInfo> = ApiCalls.get("preferences/push")

    fun getProfitInfo(): Observable<InfoText> = ApiCalls.get("profile/profit-info")

    fun getDataOldInfo(): Observable<InfoText> = ApiCalls.get("profile/data-old")

    fun getUpdatedTextInfo(): Observable<UpdatedTextInfoResponse> = ApiCalls.get("profile/updated-text")

    fun requestProfileUpdate(): Observable<EmptyResponse> = ApiCalls.post("profile/update-request")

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
}
