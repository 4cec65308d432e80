package ru.ralvoza.finance.feature.more.tariffs.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.TariffsDetailsViewState

class `SelectTariffPresenter$$ViewStateProvider` : ViewStateProvider() {

    /** Gives the presenter a TariffsDetailsViewState as its viewState. */
    override fun getViewState(): MvpViewState<out MvpView> = TariffsDetailsViewState()
}
