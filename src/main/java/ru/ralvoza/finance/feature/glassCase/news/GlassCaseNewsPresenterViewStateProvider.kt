/*
 * Supplies Moxy with a new GlassCaseNewsViewState whenever it asks for the news presenter's view
 * state.
 */
package ru.ralvoza.finance.feature.glassCase.news

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GlassCaseNewsViewState

class `GlassCaseNewsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return GlassCaseNewsViewState()
    }
}
