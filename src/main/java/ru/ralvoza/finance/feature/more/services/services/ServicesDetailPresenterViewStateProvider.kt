/*
 * Gives Moxy the view state for ServicesDetailPresenter by creating a new ServicesDetailViewState
 * on each getViewState call.
 */
package ru.ralvoza.finance.feature.more.services.services

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ServicesDetailViewState

class `ServicesDetailPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ServicesDetailViewState()
    }
}
