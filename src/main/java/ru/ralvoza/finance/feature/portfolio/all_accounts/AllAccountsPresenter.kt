package ru.ralvoza.finance.feature.portfolio.all_accounts

import moxy.InjectViewState
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.interceptors.AbilityInteractor
import unnamed.Account.AccountType
import unnamed.AllAccountsView
import unnamed.ErrorHandler
import unnamed.OpenIbInteractor
import unnamed.PortfolioHolder
import unnamed.PortfolioInteractor
import unnamed.RxSchedulers
import unnamed.concatenateLists

@InjectViewState
class AllAccountsPresenter(
        private val errorHandler: ErrorHandler,
        private val portfolioInteractor: PortfolioInteractor,
        private val abilityInteractor: AbilityInteractor,
        private val openIbInteractor: OpenIbInteractor
) : BasePresenter<AllAccountsView>(RxSchedulers()) {
    private val accountTypes = AccountType.values()
    /**
     * Last list shown. filterAccounts works on it, and it stays null until a load fills it.
     */
    private var accounts: List<PortfolioData>? = null

    fun loadCachedAccounts() {
        //Загружаем счета из своего кеша (PortfolioHolder)
        val accountList = mutableListOf<PortfolioData>().also { list ->
            PortfolioHolder.accountsOfTypes(*accountTypes)?.takeIf { it.isNotEmpty() }?.let {
                list.addAll(it)
            }
            list.addAll(PortfolioHolder.advertisedAccounts())
        }
        accounts = accountList
        viewState.showAccounts(accountList)
    }

    fun loadAccounts() {
        viewState.showProgress()
        viewState.clearError()

        val loadAccounts = portfolioInteractor.getAccounts(true)
        val loadAbility = abilityInteractor.getAccountsWithAbility(*accountTypes)
        // The list is shown only when both requests succeed; a failure of either goes to the error
        // branch.
        val loadEverything = loadAccounts.zipWith(loadAbility, concatenateLists())
        subscribe(
                loadEverything,
                success = { accounts ->
                    this.accounts = accounts
                    viewState.hideProgress()
                    viewState.showAccounts(accounts)
                },
                error = { e ->
                    viewState.hideProgress()
                    if (e is AuthException) viewState.showAuthError(e.message.orEmpty())
                    else                    viewState.showError(e.message.orEmpty())
                },
                errorHandler = errorHandler
        )
    }

    fun loadOpenIbStatus() {
        subscribe(
                openIbInteractor.getOpenIbStatus(),
                success = { openIbData ->
                    if (openIbData.isVisible) viewState.showOpenIbStatus(openIbData.title, openIbData.text)
                    else                      viewState.hideOpenIbStatus()
                },
                error = { viewState.hideOpenIbStatus() },
                errorHandler = errorHandler
        )
    }

    fun filterAccounts(search: CharSequence) {
        // Before the first load there is nothing to filter, so the call is ignored.
        val accounts = accounts ?: return
        if (search.isEmpty()) {
            viewState.showAccounts(accounts)
        } else {
            viewState.showAccounts(accounts.filter {
                // Substring match on the id text, e.g. search "12" matches id 41237.
                it.cpId.toString().contains(search)
            })
        }
    }

}
