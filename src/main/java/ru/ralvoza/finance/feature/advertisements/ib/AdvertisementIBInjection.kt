package ru.ralvoza.finance.feature.advertisements.ib

import javax.inject.Provider
import ru.ralvoza.finance.AppComponent
import unnamed.ApiErrorHandler
import unnamed.OpenIbInteractor

/** The IB advertisement's presenter: the IB application request and the app's error handling. */
fun AppComponent.inject(fragment: AdvertisementIBFragment) {
    fragment.presenterProvider = Provider { AdvertisementIBPresenter(OpenIbInteractor(), ApiErrorHandler.INSTANCE) }
}
