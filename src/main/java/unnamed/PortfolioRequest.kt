package unnamed

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/** Which portfolio and which kinds of client requests (TRADE, REPO, GENERIC, REPORTS) to ask the broker about. */
class PortfolioRequest(val portfolio: PortfolioData?, val types: Array<String>) {
    /** The portfolio's broker id, or null for all portfolios. */
    fun cpId(): Long? = portfolio?.cpId?.takeIf { it >= 0 }
}
