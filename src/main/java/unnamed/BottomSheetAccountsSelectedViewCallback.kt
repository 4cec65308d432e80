package unnamed

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/** Told which portfolio was picked in the chat's portfolio selection sheet. */
interface BottomSheetAccountsSelectedViewCallback {
    fun onPortfolioSelected(portfolioData: PortfolioData)
}
