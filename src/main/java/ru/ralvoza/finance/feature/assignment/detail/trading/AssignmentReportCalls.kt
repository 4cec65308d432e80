package ru.ralvoza.finance.feature.assignment.detail.trading

import io.reactivex.Single
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.model.AssignmentFxRequest
import ru.ralvoza.finance.network.model.AssignmentRepoRequest
import ru.ralvoza.finance.network.model.AssignmentTradeRequest
import ru.ralvoza.finance.network.model.ReportDetailBody
import unnamed.ApiCalls
import unnamed.AssignmentIdBody
import unnamed.EmptyResponse
import unnamed.ReportDetailResponse
import unnamed.ReportRepoDetailResponse
import unnamed.ReportTradeDetailResponse

// The broker's calls of the assignment detail screen (Assignment2DetailPresenter): the report of an assignment by its
// kind, and the reject/cancel requests of a trade, repo, FX deal or special trade.

/** Cash and fund assignments: the report rows. */
fun QuestionnaireCache.reportItems(body: ReportDetailBody): Single<ReportDetailResponse> =
    ApiCalls.postSingle("assignments/report/items", body)

/** A trade assignment's report. */
fun QuestionnaireCache.reportTradeDetailByContext(body: ReportDetailBody): Single<ReportTradeDetailResponse> =
    ApiCalls.postSingle("assignments/report/trade", body)

/** An FX assignment's report. */
fun QuestionnaireCache.reportDetail(body: ReportDetailBody): Single<ReportTradeDetailResponse> =
    ApiCalls.postSingle("assignments/report/fx", body)

/** A special trade's report: the report text to sign. */
fun QuestionnaireCache.reportTradeDetail(body: ReportDetailBody): Single<ReportTradeDetailResponse> =
    ApiCalls.postSingle("assignments/report/special", body)

/** A repo assignment's report. */
fun QuestionnaireCache.reportRepoDetail(body: ReportDetailBody): Single<ReportRepoDetailResponse> =
    ApiCalls.postSingle("assignments/report/repo", body)

/** Rejects a trade. */
fun QuestionnaireCache.tradeRequest(body: AssignmentTradeRequest): Single<EmptyResponse> =
    ApiCalls.postSingle("assignments/trade/reject", body)

/** Rejects a repo deal. */
fun QuestionnaireCache.repoRequest(body: AssignmentRepoRequest): Single<EmptyResponse> =
    ApiCalls.postSingle("assignments/repo/reject", body)

/** Rejects an FX deal. */
fun QuestionnaireCache.fxRequest(body: AssignmentFxRequest): Single<EmptyResponse> =
    ApiCalls.postSingle("assignments/fx/reject", body)

/** Cancels a trade that may still be cancelled. */
fun QuestionnaireCache.signRepo(body: AssignmentIdBody): Single<EmptyResponse> =
    ApiCalls.postSingle("assignments/trade/cancel", body)

/** Rejects a special trade. */
fun QuestionnaireCache.signReport(body: AssignmentIdBody): Single<EmptyResponse> =
    ApiCalls.postSingle("assignments/special/reject", body)
