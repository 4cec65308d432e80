package ru.ralvoza.finance.feature.more.tariffs.tariff_list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.TariffListViewState

class `TariffListPresenter$$ViewStateProvider` : ViewStateProvider() {

    /** Gives the presenter a TariffListViewState as its viewState. */
    override fun getViewState(): MvpViewState<out MvpView> = TariffListViewState()
}
