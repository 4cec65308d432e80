/*
 * Gives Moxy the view state object that the presenter's setLoading and showError calls go through.
 */
package ru.ralvoza.finance.feature.debug

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.DynamicFeaturesDebugViewState

class `DynamicFeaturesDebugPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView>? = DynamicFeaturesDebugViewState()
}
