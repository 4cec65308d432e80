package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData

/**
 * A service's details screen (ServicesDetailFragment): the client's accounts it can be ordered for and those already
 * on it, its description, loading and errors (a dialog, or a snackbar whose action reloads the accounts).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ServicesDetailView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRetryError(error: String)
    fun hideError()
    fun showProgress(initialLoading: Boolean)
    fun hideProgress()
    fun setSupportPhone(phone: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showServiceDescription(description: String)
    fun showAccounts(listAccounts: List<PortfolioData>, listExistAccounts: List<ExistAccount>)
}
