/*
 * Gives Moxy a new TariffPdfViewState on every getViewState call, which becomes the presenter's
 * view state.
 */
package ru.ralvoza.finance.feature.more.tariffs.full_conditions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.TariffPdfViewState

class `TariffPdfPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return TariffPdfViewState()
    }
}
