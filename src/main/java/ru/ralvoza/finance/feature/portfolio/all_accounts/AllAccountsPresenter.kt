/*
 * Supplies the all-accounts screen with a list of portfolios and lets the user filter it.
 * loadCachedAccounts fills the list at once from PortfolioHolder. loadAccounts replaces it with
 * network accounts zipped with ability results. Both store the list in accounts, so that
 * filterAccounts can narrow it by cpId. loadOpenIbStatus works on its own and shows or hides the
 * open-account stub.
 */
package ru.ralvoza.finance.feature.portfolio.all_accounts

import moxy.InjectViewState
import ru.ralvoza.finance.feature.common.base.BasePresenter
import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.interceptors.AbilityInteractor
import unnamed.Ability
import unnamed.AccountType
import unnamed.AllAccountsView
import unnamed.ApiErrorHandler
import unnamed.OpenIbInteractor
import unnamed.PortfolioHolder
import unnamed.PortfolioInteractor
import unnamed.PresenterConfig
import unnamed.concatenateLists

@InjectViewState
class AllAccountsPresenter(
        private val errorHandler: ApiErrorHandler,
        private val portfolioInteractor: PortfolioInteractor,
        private val abilityInteractor: AbilityInteractor,
        private val openIbInteractor: OpenIbInteractor
) : BasePresenter<AllAccountsView>(PresenterConfig()) {
    /**
     * Holds every AccountType value, so the cache lookup covers all types.
     */
    private val accountTypes = AccountType.values()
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
        viewState.showPortfolios(accountList)
    }

    fun loadAccounts() {
        viewState.showProgress()
        viewState.hideSnackbar()

        val loadAccounts = portfolioInteractor.getAccounts(true)
        val loadAbility = abilityInteractor.getAbilities(*Ability.StoryType.values())
        // The combined request emits only after both requests succeed, and it fails if either one
        // fails. Both results are merged with concatenateLists.
        val loadEverything = loadAccounts.zipWith(loadAbility, concatenateLists())
        subscribe(
                loadEverything,
                success = { accounts ->
                    this.accounts = accounts
                    viewState.hideProgress()
                    viewState.showPortfolios(accounts)
                },
                error = { e ->
                    viewState.hideProgress()
                    if (e is AuthException) viewState.showError(e.message.orEmpty())
                    else                    viewState.showErrorSnackbar(e.message.orEmpty())
                },
                errorHandler = errorHandler
        )
    }

    fun loadOpenIbStatus() {
        // A failed status request hides the stub, just as an invisible status does.
        subscribe(
                openIbInteractor.getOpenIbStatus(),
                success = { openIbData ->
                    if (openIbData.isVisible) viewState.showOpenIb(openIbData.title, openIbData.text)
                    else                      viewState.hideStub()
                },
                error = { viewState.hideStub() },
                errorHandler = errorHandler
        )
    }

    fun filterAccounts(search: CharSequence) {
        // Before any load, accounts is null and filtering does nothing.
        val accounts = accounts ?: return
        if (search.isEmpty()) {
            viewState.showPortfolios(accounts)
        } else {
            viewState.showPortfolios(accounts.filter {
                // An account is kept when its cpId text contains the search, so a cpId of 12345
                // matches the search "234".
                it.cpId.toString().contains(search)
            })
        }
    }

}
