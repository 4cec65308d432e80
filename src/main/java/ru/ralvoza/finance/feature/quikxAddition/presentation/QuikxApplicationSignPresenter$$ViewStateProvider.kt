package ru.ralvoza.finance.feature.quikxAddition.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.OtpSignViewState

/** Moxy gets a new OtpSignViewState for this presenter from here. */
class `QuikxApplicationSignPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = OtpSignViewState()
}
