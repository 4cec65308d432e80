/*
 * Moxy ties the SharesDetailViewState from getViewState to the presenter, which then sends its
 * view commands through it.
 */
package ru.ralvoza.finance.feature.quotations.detailShares

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.SharesDetailViewState

class `SharesDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = SharesDetailViewState()
}
