/*
 * Supplies Moxy with a fresh QuotationsContainerViewState, which records view commands from
 * QuotationsContainerPresenter and replays them to attached views.
 */
package ru.ralvoza.finance.feature.quotations

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.QuotationsContainerViewState

class `QuotationsContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = QuotationsContainerViewState()
}
