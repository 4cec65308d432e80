/*
 * Gives Moxy a new NotesDetailsAssetsViewState, the object that the presenter's viewState calls go
 * through.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.NotesDetailsAssetsViewState

class `NotesDetailsAssetsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NotesDetailsAssetsViewState()
    }
}
