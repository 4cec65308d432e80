/*
 * Supplies Moxy with a new ServicesViewState on every getViewState call for ServicesPresenter.
 */
package ru.ralvoza.finance.feature.more.services

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ServicesViewState

class `ServicesPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ServicesViewState()
    }
}
