package ru.ralvoza.finance.feature.more.profile.dialogs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ProfileDisclaimerViewState

// Moxy finds this class by the presenter's class name plus "$$ViewStateProvider".
class `ProfileDisclaimerDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfileDisclaimerViewState()
    }
}
