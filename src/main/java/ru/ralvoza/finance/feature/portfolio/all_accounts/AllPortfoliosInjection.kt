package ru.ralvoza.finance.feature.portfolio.all_accounts

import javax.inject.Provider
import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.network.interceptors.AbilityInteractor
import unnamed.ApiErrorHandler
import unnamed.OpenIbInteractor
import unnamed.PortfolioInteractor

/** The all-accounts screen's presenter: the client's accounts, the opening offers and the IB application state. */
fun AppComponent.inject(fragment: AllPortfoliosFragment) {
    fragment.presenterProvider = Provider {
        AllAccountsPresenter(ApiErrorHandler.INSTANCE, PortfolioInteractor(), AbilityInteractor(), OpenIbInteractor())
    }
}
