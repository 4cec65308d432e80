package ru.ralvoza.finance.feature.nps

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.NpsDialogViewState

// Moxy resolves this class at runtime by its name.
class `NpsDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = NpsDialogViewState()
}
