package ru.ralvoza.finance.feature.more.services

import ru.ralvoza.finance.AppComponent
import unnamed.PresenterProvider
import unnamed.QuikxInteractor

/** The app component hands the services list its presenter (services and the QUIK access application). */
fun AppComponent.inject(fragment: ServicesFragment) {
    fragment.presenterProvider = PresenterProvider { ServicesPresenter(QuikxInteractor()) }
}
