/*
 * Drives the assignment detail screen. Each load method fetches one kind of report from
 * QuestionnaireCache.api, turns the response into label/value rows or a ReportModel, and pushes
 * the result to the Moxy viewState. Each reject or cancel method posts one action and reports
 * success through onSigned or onSignedReport. Requests follow one shape: show progress, clear
 * state, dispose the previous subscription stored in a field, subscribe, observe on the main
 * thread, and hide progress on both success and failure. Failures go to showAuthError for an
 * AuthException and to showError with a number per request. onDestroy disposes every stored
 * subscription.
 */
package ru.ralvoza.finance.feature.assignment.detail.trading

import android.content.Context
import android.os.Build
import java.time.Instant
import java.util.Date
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.Assignment
import ru.ralvoza.finance.network.model.AssignmentFxRequest
import ru.ralvoza.finance.network.model.AssignmentRepoRequest
import ru.ralvoza.finance.network.model.AssignmentTradeRequest
import ru.ralvoza.finance.network.model.ReportDetailBody
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderBody
import ru.ralvoza.finance.network.model.genericAssignments.GenericOrderDetailBody
import unnamed.AccountAnalytics
import unnamed.Assignment2DetailView
import unnamed.AssignmentIdBody
import unnamed.DateFormatter
import unnamed.DisposableUtils
import unnamed.MoneyDecimals.Mode
import unnamed.ProductAnalytics
import unnamed.ReportDetailItem
import unnamed.ReportDetailResponse
import unnamed.ReportModel
import unnamed.ReportRepoDetailResponse
import unnamed.ReportTradeDetailResponse
import unnamed.RxTransformers
import unnamed.TradeState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class Assignment2DetailPresenter : MvpPresenter<Assignment2DetailView>() {

  /**
   * Each nested class is the onError consumer for one action request. It records a failed
   * analytics event with the same item type and id the success path uses, then hides progress and
   * routes the error to the view.
   */
  companion object {
    /**
     * Error consumer that cancelTrade passes for its signRepo call. It logs failure through the
     * report-signing analytics pair.
     */
    class SignedRepoErrorHandler(
        private val itemType: String?,
        private val assignmentId: Long,
        private val presenter: Assignment2DetailPresenter,
    ) : (Throwable) -> Unit {
      /**
       * The steps run in this order: failure analytics, hideProgress, then one error call. An
       * AuthException goes to showAuthError; any other error goes to showError with 6, the same
       * number SignedReportErrorHandler passes.
       */
      override fun invoke(error: Throwable) {
        ProductAnalytics.trackSignedReport(itemType, assignmentId, false)
        AccountAnalytics.trackSignedReportAccount(itemType, assignmentId, false)
        presenter.viewState.hideProgress()
        if (error is AuthException) {
          // orEmpty turns a null message into an empty string, so the view receives a String in
          // both branches.
          presenter.viewState.showAuthError(error.message.orEmpty())
        } else {
          presenter.viewState.showError(error.message.orEmpty(), 6)
        }
      }
    }

    /**
     * Error consumer that rejectSpecialTrade passes for its signReport call. Its body matches
     * SignedRepoErrorHandler step for step, including the number 6.
     */
    class SignedReportErrorHandler(
        private val itemType: String?,
        private val assignmentId: Long,
        private val presenter: Assignment2DetailPresenter,
    ) : (Throwable) -> Unit {
      override fun invoke(error: Throwable) {
        ProductAnalytics.trackSignedReport(itemType, assignmentId, false)
        AccountAnalytics.trackSignedReportAccount(itemType, assignmentId, false)
        presenter.viewState.hideProgress()
        if (error is AuthException) {
          presenter.viewState.showAuthError(error.message.orEmpty())
        } else {
          presenter.viewState.showError(error.message.orEmpty(), 6)
        }
      }
    }

    /**
     * Error consumer that rejectFx passes for its fxRequest call. It logs the general signing
     * analytics pair rather than the report pair, and passes 7 to showError.
     */
    class TradeRequestErrorHandler(
        private val itemType: String?,
        private val assignmentId: Long,
        private val presenter: Assignment2DetailPresenter,
    ) : (Throwable) -> Unit {
      override fun invoke(error: Throwable) {
        ProductAnalytics.trackSigned(itemType, assignmentId, false)
        AccountAnalytics.trackSignedAccount(itemType, assignmentId, false)
        presenter.viewState.hideProgress()
        if (error is AuthException) {
          presenter.viewState.showAuthError(error.message.orEmpty())
        } else {
          presenter.viewState.showError(error.message.orEmpty(), 7)
        }
      }
    }

    /**
     * Error consumer that rejectTrade passes for its tradeRequest call. It takes the same steps as
     * TradeRequestErrorHandler but passes 4 to showError.
     */
    class TradeOrderErrorHandler(
        private val itemType: String?,
        private val assignmentId: Long,
        private val presenter: Assignment2DetailPresenter,
    ) : (Throwable) -> Unit {
      override fun invoke(error: Throwable) {
        ProductAnalytics.trackSigned(itemType, assignmentId, false)
        AccountAnalytics.trackSignedAccount(itemType, assignmentId, false)
        presenter.viewState.hideProgress()
        if (error is AuthException) {
          presenter.viewState.showAuthError(error.message.orEmpty())
        } else {
          presenter.viewState.showError(error.message.orEmpty(), 4)
        }
      }
    }

    /**
     * Error consumer that rejectRepo passes for its repoRequest call. It takes the same steps as
     * the other signing handlers and passes 5 to showError.
     */
    class RepoRequestErrorHandler(
        private val itemType: String?,
        private val assignmentId: Long,
        private val presenter: Assignment2DetailPresenter,
    ) : (Throwable) -> Unit {
      override fun invoke(error: Throwable) {
        ProductAnalytics.trackSigned(itemType, assignmentId, false)
        AccountAnalytics.trackSignedAccount(itemType, assignmentId, false)
        presenter.viewState.hideProgress()
        if (error is AuthException) {
          presenter.viewState.showAuthError(error.message.orEmpty())
        } else {
          presenter.viewState.showError(error.message.orEmpty(), 5)
        }
      }
    }
  }

  /**
   * Both loadAssignmentDetails and loadGenericOrder(body) store into this field, so starting
   * either one cancels a pending call of the other.
   */
  var detailDisposable: Disposable? = null
  /**
   * Shared by loadSpecialTrade and loadTrade. A new trade load disposes whichever of the two is in
   * flight, so only the latest response reaches the view.
   */
  var reportTradeDisposable: Disposable? = null
  var reportRepoDisposable: Disposable? = null
  /**
   * Each of these fields belongs to one request: rejectTrade, cancelTrade, rejectRepo,
   * rejectSpecialTrade, loadFx and rejectFx, in that order. Starting one kind does not cancel a
   * different kind.
   */
  var tradeOrderDisposable: Disposable? = null
  var signedRepoDisposable: Disposable? = null
  var repoRequestDisposable: Disposable? = null
  var signedReportDisposable: Disposable? = null
  var reportDisposable: Disposable? = null
  var fxRequestDisposable: Disposable? = null
  /**
   * Shared by cancelGenericOrder and rejectGenericOrder, so a second call of either one disposes
   * the first request before sending its own.
   */
  var genericOrderDisposable: Disposable? = null

  /**
   * Loads the report detail for an assignment and shows its rows. assignment.itemTypeEnum selects
   * which rows buildReportItems emits.
   */
  fun loadAssignmentDetails(context: Context, assignment: Assignment) {
    viewState.showProgress()
    viewState.clearState()
    val body = ReportDetailBody()
    body.assignmentId = assignment.assignmentId
    // Disposing first drops any earlier details request, whose result could otherwise arrive after
    // this one and replace it.
    detailDisposable?.dispose()
    // buildReportItems runs inside map, upstream of observeOn, so the row building, including the
    // string resource lookups, happens before the switch to the main thread.
    detailDisposable = QuestionnaireCache.api.reportItems(body)
        .subscribeOn(Schedulers.io())
        .map {
          // rejectName is passed along so the fund branches can append it to the status row.
          val items = buildReportItems(
              context = context,
              response = it,
              itemType = assignment.itemTypeEnum,
              rejectName = assignment.rejectName
          )
          // first holds the response's extraInfo, which reaches showExtraInfo below. second is null
          // when the response fails hasReportDetail.
          Pair(it.extraInfo, items)
        }
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Progress is hidden before any content check, so the indicator also ends for a response
          // that yields neither extra info nor items.
          viewState.hideProgress()
          val extraInfo = it.first
          val items = it.second
          if (!extraInfo.isNullOrEmpty()) {
            showExtraInfo(extraInfo)
          }
          // Null items mean hasReportDetail rejected the response. The view then gets no rows and
          // no error.
          if (items != null) {
            // The five trailing nulls fill the state, dialog, error, cancel and disclaimer
            // positions that loadTrade fills from its model. This report carries only rows.
            viewState.showReportDetail(items, null, null, null, null, null)
          }
        }, {
          viewState.hideProgress()
          // Error number 1 is also used by the failure path of loadGenericOrder(body).
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            viewState.showError(it.message.orEmpty(), 1)
          }
        })
  }

  /**
   * Entry point when only an id is known. loadGenericOrder(body) neither shows progress nor clears
   * state, so both wrappers do that first.
   */
  fun loadGenericOrderById(assignmentId: Long) {
    viewState.showProgress()
    viewState.clearState()
    loadGenericOrder(GenericOrderDetailBody(assignmentId))
  }

  fun loadGenericOrder(assignment: Assignment) {
    viewState.showProgress()
    viewState.clearState()
    loadGenericOrder(GenericOrderDetailBody(assignment.assignmentId.toLong()))
  }

  /**
   * Loads an FX report. The reportDetail response goes through buildTradeReport, so it must pass
   * hasTradeReport (client id and account number present) for anything to be shown.
   */
  fun loadFx(context: Context, assignmentId: Long) {
    viewState.showProgress()
    viewState.clearState()
    val body = ReportDetailBody()
    body.assignmentId = assignmentId
    reportDisposable?.dispose()
    reportDisposable = QuestionnaireCache.api.reportDetail(body)
        .map { buildTradeReport(context, it) }
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ m: ReportModel? ->
          viewState.hideProgress()
          // A null model means hasTradeReport failed, and the only visible effect is that progress
          // is hidden.
          if (m != null) {
            viewState.showReportDetail(m.items, m.state, m.dialogAllowed, m.errorMessage, m.cancelable, m.disclaimer)
          }
        }, {
          viewState.hideProgress()
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            // FX load failures use number 9.
            viewState.showError(it.message.orEmpty(), 9)
          }
        })
  }

  /**
   * Sends signReport for the assignment. On success the view gets onSignedReport rather than
   * onSigned, and the success analytics use the report pair.
   */
  fun rejectSpecialTrade(assignmentId: Long, itemType: String?) {
    viewState.showProgress()
    viewState.clearState()
    val body = AssignmentIdBody()
    body.assignmentId = assignmentId
    signedReportDisposable?.dispose()
    signedReportDisposable = QuestionnaireCache.api.signReport(body)
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          viewState.onSignedReport()
          // Analytics fire after the view callbacks, with success true. The matching failure
          // events are logged by SignedReportErrorHandler.
          ProductAnalytics.trackSignedReport(itemType, assignmentId, true)
          AccountAnalytics.trackSignedReportAccount(itemType, assignmentId, true)
        }, SignedReportErrorHandler(itemType, assignmentId, this))
  }

  /**
   * Loads a special trade as free text. tradeReportModel copies the header, status and text fields
   * without any has-check, so every successful response produces a model.
   */
  fun loadSpecialTrade(assignmentId: Long) {
    viewState.showProgress()
    viewState.clearState()
    val body = ReportDetailBody()
    body.assignmentId = assignmentId
    // Shares reportTradeDisposable with loadTrade, so this call also cancels a pending regular
    // trade load.
    DisposableUtils.dispose(reportTradeDisposable)
    reportTradeDisposable = QuestionnaireCache.api.reportTradeDetail(body)
        .map { tradeReportModel(it) }
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          if (it != null) {
            // showTradeReport takes no item list. It receives the report text and asset name
            // instead of the rows that loadTrade builds.
            viewState.showTradeReport(
                it.state,
                it.dialogAllowed,
                it.errorMessage,
                it.cancelable,
                it.disclaimer,
                it.reportText,
                it.assetName,
            )
          }
        }, {
          viewState.hideProgress()
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            // Special trade load failures use number 8.
            viewState.showError(it.message.orEmpty(), 8)
          }
        })
  }

  /**
   * Loads a regular trade report through reportTradeDetailByContext and builds its rows with
   * buildTradeReport. A response without a client id or an account number shows nothing.
   */
  fun loadTrade(context: Context, assignmentId: Long) {
    viewState.showProgress()
    viewState.clearState()
    val body = ReportDetailBody()
    body.assignmentId = assignmentId
    DisposableUtils.dispose(reportTradeDisposable)
    reportTradeDisposable = QuestionnaireCache.api.reportTradeDetailByContext(body)
        .map { buildTradeReport(context, it) }
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          if (it != null) {
            viewState.showReportDetail(
                it.items,
                it.state,
                it.dialogAllowed,
                it.errorMessage,
                it.cancelable,
                it.disclaimer,
            )
          }
        }, {
          viewState.hideProgress()
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            // Trade load failures use number 2.
            viewState.showError(it.message.orEmpty(), 2)
          }
        })
  }

  /**
   * Posts tradeRequest for the assignment. Success calls onSigned and logs the general signing
   * analytics pair with true; failure goes to TradeOrderErrorHandler.
   */
  fun rejectTrade(assignmentId: Long, itemType: String?) {
    viewState.showProgress()
    viewState.clearState()
    val body = AssignmentTradeRequest()
    body.assignmentId = assignmentId
    DisposableUtils.dispose(tradeOrderDisposable)
    tradeOrderDisposable = QuestionnaireCache.api.tradeRequest(body)
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          viewState.onSigned()
          ProductAnalytics.trackSigned(itemType, assignmentId, true)
          AccountAnalytics.trackSignedAccount(itemType, assignmentId, true)
        }, TradeOrderErrorHandler(itemType, assignmentId, this))
  }

  /**
   * Posts repoRequest. Success is handled as in rejectTrade, and failure goes to
   * RepoRequestErrorHandler.
   */
  fun rejectRepo(assignmentId: Long, itemType: String?) {
    viewState.showProgress()
    viewState.clearState()
    val body = AssignmentRepoRequest()
    body.assignmentId = assignmentId
    DisposableUtils.dispose(repoRequestDisposable)
    repoRequestDisposable = QuestionnaireCache.api.repoRequest(body)
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          viewState.onSigned()
          ProductAnalytics.trackSigned(itemType, assignmentId, true)
          AccountAnalytics.trackSignedAccount(itemType, assignmentId, true)
        }, RepoRequestErrorHandler(itemType, assignmentId, this))
  }

  /**
   * Posts signRepo. Success is handled as in rejectTrade, and failure goes to
   * SignedRepoErrorHandler.
   */
  fun cancelTrade(assignmentId: Long, itemType: String?) {
    viewState.showProgress()
    viewState.clearState()
    val body = AssignmentIdBody()
    body.assignmentId = assignmentId
    signedRepoDisposable?.dispose()
    signedRepoDisposable = QuestionnaireCache.api.signRepo(body)
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          viewState.onSigned()
          ProductAnalytics.trackSigned(itemType, assignmentId, true)
          AccountAnalytics.trackSignedAccount(itemType, assignmentId, true)
        }, SignedRepoErrorHandler(itemType, assignmentId, this))
  }

  /**
   * Sends the generic order step through submitGenericOrder, identified by its stepId. Unlike the
   * assignment actions, this logs no analytics on either outcome.
   */
  fun cancelGenericOrder(stepId: String) {
    viewState.showProgress()
    viewState.clearState()
    genericOrderDisposable?.dispose()
    genericOrderDisposable = QuestionnaireCache.api.submitGenericOrder(GenericOrderBody(stepId))
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          viewState.onSigned()
        }, {
          viewState.hideProgress()
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            // Number 7 is also used by rejectGenericOrder and TradeRequestErrorHandler.
            viewState.showError(it.message.orEmpty(), 7)
          }
        })
  }

  /**
   * Sends confirmGenericOrder for the step. Because it stores into genericOrderDisposable, it
   * cancels a pending cancelGenericOrder call, and the reverse also holds.
   */
  fun rejectGenericOrder(stepId: String) {
    viewState.showProgress()
    viewState.clearState()
    genericOrderDisposable?.dispose()
    genericOrderDisposable = QuestionnaireCache.api.confirmGenericOrder(GenericOrderBody(stepId))
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          viewState.onSigned()
        }, {
          viewState.hideProgress()
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            viewState.showError(it.message.orEmpty(), 7)
          }
        })
  }

  /**
   * Posts fxRequest. Success is handled as in rejectTrade, and failures go to
   * TradeRequestErrorHandler, which passes number 7.
   */
  fun rejectFx(assignmentId: Long, itemType: String?) {
    viewState.showProgress()
    viewState.clearState()
    val body = AssignmentFxRequest()
    body.assignmentId = assignmentId
    fxRequestDisposable?.dispose()
    fxRequestDisposable = QuestionnaireCache.api.fxRequest(body)
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          viewState.onSigned()
          ProductAnalytics.trackSigned(itemType, assignmentId, true)
          AccountAnalytics.trackSignedAccount(itemType, assignmentId, true)
        }, TradeRequestErrorHandler(itemType, assignmentId, this))
  }

  /**
   * Loads a repo report and builds its rows with buildRepoItems. The response needs a registration
   * number and an account number for anything to be shown.
   */
  fun loadRepo(context: Context, assignmentId: Long) {
    viewState.showProgress()
    viewState.clearState()
    val body = ReportDetailBody()
    body.assignmentId = assignmentId
    DisposableUtils.dispose(reportRepoDisposable)
    reportRepoDisposable = QuestionnaireCache.api.reportRepoDetail(body)
        .map { buildRepoItems(context, it) }
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          // The cancelable argument is passed as null: a repo report offers no cancel button.
          if (it != null) {
            viewState.showReportDetail(
                it.items,
                it.state,
                it.dialogAllowed,
                it.errorMessage,
                null,
                it.disclaimer,
            )
          }
        }, {
          viewState.hideProgress()
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            // Repo load failures use number 3.
            viewState.showError(it.message.orEmpty(), 3)
          }
        })
  }

  /**
   * Null or empty text shows nothing, so callers may pass the raw field without checking it.
   */
  fun showExtraInfo(extraInfo: String?) {
    if (!extraInfo.isNullOrEmpty()) {
      viewState.showMessage(extraInfo)
    }
  }

  /**
   * Turns a report detail response into label/value rows, or returns null when hasReportDetail
   * fails. Date rows come first, followed by rows chosen by itemType: CASH branches on operation
   * type, while PIF_BIS and PIF_IIS list fund fields. Any other itemType, or a CASH operation type
   * outside 1 to 3, yields only the date rows, which may be an empty list.
   */
  fun buildReportItems(
      context: Context,
      response: ReportDetailResponse,
      itemType: String,
      rejectName: String?,
  ): List<ReportDetailItem>? {
    if (hasReportDetail(response)) {
      val operationType = response.getOperationType()
      val items = ArrayList<ReportDetailItem>()
      // The sign date row reads getRegistrationDate, while the registration row reads
      // registrationDateRaw. Both are parsed with DateFormatter.parseDate and written with
      // formatDate(date, true).
      val signDate = response.getRegistrationDate()
      val registrationDate = response.registrationDateRaw
      // Each date row is added only when its source text is non-empty. A response with neither
      // date therefore starts the list with the type-specific rows.
      if (!signDate.isNullOrEmpty()) {
        val date = DateFormatter.parseDate(signDate)
        items.add(
            item(context.getString(R.string.date_sign), DateFormatter.formatDate(date, true)),
        )
      }
      if (!registrationDate.isNullOrEmpty()) {
        val date = DateFormatter.parseDate(registrationDate)
        items.add(
            item(
                context.getString(R.string.date_registration),
                DateFormatter.formatDate(date, true),
            ),
        )
      }
      when (itemType) {
        "CASH" ->
          // Operation types 1, 2 and 3 show different account and place fields.
          when (operationType) {
            // Operation 1 lists the crediting account and, when present, the receiver place.
            // Operation 2 lists the debiting account and sender place instead, and operation 3
            // lists both sides.
            1 -> {
              items.add(item(context.getString(R.string.register_number), response.getRegisterNumber().toString()))
              items.add(
                  item(context.getString(R.string.crediting_account), response.getCreditingAccount().toString()),
              )
              val receiverPlace = response.getReceiverPlace()
              if (receiverPlace != null) {
                items.add(item(context.getString(R.string.receiver_operation_place), receiverPlace))
              }
              // The quantity row needs a currency code; without currencyNominal it is skipped
              // rather than shown without one.
              val currency = response.currencyNominal
              if (currency != null) {
                items.add(
                    item(
                        context.getString(R.string.quantity_title),
                        formatPriceWithCurrency(response.getQuantityH(), currency),
                    ),
                )
              }
              // The reject type row is added only when the text is non-empty. Operations 2 and 3
              // end with the same rule.
              val rejectType = response.getRejectType()
              if (!rejectType.isNullOrEmpty()) {
                items.add(item(context.getString(R.string.assignment_cash_reject_type_title), rejectType))
              }
            }
            2 -> {
              items.add(item(context.getString(R.string.register_number), response.getRegisterNumber().toString()))
              items.add(
                  item(context.getString(R.string.debiting_account), response.getDebitingAccount().toString()),
              )
              items.add(item(context.getString(R.string.sender_operation_place), response.getSenderPlace().toString()))
              val currency = response.currencyNominal
              if (currency != null) {
                items.add(
                    item(
                        context.getString(R.string.quantity_title),
                        formatPriceWithCurrency(response.getQuantityH(), currency),
                    ),
                )
              }
              val rejectType = response.getRejectType()
              if (!rejectType.isNullOrEmpty()) {
                items.add(item(context.getString(R.string.assignment_cash_reject_type_title), rejectType))
              }
            }
            3 -> {
              items.add(item(context.getString(R.string.register_number), response.getRegisterNumber().toString()))
              items.add(
                  item(context.getString(R.string.debiting_account), response.getDebitingAccount().toString()),
              )
              items.add(item(context.getString(R.string.sender_operation_place), response.getSenderPlace().toString()))
              // A crediting account of 0 counts as absent, so the row is left out. For example,
              // 40817 is shown and 0 is not.
              if (response.getCreditingAccount() != 0L) {
                items.add(
                    item(context.getString(R.string.crediting_account), response.getCreditingAccount().toString()),
                )
              }
              items.add(item(context.getString(R.string.receiver_operation_place), response.getReceiverPlace().toString()))
              val currency = response.currencyNominal
              if (currency != null) {
                items.add(
                    item(
                        context.getString(R.string.quantity_title),
                        formatPriceWithCurrency(response.getQuantityH(), currency),
                    ),
                )
              }
              val rejectType = response.getRejectType()
              if (!rejectType.isNullOrEmpty()) {
                items.add(item(context.getString(R.string.assignment_cash_reject_type_title), rejectType))
              }
            }
          }
        "PIF_BIS" -> {
          // PIF_BIS differs from PIF_IIS only by its request number and price rows. The other fund
          // rows follow in the same order in both branches.
          items.add(item(context.getString(R.string.register_number), response.getRegisterNumber().toString()))
          items.add(
              item(context.getString(R.string.operation_account_number), response.getOperationAccount().toString()),
          )
          if (!DisposableUtils.isNullOrBlank(response.getRequestNumber())) {
            items.add(
                item(context.getString(R.string.number_request), response.getRequestNumber().toString()),
            )
          }
          items.add(item(context.getString(R.string.asset_name), response.getAssetName().toString()))
          // A zero or null quantity drops the row. Otherwise the row holds the formatted amount, a
          // space, and the shares label.
          if (!DisposableUtils.isNullOrZero(response.getQuantity())) {
            items.add(
                item(
                    context.getString(R.string.quantity_s),
                    String.format(
                        "%s %s",
                        formatAmount(response.getQuantity()),
                        context.getResources().getString(R.string.shares),
                    ),
                ),
            )
          }
          val currency = response.currencyNominal
          // The price row and the quantityM row each need a non-zero value and a currency code.
          if (!DisposableUtils.isNullOrZero(response.getPrice()) && currency != null) {
            items.add(
                item(
                    context.getString(R.string.price_pai),
                    formatPriceWithCurrency(response.getPrice(), currency),
                ),
            )
          }
          if (!DisposableUtils.isNullOrZero(response.getQuantityM()) && currency != null) {
            items.add(
                item(
                    context.getString(R.string.quantity_m),
                    formatPriceWithCurrency(response.getQuantityM(), currency),
                ),
            )
          }
          if (!DisposableUtils.isNullOrBlank(response.getStatus())) {
            // With a reject name, the status row shows the status followed by the name in
            // parentheses. For example, status Rejected with rejectName Limit gives Rejected
            // (Limit).
            if (!DisposableUtils.isNullOrBlank(rejectName)) {
              items.add(
                  item(
                      context.getString(R.string.status),
                      String.format("%s (%s)", response.getStatus(), rejectName),
                  ),
              )
            } else {
              // getStatus is read into a local and null-checked so that item receives a non-null
              // String.
              val status = response.getStatus()
              if (status != null) {
                items.add(item(context.getString(R.string.status), status))
              }
            }
          }
          val targetAssetName = response.targetAssetName
          if (!targetAssetName.isNullOrEmpty()) {
            items.add(item(context.getString(R.string.target_asset_name), targetAssetName))
          }
          // The target quantity row appears whenever the value is non-null, including 0. The main
          // quantity row, by contrast, is dropped for zero.
          if (response.targetQuantity != null) {
            items.add(
                item(
                    context.getString(R.string.target_quantity),
                    String.format(
                        "%s %s",
                        formatAmount(response.targetQuantity),
                        context.getResources().getString(R.string.shares),
                    ),
                ),
            )
          }
        }
        "PIF_IIS" -> {
          items.add(item(context.getString(R.string.register_number), response.getRegisterNumber().toString()))
          items.add(
              item(context.getString(R.string.operation_account_number), response.getOperationAccount().toString()),
          )
          items.add(item(context.getString(R.string.asset_name), response.getAssetName().toString()))
          if (!DisposableUtils.isNullOrZero(response.getQuantity())) {
            items.add(
                item(
                    context.getString(R.string.quantity_s),
                    String.format(
                        "%s %s",
                        formatAmount(response.getQuantity()),
                        context.getResources().getString(R.string.shares),
                    ),
                ),
            )
          }
          val currency = response.currencyNominal
          if (!DisposableUtils.isNullOrZero(response.getQuantityM()) && currency != null) {
            items.add(
                item(
                    context.getString(R.string.quantity_m),
                    formatPriceWithCurrency(response.getQuantityM(), currency),
                ),
            )
          }
          if (!DisposableUtils.isNullOrBlank(response.getStatus())) {
            if (!DisposableUtils.isNullOrBlank(rejectName)) {
              items.add(
                  item(
                      context.getString(R.string.status),
                      String.format("%s (%s)", response.getStatus(), rejectName),
                  ),
              )
            } else {
              val status = response.getStatus()
              if (status != null) {
                items.add(item(context.getString(R.string.status), status))
              }
            }
          }
          val targetAssetName = response.targetAssetName
          if (!targetAssetName.isNullOrEmpty()) {
            items.add(item(context.getString(R.string.target_asset_name), targetAssetName))
          }
          if (response.targetQuantity != null) {
            items.add(
                item(
                    context.getString(R.string.target_quantity),
                    String.format(
                        "%s %s",
                        formatAmount(response.targetQuantity),
                        context.getResources().getString(R.string.shares),
                    ),
                ),
            )
          }
        }
      }
      // Once hasReportDetail passes, the result is a list, possibly empty, and never null.
      return items
    }
    return null
  }

  /**
   * Builds trade rows plus a TradeState for loadTrade and loadFx, or returns null when the client
   * id or account number is missing. The asset type decides how volume and price are written. BOND
   * and NOTE use a currency-coded volume and a percent price; FX lists volume and its nominal
   * currency as separate rows; EQUITY writes the price with its currency; all other types write
   * plain numbers.
   */
  fun buildTradeReport(context: Context, response: ReportTradeDetailResponse): ReportModel? {
    if (hasTradeReport(response)) {
      val items = ArrayList<ReportDetailItem>()
      // The account number and direction rows are always added, through toString, before any
      // optional row.
      items.add(item(context.getString(R.string.trade_account_number), response.getAccountNumber().toString()))
      items.add(item(context.getString(R.string.assignment_trade_direction_transaction), response.getDirection().toString()))
      val activeName = response.getActiveName()
      if (!activeName.isNullOrEmpty()) {
        items.add(item(context.getString(R.string.trade_active), activeName))
      }
      val isin = response.getIsin()
      if (!isin.isNullOrEmpty()) {
        items.add(item(context.getString(R.string.trade_isin), isin))
      }
      // For FX, volume and nominal must both be present, or neither row appears. Other non-bond
      // types always get a volume row, whose value is empty text when volume is null.
      if (response.getAssetType() != "BOND" && response.getAssetType() != "NOTE") {
        if (response.getAssetType() == "FX") {
          val currencyNominal = response.getCurrencyNominal()
          val volume = response.getVolume()
          if (currencyNominal != null && volume != null) {
            items.add(item(context.getString(R.string.fx_volume), formatAmount(response.getVolume())))
            items.add(item(context.getString(R.string.volume_fx_nominal), currencyNominal))
          }
        } else {
          items.add(item(context.getString(R.string.trade_volume), formatAmount(response.getVolume())))
        }
      } else {
        // Bonds and notes show the volume with the nominal currency code. The row is skipped when
        // that code is missing.
        val currencyNominal = response.getCurrencyNominal()
        if (currencyNominal != null) {
          items.add(
              item(
                  context.getString(R.string.volume_trade_nominal),
                  formatVolumeWithCurrency(response.getVolume(), currencyNominal),
              ),
          )
        }
      }
      // A null price adds a row holding the trade_price_is_null text. An EQUITY price without a
      // nominal code adds no row at all.
      if (response.getPrice() != null) {
        if (response.getAssetType() != "BOND" && response.getAssetType() != "NOTE") {
          if (response.getAssetType() == "EQUITY") {
            val currencyNominal = response.getCurrencyNominal()
            if (currencyNominal != null) {
              items.add(
                  item(
                      context.getString(R.string.trade_price),
                      formatPriceWithCurrency(response.getPrice(), currencyNominal),
                  ),
              )
            }
          } else {
            items.add(item(context.getString(R.string.trade_price), formatPrice(response.getPrice())))
          }
        } else {
          // The format %s %% writes the formatted price, then a space, then a percent sign.
          items.add(
              item(
                  context.getString(R.string.trade_price),
                  String.format("%s %%", formatPrice(response.getPrice())),
              ),
          )
        }
      } else {
        items.add(item(context.getString(R.string.trade_price), context.getString(R.string.trade_price_is_null)))
      }
      // Totals of zero are hidden, just like null totals.
      if (response.getTotal() != null && response.getTotal() != 0.0) {
        items.add(item(context.getString(R.string.trade_total), formatPrice(response.getTotal())))
      }
      items.add(item(context.getString(R.string.trade_currency), response.getCurrency()?.code.toString()))
      // A course of exactly 1.0 is left out. For example, 1.0 adds no row, while 1.25 does.
      if (response.getCourse() != null && response.getCourse() != 1.0) {
        items.add(item(context.getString(R.string.trade_course), formatAmount(response.getCourse())))
      }
      if (response.getAvgPrice() != null) {
        items.add(item(context.getString(R.string.trade_avrg_exec_price), formatPrice(response.getAvgPrice())))
      }
      if (response.getExecQuantity() != null) {
        items.add(item(context.getString(R.string.trade_exec_quantity), formatPrice(response.getExecQuantity())))
      }
      val dateOrder = response.getDateOrderMillis()
      // Only a GTD order with a date shows that date, converted from millis by
      // DateFormatter.toUiString. Every other case, including GTD without a date, shows the order
      // type text under the same label, and a null type adds nothing.
      if (response.getOrderType() == "GTD" && dateOrder != null) {
        items.add(
            item(
                context.getString(R.string.trade_date_order),
                DateFormatter.toUiString(Date(dateOrder)),
            ),
        )
      } else {
        val orderType = response.getOrderType()
        if (orderType != null) {
          items.add(item(context.getString(R.string.trade_date_order), orderType))
        }
      }
      if (response.getStopPrice() != null) {
        items.add(item(context.getString(R.string.trade_stop_price), formatPrice(response.getStopPrice())))
      }
      if (response.getFactQuantity() != null) {
        items.add(item(context.getString(R.string.trade_fact_quantity), formatAmount(response.getFactQuantity())))
      }
      if (response.getMarketPlace() != null) {
        items.add(item(context.getString(R.string.trade_market_place), response.getMarketPlace().orEmpty()))
      }
      // The status fields go into TradeState. The dialog, error, cancel and disclaimer values
      // travel with the rows to showReportDetail.
      return ReportModel(
          TradeState(
              response.getHeader(),
              response.getSubHeader(),
              response.getStatusCode(),
              response.getStatusText(),
              response.getConfirmed(),
          ),
          items,
          response.getDialogAllowed(),
          response.getErrorMessage(),
          response.getCancelable(),
          response.getDisclaimer(),
      )
    }
    return null
  }

  /**
   * Wraps a special-trade response without any rows, carrying reportText and assetName for
   * showTradeReport. It always returns a model because no has-check gates it.
   */
  fun tradeReportModel(response: ReportTradeDetailResponse): ReportModel {
    return ReportModel(
        TradeState(
            response.getHeader(),
            response.getSubHeader(),
            response.getStatusCode(),
            response.getStatusText(),
            response.getConfirmed(),
        ),
        response.getDialogAllowed(),
        response.getErrorMessage(),
        response.getCancelable(),
        response.getDisclaimer(),
        response.getReportText(),
        response.getAssetName(),
    )
  }

  /**
   * Builds repo rows and state, or returns null when the registration number or account number is
   * missing. Unlike buildTradeReport, it always adds the ISIN, total paid, discount, rate, both
   * dates and revaluation rows, using empty text or placeholder text when a value is absent.
   */
  fun buildRepoItems(context: Context, response: ReportRepoDetailResponse): ReportModel? {
    if (hasRepoReport(response)) {
      val items = ArrayList<ReportDetailItem>()
      items.add(
          item(
              context.getString(R.string.trade_account_number),
              response.getAccountNumber().toString(),
          ),
      )
      items.add(item(context.getString(R.string.assignment_trade_direction_transaction), response.getDirection().toString()))
      // The active name row is skipped for DEPOSIT and also when the operation type is null.
      if (response.getOperationType() != null && response.getOperationType() != "DEPOSIT") {
        items.add(
            item(context.getString(R.string.trade_active),
                response.getActiveName().orEmpty(),
            ),
        )
      }
      items.add(
          item(
              context.getString(R.string.trade_isin),
              response.getIsin().orEmpty(),
          ),
      )
      // Bonds and notes need a nominal currency code for the volume row. All other asset types
      // always get a plain volume row.
      if (response.getAssetType() == "BOND" || response.getAssetType() == "NOTE") {
        val currencyNominal = response.getCurrencyNominal()
        if (currencyNominal != null) {
          items.add(
              item(
                  context.getString(R.string.volume_trade_nominal),
                  formatVolumeWithCurrency(response.getVolume(), currencyNominal),
              ),
          )
        }
      } else {
        items.add(item(context.getString(R.string.trade_volume), formatAmount(response.getVolume())))
      }
      // The price rules match buildTradeReport, including the percent suffix for bonds and notes
      // and the missing row for EQUITY without a nominal code.
      if (response.getPrice() != null) {
        if (response.getAssetType() == "BOND" || response.getAssetType() == "NOTE") {
          items.add(
              item(
                  context.getString(R.string.trade_price),
                  String.format("%s %%", formatPrice(response.getPrice())),
              ),
          )
        } else if (response.getAssetType() == "EQUITY") {
          val currencyNominal = response.getCurrencyNominal()
          if (currencyNominal != null) {
            items.add(
                item(
                    context.getString(R.string.trade_price),
                    formatPriceWithCurrency(response.getPrice(), currencyNominal),
                ),
            )
          }
        } else {
          items.add(item(context.getString(R.string.trade_price), formatPrice(response.getPrice())))
        }
      } else {
        items.add(item(context.getString(R.string.trade_price), context.getString(R.string.trade_price_is_null)))
      }
      items.add(item(context.getString(R.string.repo_report_total_payed1), formatPrice(response.getTotalPayed())))
      items.add(item(context.getString(R.string.trade_currency), response.getCurrency()?.code.toString()))
      if (response.getCourse() != null && response.getCourse() != 1.0) {
        items.add(item(context.getString(R.string.trade_course), formatAmount(response.getCourse())))
      }
      items.add(item(context.getString(R.string.repo_report_discount), formatPrice(response.getDiscount())))
      items.add(item(context.getString(R.string.repo_report_rate), formatPrice(response.getRate())))
      // A missing settlement date or payment date shows the repo_after_request_text string in
      // place of the date.
      if (response.getSettlementDate() == null) {
        items.add(
            item(
                context.getString(R.string.repo_report_settlement_date_pln1),
                context.getString(R.string.repo_after_request_text),
            ),
        )
      } else {
        items.add(
            item(
                context.getString(R.string.repo_report_settlement_date_pln1),
                response.getSettlementDate().toString(),
            ),
        )
      }
      if (response.getPaymentDate() == null) {
        items.add(
            item(
                context.getString(R.string.repo_report_payment_date_pln1),
                context.getString(R.string.repo_after_request_text),
            ),
        )
      } else {
        items.add(
            item(context.getString(R.string.repo_report_payment_date_pln1), response.getPaymentDate().toString()),
        )
      }
      // Revaluation is formatted with formatRate, the only row here that goes through
      // formatPlainMoney.
      items.add(item(context.getString(R.string.repo_report_revaluation_level), formatRate(response.getRevaluation())))
      // Unlike the model from buildTradeReport, this ReportModel receives no disclaimer.
      return ReportModel(
          TradeState(
              response.getHeader(),
              response.getSubHeader(),
              response.getStatusCode(),
              response.getStatusText(),
              response.getConfirmed(),
          ),
          items,
          response.getDialogAllowed(),
          response.getErrorMessage(),
          response.getCancelable(),
      )
    }
    return null
  }

  /**
   * Gates buildRepoItems: the registration number and the account number must both be non-null.
   */
  fun hasRepoReport(response: ReportRepoDetailResponse): Boolean {
    return response.getRegistrationNumber() != null && response.getAccountNumber() != null
  }

  /**
   * Gates buildTradeReport for both loadTrade and loadFx.
   */
  fun hasTradeReport(response: ReportTradeDetailResponse): Boolean {
    return response.getClientId() != null && response.getAccountNumber() != null
  }

  /**
   * Gates buildReportItems. A missing currency nominal or issue number makes loadAssignmentDetails
   * show no rows.
   */
  fun hasReportDetail(response: ReportDetailResponse): Boolean {
    return response.getCurrencyNominal() != null && response.getIssueNumber() != null
  }

  /**
   * Null becomes empty text rather than a placeholder, so rows built from missing numbers show a
   * label with a blank value. formatPrice has the same body.
   */
  fun formatAmount(value: Double?): String {
    return if (value != null) {
      DateFormatter.formatMoney(value, Mode.FIVE_NO_ON_ZERO)
    } else {
      ""
    }
  }

  fun formatPrice(value: Double?): String {
    return if (value != null) {
      DateFormatter.formatMoney(value, Mode.FIVE_NO_ON_ZERO)
    } else {
      ""
    }
  }

  /**
   * Both currency helpers format through formatMoneyWithCode with the same mode; the price and
   * volume versions differ only in name.
   */
  fun formatPriceWithCurrency(value: Double?, code: String): String {
    return if (value != null) {
      DateFormatter.formatMoneyWithCode(value, code, Mode.FIVE_NO_ON_ZERO)
    } else {
      ""
    }
  }

  fun formatVolumeWithCurrency(volume: Double?, code: String): String {
    return if (volume != null) {
      DateFormatter.formatMoneyWithCode(volume, code, Mode.FIVE_NO_ON_ZERO)
    } else {
      ""
    }
  }

  /**
   * Unlike the other helpers, this one calls formatPlainMoney with its flag set to false. Null
   * still becomes empty text.
   */
  fun formatRate(value: Double?): String {
    return if (value != null) {
      DateFormatter.formatPlainMoney(value, Mode.FIVE_NO_ON_ZERO, false)
    } else {
      ""
    }
  }

  fun item(label: String, value: String): ReportDetailItem {
    return ReportDetailItem(label, value)
  }

  /**
   * Fetches a generic order and shows its header, issuer, status, permission and one chosen step.
   * Callers must show progress and clear state first, because this method only hides progress.
   */
  fun loadGenericOrder(genericOrderDetailBody: GenericOrderDetailBody) {
    detailDisposable?.dispose()
    // Two subscribeOn calls are chained. In RxJava the one nearest the source takes effect, and
    // both name the io scheduler.
    detailDisposable = QuestionnaireCache.api.genericOrderDetail(genericOrderDetailBody)
        .subscribeOn(Schedulers.io())
        .compose(RxTransformers.defaults().singles().forSingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          viewState.hideProgress()
          if (!it.extraInfo.isNullOrEmpty()) {
            showExtraInfo(it.extraInfo)
          }
          // Permission state is pushed on every success, before the step is chosen.
          viewState.showPermission(it.permissionGranted, it.permissionErrorDescription)
          // When stepToSign is set, the step with a matching id is used. The result is null when
          // no step matches or steps itself is null.
          val currentStep = if (it.stepToSign.isNullOrEmpty()) {
            // Pick the step with the most recent stepTime.
            it.steps?.maxByOrNull { step ->
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // java.time.Instant is available only from API 26 (O). Older devices parse
                // stepTime with DateFormatter.parseTimeMillis instead, while Instant.parse expects
                // an ISO-8601 instant.
                Instant.parse(step.stepTime).toEpochMilli()
              } else {
                DateFormatter.parseTimeMillis(step.stepTime)
              }
            }
          } else {
            it.steps?.firstOrNull { step -> step.stepId == it.stepToSign }
          }
          // The header, step id, text to sign and issuer are sent even when currentStep is null.
          // In that case the step values reach the view as null.
          viewState.showHeader(it.header, it.registerTime, it.statusCode)
          viewState.showStepId(currentStep?.stepId)
          viewState.showTextToSign(currentStep?.textToSign)
          viewState.showIssuer(it.cpId, it.issuerShortName, it.orderNum)
          viewState.showStatus(it.statusCode)
          // A step with text to sign but no fields shows the empty state and hides the field list.
          // Every other case shows the fields, or an empty list when currentStep or its fields are
          // null. For example, with no current step both tests see null, the second test fails,
          // and an empty, visible field list results.
          if (currentStep?.fields.isNullOrEmpty() && !currentStep?.textToSign.isNullOrEmpty()) {
            viewState.showEmptyState()
            viewState.showFieldsVisible(false)
          } else {
            viewState.showFields(currentStep?.fields ?: emptyList())
            viewState.showFieldsVisible(true)
          }
        }, {
          viewState.hideProgress()
          if (it is AuthException) {
            viewState.showAuthError(it.message.orEmpty())
          } else {
            viewState.showError(it.message.orEmpty(), 1)
          }
        })
  }

  /**
   * Disposes all ten subscription fields after Moxy's own teardown, so pending requests stop and
   * their callbacks do not reach viewState.
   */
  override fun onDestroy() {
    super.onDestroy()
    detailDisposable?.dispose()
    reportTradeDisposable?.dispose()
    tradeOrderDisposable?.dispose()
    signedRepoDisposable?.dispose()
    repoRequestDisposable?.dispose()
    reportRepoDisposable?.dispose()
    signedReportDisposable?.dispose()
    reportDisposable?.dispose()
    fxRequestDisposable?.dispose()
    genericOrderDisposable?.dispose()
  }
}
