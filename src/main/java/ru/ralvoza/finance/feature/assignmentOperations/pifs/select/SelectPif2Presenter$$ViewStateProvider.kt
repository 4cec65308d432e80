package ru.ralvoza.finance.feature.assignmentOperations.pifs.select

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SelectPif2ViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `SelectPif2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SelectPif2ViewState()
}
