/*
 * Loads portfolio details, the chart and the currency list through QuestionnaireCache on the io
 * scheduler, then pushes the results to AccountDetailsView through viewState on the main thread.
 * Each request kind keeps its own Disposable. It is disposed before a new request of that kind
 * starts and again in onDestroy, so at most one request per kind is in flight. The isLoaded flag
 * turns true only when a chart request completes. It then decides whether later loads show
 * progress and whether a portfolio update notifies PortfolioHolder. Auth errors go to showError,
 * and all other errors go to showLoadError with a per-request number.
 */
package ru.ralvoza.finance.feature.portfolio.details

import java.util.Date
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.portfolio.v2.PortfolioDetailsDataV2
import unnamed.AccountDetailsView
import unnamed.AccountType
import unnamed.ChartPeriod
import unnamed.ChartRequest
import unnamed.ChartResponse
import unnamed.CurrenciesResponse
import unnamed.CurrenciesStorage
import unnamed.DateFormatter
import ru.ralvoza.finance.network.model.portfolio.PortfolioDetailsResponse
import unnamed.PortfolioHolder
import unnamed.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@InjectViewState
class AccountDetailsPresenter : MvpPresenter<AccountDetailsView>() {

    private var portfolioLoadDisposable: Disposable? = null
    private var currenciesDisposable: Disposable? = null
    private var chartDisposable: Disposable? = null
    private var portfolioDetails: PortfolioDetailsDataV2? = null
    /**
     * Set only in the chart completion callback and never reset, so it stays true for the
     * presenter's lifetime.
     */
    private var isLoaded = false

    /**
     * Null does nothing. Block info is shown between showPortfolio and showPortfolioDetails.
     * PortfolioHolder is notified only after a chart has completed, so the first portfolio load
     * does not notify it.
     */
    private fun showPortfolio(portfolioDetails: PortfolioDetailsDataV2?) {
        portfolioDetails?.let {
            viewState.showPortfolio(it)
            showBlockingInfo(it)

            viewState.showPortfolioDetails(it)

            if (isLoaded) {
                PortfolioHolder.notifyChanged()
            }
        }
    }

    /**
     * The date is built from updatedDate with Date(long). Only DU accounts pass true to
     * formatDate; every other type passes false. A null updatedDate shows the actions_empty string
     * instead, in the same grey60 color.
     */
    private fun updateUpdatedDate(portfolioDetails: PortfolioDetailsDataV2?) {
        portfolioDetails?.run {
            if (updatedDate != null) {
                val updatedDateText = if (accountType == AccountType.DU) {
                    DateFormatter.formatDate(Date(updatedDate!!), true)
                } else {
                    DateFormatter.formatDate(Date(updatedDate!!), false)
                }
                viewState.setToolbarSubtitle(updatedDateText, R.color.grey60)
            } else {
                viewState.setToolbarSubtitleRes(R.string.actions_empty, R.color.grey60)
            }
        }
    }

    /**
     * Blocked with non-empty reasons shows the reasons. Not blocked (false or null) on an IIS
     * account shows the limits button. Blocked with null or empty reasons, or unblocked non-IIS
     * accounts, show neither.
     */
    fun showBlockingInfo(portfolio: PortfolioDetailsDataV2) {
        if (portfolio.blocked == true && portfolio.blockingReasons?.isNotEmpty() == true) {
            viewState.showBlockReasons(portfolio.blockingReasons ?: listOf())
        } else if (portfolio.blocked != true && portfolio.accountType == AccountType.IIS) {
            viewState.showLimitsButton(portfolio)
        }
    }

    /**
     * Needs both cpId and a currency code. If either is missing, no request is made and progress
     * is only hidden.
     */
    fun loadChart(portfolioDetails: PortfolioDetailsDataV2?, period: ChartPeriod) {
        val currencyCode = portfolioDetails?.currency?.code

        if (portfolioDetails?.cpId != null && currencyCode != null) {
            val params = ChartRequest(
                portfolioId = portfolioDetails.cpId!!,
                currency = currencyCode,
                period = period.apiValue()
            )

            // Before the first completed chart, no progress indicator is shown, because that first
            // load ends by hiding the shimmer.
            if (isLoaded) viewState.showProgress()

            chartDisposable?.dispose()
            // skipCache is true, so each chart request, including a period change, asks for fresh
            // data.
            chartDisposable = QuestionnaireCache.getChart(
                skipCache = true,
                portfolioQueryParams = params
            )
                .compose(RxTransformers.getInstance().errorHandler().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ChartResponse ->
                        viewState.showChart(response.chartData())
                    },
                    { throwable ->
                        if (throwable is AuthException) {
                            viewState.showError(throwable.message.orEmpty())
                        } else {
                            viewState.showLoadError(throwable.message.orEmpty(), 2)
                        }
                    },
                    {
                        // Only completion marks the screen as loaded. A failed first chart keeps
                        // later loads behaving as first loads.
                        isLoaded = true
                        viewState.hideProgress()
                        viewState.hideShimmer()
                    }
                )
        } else {
            viewState.hideProgress()
        }
    }

    /**
     * Disposes all three requests so no callback reaches viewState after the presenter is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        portfolioLoadDisposable?.dispose()

        chartDisposable?.dispose()

        currenciesDisposable?.dispose()
    }

    /**
     * The old request is disposed before the token check, so a null token cancels a pending load
     * and starts nothing. Completion hides progress even when isRefresh was false and none was
     * shown.
     */
    fun loadCurrencies(sessionToken: String?, isRefresh: Boolean = false) {
        currenciesDisposable?.dispose()

        if (sessionToken != null) {

            if (isRefresh) viewState.showProgress()

            currenciesDisposable = QuestionnaireCache.getCurrencies(sessionToken)
                .compose(RxTransformers.getInstance().errorHandler().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: CurrenciesResponse ->
                        response.currencies?.let {
                            viewState.setCurrencies(it)

                            CurrenciesStorage.save(it)
                        }
                    },
                    { throwable ->
                        if (throwable is AuthException) {
                            viewState.showError(throwable.message.orEmpty())
                        } else {
                            viewState.showLoadError(throwable.message.orEmpty(), 3)
                        }
                    },
                    { viewState.hideProgress() }
                )
        }
    }

    fun loadPortfolioDetails(
        sessionToken: String?,
        portfolioId: Long?,
        isRefresh: Boolean = false
    ) {
        // The token and id checks come after the dispose, so passing null for either one cancels
        // the pending load without starting another.
        portfolioLoadDisposable?.dispose()

        if (sessionToken != null && portfolioId != null) {
            // Progress shows on explicit refreshes and on any reload after the first chart has
            // completed.
            if (isLoaded || isRefresh) viewState.showProgress()
            portfolioLoadDisposable = QuestionnaireCache.getPortfolioDetails(
                portfolioId.toString(),
                sessionToken
            )
                .compose(RxTransformers.getInstance().errorHandler().transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { portfolioDetailsResponse: PortfolioDetailsResponse ->
                        portfolioDetails = portfolioDetailsResponse.portfolio()
                        // The stored details are shown first, then the subtitle date, and only
                        // then is the stub hidden, so the stub stays up if the response cannot be
                        // processed.
                        showPortfolio(portfolioDetails)
                        updateUpdatedDate(portfolioDetails)
                        viewState.hideStub()
                    },
                    { throwable ->
                        if (throwable is AuthException) {
                            viewState.showError(throwable.message.orEmpty())
                        } else {
                            // isLoaded is passed on so the view can tell a failure on a loaded
                            // screen from a failure on first load.
                            viewState.showLoadError(throwable.message.orEmpty(), 1, isLoaded)
                        }
                    }
                )
        }
    }

    companion object   {

        private val TAG: String = AccountDetailsPresenter::class.java.simpleName
    }



}
