/*
 * Moxy calls getViewState for the object that records the presenter's view commands and replays
 * them.
 */
package ru.ralvoza.finance.feature.quotations.bookmarks

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.Bookmark2ViewState

class `Bookmark2Presenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = Bookmark2ViewState()
}
