package ru.ralvoza.finance.feature.catalogSearch.presentation.fragment

import javax.inject.Provider
import ru.ralvoza.finance.AppComponent
import ru.ralvoza.finance.feature.catalogSearch.domain.AssetSearchInteractor
import ru.ralvoza.finance.feature.catalogSearch.presentation.AssetSearchPresenter
import unnamed.ApiErrorHandler

/** The catalog search presenter: the broker's search and the app's error handling. */
fun AppComponent.inject(fragment: AssetSearchFragment) {
    fragment.presenterProvider = Provider { AssetSearchPresenter(ApiErrorHandler.INSTANCE, AssetSearchInteractor()) }
}
