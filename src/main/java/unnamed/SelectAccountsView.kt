package unnamed

import moxy.MvpView
import ru.ralvoza.finance.feature.more.tariffs.accounts.AccountItem

/** The account selection of a tariff change (SelectAccountsFragment) as SelectAccountsPresenter sees it. */
interface SelectAccountsView : MvpView {
    fun hideRefresh()
    fun showAccounts(accounts: List<AccountItem>)
    fun setNextEnabled(enabled: Boolean)
    fun setStubVisible(visible: Boolean)
    fun showAlert(message: String)
    fun showRetryError(message: String)
    fun setContainerVisible(visible: Boolean)
    fun setLoading(loading: Boolean)
    fun showFatalError(message: String)
}
