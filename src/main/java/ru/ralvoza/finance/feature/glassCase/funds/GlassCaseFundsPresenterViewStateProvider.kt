/*
 * Gives Moxy a new GlassCaseFundsViewState for GlassCaseFundsPresenter, and the presenter's
 * viewState calls go through it.
 */
package ru.ralvoza.finance.feature.glassCase.funds

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.GlassCaseFundsViewState

public class `GlassCaseFundsPresenter$$ViewStateProvider` : ViewStateProvider() {
  public override fun getViewState(): MvpViewState<out MvpView> = GlassCaseFundsViewState()
}
