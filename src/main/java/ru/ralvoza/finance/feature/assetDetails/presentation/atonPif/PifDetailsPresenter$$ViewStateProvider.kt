/*
 * Supplies Moxy with a new PifDetailsViewState on every getViewState call for the PIF details
 * presenter.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation.atonPif

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PifDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PifDetailsViewState()
    }
}
