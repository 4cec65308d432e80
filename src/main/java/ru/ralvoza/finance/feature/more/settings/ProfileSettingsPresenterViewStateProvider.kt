/*
 * Gives Moxy a new ProfileSettingsViewState on every request for this presenter's view state.
 */
package ru.ralvoza.finance.feature.more.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ProfileSettingsViewState

open class `ProfileSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfileSettingsViewState()
    }

}
