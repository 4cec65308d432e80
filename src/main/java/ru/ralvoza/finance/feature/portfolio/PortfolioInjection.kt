package ru.ralvoza.finance.feature.portfolio

import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.network.interceptors.AbilityInteractor
import unnamed.ErrorHandler2
import unnamed.OpenIbInteractor
import unnamed.PortfolioInteractor
import unnamed.PresenterProvider
import javax.inject.Provider

/**
 * What the app component hands the portfolio tab (its callers write App.getComponent(context).inject(this)):
 * the provider of a new container presenter over the client's portfolio requests.
 */
fun AppComponent.inject(fragment: PortfolioContainerFragment) {
    fragment.presenterProvider = PresenterProvider { PortfolioContainerPresenter(PortfolioInteractor()) }
}

/** The portfolio summary screen's presenter: accounts, stories (abilities) and the IB account opening banner. */
fun AppComponent.inject(fragment: PortfolioFragment) {
    fragment.presenterProvider = Provider {
        PortfolioPresenter(ErrorHandler2.INSTANCE, PortfolioInteractor(), AbilityInteractor(), OpenIbInteractor())
    }
}
