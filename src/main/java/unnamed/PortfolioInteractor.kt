package unnamed

import io.reactivex.Single
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/**
 * Loads the client's portfolios (accounts with their value, result and asset classes) from the
 * broker API and keeps the last list for the other portfolio screens.
 */
class PortfolioInteractor {

    /** The portfolio cards; refresh asks the broker again, otherwise the kept list is reused. */
    fun getPortfolios(refresh: Boolean, isFilter: Boolean): Single<List<PortfolioData>> {
        val kept = cached
        if (!refresh && kept != null) return Single.just(kept)
        return ApiCalls.getSingle<List<PortfolioData>>("portfolios", "filter" to isFilter).doOnSuccess { cached = it }
    }

    /**
     * The portfolios with or without the explanatory texts and chart data. The main screen loads them so as it starts
     * (PortfolioContainerPresenter, whichever screen the Portfolio tab then shows): their accounts are kept in
     * PortfolioHolder for the screens that offer an account.
     */
    fun getPortfolio(withFishText: Boolean, withCharts: Boolean): Single<List<PortfolioData>> =
        ApiCalls.getSingle<List<PortfolioData>>("portfolios", "texts" to withFishText, "charts" to withCharts)
            .doOnSuccess { cached = it; PortfolioHolder.accounts = it.filter { p -> p.advertType == null } }

    /** Every account of the client, blocked and trusted ones included. */
    fun getAccounts(refresh: Boolean): Single<List<PortfolioData>> = getPortfolios(refresh, false)

    companion object {
        @Volatile
        private var cached: List<PortfolioData>? = null

        fun clear() {
            cached = null
        }
    }
}
