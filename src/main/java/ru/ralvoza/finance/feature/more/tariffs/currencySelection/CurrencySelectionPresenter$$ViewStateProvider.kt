/*
 * Gives Moxy a new CurrencySelectionViewState, which carries the presenter's view commands.
 */
package ru.ralvoza.finance.feature.more.tariffs.currencySelection

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CurrencySelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CurrencySelectionViewState()
}
