/*
 * Supplies the view state that accumulates and replays NotesDetailsOverviewView commands for
 * NotesDetailsOverviewPresenter, creating a new NotesDetailsOverviewViewState per call.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.NotesDetailsOverviewViewState

open class `NotesDetailsOverviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NotesDetailsOverviewViewState()
    }
}
