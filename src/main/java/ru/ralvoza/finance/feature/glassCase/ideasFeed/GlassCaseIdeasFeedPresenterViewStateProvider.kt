/*
 * Supplies Moxy with a new GlassCaseIdeasFeedViewState whenever it asks for the ideas feed
 * presenter's view state.
 */
package ru.ralvoza.finance.feature.glassCase.ideasFeed

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GlassCaseIdeasFeedViewState

class `GlassCaseIdeasFeedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return GlassCaseIdeasFeedViewState()
    }
}
