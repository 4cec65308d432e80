package ru.ralvoza.finance.feature.more

import ru.ralvoza.finance.AppComponent
import unnamed.PortfolioInteractor
import unnamed.PresenterProvider

/** The app component hands the More tab its container presenter. */
fun AppComponent.inject(fragment: MoreDynamicContainerFragment) {
    fragment.presenterProvider = PresenterProvider { MoreContainerPresenter(PortfolioInteractor()) }
}
