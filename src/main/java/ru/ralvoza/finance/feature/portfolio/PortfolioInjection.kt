package ru.ralvoza.finance.feature.portfolio

import ru.ralvoza.finance.AppComponent
import unnamed.PortfolioInteractor
import unnamed.PresenterProvider

/**
 * What the app component hands the portfolio tab (its callers write App.getComponent(context).inject(this)):
 * the provider of a new container presenter over the client's portfolio requests.
 */
fun AppComponent.inject(fragment: PortfolioContainerFragment) {
    fragment.presenterProvider = PresenterProvider { PortfolioContainerPresenter(PortfolioInteractor()) }
}
