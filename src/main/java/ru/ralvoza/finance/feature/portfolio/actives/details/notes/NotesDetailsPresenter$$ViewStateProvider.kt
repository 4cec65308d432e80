/*
 * Supplies Moxy with the view state for the notes details presenter.
 */
package ru.ralvoza.finance.feature.portfolio.actives.details.notes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.NotesDetailsViewState

class `NotesDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new NotesDetailsViewState instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        NotesDetailsViewState()
}
