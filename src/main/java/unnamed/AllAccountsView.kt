package unnamed

import moxy.MvpView
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/** The all-accounts screen: the accounts list with search, progress, errors and the IB application state. */
interface AllAccountsView : MvpView {
    fun showPortfolios(portfolios: List<PortfolioData>)
    fun showProgress()
    fun hideProgress()
    fun showError(message: String)
    fun showErrorSnackbar(message: String)
    fun showOpenIb(login: String, pass: String)
    fun hideStub()
    fun hideSnackbar()
}
