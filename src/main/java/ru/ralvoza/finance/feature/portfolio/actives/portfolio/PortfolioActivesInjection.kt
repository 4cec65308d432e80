package ru.ralvoza.finance.feature.portfolio.actives.portfolio

import javax.inject.Provider
import ru.ralvoza.finance.AppComponent
import unnamed.ApiErrorHandler

/** The presenter of one asset-class page of an account (the portfolio screen's pager). */
fun AppComponent.inject(fragment: PortfolioActivesFragment) {
    fragment.presenterProvider = Provider { PortfolioActivesPresenter(ApiErrorHandler.INSTANCE) }
}
