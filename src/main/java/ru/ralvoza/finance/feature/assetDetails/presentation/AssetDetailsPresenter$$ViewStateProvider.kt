/*
 * Supplies Moxy with a new AssetDetailsViewState whenever AssetDetailsPresenter needs a view
 * state.
 */
package ru.ralvoza.finance.feature.assetDetails.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.AssetDetailsViewState

class `AssetDetailsPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> = AssetDetailsViewState()
}
