package ru.ralvoza.finance.feature.glassCase.idea

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GlassCaseIdeaViewState

/**
 * Moxy calls this to create GlassCaseIdeaPresenter's view state.
 */
class `GlassCaseIdeaPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return GlassCaseIdeaViewState()
    }
}
