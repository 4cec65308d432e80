package ru.ralvoza.finance.feature.support

import ru.ralvoza.finance.AppComponent
import unnamed.PresenterProvider

/** The app component hands the Support tab its presenter (with the app's API error handler). */
fun AppComponent.inject(fragment: SupportFragment) {
    fragment.presenterProvider = PresenterProvider { SupportPresenter() }
}
